/*
 * Plain holder of strings for several sidebar entries and one double amount, with getters and
 * setters and no logic. Each value is returned exactly as stored, so all strings are null and the
 * amount is 0.0 until set. The pay fields form a group of icon, title, URL and description. The
 * parallel lottery group has icon, title and URL but no description. onlineService, partnersUrl
 * and redBagsUrl stand alone.
 */
package com.lansator.course.model.account;

/**
 * describe:侧边栏信息
 */

public class SideBarResult {

    private String payIcon;
    private String payTitle;
    private String payUrl;
    private String payDesc;
    private String onlineService;
    private String payLotteryIcon;
    private String payLotteryTitle;
    private String payLotteryUrl;
    private String partnersUrl;
    private String redBagsUrl;
    /**
     * Stored as a double, so decimal amounts are approximate: adding 0.1 and 0.2 gives
     * 0.30000000000000004, not 0.3. Format or round it before showing or comparing. An unset value
     * reads 0.0, the same as a real zero.
     */
    private double redBagsAmount;

    public double getRedBagsAmount() {
        return redBagsAmount;
    }

    public void setRedBagsAmount(double redBagsAmount) {
        this.redBagsAmount = redBagsAmount;
    }

    public String getRedBagsUrl() {
        return redBagsUrl;
    }

    public void setRedBagsUrl(String redBagsUrl) {
        this.redBagsUrl = redBagsUrl;
    }

    public String getPayIcon() {
        return payIcon;
    }

    public void setPayIcon(String payIcon) {
        this.payIcon = payIcon;
    }

    public String getPayTitle() {
        return payTitle;
    }

    public void setPayTitle(String payTitle) {
        this.payTitle = payTitle;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    public String getOnlineService() {
        return onlineService;
    }

    public void setOnlineService(String onlineService) {
        this.onlineService = onlineService;
    }

    public String getPayLotteryIcon() {
        return payLotteryIcon;
    }

    public void setPayLotteryIcon(String payLotteryIcon) {
        this.payLotteryIcon = payLotteryIcon;
    }

    public String getPayLotteryTitle() {
        return payLotteryTitle;
    }

    public void setPayLotteryTitle(String payLotteryTitle) {
        this.payLotteryTitle = payLotteryTitle;
    }

    public String getPayLotteryUrl() {
        return payLotteryUrl;
    }

    public void setPayLotteryUrl(String payLotteryUrl) {
        this.payLotteryUrl = payLotteryUrl;
    }

    public String getPartnersUrl() {
        return partnersUrl;
    }

    public void setPartnersUrl(String partnersUrl) {
        this.partnersUrl = partnersUrl;
    }

}
