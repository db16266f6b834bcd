package com.lansator.bst.model.account;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class QQUnionId {
    private String unionid;

    public String getUnionid() {
        return unionid;
    }

    /**
     * Reads the JSON of QQ's unionid answer; null when it is no such object.
     */
    public static QQUnionId parser(String json) {
        try {
            return new Gson().fromJson(json, QQUnionId.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
