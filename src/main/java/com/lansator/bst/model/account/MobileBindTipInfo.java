/*
 * Holds a tip text and two banners, top and bottom, each with an image and a link url. With only
 * getters, every field stays null until something outside the class fills it.
 */
package com.lansator.bst.model.account;

public class MobileBindTipInfo {
    private String tip;
    private BannerEntity topBanner;
    private BannerEntity bottomBanner;

    public String getTip() {
        return tip;
    }

    public BannerEntity getTopBanner() {
        return topBanner;
    }

    public BannerEntity getBottomBanner() {
        return bottomBanner;
    }

    public static class BannerEntity {
        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
