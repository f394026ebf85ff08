/*
 * Stand-in for the Facebook SDK's LoginManager (called members only). Sign-in starts the
 * sign-in activity (action SIGN_IN) for a result; the result, forwarded by the game to the
 * CallbackManager, ends it: OK with an "access_token" extra (and "expires_in", in seconds) makes
 * that token current and calls onSuccess, cancel calls onCancel, anything else onError.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class LoginManager {

	public static final int REQUEST_CODE = 64206;
	public static final String SIGN_IN = "com.facebook.login.SIGN_IN";
	private static LoginManager instance;

	public static LoginManager getInstance() {
		if (instance == null) {
			instance = new LoginManager();
		}
		return instance;
	}

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		Intent intent = new Intent(SIGN_IN);
		intent.putStringArrayListExtra("permissions", new ArrayList<String>(permissions));
		// Starts a plain SIGN_IN intent; the Facebook SDK opens its own login activity or a
		// browser tab for request code 64206.
		activity.startActivityForResult(intent, REQUEST_CODE);
	}

	public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
		((CallbackManager.Registry) callbackManager).register(REQUEST_CODE, new CallbackManager.Registry.Handler() {
			@Override
			public void onActivityResult(int resultCode, Intent data) {
				String token = data == null ? null : data.getStringExtra("access_token");
				if (resultCode == Activity.RESULT_OK && token != null) {
					long expires = System.currentTimeMillis() + 1000L * data.getLongExtra("expires_in", 0);
					AccessToken.setCurrentAccessToken(new AccessToken(token, new Date(expires)));
					// The LoginResult passed on is empty; the Facebook SDK's carries the token and
					// the granted permissions.
					callback.onSuccess(new LoginResult());
				} else if (resultCode == Activity.RESULT_CANCELED) {
					callback.onCancel();
				} else {
					callback.onError(new FacebookException("Facebook sign-in failed"));
				}
			}
		});
	}
}
