package com.camera.watermark.app.data

/**
 * The result map of Alipay's PayTask.payV2: resultStatus "9000" means paid.
 */
class PayResult(raw: Map<String?, String?>) {
    /**
     * Each field is null when its key is missing from the map.
     */
    val resultStatus: String? = raw["resultStatus"]
    val result: String? = raw["result"]
    val memo: String? = raw["memo"]
}
