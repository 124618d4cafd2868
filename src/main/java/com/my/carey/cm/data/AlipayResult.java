/*
 * Copies the resultStatus and memo entries out of the map it is given; a null map leaves both
 * fields null, and a missing key also gives null.
 */
package com.my.carey.cm.data;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2 返回的键值），resultStatus 为 9000 表示支付成功
 */
public class AlipayResult {
    private String resultStatus;
    private String memo;

    public AlipayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
