/*
 * Fills the activity with a WebView that loads the url passed in the loadUrl extra.
 */
package com.Garrelio.sdk.GameSdktools;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import app.res.ViewIds;

/**
 * Shows the page named by the "loadUrl" extra.
 */
public class LoadingGameUtil extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		// The fixed id lets callers find the WebView through ViewIds.load_view, as LoginTest does.
		webView.setId(ViewIds.load_view);
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("loadUrl"));
	}
}
