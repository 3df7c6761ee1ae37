/*
 * Callback for the install registration request. On success it sets Registered to true in the
 * private RevMob shared preferences and logs it. On failure it only logs a hint about the App ID.
 */
package com.revmob.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.revmob.session.RegistrationStore;

public final class InstallRegistrar extends ServerCallback {

	private RegistrationStore registrationStore;
	
	public InstallRegistrar(Activity activity) {
		this.registrationStore = new RegistrationStore(activity);
	}

	@Override
	public final void onFailure() {
		Log.w("[RevMob]", "Install not registered on server. Did you set a valid App ID? If not, collect one at http://ads.example.");
	}
	
	@Override
	public final void onSuccess(String response) {
		SharedPreferences.Editor editor = this.registrationStore.context.getSharedPreferences("RevMob", Context.MODE_PRIVATE).edit();
		editor.putBoolean("Registered", true);
		// commit writes the flag synchronously on the calling thread before the success log.
		editor.commit();
		Log.i("[RevMob]", "Install registered on server");
	}	
}
