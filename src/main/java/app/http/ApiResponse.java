package app.http;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

/**
 * One finished request: its status, body, or the error that ended it. The body can be read once,
 * through one of getBytes, getInputStream, getReader or getBodyString.
 */
public interface ApiResponse extends Closeable {
    boolean isSuccessful();

    String getUrl();

    String getMessage();

    int getErrorCode();

    String getErrorMessage();

    Exception getException();

    byte[] getBytes();

    InputStream getInputStream();

    Reader getReader();

    String getBodyString();

    /**
     * Milliseconds the call took.
     */
    int getDuration();

    @Override
    void close() throws IOException;
}
