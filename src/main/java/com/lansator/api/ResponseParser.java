/*
 * Turns a raw response body into the JSON element the converter binds.
 */
package com.lansator.api;

import com.google.gson.JsonElement;

public interface ResponseParser {
    JsonElement parse(String response) throws Exception;
}
