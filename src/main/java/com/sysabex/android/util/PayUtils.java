/*
 * A single shared payment helper that keeps the activity, order id and payment class from the
 * latest toPay call for its private payment steps to use. toPay registers a result listener with
 * PayListenerUtils that shows a toast on error or cancel and does nothing on success. alipay runs
 * the Alipay SDK on a background thread and reports back on the UI thread. wxPay builds a WeChat
 * PayReq from a server-supplied bean and sends it through the WeChat API.
 */
package com.sysabex.android.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.sysabex.android.bean.PaySuccessBean;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.LogUtils;
import com.chaopin.commoncore.utils.StyledDialogUtils;
import com.chaopin.commoncore.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtils {
    private Activity mContext;
    private String orderId;

    private String payClass;
    private static PayUtils payUtils;

    /**
     * Creates the shared instance on first use; synchronized so that concurrent first calls cannot
     * create two instances.
     */
    public static synchronized PayUtils getPayUtils() {
        if (payUtils == null) {
            payUtils = new PayUtils();
        }
        return payUtils;
    }

    /**
     * Each call overwrites the stored activity, order id and class, so later steps use whatever
     * the latest call supplied.
     */
    public void toPay(Activity context, String payType, String orderId, String orderNo, String payClass) {
        this.payClass = payClass;
        this.mContext = context;
        this.orderId = orderId;

        PayListenerUtils.getInstance(context).addListener(new PayResultListener() {
            @Override
            public void onPaySuccess() {

            }

            @Override
            public void onPayError() {
                ToastUtils.show(context, "支付失败");
            }

            @Override
            public void onPayCancel() {
                ToastUtils.show(context, "取消支付");
            }
        });
    }


    private void helperPay(String paytype, String orderID, String payClass) {
        StyledDialogUtils.getInstance().loading(mContext);
    }

    private void userPay(String paytype, String orderID, String payClass) {
        StyledDialogUtils.getInstance().loading(mContext);
    }

    private void alipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why this runs on its own
                // thread and not on the UI thread.
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // Switches back to the UI thread before showing the toast.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String resultStatus = result.get("resultStatus");
                        // Any status other than "9000", including a missing one, shows the cancel
                        // toast.
                        if (!"9000".equals(resultStatus)) {
                            ToastUtils.show(mContext, "支付取消！");
                        }
                    }
                });

            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    IWXAPI api;

    private void wxPay(PaySuccessBean bean) {

        LogUtils.e("TAG", "WxPayBean=" + JSONUtils.toJsonString(bean));
        // Creates a new API object on each call and stores it in api, replacing any earlier one.
        api = WXAPIFactory.createWXAPI(mContext, null);
        api.registerApp("YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        // Every field except packageValue is copied unchanged from the bean.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        // The return value of sendReq is ignored, so this method does not learn the payment
        // outcome.
        api.sendReq(request);
    }


}
