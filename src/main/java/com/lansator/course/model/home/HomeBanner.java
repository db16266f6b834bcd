package com.lansator.course.model.home;

/**
 * One page of the home carousel: the picture and the page a tap opens.
 */
public class HomeBanner {
    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
