/*
 * Serializable holder for one guide window: the image file, its pixel width and height, the server
 * info and an action type. Being Serializable lets GuideWindowDialog.newInstance put it into the
 * fragment's argument Bundle.
 */
package com.lansator.bst.biz.homepage.home.guide;

import com.lansator.bst.model.guide.GuideWindowInfo;

import java.io.File;
import java.io.Serializable;

public class GuideWindowData implements Serializable {
    /**
     * GuideWindowDialog checks only TYPE_FIRST, which opens the default page when no URL is set.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    private File imageFile;
    /**
     * Java serialization of this object needs GuideWindowInfo to be serializable too, because this
     * field is not transient.
     */
    private GuideWindowInfo info;
    private int imageWidth;
    private int imageHeight;
    private int actionType;

    public GuideWindowData(File imageFile, GuideWindowInfo info, int imageWidth, int imageHeight, int actionType) {
        this.imageFile = imageFile;
        this.info = info;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.actionType = actionType;
    }

    public File getImageFile() {
        return imageFile;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public GuideWindowInfo getInfo() {
        return info;
    }

    public int getActionType() {
        return actionType;
    }

    public int getImageWidth() {
        return imageWidth;
    }
}
