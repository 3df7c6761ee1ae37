// Stand-in for the ad SDK's RegistrationStore (outside code that can't be had).
package com.revmob.session;

import android.app.Activity;
import android.content.Context;

public final class RegistrationStore {

	public final Context context;

	public RegistrationStore(Activity activity) {
		this.context = activity.getApplicationContext();
	}
}
