package com.lansator.course.api;

import java.util.Map;

/**
 * Requests for lists: the common parameters and the page size the lists are served in.
 */
public class ListRequestFactory extends DefaultRequestFactory {

    public static final String PAGE_SIZE = "20";

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        params.put("pageSize", PAGE_SIZE);
        return params;
    }
}
