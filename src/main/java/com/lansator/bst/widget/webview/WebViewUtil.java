/*
 * Static, stateless helpers for URLs, streams and cache files. appendParams uses buildQuery to
 * turn a map into a URL-encoded query string and attaches it to a URL. readToString drains a
 * stream into a String, and saveToCache copies a stream into a file in the app cache directory.
 * getCachePath names a cache file from the MD5 of a URL. Both copy loops read in 8 KB chunks and
 * close both streams in finally.
 */
package com.lansator.bst.widget.webview;

import android.content.Context;

import com.lansator.sportsapp.core.Md5Util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

public class WebViewUtil {

    public static String appendParams(String url, Map<String, Object> params) {
        if (params != null) {
            String paramsStr = buildQuery(params);
            // A URL that already has a query gets the new pairs after "&", otherwise "?" starts
            // one; for example, "a?x=1" with {y:2} becomes "a?x=1&y=2". An empty map still appends
            // a bare "?" or "&".
            if (!url.contains("?")) {
                url += "?" + paramsStr;
            } else {
                url += "&" + paramsStr;
            }
        }
        return url;
    }

    /**
     * Only values are URL-encoded as UTF-8, and keys are appended as given. A null value becomes
     * the text "null" via String.valueOf. Pair order follows the map's iteration order.
     */
    public static String buildQuery(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        Set<Map.Entry<String, Object>> entries = params.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey());
            sb.append("=");
            try {
                sb.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public static String readToString(InputStream inputStream) {
        ByteArrayOutputStream ops = null;
        BufferedInputStream ips = null;
        try {
            ops = new ByteArrayOutputStream();
            ips = new BufferedInputStream(inputStream);
            byte[] data = new byte[1024 * 8];
            int size = 0;
            // Any exception ends the copy without a report, so the result may hold only the bytes
            // read so far.
            while ((size = ips.read(data)) != -1) {
                ops.write(data, 0, size);
            }
        } catch (Exception e) {

        } finally {
            try {
                if (ops != null) {
                    ops.close();
                }
                // Closing ips also closes the caller's inputStream.
                if (ips != null) {
                    ips.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (ops != null) {
            // The collected bytes are decoded with the platform default charset.
            return ops.toString();
        } else {
            return null;
        }
    }

    /**
     * Returns the absolute path of the written file, or "" when the context is null or the copy
     * throws. A file with the same name is overwritten, and closing ips also closes the caller's
     * stream.
     */
    public static String saveToCache(Context mContext, String fileName, InputStream is) {
        if (mContext != null) {
            File cacheDirectory = mContext.getCacheDir();
            File imageFile = new File(cacheDirectory, fileName);

            BufferedOutputStream ops = null;
            BufferedInputStream ips = null;
            try {
                ops = new BufferedOutputStream(new FileOutputStream(imageFile));
                ips = new BufferedInputStream(is);
                byte[] data = new byte[1024 * 8];
                int size = 0;
                while ((size = ips.read(data)) != -1) {
                    ops.write(data, 0, size);
                }
                // The path is computed before finally closes ops, and it is that close which
                // flushes the buffered bytes to the file.
                return imageFile.getAbsolutePath();
            } catch (Exception e) {

            } finally {
                try {
                    if (ops != null) {
                        ops.close();
                    }
                    if (ips != null) {
                        ips.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * 获取图片在缓存目录中对应的缓存文件
     */
    public static File getCachePath(Context mContext, String url) {
        File mCacheDirectory = mContext.getCacheDir();
        // The name is the MD5 of the url plus ".jpg", so a given url always maps to the same file;
        // the file is neither created nor checked here.
        String fileName = Md5Util.md5(url);
        fileName += ".jpg";
        return new File(mCacheDirectory, fileName);
    }
}
