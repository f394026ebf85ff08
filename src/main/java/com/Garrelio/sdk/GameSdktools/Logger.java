/*
 * Thin wrapper over Android Log that drops every message when enabled is false. logTagError uses
 * the bare tag, and the other methods use the tag followed by a full-width comma.
 */
package com.Garrelio.sdk.GameSdktools;

import android.util.Log;

public class Logger {

  /**
   * Checked by every method; the shown code never changes it.
   */
  private static boolean enabled = true;


  public static void debug(String msg) {
    if(enabled) {
      Log.d("sdk_log，", msg);
    }
  }

  public static void error(String error) {
    if(enabled) {
      Log.e("sdk_log，", error);
    }
  }

  public static void info(String info) {
    if(enabled) {
      Log.i("sdk_log，", info);
    }
  }
  public static void logTagError(String error) {
    if(enabled) {
      Log.e("sdk_log", error);
    }
  }
  public static void print(String msg) {
    if(enabled) {
      Log.d("sdk_log，", msg);
    }
  }
  public static void warn(String info) {
    if(enabled) {
      Log.w("sdk_log，", info);
    }
  }
}
