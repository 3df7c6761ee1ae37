/*
 * Lets a fullscreen view reload its image: FullscreenImageView reloads its bitmap, while
 * FullscreenCardView does nothing.
 */
package com.revmob.fullscreen;

public interface Refreshable {
	public void refreshImage();
}
