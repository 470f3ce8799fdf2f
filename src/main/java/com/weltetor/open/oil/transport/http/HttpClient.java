/*
 * Posts a JSON body with HttpURLConnection and reads the reply.
 */
package com.weltetor.open.oil.transport.http;

import com.weltetor.open.oil.commons.constant.Constants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpClient {

    /**
     * Returns only the reply body, read from whichever stream fits the status; the status code
     * itself is not kept. headers must not be null, and a Content-Type among them replaces the
     * JSON default because it is set afterwards.
     */
    public static HttpResponseData doPost(String url, byte[] body, Map<String, String> headers) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod(Constants.METHOD_POST);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", Constants.HTTP_CONTENT_TYPE_JSON);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            // The body is written and the stream closed before getResponseCode, which completes
            // the exchange and waits for the reply.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            HttpResponseData responseData = new HttpResponseData();
            // For status 400 and above getInputStream would throw, so the error stream is read
            // instead; it can be null when no body came back, giving a null body.
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            responseData.setBody(in == null ? null : getStreamAsString(in, Constants.CHARSET_UTF8));
            return responseData;
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Collects every byte before decoding, so a multi-byte character split across two 4096-byte
     * reads still decodes intact; the given stream is closed on return.
     */
    public static String getStreamAsString(InputStream stream, String charset) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), charset);
        }
    }
}
