package unnamed

/** A WeChat Pay result: WeChat's errCode (0 paid, -1 failed, -2 cancelled) and the order it was for. */
class PayResultEvent(val code: Int, val orderId: String)
