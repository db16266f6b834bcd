// Stand-in for the carrier one-key login SDK's OauthResultMode (com.sdk.base, not served): the
// result of an authorization request.
package com.sdk.base.framework.bean;

import java.io.Serializable;

public class OauthResultMode implements Serializable {
    private final int code;
    private final String msg;
    private final int status;
    private final Object object;
    private final String seq;

    public OauthResultMode(int code, String msg, int status) {
        this(code, msg, status, null, null);
    }

    public OauthResultMode(int code, String msg, int status, Object object, String seq) {
        this.code = code;
        this.msg = msg;
        this.status = status;
        this.object = object;
        this.seq = seq;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSeq() {
        return seq;
    }
}
