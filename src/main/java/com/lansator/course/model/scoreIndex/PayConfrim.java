/*
 * Describes one payment option: type, ID, message, amount, default flag, style and product IDs,
 * plus an isChecked flag for selection. setPayDefault also sets isChecked, so whichever of
 * setPayDefault or setIsChecked runs last decides the checked state.
 */
package com.lansator.course.model.scoreIndex;

import java.io.Serializable;

public class PayConfrim implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible across builds while the value
     * stays the same.
     */
    private static final long serialVersionUID = -6170404566558882557L;

    private String PayType;// 支付类型(可选)

    private String PayId;

    private String PayMessage;
    private double PayMoney; // 支付金额:

    private int PayDefault;// 是否为默认支付方式

    private String PayStyle;// 支付样式

    public String getPayStyle() {
        return PayStyle;
    }

    public void setPayStyle(String payStyle) {
        PayStyle = payStyle;
    }

    public String getPayProductIds() {
        return PayProductIds;
    }

    public void setPayProductIds(String payProductIds) {
        PayProductIds = payProductIds;
    }

    private String PayProductIds;

    public String getPayId() {
        return PayId;
    }

    public void setPayId(String payId) {
        PayId = payId;
    }

    public String getPayMessage() {
        return PayMessage;
    }

    public void setPayMessage(String payMessage) {
        PayMessage = payMessage;
    }

    public double getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(double payMoney) {
        PayMoney = payMoney;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    /**
     * Starts unchecked and changes either directly through setIsChecked or as a side effect of
     * setPayDefault.
     */
    private boolean isChecked = false;

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public int getPayDefault() {
        return PayDefault;
    }

    /**
     * Only 1 marks the option checked. Any other value, such as 0 or 2, clears isChecked and
     * overwrites an earlier setIsChecked(true).
     */
    public void setPayDefault(int payDefault) {
        PayDefault = payDefault;
        if (payDefault == 1) this.isChecked = true;
        else this.isChecked = false;
    }
}
