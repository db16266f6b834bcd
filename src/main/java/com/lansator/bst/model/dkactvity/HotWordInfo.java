/*
 * Carries one content string as text, which is null when the answer omits it.
 */
package com.lansator.bst.model.dkactvity;

public class HotWordInfo {
    private String content;

    public String getContent() {
        return content;
    }
}
