/*
 * One purchase log row: creation time, nickname and number, all kept as strings.
 */
package com.lansator.bst.model.scheme;

public class SchemeBuyLogLsitBean {
    private String create_time;
    private String nickname;
    private String num;

    public String getCreate_time() {
        return create_time;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNum() {
        return num;
    }
}
