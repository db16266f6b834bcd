package com.lansator.course.api;

/**
 * Version 2 of the user's requests; the same parameters as version 1 under api version "2".
 */
public class RequestParamsV2 extends RequestParamsV1 {

    @Override
    protected String getApiVersion() {
        return "2";
    }
}
