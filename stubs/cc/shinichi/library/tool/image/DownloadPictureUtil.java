// Stand-in for BigImageViewPager's DownloadPictureUtil (cc.shinichi.library, not served here): fetches
// pictures through Glide, or decodes a base64 data url, and writes them to the gallery (Pictures/
// through MediaStore), then toasts how it went.
package cc.shinichi.library.tool.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public final class DownloadPictureUtil {

    private DownloadPictureUtil() {
    }

    public static void downloadPicture(Context context, String url) {
        downloadPictures(context, Collections.singletonList(url));
    }

    /** Saves the pictures one after another off the main thread; one toast tells the outcome. */
    public static void downloadPictures(Context context, List<String> urls) {
        if (context == null || urls == null || urls.isEmpty()) return;
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            int saved = 0;
            for (String url : urls) {
                try {
                    File file = Glide.with(app).asFile().load(url).submit().get();
                    byte[] bytes = readAll(new FileInputStream(file));
                    if (savePicture(app, bytes)) saved++;
                } catch (Exception ignore) {
                    // counted as not saved
                }
            }
            toast(app, saved, urls.size());
        }).start();
    }

    /** A data url ("data:image/png;base64,...") or bare base64 text. */
    public static void saveBase64Picture(Context context, String data) {
        if (context == null || data == null) return;
        final Context app = context.getApplicationContext();
        boolean saved;
        try {
            int comma = data.indexOf(',');
            byte[] bytes = Base64.decode(comma >= 0 ? data.substring(comma + 1) : data, Base64.DEFAULT);
            saved = savePicture(app, bytes);
        } catch (Exception e) {
            saved = false;
        }
        toast(app, saved ? 1 : 0, 1);
    }

    private static boolean savePicture(Context context, byte[] bytes) throws Exception {
        // Only pictures are written; bytes of no known picture format are refused.
        String extension = pictureType(bytes);
        if (extension == null) return false;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + "." + extension);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + extension);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return false;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) return false;
            out.write(bytes);
        }
        return true;
    }

    /** The format by its leading bytes: png, jpeg, gif or webp; null for anything else. */
    private static String pictureType(byte[] b) {
        if (b.length >= 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length >= 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 && (b[2] & 0xff) == 0xff) return "jpeg";
        if (b.length >= 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8') return "gif";
        if (b.length >= 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'
                && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "webp";
        return null;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        try (InputStream input = in) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    private static void toast(Context context, int saved, int total) {
        String text = saved == 0 ? "保存失败" : saved == total ? "已保存到相册" : saved + "张图片已保存到相册";
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }
}
