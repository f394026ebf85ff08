/*
 * Stand-in for the Facebook SDK's AccessToken (called members only): the token of the last
 * sign-in, set by the LoginManager stand-in.
 */
package com.facebook;

import java.util.Date;

public class AccessToken {

	private static AccessToken currentAccessToken;
	private final String token;
	private final Date expires;

	public AccessToken(String token, Date expires) {
		this.token = token;
		this.expires = expires;
	}

	public static AccessToken getCurrentAccessToken() {
		return currentAccessToken;
	}

	public static void setCurrentAccessToken(AccessToken accessToken) {
		// Kept in memory only; the Facebook SDK also caches the token and broadcasts the change.
		currentAccessToken = accessToken;
	}

	public String getToken() {
		return token;
	}

	public boolean isExpired() {
		return new Date().after(expires);
	}
}
