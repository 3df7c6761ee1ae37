// Stand-in for the ad SDK's ConfigManager (outside code that can't be had).
package com.revmob.api;

import android.content.Context;

import com.revmob.common.ResourceManager;

public class ConfigManager {

	public ResourceManager resourceManager = null;
	public final Context context;
	public final String identifier;

	public ConfigManager(Context context, String identifier) {
		this.context = context;
		this.identifier = identifier;
	}

	/** Runs ConfigLoader: downloads the config file if this download version is not done yet. */
	public void load() {
		new ConfigLoader(this).run();
	}
}
