/*
 * Stand-in for the Facebook SDK's AppEventsLogger (called members only): it keeps the events,
 * purchases ("amount currency") and user id that it is given instead of sending them.
 */
package com.facebook.appevents;

import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {

	public static final List<String> events = new ArrayList<String>();
	public static final List<String> purchases = new ArrayList<String>();
	private static String userId;

	public static AppEventsLogger newLogger(Context context) {
		return new AppEventsLogger();
	}

	public static void setUserID(String userID) {
		userId = userID;
	}

	public static String getUserID() {
		return userId;
	}

	public void logEvent(String eventName) {
		events.add(eventName);
	}

	public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
		// Kept apart from events, whereas the Facebook SDK logs a purchase as an
		// fb_mobile_purchase event.
		purchases.add(purchaseAmount.toPlainString() + " " + currency.getCurrencyCode());
	}
}
