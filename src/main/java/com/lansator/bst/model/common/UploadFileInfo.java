/*
 * Holds one url string, exposed only through its getter.
 */
package com.lansator.bst.model.common;

public class UploadFileInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
