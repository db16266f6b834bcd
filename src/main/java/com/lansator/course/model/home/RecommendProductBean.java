/*
 * A recommended product as parsed from the payload, with read-only getters for everything except
 * type and parentType. These two can be set by app code, so one bean can be reclassified after
 * parsing. TYPE_PRODUCT_MORE is a type value code can compare against getType().
 */
package com.lansator.course.model.home;

import com.google.gson.annotations.Expose;

public class RecommendProductBean {
    /**
     * 产品类型，推荐产品
     */
    public static final String TYPE_PRODUCT_MORE = "100";

    private String name;
    private String desc;
    private String icon;
    private String specialty;
    private String memberId;
    private String winRate;
    private String price;
    private String productId;
    private String img;
    /**
     * Primitive, so it defaults to false when absent, unlike the string fields, which stay null.
     */
    private boolean isGold;
    private String productName;
    private String newCount;
    private String winInfo;
    private String typeName;
    private String type;

    /**
     * 非服务端参数
     */
    @Expose(serialize = false, deserialize = false)
    private String parentType;

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getWinRate() {
        return winRate;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getImg() {
        return img;
    }

    public boolean isGold() {
        return isGold;
    }

    public String getProductName() {
        return productName;
    }

    public String getNewCount() {
        return newCount;
    }

    public String getWinInfo() {
        return winInfo;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getType() {
        return type;
    }

    /**
     * Lets app code overwrite the parsed type, for example with TYPE_PRODUCT_MORE.
     */
    public void setType(String type) {
        this.type = type;
    }
}
