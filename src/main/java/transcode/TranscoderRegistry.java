/*
 * Stores transcoders as from-class and to-class entries, and looks them up by resource and
 * requested class under the object's lock. An entry matches when the resource class is a subtype
 * of its from-class and its to-class is a subtype of the requested class. get returns the first
 * match in registration order, or IdentityTranscoder when no conversion is needed.
 * getTranscodeClasses applies the same rules but lists the distinct target classes.
 */
package transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {

    public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> ResourceTranscoder<Z, R> get(
            @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
        // No need to transcode if the requested class is the resource's class.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return (ResourceTranscoder<Z, R>) IdentityTranscoder.get();
        }

        // Registration order decides between matches: with Bitmap→byte[] registered before
        // Object→byte[], a Bitmap resource requested as byte[] gets the first.
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.matches(resourceClass, transcodeClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }

        // Reached only when no entry matches, so get throws rather than returning null.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from "
                        + resourceClass
                        + " to "
                        + transcodeClass);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();

        // If we're asked for IdentityTranscoder, the resource and transcode classes have to be the
        // same.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }

        // With Bitmap→BitmapDrawable and Bitmap→Drawable registered, a Bitmap requested as
        // Drawable yields both classes; if nothing matches, an empty list comes back instead of an
        // exception.
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.matches(resourceClass, transcodeClass)
                    && !transcodeClasses.contains(entry.toClass)) {
                transcodeClasses.add((Class<R>) entry.toClass);
            }
        }
        return transcodeClasses;
    }

    public synchronized <Z, R> void register(
            @NonNull Class<Z> fromClass,
            @NonNull Class<R> toClass,
            @NonNull ResourceTranscoder<Z, R> transcoder) {
        // Appends without replacing anything, so for a repeated class pair the first-registered
        // transcoder keeps winning in get.
        transcoders.add(new TranscoderEntry<>(fromClass, toClass, transcoder));
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> fromClass;
        public final Class<R> toClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(
                @NonNull Class<Z> fromClass,
                @NonNull Class<R> toClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }

        /**
         * Example: fromClass Drawable accepts a BitmapDrawable resource, and toClass
         * BitmapDrawable satisfies a request for Drawable, but toClass Drawable does not satisfy a
         * request for BitmapDrawable.
         */
        public boolean matches(@NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass) {
            return fromClass.isAssignableFrom(resourceClass)
                    && transcodeClass.isAssignableFrom(toClass);
        }
    }

}
