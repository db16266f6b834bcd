/*
 * Models the VIP area response: VIP cards, special entries, an image and url, a combined product
 * list, two LotterysEntity lists (asias and lotterys) with a receive flag each, expert
 * recommendations and package groups. classifyProducts splits products by cp_type into
 * lotteryProducts and asiaProducts, so those two lists hold the split only after it has run. Every
 * list getter creates and stores an ArrayList when its field is null, and several row types derive
 * a new-item flag from a string count. LotterysEntity also builds a colored return-rate label for
 * display.
 */
package com.lansator.bst.model.product;

import com.lansator.sportsapp.model.home.HomePageBean;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.lansator.bstapplib.R;
import com.lansator.course.utils.NumberUtils;
import java.util.ArrayList;
import java.util.List;
import com.lansator.course.model.product.ProductListItem;

public class VipAreaInfo {
    /**
     * asiaProducts and lotteryProducts are the outputs of classifyProducts; each call replaces
     * both.
     */
    private List<ProductListItem> asiaProducts;
    private List<ProductListItem> lotteryProducts;
    private List<VipsEntity> vips;
    private List<SpecialsEntity> specials;
    private String img;
    private List<ProductListItem> products;
    private List<LotterysEntity> asias;
    /**
     * asiaReceive and lotteryReceive are plain booleans with getters only, false when the key is
     * absent.
     */
    private boolean asiaReceive;
    private List<LotterysEntity> lotterys;
    private boolean lotteryReceive;
    private List<HomePageBean.RecommendProductBean> expertTj;
    private List<GroupsEntity> groups;
    private String url;

    /**
     * Until classifyProducts runs this returns whatever parsing left, or a stored empty list;
     * getLotteryProducts works the same way.
     */
    public List<ProductListItem> getAsiaProducts() {
        if (asiaProducts == null) {
            asiaProducts = new ArrayList<>();
        }
        return asiaProducts;
    }

    public List<ProductListItem> getLotteryProducts() {
        if (lotteryProducts == null) {
            lotteryProducts = new ArrayList<>();
        }
        return lotteryProducts;
    }

    public List<VipsEntity> getVips() {
        if (vips == null) {
            vips = new ArrayList<>();
        }
        return vips;
    }

    public List<SpecialsEntity> getSpecials() {
        if (specials == null) {
            specials = new ArrayList<>();
        }
        return specials;
    }

    public String getImg() {
        return img;
    }

    public List<ProductListItem> getProducts() {
        if (products == null) {
            products = new ArrayList<>();
        }
        return products;
    }

    /**
     * asias is typed with LotterysEntity, not AsiasEntity, so rows of both asias and lotterys
     * carry showType, returnRate and newCount.
     */
    public List<LotterysEntity> getAsias() {
        if (asias == null) {
            asias = new ArrayList<>();
        }
        return asias;
    }

    public boolean isAsiaReceive() {
        return asiaReceive;
    }

    public List<LotterysEntity> getLotterys() {
        if (lotterys == null) {
            lotterys = new ArrayList<>();
        }
        return lotterys;
    }

    public boolean isLotteryReceive() {
        return lotteryReceive;
    }

    public List<HomePageBean.RecommendProductBean> getExpertTj() {
        if (expertTj == null) {
            expertTj = new ArrayList<>();
        }
        return expertTj;
    }

    public List<GroupsEntity> getGroups() {
        if (groups == null) {
            groups = new ArrayList<>();
        }
        return groups;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Splits products into the 竞彩 ones (cp_type "1") and the 亚盘 ones (all others).
     */
    public void classifyProducts() {
        // Fresh lists on each call, so running classifyProducts twice gives the same split instead
        // of doubling the items, and lists obtained before the call no longer change.
        asiaProducts = new ArrayList<>();
        lotteryProducts = new ArrayList<>();
        // Going through getProducts makes a missing products list act as empty, so both outputs
        // come out empty.
        for (ProductListItem item : getProducts()) {
            // The constant is the receiver so a null cp_type goes to the asia side; for example cp
            // types "1", "2" and null put the first item in lotteryProducts and the other two in
            // asiaProducts, keeping their order.
            if ("1".equals(item.getCpType())) {
                lotteryProducts.add(item);
            } else {
                asiaProducts.add(item);
            }
        }
    }
    /**
     * A VIP card: image, gold flag, name, summary, winInfo, productId and a string newCount.
     */
    public static class VipsEntity {
        private String img;
        private boolean gold;
        private String productName;
        private String summary;
        private String winInfo;
        private String productId;

        public String getImg() {
            return img;
        }

        public boolean isGold() {
            return gold;
        }

        public String getProductName() {
            return productName;
        }

        public String getSummary() {
            return summary;
        }

        public String getWinInfo() {
            return winInfo;
        }

        public String getProductId() {
            return productId;
        }

        private String newCount;

        /**
         * True when new_count holds a number above 0.
         */
        public boolean hasNew() {
            // Converts newCount with NumberUtils.toInt, the same rule as the other hasNew methods
            // in this class.
            return NumberUtils.toInt(newCount) > 0;
        }
    }

    /**
     * Row type with groupId, title, summary and icon; the asias field is typed with LotterysEntity
     * rather than this class.
     */
    public static class AsiasEntity {
        private String groupId;
        private String title;
        private String summary;
        private String icon;

        public String getGroupId() {
            return groupId;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * A special entry: type, groupId, title, icon, desc, summary and newCount, all strings.
     */
    public static class SpecialsEntity {
        private String type;
        private String groupId;
        private String title;
        private String icon;
        private String desc;
        private String summary;

        public String getType() {
            return type;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getDesc() {
            return desc;
        }

        public String getSummary() {
            return summary;
        }

        private String newCount;

        /**
         * True when new_count holds a number above 0.
         */
        public boolean hasNew() {
            // Same NumberUtils.toInt check as VipsEntity.hasNew.
            return NumberUtils.toInt(newCount) > 0;
        }
    }

    /**
     * Row type of both asias and lotterys: groupId, icon, title, summary, an int showType,
     * returnRate and newCount.
     */
    public static class LotterysEntity {
        private String groupId;
        private String icon;
        private String title;
        private String summary;
        /**
         * showType is the only field here with a setter, so callers can change it after parsing;
         * it is 0 when the key is absent.
         */
        private int showType;

        public String getGroupId() {
            return groupId;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        private String returnRate;

        /**
         * "回报率 X" with X in the theme red.
         */
        public CharSequence getReturnStr(Context context) {
            // A null returnRate is swapped for empty text so append and length work on a real
            // string.
            String value = returnRate == null ? "" : returnRate;
            SpannableStringBuilder builder = new SpannableStringBuilder("回报率 ");
            builder.append(value);
            // The span covers only the appended value: for "85%" the text "回报率 85%" has length 7,
            // so the color runs from index 4 to 7 and the prefix stays plain. The color is
            // resolved from resources through the given Context.
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.recommend_win_red)),
                    builder.length() - value.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Returns the SpannableStringBuilder itself as a CharSequence, so a TextView that
            // receives it shows the span.
            return builder;
        }
        private String newCount;

        /**
         * True when new_count holds a number above 0.
         */
        public boolean hasNew() {
            // Uses this row's newCount with the same NumberUtils.toInt rule.
            return NumberUtils.toInt(newCount) > 0;
        }
    }

    /**
     * A package group with groupId, title, summary, desc, price, ori_price, icon, profit and tags;
     * ProductExpertModel exposes these rows as its packages.
     */
    public static class GroupsEntity {
        private String groupId;
        private String title;
        private String summary;
        private String desc;
        private String price;
        private String ori_price;
        private String icon;
        private String profit;
        private List<String> tags;

        public String getGroupId() {
            return groupId;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getDesc() {
            return desc;
        }

        public String getPrice() {
            return price;
        }

        public String getOri_price() {
            return ori_price;
        }

        public String getIcon() {
            return icon;
        }

        public String getProfit() {
            return profit;
        }

        /**
         * tags is created and stored on first call when null, so the tag row can be iterated
         * directly.
         */
        public List<String> getTags() {
            if (tags == null) {
                tags = new ArrayList<>();
            }
            return tags;
        }
    }
}
