/*
 * Callbacks a host supplies to the game: a title, lifecycle hooks, a finished flag, a rate address
 * and a shown notice.
 */
package com.board;

public interface ScreenListener
{
	abstract String getTitle();

	abstract void onCreate();

	abstract void onRender();

	abstract boolean isFinished();

	abstract void onDispose();

	/** The address that the Rate buttons open. */
	abstract String getRateUrl();

	abstract void d_();

	abstract void e_();

	abstract boolean f_();

	abstract void g_();

	abstract void onScreenShown();
}
