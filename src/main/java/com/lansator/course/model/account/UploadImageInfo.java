/*
 * Holds an int AllowGet, an image URL, a message and an int code; the ints read 0 until set.
 */
package com.lansator.course.model.account;

/**
 * 上传成功的图片信息
 */

public class UploadImageInfo {
    private int AllowGet;

    public int getAllowGet() {
        return AllowGet;
    }

    public void setAllowGet(int allowGet) {
        AllowGet = allowGet;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    private String ImgUrl;
    /**
     * Message and Code are public, so callers can assign them directly without going through the
     * setters.
     */
    public String Message;
    public int Code;
}
