// Stand-in for the uCrop fork (com.yalantis.ucrop, PictureSelector edition; not served here): starts the crop screen on a picture
// with the options given; the result comes back to onActivityResult under REQUEST_CROP.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;
import java.util.Arrays;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = "output";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = EXTRA_PREFIX + ".CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = EXTRA_PREFIX + ".OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = EXTRA_PREFIX + ".OffsetY";
    public static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";
    public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";
    public static final String EXTRA_CROP_TOTAL_DATA_SOURCE = EXTRA_PREFIX + ".CropTotalDataSource";

    /** The engine the crop screen loads with (one crop screen runs at a time). */
    static UCropImageEngine imageEngine;
    private final Intent mCropIntent = new Intent();
    private final Bundle mCropOptionsBundle = new Bundle();

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        mCropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        mCropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
        mCropOptionsBundle.putStringArrayList(EXTRA_CROP_TOTAL_DATA_SOURCE, dataSource);
    }

    public UCrop withAspectRatio(float x, float y) {
        mCropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
        mCropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        mCropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public Intent getIntent(Context context) {
        mCropIntent.setClass(context, UCropActivity.class);
        mCropIntent.putExtras(mCropOptionsBundle);
        return mCropIntent;
    }

    public void start(Activity activity) {
        start(activity, REQUEST_CROP);
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(context), requestCode);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /** The crop screen's settings. */
    public static class Options {
        public static final String EXTRA_HIDE_BOTTOM_CONTROLS = EXTRA_PREFIX + ".HideBottomControls";
        public static final String EXTRA_FREE_STYLE_CROP = EXTRA_PREFIX + ".FreeStyleCrop";
        public static final String EXTRA_SHOW_CROP_FRAME = EXTRA_PREFIX + ".ShowCropFrame";
        public static final String EXTRA_SHOW_CROP_GRID = EXTRA_PREFIX + ".ShowCropGrid";
        public static final String EXTRA_CIRCLE_DIMMED_LAYER = EXTRA_PREFIX + ".CircleDimmedLayer";
        public static final String EXTRA_CROP_OUTPUT_DIR = EXTRA_PREFIX + ".CropOutputDir";
        public static final String EXTRA_DRAG_SMOOTH_CENTER = EXTRA_PREFIX + ".DragSmoothToCenter";
        public static final String EXTRA_SKIP_CROP_MIME_TYPE = EXTRA_PREFIX + ".SkipCropMimeType";
        public static final String EXTRA_CROP_FORBID_GIF_WEBP = EXTRA_PREFIX + ".ForbidCropGifWebp";
        public static final String EXTRA_CROP_FORBID_SKIP = EXTRA_PREFIX + ".ForbidSkipCrop";
        public static final String EXTRA_MAX_SCALE_MULTIPLIER = EXTRA_PREFIX + ".MaxScaleMultiplier";
        public static final String EXTRA_DARK_STATUS_BAR_BLACK = EXTRA_PREFIX + ".DarkStatusBarBlack";
        public static final String EXTRA_STATUS_BAR_COLOR = EXTRA_PREFIX + ".StatusBarColor";
        public static final String EXTRA_TOOL_BAR_COLOR = EXTRA_PREFIX + ".ToolbarColor";
        public static final String EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = EXTRA_PREFIX + ".UcropToolbarWidgetColor";
        public static final String EXTRA_GALLERY_BAR_BACKGROUND = EXTRA_PREFIX + ".GalleryBarBackground";
        public static final String EXTRA_MULTIPLE_ASPECT_RATIO = EXTRA_PREFIX + ".MultipleAspectRatio";
        private final Bundle mOptionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return mOptionBundle;
        }

        public void withAspectRatio(float x, float y) {
            mOptionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            mOptionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        /** One ratio per picture of a multiple crop. */
        public void setMultipleCropAspectRatio(AspectRatio... aspectRatio) {
            mOptionBundle.putParcelableArrayList(EXTRA_MULTIPLE_ASPECT_RATIO, new ArrayList<>(Arrays.asList(aspectRatio)));
        }

        public void setHideBottomControls(boolean hide) { mOptionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide); }
        public void setFreeStyleCropEnabled(boolean enabled) { mOptionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled); }
        public void setShowCropFrame(boolean show) { mOptionBundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show); }
        public void setShowCropGrid(boolean show) { mOptionBundle.putBoolean(EXTRA_SHOW_CROP_GRID, show); }
        public void setCircleDimmedLayer(boolean isCircle) { mOptionBundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, isCircle); }
        public void setCropOutputPathDir(String dir) { mOptionBundle.putString(EXTRA_CROP_OUTPUT_DIR, dir); }
        public void isCropDragSmoothToCenter(boolean smooth) { mOptionBundle.putBoolean(EXTRA_DRAG_SMOOTH_CENTER, smooth); }
        public void setSkipCropMimeType(String... mimeTypes) { mOptionBundle.putStringArray(EXTRA_SKIP_CROP_MIME_TYPE, mimeTypes); }
        public void isForbidCropGifWebp(boolean forbid) { mOptionBundle.putBoolean(EXTRA_CROP_FORBID_GIF_WEBP, forbid); }
        public void isForbidSkipMultipleCrop(boolean forbid) { mOptionBundle.putBoolean(EXTRA_CROP_FORBID_SKIP, forbid); }
        public void setMaxScaleMultiplier(float multiplier) { mOptionBundle.putFloat(EXTRA_MAX_SCALE_MULTIPLIER, multiplier); }
        public void isDarkStatusBarBlack(boolean black) { mOptionBundle.putBoolean(EXTRA_DARK_STATUS_BAR_BLACK, black); }
        public void setStatusBarColor(int color) { mOptionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color); }
        public void setToolbarColor(int color) { mOptionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color); }
        public void setToolbarWidgetColor(int color) { mOptionBundle.putInt(EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, color); }
        public void setCropGalleryBarBackgroundResources(int color) { mOptionBundle.putInt(EXTRA_GALLERY_BAR_BACKGROUND, color); }
    }
}
