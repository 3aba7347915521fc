package com.sysabex.android.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a WeChat pay result (delivered to wxapi.WXPayEntryActivity) to the screens waiting for it.
 * Each screen adds its listener before it starts a payment; one result answers every listener
 * waiting at that time, and they are then dropped.
 */
public class PayListenerUtils {

    private static PayListenerUtils instance;

    private final List<PayResultListener> resultList = new ArrayList<>();

    private PayListenerUtils() {
    }

    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public synchronized void addListener(PayResultListener listener) {
        if (!resultList.contains(listener)) {
            resultList.add(listener);
        }
    }

    /**支付成功*/
    public void addSuccess() {
        for (PayResultListener listener : takeListeners()) {
            listener.onPaySuccess();
        }
    }

    /**支付失败*/
    public void addError() {
        for (PayResultListener listener : takeListeners()) {
            listener.onPayError();
        }
    }

    /**取消支付*/
    public void addCancel() {
        for (PayResultListener listener : takeListeners()) {
            listener.onPayCancel();
        }
    }

    private synchronized List<PayResultListener> takeListeners() {
        List<PayResultListener> listeners = new ArrayList<>(resultList);
        resultList.clear();
        return listeners;
    }
}
