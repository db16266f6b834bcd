/*
 * Share content shown after payment: a ShareEntity with title, description, image and url, a tips
 * image, and a local file.
 */
package com.lansator.bst.model.share;

import java.io.File;
import java.io.Serializable;

public class ShareAfterPayInfo implements Serializable {
    /**
     * The share image saved on the device, set after download; not part of the server answer.
     */
    private transient File file;
    /**
     * ShareEntity also implements Serializable; without it, serializing an object whose share is
     * set would throw NotSerializableException.
     */
    private ShareAfterPayInfo.ShareEntity share;
    private String tipsImg;

    public File getFile() {
        return file;
    }

    public ShareAfterPayInfo.ShareEntity getShare() {
        return share;
    }

    public String getTipsImg() {
        return tipsImg;
    }

    /**
     * Because file is transient, it comes back null after a Serializable round trip and must be
     * set again.
     */
    public void setFile(File file) {
        this.file = file;
    }
    public static class ShareEntity implements Serializable {
        private String title;
        private String desc;
        private String img;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
