/*
 * Sends HTTP requests on a new thread per call and delivers the outcome to an HttpCallback on the
 * main thread. get sends no body, while post and request form-encode a map into one. Both go
 * through send, which picks GET or POST by whether the body is null. A 2xx status with a readable
 * body goes to onResponse; everything else goes to onError, tagged NETWORK or HTTP.
 */
package com.Garrelio.sdk.GameSdktools;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import network.RequestError;

/**
 * Requests run off the main thread; their callbacks run on it. A 2xx answer goes to onResponse,
 * anything else to onError.
 */
public class HttpUtil {

	public static void get(String url, HttpCallback callback) {
		send(url, null, callback);
	}

	/**
	 * params must be non-null. An empty map gives an empty body, which still makes a POST, and a
	 * null value is sent as the text null.
	 */
	public static void post(String url, Map<String, String> params, HttpCallback callback) {
		StringBuilder body = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
			}
		} catch (IOException e) {
			// UTF-8 is always supported, so this encoding exception is not expected.
			throw new IllegalStateException(e);
		}
		send(url, body.toString(), callback);
	}

	public static void request(String url, Map<String, String> params, HttpCallback callback) {
		post(url, params, callback);
	}

	private static void send(final String url, final String body, final HttpCallback callback) {
		// Bound to the main looper, so callbacks run on the UI thread whichever thread called
		// send.
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Stays 0 until a status line arrives. onError maps 0 to NETWORK and any set code
				// to HTTP, so a failed read after a 200 reports HTTP with code 200.
				int statusCode = 0;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(15000);
					if (body != null) {
						connection.setDoOutput(true);
						connection.setRequestMethod("POST");
						connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
						OutputStream out = connection.getOutputStream();
						out.write(body.getBytes("UTF-8"));
						out.close();
					}
					statusCode = connection.getResponseCode();
					// Integer division keeps the hundreds digit: 204 gives 2 and passes, 404 gives
					// 4 and fails.
					if (statusCode / 100 != 2) {
						throw new IOException("HTTP " + statusCode);
					}
					final String response = read(connection.getInputStream());
					final int code = statusCode;
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							callback.onResponse(response, code);
						}
					});
				} catch (final Exception e) {
					final int code = statusCode;
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							callback.onError(code == 0 ? RequestError.NETWORK : RequestError.HTTP, e, code);
						}
					});
				}
			}
		}).start();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		// The stream is closed only after a full read; the bytes are decoded as UTF-8 in one
		// piece, so multibyte characters split across buffers stay intact.
		in.close();
		return out.toString("UTF-8");
	}
}
