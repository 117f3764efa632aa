package com.rendalia.nok.util

import com.rendalia.common.data.XianbaoShareResult
import io.reactivex.rxjava3.functions.Consumer

/**
 * Singleton Consumer that ignores the share result.
 */
object NoOpShareResultConsumer : Consumer<XianbaoShareResult> {
    /**
     * Result is deliberately discarded; only side effects upstream matter.
     */
    override fun accept(t: XianbaoShareResult) {
    }
}
