package app;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The device's media store (authority "media"), which Robolectric does not have: each row the app
 * inserts gets a file that the app then writes through openOutputStream.
 */
public class MediaStoreProvider extends ContentProvider {

    private final List<ContentValues> rows = new ArrayList<>();
    private File dir;

    /** Installs the media store for this test. */
    public static MediaStoreProvider install() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        try {
            dir = Files.createTempDirectory("media").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        rows.add(new ContentValues(values));
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(Integer.parseInt(uri.getLastPathSegment())),
                ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
    }

    /** The rows inserted so far (display name, MIME type, path). */
    public synchronized List<ContentValues> rows() {
        return new ArrayList<>(rows);
    }

    /** What was written to the n-th row (from 1). */
    public byte[] bytes(int n) {
        try {
            return Files.readAllBytes(file(n).toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private File file(int n) {
        return new File(dir, String.valueOf(n));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
