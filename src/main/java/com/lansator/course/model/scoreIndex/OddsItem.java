/*
 * Holds one odds row: type text, update time, handicap ID and type, home and away odds as strings,
 * an order value, and home and away colour resource IDs for display. Both colour getters treat 0
 * as unset and substitute R.color.white, storing it so that later reads return the same ID.
 */
package com.lansator.course.model.scoreIndex;

import com.lansator.course.R;

import java.util.Date;

public class OddsItem {
    // 串关配置
    private String Type;

    private Date UpdateTime;    //更新时间
    private String ConcedeId;
    // 让球/初盘ID(百家初盘)
    private int ConcedeType;
    // 让球类型(百家初盘) 0为初盘
    private String HOdds;
    // 主队赔率
    private String AOdds;
    // 客队赔率
    private int Order;

    private int HColor;
    //主队赔率颜色

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public Date getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.UpdateTime = updateTime;
    }

    public String getConcedeId() {
        return ConcedeId;
    }

    public void setConcedeId(String concedeId) {
        this.ConcedeId = concedeId;
    }

    public int getConcedeType() {
        return ConcedeType;
    }

    public void setConcedeType(int concedeType) {
        this.ConcedeType = concedeType;
    }

    public String getHOdds() {
        return HOdds;
    }

    public void setHOdds(String hOdds) {
        this.HOdds = hOdds;
    }

    public String getAOdds() {
        return AOdds;
    }

    public void setAOdds(String aOdds) {
        this.AOdds = aOdds;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        this.Order = order;
    }

    public int getHColor() {
        // Zero is the int default and never a valid Android resource ID, so it marks an unset
        // colour. The first read replaces it with R.color.white, and setting 0 through setHColor
        // brings this fallback back.
        if (HColor == 0) HColor = R.color.white;
        return HColor;
    }

    public void setHColor(int HColor) {
        this.HColor = HColor;
    }

    /**
     * Declared after the home colour accessors, this field follows the same rule: 0 means unset
     * until getAColor fills in R.color.white.
     */
    private int AColor;

    public int getAColor() {
        if (AColor == 0) AColor = R.color.white;
        return AColor;
    }

    public void setAColor(int AColor) {
        this.AColor = AColor;
    }
}
