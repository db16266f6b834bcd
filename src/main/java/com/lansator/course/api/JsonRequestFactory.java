package com.lansator.course.api;

import android.support.v4.util.ArrayMap;

import java.util.Map;

/**
 * Requests whose answer is plain JSON: the common parameters and an Accept header for JSON.
 */
public class JsonRequestFactory extends DefaultRequestFactory {

    @Override
    protected Map<String, String> getHeaders() {
        Map<String, String> headers = new ArrayMap<>();
        headers.put("Accept", "application/json");
        return headers;
    }
}
