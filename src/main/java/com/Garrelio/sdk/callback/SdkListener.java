/*
 * Callback through which a PaymentHandler reaches its receiver at init.
 */
package com.Garrelio.sdk.callback;

import com.Garrelio.sdk.PaymentHandler;

public interface SdkListener {
  public void onInit(PaymentHandler paymentHandler);
}
