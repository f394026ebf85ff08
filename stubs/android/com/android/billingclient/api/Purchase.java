/*
 * Stand-in for Google Play Billing's Purchase: the purchase's JSON and its signature.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

	private final JSONObject json;
	private final String signature;

	public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
		this.json = new JSONObject(jsonPurchaseInfo);
		this.signature = signature;
	}

	public String getOrderId() {
		return json.optString("orderId");
	}

	public String getPurchaseToken() {
		return json.optString("purchaseToken");
	}

	public String getSignature() {
		return signature;
	}
}
