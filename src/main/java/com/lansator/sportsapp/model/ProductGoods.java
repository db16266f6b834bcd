/*
 * Product page content: ad entries and plates, each plate a titled group of products with an id, a
 * type and a title picture.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class ProductGoods {
    private List<PlatesEntity> plates;
    private List<GoodsAdvertises> advertises;

    public List<PlatesEntity> getPlates() {
        return plates;
    }

    public List<GoodsAdvertises> getAdvertises() {
        return advertises;
    }

    public static class PlatesEntity {
        private String FTITLE;
        private int id;
        /**
         * Kept as a plain int; this class does not interpret it.
         */
        private int type;
        /**
         * The plate's products; this is null if never filled, so check it before iterating.
         */
        private List<GoodsTopProducts> proList;
        private String titlePic;

        public String getFTITLE() {
            return FTITLE;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public List<GoodsTopProducts> getProList() {
            return proList;
        }

        public String getTitlePic() {
            return titlePic;
        }
    }
}
