/*
 * Detail state of one product page: prices, images, reward and pledge text, profit figures and
 * several lists of products, groups and purchase options. Every list getter creates an empty list
 * on first use and keeps it, so callers never see null and changes to the returned list stay in
 * the object. Three setters let the client change the remind, receive and attention flags in
 * place, and showPrize and hasPrize derive display choices from prizeUrl and prizeCount.
 */
package com.lansator.bst.model.product.star;

import com.lansator.bst.model.product.NewBstProductDetail;
import com.lansator.sportsapp.model.home.TjListItem;

import com.lansator.course.model.product.ProductListItem;
import android.text.TextUtils;

import com.lansator.course.utils.NumberUtils;
import java.util.ArrayList;
import java.util.List;

public class ProductStarInfo {
    private String id;
    private String price;
    /**
     * Read through isIsRemind and written through setRemind.
     */
    private boolean isRemind;
    private boolean isReceive;
    private String prizeUrl;
    private String descUrl;
    private String img;
    private String desc;
    private String renewIcon;
    private String curPrice;
    private String offer;
    private String prizeCount;
    private String pledge;
    /**
     * Top lists of the same ProductGoldenTopList type that the history list holds.
     */
    private List<ProductGoldenTopList> list;
    private boolean isBuy;
    private List<ProductListItem> productList;
    private String title;
    private String winRate;
    private String winRateSp;
    private String left;
    private List<ProductListItem> selectProductList;
    private String buyUrl;
    /**
     * Purchase options, each a BuyListEntity with price, original price, count and id as strings.
     */
    private List<BuyListEntity> buyList;
    private boolean attention;
    private boolean jc;
    private String lastProfit;
    private String thisProfit;
    private List<String> winTrade;
    /**
     * Entries reuse the group type nested in NewBstProductDetail.
     */
    private List<NewBstProductDetail.GroupEntity> group;
    private List<TjListItem> tj;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public boolean isIsRemind() {
        return isRemind;
    }

    public boolean isIsReceive() {
        return isReceive;
    }

    public String getPrizeUrl() {
        return prizeUrl;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }

    public String getRenewIcon() {
        return renewIcon;
    }

    public String getCurPrice() {
        return curPrice;
    }

    public String getOffer() {
        return offer;
    }

    public String getPrizeCount() {
        return prizeCount;
    }

    public String getPledge() {
        return pledge;
    }

    public List<ProductGoldenTopList> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public boolean isIsBuy() {
        return isBuy;
    }

    public List<ProductListItem> getProductList() {
        if (productList == null) {
            productList = new ArrayList<>();
        }
        return productList;
    }

    public String getTitle() {
        return title;
    }

    public String getWinRate() {
        return winRate;
    }

    public String getWinRateSp() {
        return winRateSp;
    }

    public String getLeft() {
        return left;
    }

    public List<ProductListItem> getSelectProductList() {
        if (selectProductList == null) {
            selectProductList = new ArrayList<>();
        }
        return selectProductList;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public List<BuyListEntity> getBuyList() {
        if (buyList == null) {
            buyList = new ArrayList<>();
        }
        return buyList;
    }

    public boolean isAttention() {
        return attention;
    }

    public boolean isJc() {
        return jc;
    }

    public String getLastProfit() {
        return lastProfit;
    }

    public String getThisProfit() {
        return thisProfit;
    }

    public List<String> getWinTrade() {
        if (winTrade == null) {
            winTrade = new ArrayList<>();
        }
        return winTrade;
    }

    public List<NewBstProductDetail.GroupEntity> getGroup() {
        if (group == null) {
            group = new ArrayList<>();
        }
        return group;
    }

    public List<TjListItem> getTj() {
        if (tj == null) {
            tj = new ArrayList<>();
        }
        return tj;
    }

    /**
     * Changes only this object's field; nothing in this class sends the new value anywhere.
     */
    public void setReceive(boolean isReceive) {
        this.isReceive = isReceive;
    }

    /**
     * Like setReceive, updates only the in-memory flag that isIsRemind reads.
     */
    public void setRemind(boolean isRemind) {
        this.isRemind = isRemind;
    }

    /**
     * Updates only the in-memory attention flag.
     */
    public void setAttention(boolean attention) {
        this.attention = attention;
    }
    /**
     * The reward row shows when there is a reward page to open.
     */
    public boolean showPrize() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either hides the
        // row; a url of only spaces still counts as present and shows it.
        return !TextUtils.isEmpty(prizeUrl);
    }
    /**
     * True when prizeCount holds a number above 0.
     */
    public boolean hasPrize() {
        // Depends on how NumberUtils.toInt parses the string; the test is strict, so a parsed 0
        // gives false and, for example, a parsed 2 gives true.
        return NumberUtils.toInt(prizeCount) > 0;
    }
    /**
     * One purchase option; all its values are kept as strings, so any arithmetic on price or count
     * needs parsing first.
     */
    public static class BuyListEntity {
        private String price;
        private String oriPrice;
        private String count;
        private String id;

        public String getPrice() {
            return price;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public String getCount() {
            return count;
        }

        public String getId() {
            return id;
        }
    }
}
