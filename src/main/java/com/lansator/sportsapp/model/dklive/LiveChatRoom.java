/*
 * Wraps under data a single string rather than a list or object.
 */
package com.lansator.sportsapp.model.dklive;

import com.lansator.sportsapp.model.ABaseModel;

public class LiveChatRoom extends ABaseModel {
    private String data;

    public String getData() {
        return data;
    }
}
