/*
 * Builds a lowercase hex MD5 signature over a parameter map and a shared secret.
 */
package com.Garrelio.sdk.GameSdktools;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class RequestSigner {

	/**
	 * MD5 of the parameters sorted by name as k1=v1&k2=v2&..., followed by &key=secret.
	 */
	public static String sign(Map<String, String> params, String secret) {
		StringBuilder builder = new StringBuilder();
		// TreeMap sorts keys case-sensitively, so {b=2, a=1} with secret s hashes a=1&b=2&key=s.
		// Values go in unescaped.
		for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
			builder.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
		}
		builder.append("key=").append(secret);
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(builder.toString().getBytes("UTF-8"))) {
				// %02x treats each byte as unsigned and pads it to two digits, so the result is
				// always 32 characters.
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
