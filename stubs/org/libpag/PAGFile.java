// Stand-in for libpag (org.libpag, com.tencent.tav:libpag): its native library has no build for this JVM. A PAG file is kept as its bytes and not
// decoded: it stands as a placeholder of a fixed size and a one-second duration, with no layers of its
// own; texts and pictures put into it are kept and given back.
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class PAGFile extends PAGComposition {
    static final int PLACEHOLDER_SIZE = 720;
    static final long PLACEHOLDER_DURATION = 1_000_000L;
    private final String path;
    private final byte[] bytes;
    private final Map<Integer, PAGText> texts = new HashMap<>();
    private final Map<Integer, PAGImage> images = new HashMap<>();

    private PAGFile(String path, byte[] bytes) {
        super(path, PLACEHOLDER_SIZE, PLACEHOLDER_SIZE);
        this.path = path;
        this.bytes = bytes;
    }

    /** The asset as a PAG file, or null when there is no such asset. */
    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream in = manager.open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return new PAGFile("assets://" + fileName, out.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(String filePath) {
        try {
            return new PAGFile(filePath, Files.readAllBytes(new File(filePath).toPath()));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static PAGFile Load(byte[] bytes) {
        return bytes == null ? null : new PAGFile("", bytes);
    }

    public String path() {
        return path;
    }

    public int numTexts() {
        return texts.size();
    }

    public int numImages() {
        return images.size();
    }

    /** The text at index as last put in (an empty one before that). */
    public PAGText getTextData(int index) {
        PAGText text = texts.get(index);
        PAGText copy = new PAGText();
        if (text != null) {
            copy.text = text.text;
            copy.fontFamily = text.fontFamily;
            copy.fontSize = text.fontSize;
            copy.fillColor = text.fillColor;
            copy.applyFill = text.applyFill;
        }
        return copy;
    }

    public void replaceText(int editableTextIndex, PAGText textData) {
        if (textData == null) texts.remove(editableTextIndex); else texts.put(editableTextIndex, textData);
    }

    public void replaceImage(int editableImageIndex, PAGImage image) {
        if (image == null) images.remove(editableImageIndex); else images.put(editableImageIndex, image);
    }

    @Override
    public long duration() {
        return Math.max(PLACEHOLDER_DURATION, super.duration());
    }
}
