package com.rendalia.nok.util

import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.ShareCreateResult
import io.reactivex.rxjava3.functions.BiFunction

/**
 * [BiFunction] that marks on the share-create result whether the list result has any
 * entries (`has_share_data`) and returns the same [ShareCreateResult].
 */
object ShareDataCombiner : BiFunction<ShareCreateResult, LastIdListDataResult, ShareCreateResult> {

    override fun apply(t1: ShareCreateResult, t2: LastIdListDataResult): ShareCreateResult {
        // Empty and null lists both give false. A null payload gets no flag set, and the result
        // object is changed in place rather than copied.
        t1.data?.has_share_data = !t2.data?.list.isNullOrEmpty()
        return t1
    }
}
