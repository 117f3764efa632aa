/*
 * Error handler for RxJava subscriptions that drops every Throwable; logout shares its single
 * instance.
 */
package app.appconfig

import io.reactivex.rxjava3.functions.Consumer

class NoOpConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        handleError(t)
    }

    companion object {
        val instance: NoOpConsumer = NoOpConsumer()
    }

    // 静默忽略错误
    fun handleError(t: Throwable) {
    }

}
