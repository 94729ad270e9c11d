/*
 * Wraps a Channel as a coroutine: channel operations go straight to delegate, and cancelling the
 * coroutine cancels the delegate too, with the same exception.
 */
package unnamed

import java.util.concurrent.CancellationException

open class DelegatingChannel<E>(
    parentContext: CoroutineContext,
    val delegate: Channel<E>,
    initParentJob: Boolean,
    active: Boolean,
) : AbstractCoroutine<KotlinUnit>(
    parentContext, initParentJob, active
), Channel<E> by delegate {

    /**
     * Cancels the delegate channel before the coroutine itself, so both end with one shared
     * CancellationException.
     */
    override fun cancelInternal(e: Throwable) {
        val ex = Coroutines.toCancellationException(this, e)
        delegate.cancel(ex)
        cancelCoroutine(ex)
    }

    final override fun cancel(cause: CancellationException?) {
        if (isCancelled) {
            return
        }
        // With a null cause, a JobCancellationException describing this coroutine is built
        // instead.
        val ex = cause ?: JobCancellationException(Coroutines.describeCancellation(this), null, this)
        cancelInternal(ex)
    }
}
