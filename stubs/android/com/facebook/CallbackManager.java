/*
 * Stand-in for the Facebook SDK's CallbackManager (called members only): the game forwards its
 * activity results here, and each goes to the handler registered for its request code.
 */
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {

	boolean onActivityResult(int requestCode, int resultCode, Intent data);

	class Factory {
		public static CallbackManager create() {
			return new Registry();
		}
	}

	class Registry implements CallbackManager {

		public interface Handler {
			void onActivityResult(int resultCode, Intent data);
		}

		private final Map<Integer, Handler> handlers = new HashMap<Integer, Handler>();

		public void register(int requestCode, Handler handler) {
			handlers.put(requestCode, handler);
		}

		@Override
		public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
			// Only handlers registered on this instance answer; the Facebook SDK's manager also
			// tries its static callbacks.
			Handler handler = handlers.get(requestCode);
			if (handler == null) {
				return false;
			}
			handler.onActivityResult(resultCode, data);
			return true;
		}
	}
}
