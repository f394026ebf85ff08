/*
 * Prepares the Robolectric app before the game activity starts: it starts a PortalServer for
 * GAME_ID and SECRET, and fills the app's own PackageInfo with a version name, one signature and
 * meta-data holding the game id, a Facebook app id, the secret and the portal URL encrypted by
 * StringCipher. It then clears SdkUtil's instance and the current Facebook token, and sends all
 * https traffic to the portal. idleUntil drives the main looper while a test waits for answers.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;

import com.Garrelio.sdk.GameSdktools.SdkUtil;
import com.Garrelio.sdk.GameSdktools.StringCipher;
import com.facebook.AccessToken;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import portal.PortalServer;

/**
 * The host's part for the example game and the tests: the game's manifest meta-data and package
 * signature, the portal stand-in, and https://graph.facebook.com routed to it.
 */
public class GameHost {

	public static final String GAME_ID = "1001";
	public static final String SECRET = "example-secret";

	public static PortalServer start() throws Exception {
		PortalServer portal = new PortalServer(GAME_ID, SECRET);
		Context app = RuntimeEnvironment.getApplication();
		PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
		info.versionName = "1.0";
		info.signatures = new Signature[] {new Signature("308201a2a00302010202")};
		Bundle metaData = new Bundle();
		metaData.putString("UGAME_ID", GAME_ID);
		metaData.putString("FACEBOOK_APP_ID", "123456789");
		metaData.putString("UGAME_CLIENT_SECRET", SECRET);
		metaData.putString("UGAMURL", new StringCipher().encrypt(portal.url()));
		info.applicationInfo.metaData = metaData;
		SdkUtil.init(null).clearInstance();
		// Cleared on every start, so a token kept in the static field by an earlier test does not
		// count as signed in.
		AccessToken.setCurrentAccessToken(null);
		routeGraph(portal.port());
		return portal;
	}

	private static void routeGraph(int port) {
		// The port is stored on every call, but the factory is installed only once, because
		// URL.setURLStreamHandlerFactory throws an Error on a second call in the same JVM;
		// graph.port is read again for each connection, so the newest portal gets the traffic.
		System.setProperty("graph.port", String.valueOf(port));
		if (System.getProperty("graph.routed") != null) {
			return;
		}
		System.setProperty("graph.routed", "true");
		URL.setURLStreamHandlerFactory(new URLStreamHandlerFactory() {
			@Override
			public URLStreamHandler createURLStreamHandler(String protocol) {
				// Null leaves other protocols to the JDK's own handlers; every https host, not
				// only graph.facebook.com, goes to the portal.
				if (!"https".equals(protocol)) {
					return null;
				}
				return new URLStreamHandler() {
					@Override
					protected URLConnection openConnection(URL url) throws IOException {
						return new URL("http", "127.0.0.1", Integer.getInteger("graph.port"), url.getFile()).openConnection();
					}
				};
			}
		});
	}

	/** Runs the main looper until the condition holds: requests answer on background threads. */
	public static void idleUntil(Callable<Boolean> condition) throws Exception {
		long deadline = System.currentTimeMillis() + 10000;
		// The condition is checked before each idle, so one that already holds returns at once.
		while (!condition.call()) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
	}
}
