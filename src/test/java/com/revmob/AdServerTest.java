/*
 * Runs RequestHandler, ConfigManager, ImpressionReporter, InstallRegistrar and AdModel against an
 * HttpServer on a free local port. The server records each request in received and answers from
 * answers by path. Before each test, the server address, the download switch and this test's
 * handler are written into the statics of ServerClient and RequestHandler. Request threads are
 * joined before results are read. AsyncTask results are waited for with idleUntil, because they
 * arrive on the main looper.
 */
package com.revmob;

import static com.revmob.AdTestRunner.idleUntil;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;
import android.util.Log;

import com.revmob.ads.fullscreen.model.AdModel;
import com.revmob.api.ConfigManager;
import com.revmob.api.ImpressionReporter;
import com.revmob.api.InstallRegistrar;
import com.revmob.api.RequestHandler;
import com.revmob.api.ServerCallback;
import com.revmob.common.ResourceManager;
import com.revmob.common.ServerClient;
import com.revmob.session.SessionTracker;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Requests, downloads and server callbacks against the test's own ad server on 127.0.0.1. */
@RunWith(AdTestRunner.class)
public class AdServerTest {

	private HttpServer server;
	private String address;
	/** Each request as "METHOD path body". */
	private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
	/** Answers by path: status and body; others get 200 "{}". */
	private final Map<String, Object[]> answers = new ConcurrentHashMap<>();
	/**
	 * A zero count lets await return at once. One test swaps in a count of 1 to hold
	 * /user_information replies until it counts down.
	 */
	private volatile CountDownLatch holdUserInformation = new CountDownLatch(0);

	private final RequestHandler handler = new RequestHandler();

	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// The body is read and recorded before any answer is sent, so even requests whose
			// reply later fails show up in received.
			received.add(exchange.getRequestMethod() + " " + path + " " + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
			if (path.equals("/user_information")) {
				try {
					// The 5-second limit still lets the reply go out if a test never counts down.
					holdUserInformation.await(5, SECONDS);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
			Object[] answer = answers.getOrDefault(path, new Object[] {200, "{}"});
			byte[] body = ((String) answer[1]).getBytes(UTF_8);
			// The length is given in UTF-8 bytes, not characters, so non-ASCII bodies are sent
			// whole.
			exchange.sendResponseHeaders((Integer) answer[0], body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		address = "http://127.0.0.1:" + server.getAddress().getPort();
		// These statics are shared by every test and are reset here. Clearing extras keeps one
		// test's user_information from leaking into the next.
		ServerClient.serverAddress = address;
		ServerClient.downloadEnabled = true;
		RequestHandler.instance = handler;
		RequestHandler.extras.clear();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** Records what a request's callback heard. */
	static class Recorder extends ServerCallback {
		String success;
		int failures;

		@Override
		public void onSuccess(String response) {
			// Stays null unless onSuccess is called, which the tests use to tell success from
			// failure.
			success = response;
		}

		@Override
		public void onFailure() {
			failures++;
		}
	}

	private Recorder post(String path) throws InterruptedException {
		Recorder recorder = new Recorder();
		// join waits for the request thread, so the recorder is read only after that request has
		// finished.
		handler.request(path, "{\"app\":\"a1\"}", recorder, false).join();
		return recorder;
	}

	private static boolean logged(int type, String text) {
		// Looks through all log entries that Robolectric captured, by level and substring.
		return ShadowLog.getLogs().stream().anyMatch(l -> l.type == type && l.msg.contains(text));
	}

	@Test
	public void statuses200And202HandTheCheckedBodyOn() throws Exception {
		answers.put("/ads", new Object[] {200, "{\"ads\":[1]}"});
		answers.put("/later", new Object[] {202, "[]"});
		Recorder ok = post("/ads");
		assertEquals("{\"ads\":[1]}", ok.success);
		assertEquals(0, ok.failures);
		// poll does not wait, because the joined request has already reached the server.
		assertEquals("POST /ads {\"app\":\"a1\"}", received.poll());
		// A 202 is handed on like a 200, even when the body is a JSON array.
		assertEquals("[]", post("/later").success);
	}

	@Test
	public void otherStatusNoAnswerAndNonJsonGoToOnFailure() throws Exception {
		answers.put("/missing", new Object[] {404, "{}"});
		answers.put("/text", new Object[] {200, "not json"});
		assertEquals(1, post("/missing").failures);
		assertTrue(logged(Log.WARN, "status 404"));
		Recorder text = post("/text");
		assertEquals(1, text.failures);
		assertNull(text.success);
		// With the server stopped no answer comes back, and the failure is logged as status 0.
		server.stop(0);
		assertEquals(1, post("/ads").failures);
		assertTrue(logged(Log.WARN, "status 0"));
	}

	@Test
	public void pendingStartStartsOncePostsUserInformationThenPlainRequestClearsStarted() throws Exception {
		AtomicInteger starts = new AtomicInteger();
		handler.startListener = starts::incrementAndGet;
		RequestHandler.extras.put("user_information", "{\"age\":30}");
		holdUserInformation = new CountDownLatch(1);
		// A start sets startPending before the thread runs. After the join, the start has been
		// counted once and started is true.
		handler.request("/start", "{}", null, true).join();
		assertEquals(1, starts.get());
		assertFalse(handler.startPending);
		assertTrue(handler.started);
		assertTrue(received.poll().startsWith("POST /start"));
		// The user information post is sent after the start answer, from another thread, so this
		// poll waits up to 5 s.
		String userPost = received.poll(5, SECONDS);
		// The info is sent as a JSON string, hence the escaped quotes, next to an identifier that
		// is not empty.
		assertTrue(userPost, userPost.startsWith("POST /user_information ") && userPost.contains("\"user_information\":\"{\\\"age\\\":30}\"")
				&& userPost.matches(".*\"identifier\":\"[^\"]+\".*"));
		// The user information request has no start pending: when it is answered, started ends false.
		holdUserInformation.countDown();
		// When the held reply arrives, started turns false, and the start count stays at 1.
		idleUntil(() -> !handler.started);
		assertEquals(1, starts.get());
	}

	@Test
	public void configIsDownloadedOncePerVersion() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		answers.put("/files/pack.zip", new Object[] {200, "PACK"});
		ServerClient.downloadUrl = address + "/files/pack.zip";
		ServerClient.downloadVersion = "1";
		ConfigManager config = new ConfigManager(app, "dev1");
		// Version 1 is new, so load starts a download of pack.zip into the app's files and marks
		// the preference key when it finishes.
		config.load();
		ResourceManager first = config.resourceManager;
		// completed is set in onPostExecute on the main looper, so the looper is idled until then.
		idleUntil(() -> first.completed);
		assertEquals("PACK", new String(Files.readAllBytes(new File(app.getFilesDir(), "pack.zip").toPath()), UTF_8));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(first.preferenceKey, false));
		assertTrue(received.poll().startsWith("GET /files/pack.zip"));

		config.load();
		// Loading the same version again makes no download task.
		assertNull(config.resourceManager.downloadTask);
		ServerClient.downloadVersion = "2";
		config.load();
		ResourceManager second = config.resourceManager;
		idleUntil(() -> second.completed);
		assertTrue(received.poll().startsWith("GET /files/pack.zip"));

		ServerClient.downloadVersion = "3";
		// From version 3, an empty address and then downloads turned off each give no task.
		ServerClient.downloadUrl = "";
		config.load();
		assertNull(config.resourceManager.downloadTask);
		ServerClient.downloadUrl = address + "/files/pack.zip";
		ServerClient.downloadEnabled = false;
		config.load();
		assertNull(config.resourceManager.downloadTask);
		// Both earlier GETs were polled, so an empty queue shows no other request reached the
		// server.
		assertTrue(received.isEmpty());
	}

	@Test
	public void acceptedImpressionIsRegisteredForItsAppAndSession() throws Exception {
		// The default 200 "{}" answer registers the impression for app1 and s1 only.
		handler.request("/impression", "{}", new ImpressionReporter("app1", "s1"), false).join();
		assertTrue(SessionTracker.isImpressionRegistered("app1", "s1"));
		assertFalse(SessionTracker.isImpressionRegistered("app1", "s2"));
		answers.put("/impression", new Object[] {500, "{}"});
		// A 500 leaves s3 unregistered and logs a warning.
		handler.request("/impression", "{}", new ImpressionReporter("app1", "s3"), false).join();
		assertFalse(SessionTracker.isImpressionRegistered("app1", "s3"));
		assertTrue(logged(Log.WARN, "Failed to report impression."));
	}

	@Test
	public void acceptedInstallIsStoredAsRegistered() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A 403 logs a warning and leaves Registered false. The later 200 stores it.
		answers.put("/install", new Object[] {403, "{}"});
		handler.request("/install", "{}", new InstallRegistrar(activity), false).join();
		assertTrue(logged(Log.WARN, "Install not registered on server."));
		assertFalse(activity.getSharedPreferences("RevMob", 0).getBoolean("Registered", false));
		answers.put("/install", new Object[] {200, "{\"id\":7}"});
		handler.request("/install", "{}", new InstallRegistrar(activity), false).join();
		assertTrue(activity.getSharedPreferences("RevMob", 0).getBoolean("Registered", false));
	}

	@Test
	public void videoPositionIsAppendedWithQuestionMarkOrAmpersand() {
		AdModel stub = new AdModel("ad1", null, "http://v/click_stub.json", null);
		// An address without a query gets "?videoPosition=", and one with a query gets "&". A null
		// position still gives 12, the value passed in the call before.
		assertEquals("http://v/click_stub.json?videoPosition=12", stub.appendVideoPosition("12"));
		assertEquals("http://v/click_stub.json?videoPosition=12", stub.appendVideoPosition(null));
		assertEquals("http://v/play?id=1&videoPosition=5", new AdModel("ad2", null, "http://v/play?id=1", null).appendVideoPosition("5"));
	}
}
