/*
 * Drives the SDK's full-screen login flow. The constructor reads the game id and signing secret
 * from the SdkUtil singleton, then builds and shows the login dialog, whose buttons lead to
 * account login, registration, account binding, visitor login, Facebook login and the privacy
 * page. Each server call fills a parameter map, adds a paramSign computed with appKey, posts it
 * through HttpUtil and treats a JSON reply whose Status is "1" as success; any other reply shows
 * its msg. Successful logins save the returned Sdkuid, pass it to the LoginListener, record
 * analytics and dismiss the current dialog. The register and bind dialogs replace the login dialog
 * and restore it on cancel, so loginDialog must already exist when they open.
 */
package com.Garrelio.sdk.LoginGameUI;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;

import com.Garrelio.sdk.EplaySdk;
import com.Garrelio.sdk.GameSdktools.AnalyticsHelper;
import com.Garrelio.sdk.GameSdktools.ClickUtil;
import com.Garrelio.sdk.GameSdktools.SdkUtil;
import com.Garrelio.sdk.GameSdktools.HttpCallback;
import com.Garrelio.sdk.GameSdktools.HttpUtil;
import com.Garrelio.sdk.GameSdktools.LoadingGameUtil;
import com.Garrelio.sdk.GameSdktools.Logger;
import com.Garrelio.sdk.GameSdktools.MessageDialogs;
import com.Garrelio.sdk.GameSdktools.RequestSigner;
import com.Garrelio.sdk.callback.LoginListener;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import network.RequestError;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录框实现
 */
public class LoginDialogManager {

    /**
     * Receives the Sdkuid on every successful login path: account, register, Facebook and visitor.
     * It is never called after a bind.
     */
    public LoginListener listener;
    public Activity activity;
    /**
     * Built by the constructor and reused afterwards. The register and bind flows hide it and call
     * show on this same instance again.
     */
    public Dialog loginDialog;
    /**
     * Replaced by a new Dialog each time showRegisterDialog runs, along with the edit fields read
     * from it.
     */
    public Dialog regDialog;
    public Dialog bindDialog;
    public EditText userNameEdit;
    public EditText passwordEdit;
    public EditText regUserNameEdit;
    public EditText regPasswordEdit;
    public Button loginButton;
    public CheckBox agreeCheckBox;
    public Button regButton;
    public Button regConfirmButton;
    /**
     * Read once at construction and used only as the key for RequestSigner.sign on every request.
     */
    public String appKey;
    public String appId;
    public Button fbLoginButton;
    public Button visitorLoginButton;
    /**
     * Shared toaster for server messages and exceptions; the length checks create their own
     * MessageDialogs instead.
     */
    public MessageDialogs messageToaster;
    public Button bindConfirmButton;
    public EditText bindUserNameEdit;
    public EditText bindPasswordEdit;
    public ImageView bindBackView;
    public ImageView regCancelView;
    public ImageView bindClickView;
    public TextView serviceTextView;

    /**
     * appId and appKey are read before showLoginDialog because the handlers it installs sign
     * requests with them. The dialog appears as a side effect of construction.
     */
    public LoginDialogManager(Activity activity, LoginListener listener) {
        this.activity = activity;
        this.listener = listener;
        messageToaster = new MessageDialogs();
        appId = SdkUtil.getInstance().gameId;
        appKey = SdkUtil.getInstance().clientSecret;
        showLoginDialog();
    }

    /**
     * Takes the raw Graph reply from facebookLogin or loginWithFacebookToken, extracts
     * token_for_business and posts it with gameId to facebookLoginUrl. If that field is missing,
     * JSONException is thrown before any request is sent, and its message is shown instead.
     */
    private void bindFacebookToken(String graphResponse) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", appId);
        try {
            JSONObject json = new JSONObject(graphResponse);
            String tokenForBusiness = json.getString("token_for_business");
            params.put("token", tokenForBusiness);
            // The signature is computed over the map as it stands at this call, so it is put after
            // gameId and token.
            params.put("paramSign", RequestSigner.sign(params, appKey));

            String facebookLoginUrl = SdkUtil.getInstance().facebookLoginUrl;
            HttpUtil.post(facebookLoginUrl, params, new HttpCallback() {

                @Override
                public void onResponse(String result, int responseCode) {
                    Logger.info("关联Facebook返回结果： " + result);
                    // A null body ends the callback silently: no message is shown and the login
                    // dialog stays open.
                    if (result == null) {
                        return;
                    }
                    try {
                        JSONObject json = new JSONObject(result);
                        String status = json.getString("Status");
                        if (status.equals("1")) {
                            final String uid = json.getString("Sdkuid");
                            // On success the uid is saved through SdkUtil before the listener is
                            // told. Analytics are recorded with an empty second argument, and only
                            // then is the login dialog closed.
                            SdkUtil.getInstance().saveUserId(uid);
                            listener.onLogin(uid);
                            AnalyticsHelper.getCachedInstance().trackLogin(activity, uid, "");
                            AnalyticsHelper.getCachedInstance().trackUser(activity, uid, "");
                            loginDialog.dismiss();

                        } else {
                            String msg = json.getString("msg");
                            messageToaster.show(activity, msg);
                        }
                    } catch (JSONException e) {
                        messageToaster.show(activity, e.getMessage());
                    }
                }

                @Override
                public void onError(RequestError status, Exception e, int responseCode) {
                    messageToaster.show(activity, e.getMessage());
                }
            });
        } catch (JSONException e) {
            messageToaster.show(activity, e.getMessage());
        }
    }

    /**
     * 账号绑定
     */
    public void submitBind() {
        // Validates the bind dialog's fields, then posts the username, encoded password and device
        // id to bindUrl. On success it stores the username, closes the bind dialog and returns to
        // the login dialog without notifying the listener, so the player still has to log in
        // afterwards.
        Map<String, String> params = new HashMap<>();
        params.put("gameId", appId);

        // Both fields are trimmed before the length checks. For example, "  abcd  " counts as the
        // four-character name "abcd", and surrounding spaces never reach the server.
        final String usernameStr = bindUserNameEdit.getText().toString().trim();
        final String passwordStr = bindPasswordEdit.getText().toString().trim();
        // Usernames must be 4 to 16 characters: "abc" (3) and any 17-character name are rejected
        // with a localized tip, and no request is made.
        if (usernameStr.length() < 4 || usernameStr.length() > 16) {
            MessageDialogs messageDialog = new MessageDialogs();
            String lengthTip = SdkUtil.getInstance().getString(StringIds.user_input_username_tips);
            messageDialog.show(activity, lengthTip);
            return;
        }

        // Passwords must be 6 to 16 characters after trimming: "12345" fails and "123456" passes.
        if (passwordStr.length() < 6 || passwordStr.length() > 16) {
            MessageDialogs messageDialog = new MessageDialogs();
            String lengthTip = SdkUtil.getInstance().getString(StringIds.user_input_pwd_tips);
            messageDialog.show(activity, lengthTip);
            return;
        }

        // Only SdkUtil's encoded form of the password goes into the request. The plain trimmed
        // value stays in passwordStr for the success handler.
        final String psw = SdkUtil.getInstance().encode(passwordStr);

        params.put("userName", usernameStr);
        params.put("pwd", psw);

        String deviceId = SdkUtil.getInstance().getDeviceId(activity);
        params.put("deviceId", deviceId);
        params.put("paramSign", RequestSigner.sign(params, appKey));

        String bindUrl = SdkUtil.getInstance().bindUrl;
        HttpUtil.post(bindUrl, params, new HttpCallback() {
            @Override
            public void onResponse(String result, int responseCode) {
                Logger.debug("result===" + result);
                if (result == null) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(result);
                    String status = json.getString("Status");
                    if (status.equals("1")) {
                        // The dialog shown next is the existing login dialog, so its username
                        // field keeps its current text. The newly saved name is loaded only when
                        // showLoginDialog builds a new dialog.
                        saveCredentials(usernameStr, passwordStr);
                        bindDialog.dismiss();
                        loginDialog.show();
                    } else {
                        String msg = json.getString("msg");
                        messageToaster.show(activity, msg);
                    }

                } catch (JSONException e) {
                    messageToaster.show(activity, e.getMessage());
                }

            }

            @Override
            public void onError(RequestError status, Exception exception, int responseCode) {
                messageToaster.show(activity, exception.getMessage());
            }
        });
    }


    /**
     * Builds a new bind dialog on every call and replaces bindDialog and its field references, so
     * submitBind always reads the fields of the dialog currently on screen.
     */
    public void showBindDialog() {
        bindDialog = new Dialog(activity, StyleIds.Dialog_Fullscreen);
        bindDialog.getWindow().getAttributes().windowAnimations = StyleIds.dialogAnim;
        bindDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once content has been added.
        bindDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bindDialog.setContentView(LayoutIds.bind_vistor);

        bindConfirmButton = bindDialog.findViewById(ViewIds.btn_bind_login);
        bindBackView = bindDialog.findViewById(ViewIds.back_login);

        bindConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBind();
            }
        });

        bindBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back makes no server call; it only swaps dialogs and depends on loginDialog
                // having been built by the constructor.
                bindDialog.dismiss();
                loginDialog.show();
            }
        });

        bindUserNameEdit = bindDialog.findViewById(ViewIds.edt_bind_name);
        bindPasswordEdit = bindDialog.findViewById(ViewIds.edt_bind_psw);

        // With cancel disabled, the back key cannot close the dialog, so the player can leave it
        // only through its own buttons.
        bindDialog.setCancelable(false);
        // On a finishing activity the dialog is built and wired but never displayed.
        if (!activity.isFinishing()) {
            bindDialog.show();
        }
    }

    /**
     * Chooses between a fresh Facebook login and reusing the stored token. With no current token,
     * or an expired one, it starts a login with email and public_profile read permissions and
     * registers a callback on EplaySdk.callbackManager. That callback only logs a cancel, shows
     * errors and leads to loginWithFacebookToken on success. With a valid token it goes straight
     * to the Graph query and bindFacebookToken.
     */
    public void facebookLogin() {
        if (AccessToken.getCurrentAccessToken() == null || AccessToken.getCurrentAccessToken().isExpired()) {
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email",
                    "public_profile"));

            Logger.print("注册facebook callback");
            LoginManager.getInstance().registerCallback(EplaySdk.callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onCancel() {
                    Logger.debug("facebook login cancel");
                }

                @Override
                public void onError(FacebookException error) {
                    Logger.debug("facebook login error" + error);
                    new MessageDialogs().show(activity, error.getMessage());
                }

                @Override
                public void onSuccess(LoginResult loginResult) {
                    loginWithFacebookToken();
                }

            });

        } else {

            // The Graph request asks only for token_for_business, the one field bindFacebookToken
            // reads. The log line below masks the token.
            final String facebookUrl = "https://graph.facebook.com/me?fields=token_for_business&access_token=" + AccessToken.getCurrentAccessToken().getToken();

            Logger.debug("access_token=***");
            HttpUtil.get(facebookUrl, new HttpCallback() {

                @Override
                public void onResponse(String response, int responseCode) {
                    Logger.print("fb登录的response=" + response);
                    bindFacebookToken(response);
                }

                @Override
                public void onError(RequestError status, Exception exception, int responseCode) {
                    Logger.print("facebook第二次登录 onError,exception" + exception);
                    messageToaster.show(activity, exception.getMessage());
                }
            });

        }
    }

    /**
     * Asks the server for the policy address by gameId, decodes the returned url field with
     * SdkUtil.decode and opens it in LoadingGameUtil under the loadUrl extra. Network errors are
     * ignored and JSON errors are only logged, so a failed lookup leaves the player on the login
     * dialog with no message.
     */
    public void showPrivacyPolicy() {
        Map<String, String> params = new HashMap<>();
        // gameId is read from the singleton again rather than taken from appId, and this request
        // carries no paramSign.
        String gameId = SdkUtil.getInstance().gameId;
        params.put("gameId", gameId);
        String policyUrl = SdkUtil.getInstance().privacyUrl;
        HttpUtil.post(policyUrl, params, new HttpCallback() {

            @Override
            public void onResponse(String result, int responseCode) {
                Logger.print(result);
                if (result == null) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(result);
                    String data = json.getString("url");

                    String url = SdkUtil.getInstance().decode(data);
                    Intent intent = new Intent(activity, LoadingGameUtil.class);
                    intent.putExtra("loadUrl", url);
                    activity.startActivity(intent);

                } catch (JSONException e) {
                    Logger.print("prrvacy" + e.getMessage());
                }
            }

            @Override
            public void onError(RequestError status, Exception exception, int responseCode) {

            }
        });
    }

    /**
     * Builds the main dialog, fills in the username from saved preferences and wires every entry
     * point. The service text opens the policy, and the Facebook, visitor and login buttons are
     * debounced through ClickUtil.isFastClick. The register and bind links close this dialog
     * before opening theirs.
     */
    public void showLoginDialog() {
        loginDialog = new Dialog(activity, StyleIds.Dialog_Fullscreen);
        loginDialog.getWindow().getAttributes().windowAnimations = StyleIds.dialogAnim;
        loginDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loginDialog.setContentView(LayoutIds.user_login);
        fbLoginButton = loginDialog.findViewById(ViewIds.btn_fb_login);//facebook登陆
        visitorLoginButton = loginDialog.findViewById(ViewIds.btn_vistor_login);

        userNameEdit = loginDialog.findViewById(ViewIds.edt_general_name);
        passwordEdit = loginDialog.findViewById(ViewIds.edt_psw);
        serviceTextView = loginDialog.findViewById(ViewIds.btn_log_user_service);

        // restoreSavedAccount writes into userNameEdit, so it has to run after that field is
        // looked up above.
        restoreSavedAccount();
        loginButton = loginDialog.findViewById(ViewIds.btn_login);
        agreeCheckBox = loginDialog.findViewById(ViewIds.reg_service);
        regButton = loginDialog.findViewById(ViewIds.btn_reg);
        bindClickView = loginDialog.findViewById(ViewIds.setClick);

        serviceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPrivacyPolicy();
            }
        });

        fbLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                facebookLogin();
            }
        });

        visitorLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                visitorLogin();
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Account login needs the agreement box ticked; the Facebook and visitor buttons
                // do not check it.
                if (agreeCheckBox.isChecked()) {
                    submitLogin();
                } else {
                    messageToaster.showRes(activity, StringIds.agree_text);
                }
            }
        });

        regButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the three login buttons, the register and bind links skip the fast-click
                // check, and each click builds a fresh dialog.
                loginDialog.dismiss();
                showRegisterDialog();
            }
        });

        bindClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                showBindDialog();
            }
        });
        loginDialog.setCancelable(false);
        if (!activity.isFinishing()) {
            loginDialog.show();
        }
    }

    /**
     * Reads userName from the private "login" preferences that saveCredentials writes. The empty
     * default, or any stored name shorter than four characters, leaves the field untouched, which
     * matches the minimum the login check enforces.
     */
    public void restoreSavedAccount() {
        SharedPreferences sp = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        String username = sp.getString("userName", "");
        if (username.length() >= 4) {
            userNameEdit.setText(username);
        }
    }

    /**
     * Reached from the Facebook success callback, when the current access token is expected to be
     * set. It fetches token_for_business and hands the raw reply to bindFacebookToken, the same
     * path facebookLogin takes when a valid token already exists.
     */
    public void loginWithFacebookToken() {
        final String facebookUrl = "https://graph.facebook.com/me?fields=token_for_business&access_token=" + AccessToken.getCurrentAccessToken().getToken();
        Logger.debug("LOin-loin4fb-facebookUrl");
        HttpUtil.get(facebookUrl, new HttpCallback() {

            @Override
            public void onResponse(String response, int responseCode) {
                Logger.print("LogDialog->loginfb,返回=" + response);
                bindFacebookToken(response);
            }

            @Override
            public void onError(RequestError status, Exception exception, int responseCode) {
                messageToaster.show(activity, exception.getMessage());
            }
        });
    }

    /**
     * 注册
     */
    public void submitRegister() {
        // Uses the same validation and request shape as submitBind, posted to regUrl, but success
        // logs the player in directly. The uid is saved, the listener notified, analytics
        // recorded, the username stored and the register dialog closed. The login dialog was
        // dismissed when this one opened, so no dialog remains on screen.
        Map<String, String> params = new HashMap<>();
        final String usernameStr = regUserNameEdit.getText().toString().trim();
        final String passwordStr = regPasswordEdit.getText().toString().trim();

        params.put("gameId", appId);

        if (usernameStr.length() < 4 || usernameStr.length() > 16) {
            MessageDialogs messageDialog = new MessageDialogs();
            String lengthTip = SdkUtil.getInstance().getString(StringIds.user_input_username_tips);
            messageDialog.show(activity, lengthTip);
            return;

        }

        if (passwordStr.length() < 6 || passwordStr.length() > 16) {
            MessageDialogs messageDialog = new MessageDialogs();
            String lengthTip = SdkUtil.getInstance().getString(StringIds.user_input_pwd_tips);
            messageDialog.show(activity, lengthTip);
            return;

        }

        final String psw = SdkUtil.getInstance().encode(passwordStr);

        params.put("userName", usernameStr);
        params.put("pwd", psw);

        String deviceId = SdkUtil.getInstance().getDeviceId(activity);
        params.put("deviceId", deviceId);
        params.put("paramSign", RequestSigner.sign(params, appKey));
        String regUrl = SdkUtil.getInstance().regUrl;

        HttpUtil.post(regUrl, params, new HttpCallback() {

            @Override
            public void onResponse(String result, int responseCode) {

                Logger.debug("result===" + result);
                if (result == null) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(result);

                    String status = json.getString("Status");
                    if (status.equals("1")) {

                        String uid = json.getString("Sdkuid");
                        SdkUtil.getInstance().saveUserId(uid);
                        listener.onLogin(uid);
                        AnalyticsHelper.getCachedInstance().trackLogin(activity, uid, "");
                        AnalyticsHelper.getCachedInstance().trackUser(activity, uid, "");
                        saveCredentials(usernameStr, passwordStr);
                        regDialog.dismiss();

                    } else {
                        String msg = json.getString("msg");
                        messageToaster.show(activity, msg);
                    }

                } catch (JSONException e) {
                    messageToaster.show(activity, e.getMessage());
                }

            }

            @Override
            public void onError(RequestError status, Exception exception, int responseCode) {
                messageToaster.show(activity, exception.getMessage());
            }
        });
    }

    /**
     * 登录
     */
    public void submitLogin() {
        // Checks the login fields with the same limits as registration and posts the username and
        // encoded password to userLoginUrl. Unlike register and bind, this request sends no
        // deviceId. A rejection or malformed JSON shows a message and keeps the dialog open for
        // another attempt.
        Map<String, String> params = new HashMap<>();
        params.put("gameId", appId);

        final String usernameStr = userNameEdit.getText().toString().trim();
        final String passwordStr = passwordEdit.getText().toString().trim();

        if (usernameStr.length() < 4 || usernameStr.length() > 16) {
            MessageDialogs messageDialog = new MessageDialogs();
            String lengthTip = SdkUtil.getInstance().getString(StringIds.user_input_username_tips);
            messageDialog.show(activity, lengthTip);
            return;

        }

        if (passwordStr.length() < 6 || passwordStr.length() > 16) {
            MessageDialogs messageDialog = new MessageDialogs();
            String lengthTip = SdkUtil.getInstance().getString(StringIds.user_input_pwd_tips);
            messageDialog.show(activity, lengthTip);
            return;

        }

        final String psw = SdkUtil.getInstance().encode(passwordStr);

        params.put("userName", usernameStr);
        params.put("pwd", psw);

        params.put("paramSign", RequestSigner.sign(params, appKey));

        String userLoginUrl = SdkUtil.getInstance().userLoginUrl;
        HttpUtil.post(userLoginUrl, params, new HttpCallback() {
            @Override
            public void onResponse(String result, int responseCode) {

                Logger.debug("result===" + result);
                if (result == null) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(result);

                    String status = json.getString("Status");
                    if (status.equals("1")) {

                        String uid = json.getString("Sdkuid");
                        SdkUtil.getInstance().saveUserId(uid);
                        listener.onLogin(uid);
                        AnalyticsHelper.getCachedInstance().trackLogin(activity, uid, "");
                        AnalyticsHelper.getCachedInstance().trackUser(activity, uid, "");
                        // The username is stored only after the server accepts it, so a failed
                        // attempt never overwrites the remembered name.
                        saveCredentials(usernameStr, passwordStr);
                        loginDialog.dismiss();
                    } else {
                        String msg = json.getString("msg");
                        messageToaster.show(activity, msg);
                    }

                } catch (JSONException e) {
                    messageToaster.show(activity, e.getMessage());
                }
            }

            @Override
            public void onError(RequestError status, Exception exception, int responseCode) {
                messageToaster.show(activity, exception.getMessage());
            }
        });
    }

    /**
     * Writes only the username, under userName in the private "login" preferences, and removes any
     * userPwd entry; the password argument is never written. commit writes synchronously, so the
     * next restoreSavedAccount sees the new name.
     */
    public void saveCredentials(String username, String password) {
        SharedPreferences sp = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userName", username);
        editor.remove("userPwd");
        editor.commit();
    }

    /**
     * Mirrors showBindDialog with the register layout. Confirm runs submitRegister against this
     * new instance's fields, and cancel returns to the login dialog.
     */
    public void showRegisterDialog() {
        regDialog = new Dialog(activity, StyleIds.Dialog_Fullscreen);
        regDialog.getWindow().getAttributes().windowAnimations = StyleIds.dialogAnim;
        regDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        regDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        regDialog.setContentView(LayoutIds.user_reg);

        regConfirmButton = regDialog.findViewById(ViewIds.btn_reg_login);
        regCancelView = regDialog.findViewById(ViewIds.btn_reg_login_cancel);

        regConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRegister();
            }
        });

        regCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDialog.dismiss();
                loginDialog.show();
            }
        });

        regUserNameEdit = regDialog.findViewById(ViewIds.edt_reg_general_name);
        regPasswordEdit = regDialog.findViewById(ViewIds.edt_reg_psw);

        regDialog.setCancelable(false);
        if (!activity.isFinishing()) {
            regDialog.show();
        }
    }

    /**
     * Logs in by device alone. An empty device id stops here with a "network error" message;
     * otherwise gameId and deviceId are signed and posted to visitorLoginUrl. Success follows the
     * usual uid, listener and analytics steps but saves no credentials, then shows a notice urging
     * the player to bind an account and password.
     */
    public void visitorLogin() {
        String deviceId = SdkUtil.getInstance().getDeviceId(activity);
        if ("".equals(deviceId)) {
            messageToaster.show(activity, "network error");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("gameId", appId);
        params.put("deviceId", deviceId);
        params.put("paramSign", RequestSigner.sign(params, appKey));
        String visitorLoginUrl = SdkUtil.getInstance().visitorLoginUrl;
        HttpUtil.post(visitorLoginUrl, params, new HttpCallback() {
            @Override
            public void onResponse(String result, int responseCode) {
                if (result == null) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(result);

                    String status = json.getString("Status");
                    if (status.equals("1")) {

                        String uid = json.getString("Sdkuid");
                        SdkUtil.getInstance().saveUserId(uid);
                        listener.onLogin(uid);
                        AnalyticsHelper.getCachedInstance().trackLogin(activity, uid, "");
                        AnalyticsHelper.getCachedInstance().trackUser(activity, uid, "");
                        loginDialog.dismiss();
                        String visitorTip = "您當前是遊戲登入,為了避免賬號丟失,請綁定賬號和密碼";
                        messageToaster.show(activity, visitorTip);
                    } else {
                        String msg = json.getString("msg");
                        messageToaster.show(activity, msg);
                    }

                } catch (JSONException e) {
                    messageToaster.show(activity, e.getMessage());
                }
            }

            @Override
            public void onError(RequestError status, Exception exception, int responseCode) {
                messageToaster.show(activity, exception.getMessage());
            }
        });
    }
}
