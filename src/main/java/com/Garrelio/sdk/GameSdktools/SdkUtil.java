/*
 * Central SDK singleton that reads the game id, Facebook app id and client secret from manifest
 * meta-data and builds endpoint URLs from a decoded base URL. It runs version-check, red-point,
 * order and role-saving requests through HttpUtil. Signed requests add a paramSign that
 * RequestSigner computes from the earlier parameters and the client secret. Replies are JSON with
 * a Status field, and their results go into the "login" SharedPreferences or become dialogs and
 * intents. init must be given an Activity before getInstance, because appContext is cast to
 * Activity and used to start activities.
 */
package com.Garrelio.sdk.GameSdktools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.Garrelio.sdk.Sdkservice.FloatService;
import com.Garrelio.sdk.PaymentHandler;
import com.Garrelio.sdk.LoginGameUI.LoginDialogs;
import com.Garrelio.sdk.callback.Completion;
import com.Garrelio.sdk.callback.ResultListener;
import com.Garrelio.sdk.callback.SdkListener;
import com.Garrelio.sdk.event.FloatCallback;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;
import network.RequestError;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
public class SdkUtil {

	/**
	 * Created by init, also when getInstance calls it, and cleared by clearInstance.
	 */
	private static SdkUtil instance;
	/**
	 * Context from the latest init call. Dialogs, runOnUiThread and startActivity all go through
	 * it, so it has to be an Activity.
	 */
	public static Context appContext;

	/**
	 * Filled from the decoded UGAMURL meta-data; it stays empty if a required meta-data key is
	 * missing.
	 */
	public String baseUrl = "";
	public String gameId;
	public String facebookAppId;
	public String clientSecret;
	/**
	 * Maps action keys to decoded action names, which become the a= query value of each endpoint.
	 */
	public HashMap<String, String> apiActions;
	public String userLoginUrl;
	public String visitorLoginUrl;
	public String facebookLoginUrl;
	public String googlePayUrl;
	public String googleOrderUrl;
	public String saveRoleUrl;
	public String checkVersionUrl;
	public String redPointUrl;
	public String updateUserUrl;
	/**
	 * Kept in a field so its button handlers can dismiss it; each showTipDialog call replaces it.
	 */
	public Dialog tipDialog;
	/**
	 * Replaced on each showPayDialog call and dismissed by its buttons.
	 */
	public Dialog payDialog;
	public String privacyUrl;
	public String regUrl;
	public String bindUrl;
	/**
	 * Facebook event name logged by AnalyticsHelper.trackLogin.
	 */
	public String completeLoginEvent = "fb_mobile_complete_login";
	public SdkListener listener;
	/**
	 * Static and set only in the constructor. fetchRedPoint and saveRoleInfo write through it, so
	 * it is null if the singleton was built without a context.
	 */
	private static SharedPreferences prefs;

	private SdkUtil() {
	}

	/**
	 * A null context returns an instance whose meta-data fields, URLs, apiActions and prefs stay
	 * null.
	 */
	private SdkUtil(Context context) {
		if (context==null){
			return;
		}
		prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Logger.debug("");
		gameId=readMetaData(context,"UGAME_ID");
		facebookAppId=readMetaData(context,"FACEBOOK_APP_ID");
		clientSecret=readMetaData(context,"UGAME_CLIENT_SECRET");

		// baseUrl is still "" at this point, so this line always logs an empty URL.
		Logger.logTagError("UgameUtil," + "UGAMURL=" + baseUrl);
		Logger.logTagError("UgameUtil," + "GAME_ID=" + gameId);
		Logger.logTagError("UgameUtil," + "FBAPP_ID=" + facebookAppId );
		// The secret itself is masked and only its presence is logged.
		Logger.logTagError("UgameUtil," + "CLIENT_SECRET=" + (clientSecret == null ? "null" : "***"));
		MessageDialogs msg = new MessageDialogs();
		// A missing key shows a message and returns early, so baseUrl stays "" and every URL field
		// stays null. context must be an Activity for this cast.
		if (gameId == null) {
			msg.showMessage((Activity) context, "游戏ID不能为空");
			return;
		}
		if (facebookAppId == null) {
			msg.showMessage((Activity) context, "Facebook ID 不能为空");
			return;
		}
		if (clientSecret == null) {
			msg.showMessage((Activity) context, "客户端的key不能为空");
			return;
		}

		//这里是请求域名
		baseUrl = readMetaData(context, "UGAMURL");
		// The manifest holds the base URL in encrypted form. decode returns "" when decryption
		// throws, and then every URL starts with PortalApi.php.
		baseUrl = decode(baseUrl);
		// Each action name goes through decode before use.
		apiActions = new HashMap<>();
		apiActions.put("userLogin", decode(""));
		apiActions.put("vistorLogin", decode(""));
		apiActions.put("facebookLogin", decode(""));
		apiActions.put("new_google_pay", decode(""));
		apiActions.put("google_pay_order", decode(""));
		apiActions.put("saveRoleInfo", decode(""));
		apiActions.put("checkVersion", decode(""));
		apiActions.put("showRedPoint", decode(""));
		apiActions.put("updateUser", decode(""));
		apiActions.put("getPrivacy", decode(""));
		apiActions.put("getGameUrl", decode(""));
		apiActions.put("reg", decode(""));
		// Every endpoint has the form baseUrl + "PortalApi.php?a=" + action.
		userLoginUrl = baseUrl + "PortalApi.php" + "?a=" + apiActions.get("userLogin");
		visitorLoginUrl = baseUrl + "PortalApi.php" + "?a=" + apiActions.get("vistorLogin");
		facebookLoginUrl = baseUrl + "PortalApi.php" + "?a=" + apiActions.get("facebookLogin");
		googlePayUrl = baseUrl + "PortalApi.php" + "?a=" + apiActions.get("new_google_pay");
		googleOrderUrl = baseUrl + "PortalApi.php" + "?a=" + apiActions.get("google_pay_order");
		saveRoleUrl = baseUrl + "PortalApi.php" + "?a=" + apiActions.get("saveRoleInfo");
		checkVersionUrl = baseUrl + "PortalApi.php" + "?a=" + apiActions.get("checkVersion");
		redPointUrl = baseUrl + "PortalApi.php" + "?a=" + apiActions.get("showRedPoint");
		updateUserUrl = baseUrl + "PortalApi.php" + "?a=" + apiActions.get("updateUser");
		privacyUrl = baseUrl + "PortalApi.php" + "?a=" + apiActions.get("getPrivacy");
		regUrl = baseUrl + "PortalApi.php" + "?a=" + apiActions.get("reg");
		// Unlike the others, the bind action is written in plain text and not decoded.
		bindUrl = baseUrl + "PortalApi.php" + "?a="+ "userBind";
	}
	/**
	 * Returns null when the key or the meta-data bundle is missing, because any exception is
	 * caught and printed.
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

	/**
	 * Lazily builds the singleton from appContext. If init was never called, that context is null
	 * and the constructor returns an unconfigured instance.
	 */
	public static SdkUtil getInstance() {
		if (instance == null) {
			synchronized (SdkUtil.class) {
				if (instance == null) {
					instance = SdkUtil.init(appContext);
				}
			}
		}
		return instance;
	}

	/**
	 * Returns the manifest versionName, or "" if the package lookup throws NameNotFoundException.
	 */
	public static String getVersionName(Context context) {
		String versionName = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_SIGNATURES);
			versionName = packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * Stores context on every call, but the instance is created only once. Later calls therefore
	 * change appContext without rereading meta-data.
	 */
	public static SdkUtil init(Context context) {
		appContext = context;
		if (instance == null) {
			synchronized (SdkUtil.class) {
				if (instance == null) {
					instance = new SdkUtil(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Encrypts with StringCipher. It returns "" if the cipher throws, so callers cannot tell a
	 * failure from an empty result.
	 */
	public String encode(String param) {
		String result = "";
		try {
			StringCipher cipher = new StringCipher();
			result = cipher.encrypt(param);

		} catch (Exception e) {
			e.printStackTrace();

		}
		return result;
	}

	/**
	 * A null or empty name returns false without a lookup. Otherwise it returns true only if the
	 * package manager finds the package.
	 */
	public boolean isPackageInstalled(Context context, String packageName) {
		if (packageName == null || packageName.isEmpty()) {
			return false;
		}
		PackageInfo pi = null;
		try {
			pi = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (pi == null) {
			return false;
		}
		return true;
	}

	/**
	 * Drops the singleton so the next init or getInstance rebuilds it and rereads meta-data; the
	 * static prefs and appContext are kept.
	 */
	public void clearInstance() {
		SdkUtil.instance = null;
	}

	/**
	 * Inverse of encode through StringCipher. A failure yields "", and later URL and label code
	 * uses that value as is.
	 */
	public String decode(String param) {
		String result = "";
		try {
			StringCipher cipher = new StringCipher();
			result = cipher.decrypt(param);

		} catch (Exception e) {
			e.printStackTrace();

		}
		return result;
	}

	/**
	 * Reads the id written by saveUserId from the login preferences, or "" when none was saved.
	 */
	public String getUserId() {
		String userId = null;

		SharedPreferences preferences = appContext.getSharedPreferences("login", Context.MODE_PRIVATE);
		userId = preferences.getString("userId", "");
		return userId;
	}

	/**
	 * The activity argument is not read; the id lives in appContext's login preferences. The first
	 * call stores a random UUID with commit, and later calls return that same value, also across
	 * restarts.
	 */
	public String getDeviceId(Activity activity) {
		SharedPreferences preferences = appContext.getSharedPreferences("login", Context.MODE_PRIVATE);
		String deviceId = preferences.getString("DeviceId", "");
		if (TextUtils.isEmpty(deviceId)) {
			deviceId = UUID.randomUUID().toString();
			preferences.edit().putString("DeviceId", deviceId).commit();
		}
		return deviceId;
	}

	/**
	 * 获取包签名的KeyHash
	 **/
	public String getKeyHash(Context context) {
		// Returns the Base64 of the SHA-1 digest of the first signing certificate only, because
		// the loop returns on its first pass. It returns "" when there are no signatures or the
		// lookup or digest fails. Base64.DEFAULT appends a newline.
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_SIGNATURES);
			if (info.signatures.length > 0) {
				for (Signature signature : info.signatures) {
					MessageDigest md = MessageDigest.getInstance("SHA");
					md.update(signature.toByteArray());
					String hash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
					Logger.debug("KeyHash:" + hash);
					return hash;
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
		} catch (NoSuchAlgorithmException e) {
		}
		return "";

	}
	/**
	 * Sends game id, app version, package name and device id, signed with the client secret, to
	 * the version-check endpoint. completion runs in both outcomes.
	 */
	public void checkUpdate(final Activity activity, final Completion completion) {
		final HashMap<String, String> params = new HashMap<>();
		params.put("gameId", gameId);
		String version = SdkUtil.getVersionName(activity);
		params.put("version", version);
		String packageName= activity.getPackageName();
		params.put("packname",packageName);
		String deviceId = getDeviceId(activity);
		params.put("deviceId",deviceId);
		String paramSign = RequestSigner.sign(params, clientSecret);
		params.put("paramSign", paramSign);

		HttpUtil.request(checkVersionUrl, params, new HttpCallback() {
			@Override
			public void onResponse(String response, int statusCode) {
				Logger.debug("update res"+response);
				// Called before parsing, so the caller continues even when the reply is malformed
				// or leads to an update dialog.
				completion.onComplete();
				try {
					JSONObject json = new JSONObject(response);
					String status = json.getString("Status");
					// Status "1" means an update exists. Code "100" calls showUpdatePrompt, "101"
					// calls showUpdateNotice, and any other code shows nothing.
					if (status.equals("1")) {
						String code = json.getString("Code");
						String message = json.getString("message");
						String storeUrl = json.getString("btnOk");
						String nextTime = json.getString("cancelBtn");
						String packageName= json.getString("packname");
						final LoginDialogs updateDialog = new LoginDialogs(activity);
						if (code.equals("100")){
							updateDialog.showUpdatePrompt(message,storeUrl,nextTime,packageName);
						}else if(code.equals("101")) {
							updateDialog.showUpdateNotice(message, storeUrl, nextTime, packageName);

						}

					}
				} catch (JSONException e) {
					// Absent fields also land here, because getString throws JSONException for a
					// missing key, not only for malformed JSON.
					MessageDialogs messageDialogs= new MessageDialogs();
					messageDialogs.showMessage(activity, "json error" + e.getMessage());
				}
			}

			@Override
			public void onError(RequestError error, Exception e, int statusCode) {
				completion.onComplete();
			}
		});
	}
	/**
	 * Unlike getKeyHash, it logs the hash of every signing certificate and returns nothing. Lookup
	 * and digest failures are swallowed.
	 */
	public void printKeyHash(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				String hash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
				Logger.debug("KeyHash:" + hash);
			}
		} catch (PackageManager.NameNotFoundException e) {
		} catch (NoSuchAlgorithmException e) {
		}

	}

	/*
	*红点
	 */
	public void fetchRedPoint(final ResultListener resultListener) {
		// Unsigned request carrying the game id and stored user id. The listener gets "1" whenever
		// the reply parses, even when Status is not "1", and "0" on a parse or network error.
		final HashMap<String, String> params = new HashMap<String, String>();
		params.put("gameId", gameId);
		params.put("userId", getUserId());
		HttpUtil.request(redPointUrl, params, new HttpCallback() {
			@Override
			public void onResponse(String response, int statusCode) {
				Logger.logTagError("" + response);
				try {
					JSONObject json = new JSONObject(response);
					String status = json.getString("Status");
					if ("1".equals(status)) {
						String logoFlag = json.getString("logoflag");
						String cusFlag = json.getString("cusflag");
						// On Status "1" both flags are cached in the login preferences through the
						// static prefs.
						SharedPreferences.Editor editor = prefs.edit();
						editor.putString("logoflag", logoFlag);
						editor.putString("cusflag", cusFlag);
						editor.commit();
					}
					resultListener.onResult("1");

				} catch (JSONException e) {
					e.printStackTrace();
					resultListener.onResult("0");
				}
			}

			@Override
			public void onError(RequestError error, Exception e, int statusCode) {
				resultListener.onResult("0");
			}
		});
	}
	/**
	 * Resolves a string resource through appContext, so init must have run.
	 */
	public String getString(int id) {
		return SdkUtil.appContext.getResources().getString(id);

	}
	/**
	 * Tries the Play Store app first. If starting it throws, for example because no store app is
	 * present, it opens the web store page and returns false. That fallback start is not inside a
	 * try.
	 */
	public boolean openMarket(Context context,String packageName) {
		Uri uri = Uri.parse("market://details?id=" + packageName);
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
		marketIntent.setPackage("com.android.vending");
		try {
			context.startActivity(marketIntent);
			return true;
		} catch (Exception e) {
			Logger.warn(e.getMessage());
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
		}
		return false;
	}

	/**
	 * Asks the server which payment route to use for an order. packKeyHash is added after
	 * paramSign is computed, so it travels with the request but is not part of the signed
	 * parameters.
	 */
	public void payOrder(final PaymentHandler paymentHandler, final Activity activity, final String  userId, final String roleId, final String serverId, final String cpOrderId, final String cText, final String sku) {
		final HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		params.put("roleId", roleId);
		params.put("serverId", serverId);
		params.put("cpOrderId", cpOrderId);
		params.put("cText", cText);
		params.put("sku", sku);
		String version = SdkUtil.getVersionName(activity);
		params.put("version", version);
		// Read from the singleton rather than this, which are the same object once init has run.
		String gameId = SdkUtil.getInstance().gameId;
		params.put("gameId", gameId);
		final String packKeyHash = getKeyHash(SdkUtil.appContext);
		String paramSign = RequestSigner.sign(params, clientSecret);
		params.put("paramSign", paramSign);
		params.put("packKeyHash", packKeyHash);
		HttpUtil.request(SdkUtil.getInstance().googleOrderUrl, params, new HttpCallback() {
			@Override
			public void onResponse(String response, int statusCode) {
				Logger.debug("下单支付结果======"+response);
				try {
					JSONObject json = new JSONObject(response);
					String status = json.getString("Status");
					// With Status "1", Code chooses the route. "100" and any unlisted code launch
					// Google billing with the server's sdkSku. "400" opens the returned encoded
					// url, and "500" shows the pay dialog. Any other Status shows the server's
					// msg.
					if ("1".equals(status)) {
						String existSdkSku = json.getString("sdkSku");
						String code = json.getString("Code");
						if (code.equals("100")) {
							Logger.debug("發起google支付1"+cpOrderId);
							paymentHandler.launchGooglePay(activity, cpOrderId, existSdkSku);
							return;
						} else if (code.equals("400")) {
							final String url = json.getString("url");
							SdkUtil.this.openUrl(url);
							return;
						} else if (code.equals("500")) {
							final String url = json.getString("url");
							final String packageName= json.getString("packname");
							final String  packActivity= json.getString("packActivity");
							final String  installText= json.getString("installText");
							String sdkSku = json.getString("paySdkSku");
							// packname, packActivity, installText and url are passed still
							// encoded; showPayDialog decodes them on click.
							SdkUtil.this.showPayDialog(url,packageName,packActivity,installText,cpOrderId,sdkSku);
							return;
						} else {
							Logger.debug("發起google支付2"+cpOrderId);
							paymentHandler.launchGooglePay(activity, cpOrderId, existSdkSku);
						}
					} else {
						String msg= json.getString("msg");
						MessageDialogs messageDialogs= new MessageDialogs();
						messageDialogs.showMessage(activity,msg);
					}
				} catch (JSONException e) {
					MessageDialogs messageDialogs= new MessageDialogs();
					messageDialogs.showMessage(activity,e.getMessage());
				}
			}

			@Override
			public void onError(RequestError error, Exception e, int statusCode) {
				Logger.debug("network error");
				MessageDialogs messageDialogs= new MessageDialogs();
				// e is dereferenced, so onError must get a non-null exception, and getMessage
				// itself may return null.
				messageDialogs.showMessage(activity,e.getMessage());
			}
		});
	}

	/**
	 * context must be an Activity. The listener is stored and immediately receives a new
	 * PaymentHandler bound to that activity.
	 */
	public void initListener(Context context,SdkListener listener) {
		this.listener = listener;
		PaymentHandler paymentHandler = new PaymentHandler((Activity) context);
		listener.onInit(paymentHandler);

	}


	/**
	 * Builds a full-screen, non-cancelable dialog on appContext. Cancel only dismisses it, while
	 * OK dismisses it and then opens the store page for packageName.
	 */
	public void showTipDialog(final String message,final String packageName) {

		tipDialog = new Dialog(appContext, StyleIds.Dialog_Fullscreen);
		tipDialog.getWindow().getAttributes().windowAnimations = StyleIds.dialogAnim;
		tipDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
						| WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		tipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		tipDialog.setContentView(LayoutIds.init_down);
		final TextView textView = tipDialog.findViewById(ViewIds.message);
		TextView btnCancel = tipDialog.findViewById(ViewIds.btn_cancel);
		TextView btnConfirm = tipDialog.findViewById(ViewIds.btn_ok);
		((Activity) appContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				textView.setText(message);
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tipDialog.dismiss();
			}
		});
		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tipDialog.dismiss();
				SdkUtil.this.openMarket(appContext,packageName);
			}
		});
		tipDialog.setCancelable(false);
		tipDialog.show();
	}
	/**
	 * Expects an encoded URL and decodes it before opening it with ACTION_VIEW from appContext. A
	 * failed decode gives "" and so an empty Uri.
	 */
	public void openUrl(String url) {
		url = decode(url);
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		Uri content_url = Uri.parse(url);
		intent.setData(content_url);
		SdkUtil.appContext.startActivity(intent);
	}
	/**
	 * Written with commit, so a following getUserId sees the new id at once.
	 */
	public void saveUserId(String userId) {
		SharedPreferences preferences = SdkUtil.appContext.getSharedPreferences("login", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("userId", userId);
		editor.commit();
	}

	/**
	 * Reports the chosen server and role for the stored user, signed with the client secret. On
	 * Status "1" it caches the logo, game and customer-service flags, and attaches callback to
	 * floatService when callback is given. isRefund "1" shows a refund notice and opens
	 * LoadingGameUtil on the decoded cusBase. Network errors are ignored.
	 */
	public void saveRoleInfo(String serverId,String roleId,final FloatService floatService,final FloatCallback callback) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("gameId", gameId);
		params.put("userId", getUserId());
		params.put("roleId", roleId);
		params.put("serverId", serverId);
		String paramSign = RequestSigner.sign(params, clientSecret);
		params.put("paramSign", paramSign);
		HttpUtil.request(SdkUtil.getInstance().saveRoleUrl, params, new HttpCallback() {
			@Override
			public void onResponse(String response, int statusCode) {
				Logger.logTagError("saveRoleInfo result=====" + response);
				try {
					JSONObject json = new JSONObject(response);
					String status = json.getString("Status");
					if ("1".equals(status)) {
						String logoFlag=json.getString("logoflag");
						String cusFlag=json.getString("cusflag");
						String isRefund = json.getString("isRefund");
						String gameFlag= json.getString("gameflag");
						String cusBase= json.getString("cusBase");
						String gameBaseUrl= json.getString("gameBaseUrl");
						SharedPreferences.Editor editor = prefs.edit();
						// floatStatus is reset to "0" on every successful save.
						editor.putString("floatStatus", "0");
						editor.putString("logoflag",logoFlag);
						editor.putString("gameflag",gameFlag);
						editor.putString("cusflag",cusFlag);
						editor.putString("cusBase",cusBase);
						editor.putString("gameBaseUrl",gameBaseUrl);
						editor.commit();
						// floatService is dereferenced only when callback is non-null, so it may
						// be null otherwise.
						if(callback!=null) {
							floatService.setFloatCallback(callback);
						}
						if("1".equals(isRefund)){
							String loadUrl = SdkUtil.getInstance().decode(cusBase);
							// The notice is shown and the activity started in the same step,
							// without waiting for the dialog.
							new MessageDialogs().showMessageById((Activity) SdkUtil.appContext, StringIds.refund_tips);
							Intent intent = new Intent(appContext,LoadingGameUtil.class);
							intent.putExtra("loadUrl", loadUrl);
							intent.putExtra("title", "2");
							appContext.startActivity(intent);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onError(RequestError error, Exception e, int statusCode) {
			}
		});
	}
	/**
	 * Offers two payment routes for an order. The web button opens url through openUrl. The other
	 * button starts the named activity of an installed external package with sku and cpOrderId
	 * extras, or otherwise shows showTipDialog with the install text. url, packageName,
	 * activityName and installText arrive encoded.
	 */
	public void showPayDialog(final String url,final String packageName,final String  activityName,final String  installText,final String cpOrderId,final String sku) {
		payDialog = new Dialog(SdkUtil.appContext, StyleIds.Dialog_Fullscreen);
		payDialog.getWindow().getAttributes().windowAnimations = StyleIds.dialogAnim;
		payDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
				| WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		payDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		payDialog.setContentView(LayoutIds.userpay);
		ImageView close = payDialog.findViewById(ViewIds.close_pay);
		final Button button = payDialog.findViewById(ViewIds.btn_google);
		final Button btnWeb = payDialog.findViewById(ViewIds.btn_other_pay);
		Activity activity = (Activity)SdkUtil.appContext;
		// Both button labels come from decode and are set on the UI thread.
		final String paymentSelect=SdkUtil.this.decode("");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				button.setText(paymentSelect);
			}
		});
		final String toOtherPay=SdkUtil.this.decode("");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				btnWeb.setText(toOtherPay);
			}
		});
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				payDialog.dismiss();
			}
		});
		btnWeb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				payDialog.dismiss();
				SdkUtil.this.openUrl(url);
			}
		});
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Decoded only at click time. The decoded package name is also what showTipDialog
				// later hands to openMarket.
				String packName= SdkUtil.this.decode(packageName);
				String packActivity= SdkUtil.this.decode(activityName);
				boolean isInstalled=SdkUtil.this.isPackageInstalled(appContext,packName);
				if (isInstalled) {
					ComponentName cn = new ComponentName(packName, packActivity);
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("sku", sku);
					bundle.putString("cpOrderId", cpOrderId);
					intent.putExtras(bundle);
					intent.setComponent(cn);
					// In both branches the dialog is dismissed before the next screen is started.
					payDialog.dismiss();
					SdkUtil.appContext.startActivity(intent);
				} else {
					payDialog.dismiss();
					String tip= SdkUtil.this.decode(installText);
					SdkUtil.this.showTipDialog(tip,packName);
				}
			}
		});
		payDialog.setCancelable(false);
		payDialog.show();
	}

}
