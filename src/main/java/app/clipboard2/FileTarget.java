/*
 * A Glide Target for File loads whose lifecycle and result callbacks do nothing. It asks for the
 * original size and does not keep the Request it is given.
 */
package app.clipboard2;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class FileTarget implements Target<File> {
    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {

    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {

    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {

    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {

    }


    /**
     * Calling onSizeReady at once with SIZE_ORIGINAL lets Glide start without waiting for a
     * layout, and load the resource at its full dimensions.
     */
    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        // 请求原始尺寸
        cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Nullable
    @Override
    public Request getRequest() {
        // setRequest does not store the request, so this always returns null. Glide therefore sees
        // no earlier request on this target when it is reused.
        return null;
    }

    @Override
    public void setRequest(@Nullable Request request) {

    }

    @Override
    public void onDestroy() {

    }
}
