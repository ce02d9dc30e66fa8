package com.zalriro.yousuxing.util;

import java.util.Map;

/**
 * Alipay's answer to a payment (the map PayTask.payV2 returns): resultStatus ("9000" paid),
 * and result.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
