/*
 * Debounces clicks with one static timestamp shared by every caller, so a click on any guarded
 * button starts the window for all of them.
 */
package com.Garrelio.sdk.GameSdktools;

public class ClickUtil {

	private static final int MIN_CLICK_DELAY_TIME = 1000;
	/**
	 * Starts at 0, so the first click is never fast.
	 */
	private static long lastClickTime;

	/**
	 * true for a second click within a second of the one before
	 */
	public static boolean isFastClick() {
		long curClickTime = System.currentTimeMillis();
		boolean fast = curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME;
		// Set even on a fast click, so clicks at 5000, 5800 and 6500 ms make the last two fast.
		lastClickTime = curClickTime;
		return fast;
	}
}
