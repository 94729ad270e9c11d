package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app), a billing service that is not rebuilt: it
 * takes no money and answers that the user left the payment (resultStatus 6001). Only a test's own
 * call to {@link #answerNextPayWith} makes the next payment answer otherwise.
 */
public class PayTask {
    private static volatile String nextStatus;

    public PayTask(Activity activity) {
    }

    /** For tests: the resultStatus the next payV2 answers with (e.g. "9000"). */
    public static void answerNextPayWith(String resultStatus) {
        nextStatus = resultStatus;
    }

    /**
     * orderInfo is ignored; Alipay pays the order it describes.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = nextStatus == null ? "6001" : nextStatus;
        nextStatus = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        return result;
    }
}
