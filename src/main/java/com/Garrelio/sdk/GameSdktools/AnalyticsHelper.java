/*
 * Forwards game events to the Facebook app-events logger and to the Adjust tracker, and logs each
 * call through Logger. A lazily created shared instance is kept alongside a static activity field.
 * Every getInstance call overwrites that field, and getCachedInstance later passes it on. The
 * constructor also writes that field.
 */
package com.Garrelio.sdk.GameSdktools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

public class AnalyticsHelper {
	private static Activity activity;
	/**
	 * Replaces the stored activity on every call, even when the instance already exists, so the
	 * latest caller's activity is the one kept.
	 */
	public static AnalyticsHelper getInstance( Activity activity) {
		AnalyticsHelper.activity = activity;
		if (instance == null) {
			synchronized (AnalyticsHelper.class) {
				if (instance == null) {
					instance = new AnalyticsHelper(activity);
				}
			}
		}
		return instance;
	}
	public AnalyticsHelper(Activity activity) {
		AnalyticsHelper.activity = activity;
	}
	/**
	 * Reads a string from the application's manifest meta-data. It returns null when the key is
	 * absent, and also when any exception is thrown, for example when the app has no meta-data
	 * bundle.
	 */
	public static String readMetaData(Context context, String key){
		String value=null;
		try {
			ApplicationInfo applicationInfo=context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			value=applicationInfo.metaData.getString(key);
		}catch (Exception e){
			e.printStackTrace();
		}
		return value;
	}
	private static AnalyticsHelper instance;
	/**
	 * Builds the instance from whichever activity was last stored, which is null if getInstance
	 * was never called.
	 */
	public static AnalyticsHelper getCachedInstance() {
		if (instance == null) {
			synchronized (AnalyticsHelper.class) {
				if (instance == null) {
					AnalyticsHelper.getInstance(activity);
				}
			}
		}
		return instance;
	}
	
	
	public void trackLogin(Context context,String name, String param) {

			Logger.logTagError("appflyer登录name="+name);

			AppEventsLogger logger = AppEventsLogger.newLogger(context);
			logger.logEvent("name");
			// The second event name is read from the SdkUtil singleton.
			logger.logEvent(SdkUtil.getInstance().completeLoginEvent);
	}
	
	public void trackUser(Context context,String uid, String param) {
		Logger.logTagError("trackUser uid="+uid);
		// Sets the user id on the Facebook logger class as a whole; context and param are not
		// read.
		AppEventsLogger.setUserID(uid);
	}

	public void trackPayment(Context context,String productId,String price,String payCode) {
		//跟踪付款状态
		Logger.logTagError("payTrack==="+price);
		// price must parse as a decimal: new BigDecimal throws NumberFormatException on text such
		// as "$1", this is not caught, and then neither event is sent. Revenue is always USD, e.g.
		// "4.99" logs a 4.99 USD purchase.
		AppEventsLogger.newLogger(context).logPurchase(new BigDecimal(price), Currency.getInstance("USD"));
		// The Adjust event token is the payEvent meta-data value, which is null when that key is
		// missing.
		String payEventToken=readMetaData(context,"payEvent");
		Logger.debug("payEvent==="+payEventToken);
		AdjustEvent adjustEvent = new AdjustEvent(payEventToken);
		adjustEvent.setRevenue(new Double(price), "USD");
		Adjust.trackEvent(adjustEvent);

	}
	
	public void trackRegister(Context context,String name, String param) {

		Logger.logTagError("appflyer注册name="+name);
		// Creates a logger but logs no event.
		AppEventsLogger.newLogger(context);
	}

}
