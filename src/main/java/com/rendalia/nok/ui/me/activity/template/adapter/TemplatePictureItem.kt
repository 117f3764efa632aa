/*
 * Row holder for a picture banner. It sets up the banner once and can start and stop its autoplay
 * with the host activity's resume and pause.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.rendalia.common.base.BaseActivity
import com.rendalia.nok.databinding.ItemTemplatePictureBinding

class TemplatePictureItem(val binding: ItemTemplatePictureBinding) :
    RecyclerView.ViewHolder(binding.root), LifecycleEventObserver {

    /**
     * The banner is set up once per holder with a fresh TemplatePictureAdapter, a 5000 ms loop
     * time and no indicator.
     */
    init {
        val context = itemView.context

        binding.banner
            .setBannerGalleryEffect(0, 0, 10, 1f)
            .setLoopTime(5000L)
            .setIntercept(false)
            .setAdapter(
                TemplatePictureAdapter(context)
            ).removeIndicator()
    }

    /**
     * Lifecycle events arrive only after this call, and only when the view's context is a
     * BaseActivity. Otherwise the banner is never started or stopped here.
     */
    fun observeLifecycle() {
        (itemView.context as? BaseActivity)?.lifecycle?.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Autoplay runs only while the activity is resumed.
        if (event == Lifecycle.Event.ON_RESUME) {
            binding.banner.start()
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            binding.banner.stop()
        }
    }
}
