/*
 * Covers the login dialogs end to end: setup without a game id, saved names, input checks,
 * registration, password login, visitor login and binding, Facebook sign-in and the privacy page.
 * Each launch builds a new ExampleGame whose uid starts null, so a null uid after a step means no
 * login reached the game. Clicks on guarded buttons go through tap to keep them a second apart.
 */
package com.Garrelio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import app.res.StringIds;
import app.res.ViewIds;

import com.Garrelio.sdk.GameSdktools.LoadingGameUtil;
import com.Garrelio.sdk.GameSdktools.SdkUtil;
import com.facebook.appevents.AppEventsLogger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends GameTestBase {

	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * Checks the agree box first, since login without it only shows the agree tip.
	 */
	private void login() throws Exception {
		((CheckBox) view(ViewIds.reg_service)).setChecked(true);
		tap(ViewIds.btn_login);
	}

	private String visitorLogin() throws Exception {
		launch();
		tap(ViewIds.btn_vistor_login);
		until(() -> game.uid != null);
		return game.uid;
	}

	@Test
	public void setUpWithoutGameIdShowsItsMessage() throws Exception {
		// Removing the UGAME_ID meta-data before launch makes setup fail with its message.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.remove("UGAME_ID");
		launch();
		assertEquals("游戏ID不能为空", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void loginDialogShowsTheSavedNameButKeepsNoPasswordAndTheGameGetsItsPaymentHandler() throws Exception {
		register("player1", "secret1");
		// Only the name survives in the login preferences; no userPwd key is written.
		assertFalse(app.getSharedPreferences("login", 0).contains("userPwd"));
		launch();
		assertNotNull(game.paymentHandler);
		assertEquals("player1", ((TextView) view(ViewIds.edt_general_name)).getText().toString());
		// The saved name is filled in, while the password field starts empty.
		assertEquals("", ((TextView) view(ViewIds.edt_psw)).getText().toString());
	}

	@Test
	public void loginWantsTheAgreeBoxAndNamesAndPasswordsOfRightLength() throws Exception {
		launch();
		type(ViewIds.edt_general_name, "player1");
		type(ViewIds.edt_psw, "secret1");
		// The agree box is unchecked, so even a valid name and password get the agree tip.
		tap(ViewIds.btn_login);
		assertEquals(app.getString(StringIds.agree_text), ShadowToast.getTextOfLatestToast());
		// abc is refused as too short a name.
		type(ViewIds.edt_general_name, "abc");
		login();
		assertEquals(app.getString(StringIds.user_input_username_tips), ShadowToast.getTextOfLatestToast());
		type(ViewIds.edt_general_name, "player1");
		// Five characters fail the password check. tap keeps this click a second after the last
		// one, or ClickUtil would drop it.
		type(ViewIds.edt_psw, "12345");
		tap(ViewIds.btn_login);
		assertEquals(app.getString(StringIds.user_input_pwd_tips), ShadowToast.getTextOfLatestToast());
		// None of the refused attempts reached the game.
		assertNull(game.uid);
	}

	@Test
	public void registeredPlayerLogsInAndAWrongPasswordIsRefused() throws Exception {
		String uid = register("player1", "secret1");
		assertEquals(uid, SdkUtil.getInstance().getUserId());
		// Login also sets the Facebook app-events user id and logs a complete-login event.
		assertEquals(uid, AppEventsLogger.getUserID());
		assertTrue(AppEventsLogger.events.contains("fb_mobile_complete_login"));
		launch();
		// The name field is already filled from the saved name, so only the password is typed.
		type(ViewIds.edt_psw, "secret1");
		login();
		until(() -> game.uid != null);
		assertEquals(uid, game.uid);
		launch();
		// Seven characters pass the length check, so the refusal comes from the server.
		type(ViewIds.edt_psw, "wrong12");
		login();
		until(() -> "密碼錯誤".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(game.uid);
	}

	@Test
	public void takenNameIsRefusedAndCloseGoesBackToLogin() throws Exception {
		register("player1", "secret1");
		launch();
		click(ViewIds.btn_reg);
		type(ViewIds.edt_reg_general_name, "player1");
		type(ViewIds.edt_reg_psw, "secret2");
		click(ViewIds.btn_reg_login);
		// Registering a taken name is refused with a toast, which arrives asynchronously.
		until(() -> "賬號已存在".equals(ShadowToast.getTextOfLatestToast()));
		Dialog regDialog = ShadowDialog.getLatestDialog();
		// Closing registration must leave the login dialog showing, found by its login button.
		click(ViewIds.btn_reg_login_cancel);
		assertFalse(regDialog.isShowing());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNotNull(view(ViewIds.btn_login));
	}

	@Test
	public void visitorGetsTheSameUidOnThisDevice() throws Exception {
		String uid = visitorLogin();
		assertEquals("您當前是遊戲登入,為了避免賬號丟失,請綁定賬號和密碼", ShadowToast.getTextOfLatestToast());
		// A second visitor login on the same device returns the first uid.
		assertEquals(uid, visitorLogin());
	}

	@Test
	public void boundVisitorLogsInWithNameAndPassword() throws Exception {
		String uid = visitorLogin();
		launch();
		// setClick then back_login lands on the login dialog, which is kept for the final check;
		// setClick there opens the bind dialog.
		click(ViewIds.setClick);
		click(ViewIds.back_login);
		Dialog loginDialog = ShadowDialog.getLatestDialog();
		click(ViewIds.setClick);
		final Dialog bindDialog = ShadowDialog.getLatestDialog();
		type(ViewIds.edt_bind_name, "bound1");
		type(ViewIds.edt_bind_psw, "secret1");
		click(ViewIds.btn_bind_login);
		// A successful bind closes its dialog asynchronously.
		until(() -> !bindDialog.isShowing());
		assertTrue("a bound player is back at login", loginDialog.isShowing());
		type(ViewIds.edt_general_name, "bound1");
		type(ViewIds.edt_psw, "secret1");
		login();
		until(() -> game.uid != null);
		// A name and password login after binding yields the visitor's uid.
		assertEquals(uid, game.uid);
	}

	@Test
	public void facebookSignInLogsInAndALiveTokenGoesStraightToGraph() throws Exception {
		launch();
		tap(ViewIds.btn_fb_login);
		// A plain click right after tap falls inside ClickUtil's window, so only one sign-in
		// activity starts.
		click(ViewIds.btn_fb_login);
		Intent signIn = shadowOf(game).getNextStartedActivityForResult().intent;
		assertNull("a second click within a second does nothing", shadowOf(game).getNextStartedActivityForResult());
		// A cancelled sign-in; idling the main looper runs its callbacks before the uid is
		// checked.
		shadowOf(game).receiveResult(signIn, Activity.RESULT_CANCELED, null);
		shadowOf(game.getMainLooper()).idle();
		assertNull(game.uid);
		tap(ViewIds.btn_fb_login);
		signIn = shadowOf(game).getNextStartedActivityForResult().intent;
		// A token valid for 3600 seconds, so it is still live on the next launch.
		Intent result = new Intent().putExtra("access_token", "fb-token-1").putExtra("expires_in", 3600L);
		shadowOf(game).receiveResult(signIn, Activity.RESULT_OK, result);
		until(() -> game.uid != null);
		String uid = game.uid;
		launch();
		tap(ViewIds.btn_fb_login);
		// With a live token no sign-in activity starts, and login goes straight on to the same
		// uid.
		assertNull(shadowOf(game).getNextStartedActivityForResult());
		until(() -> game.uid != null);
		assertEquals(uid, game.uid);
	}

	@Test
	public void refusedFirstFacebookSignInKeepsTheLoginDialog() throws Exception {
		launch();
		// A wrong clientSecret breaks the request signature, so the portal answers bad sign.
		SdkUtil.getInstance().clientSecret = "not-the-secret";
		launch();
		Dialog loginDialog = ShadowDialog.getLatestDialog();
		tap(ViewIds.btn_fb_login);
		Intent signIn = shadowOf(game).getNextStartedActivityForResult().intent;
		shadowOf(game).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("access_token", "fb-token-2").putExtra("expires_in", 3600L));
		until(() -> "bad sign".equals(ShadowToast.getTextOfLatestToast()));
		// A refused first sign-in leaves the login dialog up and the game without a uid.
		assertTrue(loginDialog.isShowing());
		assertNull(game.uid);
	}

	@Test
	public void privacyPageShowsTheDecodedUrl() throws Exception {
		launch();
		// The privacy link's url arrives encrypted and must be decrypted before LoadingGameUtil
		// gets it.
		click(ViewIds.btn_log_user_service);
		until(() -> shadowOf(game).peekNextStartedActivity() != null);
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(LoadingGameUtil.class.getName(), intent.getComponent().getClassName());
		// Building the page activity from the intent checks the url its WebView actually loaded.
		LoadingGameUtil page = Robolectric.buildActivity(LoadingGameUtil.class, intent).setup().get();
		WebView webView = page.findViewById(ViewIds.load_view);
		assertEquals(portal.url() + "privacy.html", shadowOf(webView).getLastLoadedUrl());
	}
}
