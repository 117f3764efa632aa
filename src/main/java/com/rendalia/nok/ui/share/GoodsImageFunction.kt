/*
 * Inserts the image URL of each non-null product into the list at the index given by its map key,
 * then returns the same list.
 */
package com.rendalia.nok.ui.share

import com.rendalia.common.data.item.ProductBean
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

class GoodsImageFunction(private val productMap: Ref.ObjectRef<out Map<Int, ProductBean?>?>) :
    Function<MutableList<String>, MutableList<String>> {

    override fun apply(it: MutableList<String>): MutableList<String> {
        if (!productMap.element.isNullOrEmpty()) {
            for (index in productMap.element!!.keys) {
                val product = productMap.element!![index]
                if (product != null) {
                    // add shifts later entries right, in map key order: keys 0 then 2 on [a, b]
                    // give [img0, a, img2, b].
                    it.add(index, product.goods_img_url)
                }
            }
        }
        return it
    }
}
