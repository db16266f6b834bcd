/*
 * Holds one user's binding to a store as Gson fills it from JSON: the store's id, name, alias,
 * phone, address and logo, the binding code and its time, and the user's login id and name. Fields
 * with @SerializedName take their values from snake_case keys; the others use their own field
 * names as keys. Apart from deserialization, the only writer is setMdMemberInfo, which copies
 * store details from an MdMember.
 */
package com.lansator.course.model.bindstore;

import com.google.gson.annotations.SerializedName;
import com.lansator.course.model.account.MdMember;

/**
 * 绑定码
 */
public class UserBindInfo {

    @SerializedName("caidian_id")
    private String caidianId;//彩店ID
    @SerializedName("caidian_name")
    private String caidianName;//彩店名称
    @SerializedName("on_time")
    private String onTime;//创建时间
    @SerializedName("remark_name")
    private String remarkName;//彩店别名

    private String logo_img;//彩店logo
    private String is_show;//0:不显示 1:显示
    private String rid;
    private String source;
    private String uid;//用户登录id
    private String username;//用户登录名
    @SerializedName("fma_time")
    private String fmaTime;//绑定时间
    private String fma;//绑定码
    @SerializedName("caidian_phone")
    private String caidianPhone;//彩点手机号码
    @SerializedName("caidian_address")
    private String caidianAddress;//彩点地址

    public String getLogo_img() {
        return logo_img;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getRid() {
        return rid;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getCaidianId() {
        return caidianId;
    }

    public String getCaidianName() {
        return caidianName;
    }

    public String getOnTime() {
        return onTime;
    }

    public String getSource() {
        return source;
    }

    public String getFma() {
        return fma;
    }

    public String getFmaTime() {
        return fmaTime;
    }

    public String getCaidianPhone() {
        return caidianPhone;
    }

    public String getCaidianAddress() {
        return caidianAddress;
    }

    public String getRemarkName() {
        return remarkName;
    }

    /**
     * True only for the exact string "1"; null, "0" or any other value gives false.
     */
    public boolean isShow() {
        return "1".equals(is_show);
    }

    /**
     * 绑定的彩店信息
     */
    public void setMdMemberInfo(MdMember mdMember) {
        // A null member leaves every field unchanged. Otherwise six store fields are overwritten
        // with whatever the member's getters return, null included, while fma, fmaTime, onTime,
        // uid, username, rid, source and is_show are left as they were.
        if (mdMember == null) return;
        remarkName = mdMember.getRemark_name();
        caidianId = mdMember.getTc_id();
        caidianName = mdMember.getTc_name();
        caidianPhone = mdMember.getPhone();
        caidianAddress = mdMember.getAddress();
        logo_img = mdMember.getLogo_img();
    }
}
