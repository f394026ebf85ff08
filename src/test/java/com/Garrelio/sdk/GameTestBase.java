/*
 * Base for the Robolectric tests. Each test gets a new PortalServer from GameHost, stopped
 * afterwards. Helpers launch ExampleGame, find, type into and click views in the latest dialog,
 * and wait on conditions through GameHost.idleUntil.
 */
package com.Garrelio.sdk;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.res.ViewIds;

import example.ExampleGame;
import example.GameHost;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import portal.PortalServer;

/**
 * Each test plays the example game against a fresh portal stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected PortalServer portal;
	protected ExampleGame game;
	/**
	 * Static, like ClickUtil's own timestamp, so the spacing holds across tests in one JVM.
	 */
	private static long lastTap;

	@Before
	public void startPortal() throws Exception {
		portal = GameHost.start();
	}

	@After
	public void stopPortal() {
		portal.stop();
	}

	protected ExampleGame launch() throws Exception {
		// Remembered so the wait ends only once launch has shown a new dialog.
		final Dialog before = ShadowDialog.getLatestDialog();
		game = Robolectric.buildActivity(ExampleGame.class).setup().get();
		until(() -> ShadowDialog.getLatestDialog() != before);
		return game;
	}

	protected View view(int id) {
		// Only the latest dialog is searched, so views of a dialog beneath it aren't found.
		return ShadowDialog.getLatestDialog().findViewById(id);
	}

	protected void type(int id, String text) {
		((EditText) view(id)).setText(text);
	}

	protected void click(int id) {
		view(id).performClick();
	}

	/** Clicks a button that ClickUtil guards, a second after the last such click. */
	protected void tap(int id) throws InterruptedException {
		// 1100 ms clears ClickUtil's 1000 ms window with a margin: a last tap at 5000 with now at
		// 5300 sleeps 800 ms.
		long wait = lastTap + 1100 - System.currentTimeMillis();
		if (wait > 0) {
			Thread.sleep(wait);
		}
		click(id);
		lastTap = System.currentTimeMillis();
	}

	protected void until(Callable<Boolean> condition) throws Exception {
		GameHost.idleUntil(condition);
	}

	protected String register(String name, String password) throws Exception {
		launch();
		click(ViewIds.btn_reg);
		type(ViewIds.edt_reg_general_name, name);
		type(ViewIds.edt_reg_psw, password);
		click(ViewIds.btn_reg_login);
		// Registration answers asynchronously, so the uid is read once it is set.
		until(() -> game.uid != null);
		return game.uid;
	}
}
