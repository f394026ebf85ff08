/*
 * Buys through SdkUtil.payOrder as a registered player, against the test portal and
 * BillingClient's recorded state. It checks what the portal delivered, which tokens were consumed
 * and what was tracked. It also covers the portal's other pay routes: a browser url, an installed
 * pay app, that app's store page, and a refused order.
 */
package com.Garrelio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import app.res.ViewIds;

import com.Garrelio.sdk.GameSdktools.SdkUtil;
import com.adjust.sdk.Adjust;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.facebook.appevents.AppEventsLogger;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class PayTest extends GameTestBase {

	private String uid;

	@Before
	public void logIn() throws Exception {
		// The portal's price for gold is set before registering so the purchase check can report
		// it.
		portal.prices.put("gold", "0.99");
		uid = register("payer1", "secret1");
	}

	private void pay(String cpOrderId, String sku) {
		SdkUtil.getInstance().payOrder(game.paymentHandler, game, uid, "role1", "1", cpOrderId, "100 gold", sku);
	}

	@Test
	public void playPaysOnlyWhatTheBuyerPaidAndTheCheckedPurchaseIsConsumedAndTracked() throws Exception {
		// These recorders are static and outlive a test, so they are cleared first.
		BillingClient.consumedTokens.clear();
		AppEventsLogger.purchases.clear();
		Adjust.trackedEvents.clear();
		// No test purchase is set yet, so this order gets no purchase and nothing is delivered.
		pay("order-1", "gold");
		until(() -> "order-1".equals(game.paymentHandler.cpOrderId));
		assertTrue(portal.delivered.isEmpty());
		BillingClient.setTestPurchase(new Purchase("{\"orderId\":\"GPA.1\",\"purchaseToken\":\"token-2\"}", "signature"));
		// The purchase arrives while cpOrderId holds order-2, and checkPurchase sends that field,
		// so only order-2 is delivered.
		pay("order-2", "gold");
		until(() -> !BillingClient.consumedTokens.isEmpty());
		assertEquals(Collections.singleton("order-2"), portal.delivered);
		assertEquals(Collections.singletonList("token-2"), BillingClient.consumedTokens);
		// The 0.99 price reaches Facebook and Adjust as one purchase in USD.
		assertEquals(Collections.singletonList("0.99 USD"), AppEventsLogger.purchases);
		assertEquals(1, Adjust.trackedEvents.size());
		assertEquals(0.99, Adjust.trackedEvents.get(0).revenue, 0);
		assertEquals("USD", Adjust.trackedEvents.get(0).currency);
	}

	@Test
	public void route400OpensTheDecodedUrlInABrowser() throws Exception {
		// Route 400 opens the decrypted pay url in a browser.
		portal.payRoute = "400";
		pay("order-3", "gold");
		until(() -> shadowOf(game).peekNextStartedActivity() != null);
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(portal.url() + "pay.html?order=order-3", intent.getDataString());
	}

	@Test
	public void route500StartsTheInstalledPayApp() throws Exception {
		portal.payRoute = "500";
		PackageInfo payApp = new PackageInfo();
		payApp.packageName = portal.payPackage;
		// Installing the portal's pay package makes route 500 start that app's activity, passing
		// sku and cpOrderId.
		shadowOf(game.getPackageManager()).installPackage(payApp);
		pay("order-4", "gold");
		until(() -> view(ViewIds.btn_google) != null);
		click(ViewIds.btn_google);
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(portal.payActivity, intent.getComponent().getClassName());
		assertEquals("gold", intent.getStringExtra("sku"));
		assertEquals("order-4", intent.getStringExtra("cpOrderId"));
	}

	@Test
	public void route500WithoutThePayAppTipsAndOpensItsStorePage() throws Exception {
		portal.payRoute = "500";
		pay("order-5", "gold");
		until(() -> view(ViewIds.btn_google) != null);
		click(ViewIds.btn_google);
		// Without the package the tip shows, and OK opens the pay app's store page.
		assertEquals("請先安裝支付應用", ((TextView) view(ViewIds.message)).getText().toString());
		click(ViewIds.btn_ok);
		assertEquals("market://details?id=" + portal.payPackage, shadowOf(game).getNextStartedActivity().getDataString());
	}

	@Test
	public void refusedOrderShowsTheServersMessage() throws Exception {
		// For a sku the portal refuses, its msg is shown in an alert.
		pay("order-6", "unknown-sku");
		until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("訂單無效", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
