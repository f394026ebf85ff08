/*
 * Stand-in for Google Play Billing's BillingClient (called members only). Nothing is paid: a
 * billing flow ends as cancelled by the buyer, unless a test's own call to setTestPurchase gives
 * the purchase that the next flow returns. Consumed purchase tokens are kept in consumedTokens.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

	public static final class BillingResponseCode {
		public static final int OK = 0;
		public static final int USER_CANCELED = 1;
	}

	public static final class ProductType {
		public static final String INAPP = "inapp";
	}

	public static final List<String> consumedTokens = new ArrayList<String>();
	private static Purchase testPurchase;
	private final PurchasesUpdatedListener listener;

	private BillingClient(PurchasesUpdatedListener listener) {
		this.listener = listener;
	}

	public static void setTestPurchase(Purchase purchase) {
		testPurchase = purchase;
	}

	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	public static final class Builder {
		private PurchasesUpdatedListener listener;

		public Builder setListener(PurchasesUpdatedListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder enablePendingPurchases() {
			return this;
		}

		/**
		 * Builds with no checks; Play Billing's build() throws if no listener was set or
		 * enablePendingPurchases was not called.
		 */
		public BillingClient build() {
			return new BillingClient(listener);
		}
	}

	public void startConnection(BillingClientStateListener stateListener) {
		stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
	}

	public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
		List<ProductDetails> details = new ArrayList<ProductDetails>();
		for (QueryProductDetailsParams.Product product : params.productList) {
			details.add(new ProductDetails());
		}
		detailsListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
	}

	public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
		Purchase purchase = testPurchase;
		testPurchase = null;
		if (purchase == null) {
			// The listener runs before launchBillingFlow returns; Play Billing calls it later,
			// once the buyer has acted.
			listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
		} else {
			listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
		}
		return new BillingResult(BillingResponseCode.OK);
	}

	public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
		// Any token is consumed with OK; Play Billing refuses a token for an item that is not
		// owned.
		consumedTokens.add(params.getPurchaseToken());
		consumeListener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.getPurchaseToken());
	}
}
