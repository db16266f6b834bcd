package com.lansator.course.api.product;

/**
 * Packages (快快赢套餐) as the expert page lists them; a tap opens the package's own page, which
 * loads its detail by id.
 */
public final class PackageApi {

    private PackageApi() {
    }

    /** One package card: title, description, the matches it covers and its prices in V. */
    public static class PackageItem {
        private String id;
        private String title;
        private String desc;
        private String matchInfo;
        private String price;
        private String originalPrice;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getMatchInfo() {
            return matchInfo;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }
    }
}
