// Stand-in for AndBase's com.ab.http.AbRequestParams (not served by any registry): the text and
// file parameters of one request, sent as a query string (GET), a form or a multipart body (POST).
package com.ab.http;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class AbRequestParams {
    final Map<String, String> urlParams = new LinkedHashMap<>();
    final Map<String, File> fileParams = new LinkedHashMap<>();
    final Map<String, String> fileTypes = new LinkedHashMap<>();

    public AbRequestParams() {
    }

    public AbRequestParams(Map<String, ?> source) {
        for (Map.Entry<String, ?> entry : source.entrySet()) {
            put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
    }

    /** A null key or value is not sent. */
    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    /** Adds every entry of the map. */
    public void put(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    /** A file part of a multipart POST; a null content type is sent as application/octet-stream. */
    public void put(String key, File file, String contentType) {
        if (key != null && file != null) {
            fileParams.put(key, file);
            fileTypes.put(key, contentType == null ? "application/octet-stream" : contentType);
        }
    }

    public boolean containsKey(String key) {
        return urlParams.containsKey(key) || fileParams.containsKey(key);
    }

    String get(String key) {
        return urlParams.get(key);
    }

    @Override
    public String toString() {
        return getParamString();
    }

    /** The text parameters URL-encoded as UTF-8, "a=1&b=2". */
    public String getParamString() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : urlParams.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
