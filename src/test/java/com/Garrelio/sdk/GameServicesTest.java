/*
 * Drives the example game through the update dialogs, the state saved after login, the refund path
 * and a failed red-point request. It checks the dialogs shown, the activities started and the
 * preferences saved.
 */
package com.Garrelio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.res.StringIds;
import app.res.ViewIds;

import com.Garrelio.sdk.GameSdktools.SdkUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class GameServicesTest extends GameTestBase {

	private void assertStorePageOpened() {
		// getNextStartedActivity removes the intent it returns, so each check consumes one started
		// activity.
		assertEquals("market://details?id=" + game.getPackageName(), shadowOf(game).getNextStartedActivity().getData().toString());
	}

	@Test
	public void updatePromptShowsOverTheLoginDialogAndCanBeClosed() throws Exception {
		portal.newestVersion = "2.0";
		launch();
		// The login dialog plus the update prompt shown over it.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		assertEquals("新版本 2.0", ((TextView) view(ViewIds.message)).getText().toString());
		assertEquals("下次再說", ((TextView) view(ViewIds.btn_cancel)).getText().toString());
		// Held so its state can be checked after the click.
		Dialog prompt = ShadowDialog.getLatestDialog();
		click(ViewIds.btn_ok);
		assertFalse(prompt.isShowing());
		assertStorePageOpened();
	}

	@Test
	public void requiredUpdateHasNoCancelAndStaysUp() throws Exception {
		portal.newestVersion = "2.0";
		// Adding versionCode makes launch show the required notice instead of the prompt.
		portal.versionCode = "101";
		launch();
		assertEquals(View.GONE, view(ViewIds.btn_cancel).getVisibility());
		Dialog notice = ShadowDialog.getLatestDialog();
		click(ViewIds.btn_ok);
		assertTrue(notice.isShowing());
		assertStorePageOpened();
	}

	@Test
	public void loginSavesTheRoleAndFetchesTheRedPoint() throws Exception {
		register("player1", "secret1");
		// Both arrive asynchronously, so the test waits for the red point and the float callback
		// together.
		until(() -> "1".equals(game.redPoint) && game.floatService.floatCallback != null);
		SharedPreferences prefs = game.getSharedPreferences("login", 0);
		assertEquals("1", prefs.getString("logoflag", null));
		assertEquals("0", prefs.getString("cusflag", null));
		assertEquals("1", prefs.getString("gameflag", null));
		// Without a refund flag, login starts no activity.
		assertTrue(shadowOf(game).getNextStartedActivity() == null);
	}

	@Test
	public void refundedPlayerSeesTheTipAndTheServicePage() throws Exception {
		portal.isRefund = "1";
		register("player1", "secret1");
		until(() -> shadowOf(game).peekNextStartedActivity() != null);
		// The service page reaches LoadingGameUtil through its loadUrl extra, built on the
		// portal's base url.
		assertEquals(portal.url() + "service.html", shadowOf(game).getNextStartedActivity().getStringExtra("loadUrl"));
		assertEquals(game.getString(StringIds.refund_tips), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void redPointAnswersZeroWhenTheRequestFails() throws Exception {
		launch();
		final String[] result = new String[1];
		// A path the portal doesn't serve makes the request fail, and fetchRedPoint answers 0.
		SdkUtil.getInstance().redPointUrl = portal.url() + "missing";
		SdkUtil.getInstance().fetchRedPoint(r -> result[0] = r);
		// The answer comes back on the main looper after a background thread, so the test waits
		// for it.
		until(() -> result[0] != null);
		assertEquals("0", result[0]);
	}
}
