// Stand-in for the ad SDK's ad listener (outside code that can't be had).
package com.revmob;

public interface AdListener {
	void onAdClicked();

	void onAdClosed();
}
