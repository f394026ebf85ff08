/*
 * Builds the full-screen update dialog from the init_down layout and wires its two buttons.
 * showUpdatePrompt and showUpdateNotice differ only in the required flag. With it, OK leaves the
 * dialog up and the cancel button is hidden; without it, both buttons close the dialog. Either
 * way, OK asks SdkUtil to open the store page for packname.
 */
package com.Garrelio.sdk.LoginGameUI;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import com.Garrelio.sdk.GameSdktools.SdkUtil;

/**
 * Update dialogs on init_down: the prompt can be closed; the notice is a required update, with no
 * cancel, and stays up.
 */
public class LoginDialogs {

    public Activity activity;
    /**
     * Holds the dialog built last; each show call replaces it.
     */
    public Dialog updateDialog;

    public LoginDialogs(Activity activity) {
        this.activity = activity;
    }

    public void showUpdatePrompt(String message, String btnOk, String cancelBtn, String packname) {
        showUpdateDialog(message, btnOk, cancelBtn, packname, false);
    }

    public void showUpdateNotice(String message, String btnOk, String cancelBtn, String packname) {
        showUpdateDialog(message, btnOk, cancelBtn, packname, true);
    }

    private void showUpdateDialog(String message, String btnOk, String cancelBtn, final String packname, final boolean required) {
        updateDialog = new Dialog(activity, StyleIds.Dialog_Fullscreen);
        updateDialog.getWindow().getAttributes().windowAnimations = StyleIds.dialogAnim;
        // Requesting a window feature has to come before setContentView, which otherwise throws.
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialog.setContentView(LayoutIds.init_down);
        ((TextView) updateDialog.findViewById(ViewIds.message)).setText(message);
        TextView okView = updateDialog.findViewById(ViewIds.btn_ok);
        TextView cancelView = updateDialog.findViewById(ViewIds.btn_cancel);
        okView.setText(btnOk);
        cancelView.setText(cancelBtn);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A required update dismisses nothing, so the notice is still up when the player
                // comes back from the store.
                if (!required) {
                    updateDialog.dismiss();
                }
                SdkUtil.getInstance().openMarket(activity, packname);
            }
        });
        if (required) {
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateDialog.dismiss();
                }
            });
        }
        // The back key and outside touches can't close it, so the buttons are the only way out,
        // and a required notice has none.
        updateDialog.setCancelable(false);
        // Skipped when the activity is finishing, since its window may already be gone.
        if (!activity.isFinishing()) {
            updateDialog.show();
        }
    }
}
