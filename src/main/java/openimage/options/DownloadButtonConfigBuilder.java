/*
 * Holds the settings for a download button as public fields with defaults, read through getters
 * and changed through setters that each return the same instance so calls can be chained. Defaults
 * are the library download icon, show type BOTH and visible true, while layoutParams and tintList
 * start as null. Because the fields are public, callers can also assign them directly and skip the
 * setters.
 */
package openimage.options;

import android.content.res.ColorStateList;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.rendalia.nok.R;
import com.flyjingfish.openimagelib.enums.MoreViewShowType;

public class DownloadButtonConfigBuilder {
    /**
     * Stays null until setLayoutParams or a direct assignment gives it a value, and this class
     * supplies no fallback.
     */
    public FrameLayout.LayoutParams layoutParams;
    @DrawableRes
    public int downloadIconRes = R.drawable.ic_open_image_download;

    public MoreViewShowType showType = MoreViewShowType.BOTH;
    public boolean visible = true;
    public ColorStateList tintList;

    public FrameLayout.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public int getDownloadIconRes() {
        return downloadIconRes;
    }


    public MoreViewShowType getShowType() {
        return showType;
    }

    public ColorStateList getTintList() {
        return tintList;
    }

    public boolean isVisible() {
        return visible;
    }

    public DownloadButtonConfigBuilder setLayoutParams(FrameLayout.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
        return this;
    }

    public DownloadButtonConfigBuilder setDownloadIconRes(@DrawableRes int downloadIconRes) {
        this.downloadIconRes = downloadIconRes;
        return this;
    }

    public DownloadButtonConfigBuilder setShowType(MoreViewShowType showType) {
        this.showType = showType;
        return this;
    }

    /**
     * Wraps one colour in a ColorStateList that uses it for every state. It writes the same field
     * as setTintList, so whichever of the two runs last decides the tint.
     */
    public DownloadButtonConfigBuilder setTintColor(@ColorInt int color) {
        this.tintList = ColorStateList.valueOf(color);
        return this;
    }

    public DownloadButtonConfigBuilder setTintList(ColorStateList tintList) {
        this.tintList = tintList;
        return this;
    }

    public DownloadButtonConfigBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
