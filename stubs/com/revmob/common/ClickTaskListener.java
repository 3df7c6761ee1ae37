// Stand-in for the ad SDK's ClickTaskListener (outside code that can't be had).
package com.revmob.common;

public interface ClickTaskListener {
	void onFinished();
}
