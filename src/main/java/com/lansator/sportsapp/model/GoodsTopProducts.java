/*
 * Read-only product entry: code, id, FTITLE, two price strings, smallPic, img and a hot flag.
 * Unset strings read as null and hot reads as false.
 */
package com.lansator.sportsapp.model;

public class GoodsTopProducts {
    private String code;
    private String id;
    private String FTITLE;
    /**
     * The prices are Strings here, while GoodsAllOrdersItems holds its FSALEPRICE and FMARKETPRICE
     * as ints, so the two types cannot be compared without parsing.
     */
    private String FSALEPRICE;
    private String FMARKETPRICE;
    private String smallPic;
    private boolean hot;
    private String img;

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getFTITLE() {
        return FTITLE;
    }

    public String getFSALEPRICE() {
        return FSALEPRICE;
    }

    public String getFMARKETPRICE() {
        return FMARKETPRICE;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public boolean isHot() {
        return hot;
    }

    public String getImg() {
        return img;
    }
}
