/*
 * Holds one member record as string fields, set and read through plain accessors. The only logic
 * is getStatusName, which turns the status code string into a display label. The EXPIRES constant
 * is shared between that switch and callers that compare status codes. Every field is null until
 * set except kefu_id, which starts as "-1".
 */
package com.lansator.course.model.account;

import android.text.TextUtils;

public class MdMember {
    private String address;
    private String apply_url;// 申请入口H5
    private String buy_tc_url; // 购买套餐H5
    private String group_id;
    /**
     * Starts as "-1" rather than null, so getKefu_id returns "-1" until a setter call replaces it.
     * Callers testing for null see null only after setKefu_id(null).
     */
    private String kefu_id = "-1";
    private String kefu_name;
    private String last_setting_time;//上次设置时间
    private String logo_img;
    private String memberid;//用户登录id
    private String membername;//用户登录名
    private String my_tc_url; // 我的套餐H5
    private String phone;
    private String realname;
    private String remark_name;
    private String status;//用户状态
    private String status_desc;
    private String tc_end_date; // 套餐结束日期
    private String tc_end_time;//套餐结束时间
    private String tc_id;
    private String tc_name;
    private String tc_start_time;//套餐开始时间

    public String getLogo_img() {
        return logo_img;
    }

    public void setLogo_img(String logo_img) {
        this.logo_img = logo_img;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getBuy_tc_url() {
        return buy_tc_url;
    }

    public void setBuy_tc_url(String buy_tc_url) {
        this.buy_tc_url = buy_tc_url;
    }

    public String getMy_tc_url() {
        return my_tc_url;
    }

    public void setMy_tc_url(String my_tc_url) {
        this.my_tc_url = my_tc_url;
    }

    public String getApply_url() {
        return apply_url;
    }

    public void setApply_url(String apply_url) {
        this.apply_url = apply_url;
    }

    /**
     * Must stay a static final string literal, because getStatusName uses it as a switch case
     * label, which Java requires to be a constant expression. Changing its value changes which
     * status code maps to the expired label.
     */
    public static final String EXPIRES = "4";

    public String getStatus() {
        return status;
    }

    public String getTc_end_date() {
        return tc_end_date;
    }

    public void setTc_end_date(String tc_end_date) {
        this.tc_end_date = tc_end_date;
    }

    public String getStatusName() {
        // The guard is required because TextUtils.isEmpty treats both null and "" as empty, and a
        // switch on a null String throws NullPointerException.
        if (TextUtils.isEmpty(status)) return "";
        // Matching is exact String equality, so "2" gives the approved label while "02" or " 2"
        // fall through to the empty result. Codes "1" to "3" map to not yet reviewed, approved and
        // rejected, and EXPIRES maps to expired.
        switch (status) {
            case "1":
                return "申请未审核";
            case "2":
                return "审核通过";
            case "3":
                return "审核不通过";
            case EXPIRES:
                return "已过期";
        }
        // Any unlisted code, such as "5", returns "", the same as a missing status. Callers
        // therefore cannot tell an unknown code from an absent one by the label alone.
        return "";
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKefu_id() {
        return kefu_id;
    }

    public void setKefu_id(String kefu_id) {
        this.kefu_id = kefu_id;
    }

    public String getKefu_name() {
        return kefu_name;
    }

    public void setKefu_name(String kefu_name) {
        this.kefu_name = kefu_name;
    }

    public String getRemark_name() {
        return remark_name;
    }

    public void setRemark_name(String remark_name) {
        this.remark_name = remark_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTc_id() {
        return tc_id;
    }

    public void setTc_id(String tc_id) {
        this.tc_id = tc_id;
    }

    public String getTc_name() {
        return tc_name;
    }

    public void setTc_name(String tc_name) {
        this.tc_name = tc_name;
    }

    public String getTc_start_time() {
        return tc_start_time;
    }

    public void setTc_start_time(String tc_start_time) {
        this.tc_start_time = tc_start_time;
    }

    public String getTc_end_time() {
        return tc_end_time;
    }

    public void setTc_end_time(String tc_end_time) {
        this.tc_end_time = tc_end_time;
    }

    public String getLast_setting_time() {
        return last_setting_time;
    }

    public void setLast_setting_time(String last_setting_time) {
        this.last_setting_time = last_setting_time;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }
}
