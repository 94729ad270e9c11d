package unnamed

import java.util.concurrent.CancellationException

/**
 * Cancellation thrown to stop [flow] once no more elements are needed.
 */
class FlowAbortException(@JvmField val flow: FlowOwner<*>) : CancellationException("Flow was aborted, no more elements needed") {
    fun getFlow(): FlowOwner<*> = flow

    /**
     * Skipping stack capture keeps this exception cheap, since it only signals that a flow should
     * stop.
     */
    override fun fillInStackTrace(): Throwable {
        // No stack trace is captured for this exception
        stackTrace = emptyArray()
        return this
    }
}
