/*
 * Callback interface that receives a response status code and its headers as a string map.
 */
package com.lansator.sportsapp.biz.fragment;

import java.util.Map;

public interface ResponseHandler {

    void onResponse(int statusCode, Map<String,String> headers);

}
