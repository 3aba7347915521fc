/*
 * Callback for payment outcomes, with one method each for success, error and cancellation.
 */
package com.sysabex.android.util;

public interface PayResultListener {

    public  void onPaySuccess();

    public  void onPayError();

    public  void onPayCancel();
}
