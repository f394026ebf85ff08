/*
 * One CallbackManager is created when the class loads, and every reader shares that instance.
 */
package com.Garrelio.sdk;

import com.facebook.CallbackManager;

/**
 * The SDK's Facebook callback manager: the game forwards its onActivityResult to it.
 */
public class EplaySdk {
	public static CallbackManager callbackManager = CallbackManager.Factory.create();
}
