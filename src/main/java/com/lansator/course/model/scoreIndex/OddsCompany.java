/*
 * Describes one odds company: its ID, name, sort order, recommend and default flags, update time,
 * a selection flag and its list of OddsItem rows. The odds list is created on first read when
 * absent, so getOddsList returns a non-null list that callers can add to and that stays attached
 * to this company.
 */
package com.lansator.course.model.scoreIndex;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OddsCompany {

    // 公司ID
    private int CompanyId;
    // 公司名称
    private String CompanyName;
    // 公司排序
    private Double FORDERID;
    // 公司是否推荐
    private byte IsRecommend;
    // 用户默认选择公司
    private byte IsDefault;
    // 更新时间:
    private Date UpdateTime;
    private List<OddsItem> OddsList;

    private boolean isSelected;

    public int getCompanyId() {
        return CompanyId;
    }

    /**
     * Despite its name, this writes CompanyId and is the only setter for that field.
     */
    public void setType(int type) {
        this.CompanyId = type;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        this.CompanyName = companyName;
    }

    /**
     * Returns the boxed Double, which is null until set, so unboxing it for a numeric sort without
     * a null check throws NullPointerException.
     */
    public Double getFORDERID() {
        return FORDERID;
    }

    public void setFORDERID(Double fORDERID) {
        this.FORDERID = fORDERID;
    }

    /**
     * Creates and stores an empty list when none is set, so later additions persist.
     * setOddsList(null) returns the field to this lazy creation.
     */
    public List<OddsItem> getOddsList() {
        if (OddsList == null) {
            OddsList = new ArrayList<>();
        }
        return OddsList;
    }

    public void setOddsList(List<OddsItem> oddsList) {
        this.OddsList = oddsList;
    }

    public byte getIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(byte isRecommend) {
        this.IsRecommend = isRecommend;
    }

    public byte getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(byte isDefault) {
        this.IsDefault = isDefault;
    }

    public Date getUpdateTime() {
        return UpdateTime;
    }

    /**
     * This overload of setType takes a Date and writes UpdateTime, while the int overload writes
     * CompanyId, so the argument type decides which field changes.
     */
    public void setType(Date updateTime) {
        this.UpdateTime = updateTime;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}
