/*
 * Loads product images with Glide and turns each one into a PAGImage, then reports the whole batch
 * to a listener. loadPagImages builds one Observable per PagBean through createPagObservable,
 * merges them into a single list and hands that list to ImageLoadListener on the main thread. Each
 * bean is filled in place, and that same object is what gets emitted.
 */
package com.rendalia.common.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.rendalia.nok.R
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.item.ProductBean
import scheduler.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import org.libpag.PAGImage

/**
 * PagUtil 工具类，用于将图片加载为 PAGImage 并与 Observable 结合使用
 */
class PagUtil {
    /**
     * 商品数据类，包含图片 URL 和 PAGImage
     */
    data class PagBean(
        var imageUrl: String,
        var pagImage: PAGImage? = null,
        var startPlay: Boolean = false,
        var dataValue: ProductBean? = null,
    )

    companion object {
        /**
         * 加载商品图片到 Observable
         * @param pagBean 商品数据
         * @return Observable<PagBean> 异步加载的结果
         */
        private fun createPagObservable(pagBean: PagBean): Observable<PagBean> {
            // The image is center-cropped to 300 by 300 pixels with 8 dp rounded corners before it
            // is passed to onResourceReady.
            return Observable.create<PagBean> {
                // 使用 Glide 加载图片为 Bitmap
                val requestOptions = RequestOptions().error(R.drawable.icon_default_square)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(dpToPxInt(8))))
                    .override(300, 300)

                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                Glide.with(YbBaseApplication.getInstance())
                    .asBitmap()
                    .load(pagBean.imageUrl)
                    .apply(requestOptions)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            pagBean.pagImage = PAGImage.FromBitmap(resource)
                            // onNext followed by onComplete emits one bean per source, and toList
                            // needs every source to complete before it can build the list.
                            it.onNext(pagBean)
                            it.onComplete()
                        }

                        override fun onLoadFailed(drawable: Drawable?) {
                            if (drawable != null) {
                                // The error drawable set by error() is converted to a bitmap, so
                                // the bean still gets a PAGImage and is emitted the same way as a
                                // successful load.
                                pagBean.pagImage = PAGImage.FromBitmap(drawable.toBitmap())
                                it.onNext(pagBean)
                                it.onComplete()
                            }
                        }
                    })
            }
        }

        /**
         * 加载多个商品信息和图片到 Observable
         * @param products 商品数据列表
         * @return Disposable，用于管理订阅的生命周期
         */
        fun loadPagImages(products: List<PagBean>?, listener: ImageLoadListener): Disposable? {
            // A null or empty list starts no work, returns no Disposable and never calls the
            // listener.
            if (products.isNullOrEmpty()) {
                return null
            }

            // flatMap merges results as they finish, so the list follows completion order, not
            // input order.
            return Observable.fromIterable(products)
                .flatMap { product -> createPagObservable(product) }
                .toList()
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                    { loadedProducts -> listener.onSuccess(loadedProducts) },
                    { error -> listener.onError(error) }
                )
        }

    }

    /**
     * 加载结果监听器
     */
    interface ImageLoadListener {
        /**
         * Receives the same PagBean objects that were passed in, each now carrying its pagImage.
         */
        fun onSuccess(loadedProducts: List<PagBean>)

        fun onError(error: Throwable)
    }
}
