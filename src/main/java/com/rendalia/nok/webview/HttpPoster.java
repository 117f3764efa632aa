/*
 * Sends a byte payload with a given HTTP method and optional headers taken from a JSON object,
 * then reads the whole response body into a byte array, undoing gzip or raw deflate content
 * encoding. Only status 200 yields bytes; any other status returns null, while connection and I/O
 * failures propagate as exceptions. The connection is disconnected on every exit from the
 * write-and-read phase.
 */
package com.rendalia.nok.webview;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import org.json.JSONObject;

public class HttpPoster {

    public static byte[] sendRequest(
            String reqUrl, byte[] data, JSONObject headerObject, String method
    ) throws Exception {
        final URL url = new URL(reqUrl);
        final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Both timeouts are 10 seconds, one for connecting and one for each blocking read.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        connection.setRequestMethod(method);
        // data must be non-null: its length sets Content-Length, and a null array throws
        // NullPointerException here, before any custom header is applied.
        connection.setRequestProperty("Content-Length", Integer.toString(data.length));
        // Each key in headerObject becomes a request property, so a key naming Content-Length
        // replaces the value set just above.
        if (headerObject != null) {
            Iterator<String> it = headerObject.keys();
            while (it.hasNext()) {
                String hkey = it.next();
                String hval = headerObject.getString(hkey);
                connection.setRequestProperty(hkey, hval);
            }
        }
        try {
            final OutputStream os = connection.getOutputStream();
            try {
                os.write(data);
            } finally {
                os.close();
            }
            final int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                final String encoding = connection.getHeaderField("Content-Encoding");
                // Matching ignores case, so "GZIP" counts like "gzip"; any other or absent
                // encoding leaves the stream unwrapped.
                final boolean gzip = encoding != null && encoding.toLowerCase().equals("gzip");
                final boolean deflate =
                        encoding != null && encoding.toLowerCase().equals("deflate");
                InputStream responseStream = connection.getInputStream();
                try {
                    if (gzip) {
                        responseStream = new GZIPInputStream(responseStream);
                    }
                    if (deflate) {
                        // Inflater(true) expects raw deflate data without a zlib header or
                        // checksum.
                        responseStream = new InflaterInputStream(responseStream, new Inflater(true));
                    }
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    try {
                        // Copies in 2048-byte chunks until read returns -1 at the end of the
                        // stream.
                        byte[] buffer = new byte[2048];
                        int bys;
                        while ((bys = responseStream.read(buffer)) != -1) {
                            output.write(buffer, 0, bys);
                        }
                        return output.toByteArray();
                    } finally {
                        output.close();
                    }
                } finally {
                    // Closing the outermost stream also closes the connection stream it wraps.
                    responseStream.close();
                }
            }
            return null;
        } finally {
            connection.disconnect();
        }
    }

}
