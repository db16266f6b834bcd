/*
 * One picture of a wall: its url, the miaoshu text, and integer width and height values, which
 * read 0 when absent.
 */
package com.lansator.bst.model.dkactvity;

public class PhotoWallData {
    private int heightVal;
    private int widthVal;
    private String url;
    private String miaoshu;

    public int getHeightVal() {
        return heightVal;
    }

    public int getWidthVal() {
        return widthVal;
    }

    public String getUrl() {
        return url;
    }

    public String getMiaoshu() {
        return miaoshu;
    }
}
