/*
 * Holds the settings for a close button in the same shape as the download button settings: public
 * fields with defaults, getters, and chained setters that return this. Defaults are the library
 * close icon, show type IMAGE and visible true, and layoutParams stays null until it is set.
 */
package openimage.options;

import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import com.rendalia.nok.R;
import com.flyjingfish.openimagelib.enums.MoreViewShowType;

public class ImageViewerConfigBuilder {
    public FrameLayout.LayoutParams layoutParams;
    @DrawableRes
    public int closeIconRes = R.drawable.ic_open_image_close;

    /**
     * Defaults to IMAGE, where the download button defaults to BOTH.
     */
    public MoreViewShowType showType = MoreViewShowType.IMAGE;
    public boolean visible = true;

    public FrameLayout.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public int getCloseIconRes() {
        return closeIconRes;
    }


    public MoreViewShowType getShowType() {
        return showType;
    }

    public boolean isVisible() {
        return visible;
    }

    public ImageViewerConfigBuilder setLayoutParams(FrameLayout.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
        return this;
    }

    public ImageViewerConfigBuilder setCloseIconRes(@DrawableRes int closeIconRes) {
        this.closeIconRes = closeIconRes;
        return this;
    }

    public ImageViewerConfigBuilder setShowType(MoreViewShowType showType) {
        this.showType = showType;
        return this;
    }

    public ImageViewerConfigBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
