/*
 * Drives the SDK in a fixed order: onCreate initialises SdkUtil with the activity, registers a
 * listener that keeps the PaymentHandler it is given, then starts the update check, and builds a
 * LoginDialogManager only once that check completes. A login sets uid, saves a role with id "1"
 * and the shared floatService, and then asks for the red-point result. onActivityResult passes
 * every result on to EplaySdk.callbackManager.
 */
package example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.Garrelio.sdk.EplaySdk;
import com.Garrelio.sdk.GameSdktools.SdkUtil;
import com.Garrelio.sdk.LoginGameUI.LoginDialogManager;
import com.Garrelio.sdk.PaymentHandler;
import com.Garrelio.sdk.Sdkservice.FloatService;
import com.Garrelio.sdk.callback.Completion;
import com.Garrelio.sdk.callback.LoginListener;
import com.Garrelio.sdk.callback.ResultListener;
import com.Garrelio.sdk.callback.SdkListener;
import com.Garrelio.sdk.event.FloatCallback;

/**
 * The example game: what a game does with the SDK, and no more.
 */
public class ExampleGame extends Activity {

	/**
	 * Null until the SDK calls onInit; nothing in this class reads it.
	 */
	public PaymentHandler paymentHandler;
	public String uid;
	public String redPoint;
	public final FloatService floatService = new FloatService();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SdkUtil.init(this);
		SdkUtil.getInstance().initListener(this, new SdkListener() {
			@Override
			public void onInit(PaymentHandler handler) {
				paymentHandler = handler;
			}
		});
		SdkUtil.getInstance().checkUpdate(this, new Completion() {
			@Override
			public void onComplete() {
				new LoginDialogManager(ExampleGame.this, new LoginListener() {
					@Override
					public void onLogin(String userId) {
						uid = userId;
						// The role name comes from the id, so user 10001 saves role "role-10001".
						SdkUtil.getInstance().saveRoleInfo("1", "role-" + userId, floatService, new FloatCallback() {
						});
						SdkUtil.getInstance().fetchRedPoint(new ResultListener() {
							@Override
							public void onResult(String result) {
								redPoint = result;
							}
						});
					}
				});
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		EplaySdk.callbackManager.onActivityResult(requestCode, resultCode, data);
	}
}
