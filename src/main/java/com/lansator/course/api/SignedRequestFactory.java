package com.lansator.course.api;

import com.lansator.sportsapp.util.SpanUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * Requests the server checks for tampering: the common parameters plus a timestamp (seconds)
 * and "sign", the MD5 of those parameters in key order as "key=value&...".
 */
public class SignedRequestFactory extends DefaultRequestFactory {

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        params.put("sign", SpanUtil.sign(text.toString()));
        return params;
    }
}
