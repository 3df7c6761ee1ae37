package com.board;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Runs the game in a desktop window the size of its 720 x 1280 layout. The desktop has no ads, so the
 * ad hooks only log what they are told.
 */
public final class DesktopLauncher implements ScreenListener
{
	public static void main(String[] args)
	{
		DesktopLauncher listener = new DesktopLauncher();
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(listener.getTitle());
		config.setWindowedMode(720, 1280);
		config.setResizable(false);
		new Lwjgl3Application(new CheckersGame(listener), config);
	}

	private static void log(String event)
	{
		Gdx.app.log("ScreenListener", event);
	}

	@Override
	public String getTitle()
	{
		return "Checkers";
	}

	@Override
	public void onCreate()
	{
		log("onCreate");
	}

	@Override
	public void onRender()
	{
	}

	@Override
	public boolean isFinished()
	{
		return false;
	}

	@Override
	public void onDispose()
	{
		log("onDispose");
	}

	@Override
	public String getRateUrl()
	{
		return System.getProperty("checkers.rateUrl");
	}

	@Override
	public void d_()
	{
		log("d_");
	}

	@Override
	public void e_()
	{
		log("e_");
	}

	@Override
	public boolean f_()
	{
		log("f_");
		return false;
	}

	@Override
	public void g_()
	{
		log("g_");
	}

	@Override
	public void onScreenShown()
	{
		log("onScreenShown");
	}
}
