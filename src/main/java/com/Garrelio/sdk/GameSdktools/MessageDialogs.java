/*
 * Each call builds a new toast or dialog on the given activity; the id variants resolve a string
 * resource first.
 */
package com.Garrelio.sdk.GameSdktools;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

/**
 * show/showRes: a toast; showMessage/showMessageById: a dialog with an OK button.
 */
public class MessageDialogs {

	public void show(Activity activity, String message) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}

	public void showRes(Activity activity, int resId) {
		show(activity, activity.getString(resId));
	}

	public void showMessage(Activity activity, String message) {
		// A null listener leaves the OK button to just close the dialog.
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}

	public void showMessageById(Activity activity, int resId) {
		showMessage(activity, activity.getString(resId));
	}
}
