package com.Garrelio.sdk;

import android.app.Activity;

import com.Garrelio.sdk.GameSdktools.AnalyticsHelper;
import com.Garrelio.sdk.GameSdktools.HttpCallback;
import com.Garrelio.sdk.GameSdktools.HttpUtil;
import com.Garrelio.sdk.GameSdktools.Logger;
import com.Garrelio.sdk.GameSdktools.MessageDialogs;
import com.Garrelio.sdk.GameSdktools.RequestSigner;
import com.Garrelio.sdk.GameSdktools.SdkUtil;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import network.RequestError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Google Play payment: buys a sku tagged with the game's cpOrderId, has the portal check the
 * purchase, then consumes it.
 */
public class PaymentHandler implements PurchasesUpdatedListener {

	public Activity activity;
	public BillingClient billingClient;
	/**
	 * cpOrderId and sku hold the values from the latest launchGooglePay. checkPurchase reads these
	 * fields when a purchase arrives, not values taken from the purchase itself.
	 */
	public String cpOrderId;
	public String sku;

	public PaymentHandler(Activity activity) {
		this.activity = activity;
		// This object is the billing client's purchase listener, so every completed flow returns
		// to onPurchasesUpdated.
		billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
	}

	public void launchGooglePay(final Activity activity, final String cpOrderId, final String sku) {
		this.activity = activity;
		this.cpOrderId = cpOrderId;
		this.sku = sku;
		// A connection is started on every launch. A failed setup only logs its response code, and
		// no caller is told.
		billingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
					Logger.debug("google pay setup failed " + billingResult.getResponseCode());
					return;
				}
				QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
						.setProductId(sku).setProductType(BillingClient.ProductType.INAPP).build();
				billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Arrays.asList(product)).build(),
						new ProductDetailsResponseListener() {
							@Override
							public void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetailsList) {
								// An empty list ends the attempt with a log line; otherwise only
								// the first product is used.
								if (productDetailsList.isEmpty()) {
									Logger.debug("google pay no product " + sku);
									return;
								}
								BillingFlowParams.ProductDetailsParams details = BillingFlowParams.ProductDetailsParams.newBuilder()
										.setProductDetails(productDetailsList.get(0)).build();
								billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
										.setProductDetailsParamsList(Arrays.asList(details)).setObfuscatedAccountId(cpOrderId).build());
							}
						});
			}

			@Override
			public void onBillingServiceDisconnected() {
				Logger.debug("google pay disconnected");
			}
		});
	}

	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
		// Cancelled, failed and empty results are all logged and dropped. Every purchase in a
		// batch is checked with the same cpOrderId and sku.
		if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
			Logger.debug("google pay not paid " + billingResult.getResponseCode());
			return;
		}
		for (Purchase purchase : purchases) {
			checkPurchase(purchase);
		}
	}

	private void checkPurchase(final Purchase purchase) {
		SdkUtil sdkUtil = SdkUtil.getInstance();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("gameId", sdkUtil.gameId);
		params.put("userId", sdkUtil.getUserId());
		params.put("cpOrderId", cpOrderId);
		params.put("sku", sku);
		params.put("purchaseToken", purchase.getPurchaseToken());
		params.put("signature", purchase.getSignature());
		// Signed before paramSign is added, so the signature covers only the other six entries, in
		// key order.
		params.put("paramSign", RequestSigner.sign(params, sdkUtil.clientSecret));
		HttpUtil.request(sdkUtil.googlePayUrl, params, new HttpCallback() {
			@Override
			public void onResponse(String response, int statusCode) {
				Logger.debug("google pay check " + response);
				try {
					JSONObject json = new JSONObject(response);
					if ("1".equals(json.getString("Status"))) {
						// Consuming lets the same sku be bought again. Its result is only logged,
						// and trackPayment below runs without waiting for it.
						billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
								new ConsumeResponseListener() {
									@Override
									public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
										Logger.debug("google pay consumed " + billingResult.getResponseCode());
									}
								});
						// price comes from the portal's answer, not from Play.
						AnalyticsHelper.getCachedInstance().trackPayment(activity, sku, json.getString("price"), purchase.getOrderId());
					} else {
						new MessageDialogs().showMessage(activity, json.getString("msg"));
					}
				} catch (JSONException e) {
					new MessageDialogs().showMessage(activity, e.getMessage());
				}
			}

			@Override
			public void onError(RequestError error, Exception e, int statusCode) {
				// On this path the purchase is neither consumed nor tracked.
				Logger.debug("google pay check network error");
			}
		});
	}
}
