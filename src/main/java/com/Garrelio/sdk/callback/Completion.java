/*
 * Single-method callback with no arguments, signalling that a step finished.
 */
package com.Garrelio.sdk.callback;

public interface Completion {
  public void onComplete();
}
