/*
 * Returns the GIF bytes already held by a GifDrawable, taken from its buffer with no re-encoding
 * of frames.
 */
package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.util.ByteBufferUtil;

public class GifToBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
        GifDrawable gifData = toTranscode.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        // Unlike the bitmap transcoder, this doesn't recycle the source resource, so the caller
        // still owns it.
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }

}
