/*
 * Holds the game's floating-menu callback; each set replaces the one before.
 */
package com.Garrelio.sdk.Sdkservice;

import com.Garrelio.sdk.event.FloatCallback;

public class FloatService {

	public FloatCallback floatCallback;

	public void setFloatCallback(FloatCallback callback) {
		this.floatCallback = callback;
	}
}
