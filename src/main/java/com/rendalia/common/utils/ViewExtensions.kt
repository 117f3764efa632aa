/*
 * Extension helpers for Android views and RxJava. One registers a disposable with a BaseActivity
 * under a tag, one pauses Glide image loading while a RecyclerView flings, one installs a
 * DecimalInputFilter on an EditText, and one shows a capped count badge on a TextView. The
 * functions are independent and share no state.
 */
package com.rendalia.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.clipboard2.DecimalInputFilter

import com.bumptech.glide.Glide
import com.rendalia.common.base.BaseActivity

import io.reactivex.rxjava3.disposables.Disposable

/**
 * A null receiver returns before addDisposable is called, so nothing is registered under the tag.
 */
fun Disposable?.bindDisposable(activity: BaseActivity, tag: String) {
    activity.addDisposable(tag, this ?: return)
}

/**
 * Glide requests are paused only while the list is in SCROLL_STATE_SETTLING, which is a fling.
 * Dragging or going idle resumes them, and any exception thrown inside the block is swallowed.
 */
fun RecyclerView.attachGlideScrollListener(context: Context) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            super.onScrollStateChanged(rv, newState)
            try {
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(context).pauseRequests()
                } else {
                    Glide.with(context).resumeRequests()
                }
            } catch (e: Exception) {
            }
        }
    })
}

fun EditText.applyInputFilter() {
    // Assigning a new array replaces every filter previously set on this field.
    this.filters = arrayOf(DecimalInputFilter())
}

@SuppressLint("SetTextI18n")
fun TextView.setBadgeNumber(integer: Int?) {
    // A null value or a value of 0 or below hides the badge, and 1 to 99 show the number itself.
    // Values of 100 and above show the capped text, so 150 becomes "99+".
    when {
        integer == null -> {
            this.visibility = View.GONE
        }

        integer > 0 && integer < 100 -> {
            this.visibility = View.VISIBLE
            this.text = "$integer"
        }

        integer <= 0 -> {
            this.visibility = View.GONE
        }

        else -> {
            this.visibility = View.VISIBLE
            this.text = "99+"
        }
    }
}
