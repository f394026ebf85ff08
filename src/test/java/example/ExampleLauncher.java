/*
 * A Robolectric test that starts the portal through GameHost, builds and sets up ExampleGame, runs
 * the main looper until a dialog exists, then prints whether it is showing and lists its views
 * that have ids.
 */
package example;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import portal.PortalServer;

/**
 * Starts the example game as a player would, against the portal stand-in, and prints the dialog
 * that is open and its fields. Run: mvn -q test -Dtest=ExampleLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {

	@Test
	public void launch() throws Exception {
		// Comes before the activity is built, so the package info, meta-data and https routing it
		// sets are in place when onCreate runs.
		PortalServer portal = GameHost.start();
		Robolectric.buildActivity(ExampleGame.class).setup();
		// Fails with an AssertionError after about 10 seconds if no dialog was ever created.
		GameHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		System.out.println("Example game started; portal stand-in at " + portal.url());
		System.out.println(dialog.isShowing() ? "Open dialog:" : "No dialog open");
		print(dialog.getWindow().getDecorView());
		portal.stop();
	}

	/**
	 * Prints leaves only, depth first: a ViewGroup never prints itself, and a leaf is skipped when
	 * it has no id or is not itself VISIBLE, though a visible leaf under a hidden parent still
	 * prints.
	 */
	private static void print(View view) {
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		} else if (view.getId() != View.NO_ID && view.getVisibility() == View.VISIBLE) {
			String name = view.getResources().getResourceEntryName(view.getId());
			// Any leaf that is not a TextView gets the label (image); a TextView with entry name
			// title and text Hi prints as TextView title "Hi".
			String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : " (image)";
			String hint = view instanceof EditText ? " hint \"" + ((EditText) view).getHint() + "\"" : "";
			System.out.println("  " + view.getClass().getSimpleName() + " " + name + text + hint);
		}
	}
}
