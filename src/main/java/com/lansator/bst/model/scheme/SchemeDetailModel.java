package com.lansator.bst.model.scheme;

import android.text.TextUtils;

/**
 * Every value, including numeric ones such as amount, bonus and return_rate, is kept as a string,
 * so parse it where arithmetic is needed.
 */
public class SchemeDetailModel {

    private String scheme_id;
    private String shop_name;
    private String shop_id;
    private String buy_deadline;
    private String expert_record;
    private String expert_bonus;
    private String royalty_rate;
    private String amount;
    private String strategy;
    private String left;
    private String min_guarantee;
    private String scheme_num;
    private String status;
    private String average;
    private String persons;
    private String type_name;
    private String status_desc;
    private String expert_id;
    private String expert_name;
    private String expert_head;
    private String my_subscribed;
    private String on_time;
    private String bonus;
    private String order_pic;
    private String is_hit;

    private String return_rate;
    private String total;
    private String subscribed;

    /**
     * The getter and setter names differ in style, but both act on my_subscribed.
     */
    public String getMySubscribed() {
        return my_subscribed;
    }

    public void setMy_subscribed(String my_subscribed) {
        this.my_subscribed = my_subscribed;
    }

    public String getScheme_id() {
        return scheme_id;
    }

    public void setScheme_id(String scheme_id) {
        this.scheme_id = scheme_id;
    }

    public String getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(String expert_id) {
        this.expert_id = expert_id;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public String getExpert_head() {
        return expert_head;
    }

    public void setExpert_head(String expert_head) {
        this.expert_head = expert_head;
    }

    public String getExpert_record() {
        return expert_record;
    }

    public void setExpert_record(String expert_record) {
        this.expert_record = expert_record;
    }

    public String getExpert_bonus() {
        return expert_bonus;
    }

    public void setExpert_bonus(String expert_bonus) {
        this.expert_bonus = expert_bonus;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getBuy_deadline() {
        return buy_deadline;
    }

    public void setBuy_deadline(String buy_deadline) {
        this.buy_deadline = buy_deadline;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getScheme_num() {
        return scheme_num;
    }

    public void setScheme_num(String scheme_num) {
        this.scheme_num = scheme_num;
    }

    public String getRoyalty_rate() {
        return royalty_rate;
    }

    public void setRoyalty_rate(String royalty_rate) {
        this.royalty_rate = royalty_rate;
    }

    public String getMin_guarantee() {
        return min_guarantee;
    }

    public void setMin_guarantee(String min_guarantee) {
        this.min_guarantee = min_guarantee;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getPersons() {
        return persons;
    }

    public void setPersons(String persons) {
        this.persons = persons;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(String subscribed) {
        this.subscribed = subscribed;
    }

    public String getReturn_rate() {
        return return_rate;
    }

    public void setReturn_rate(String return_rate) {
        this.return_rate = return_rate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * True only for status "3", the same code that getStatusText maps to "已开奖".
     */
    public boolean isStatus() {
        return "3".equals(status);
    }

    /**
     * True only for status "1", the code that getStatusText maps to "认购中".
     */
    public boolean isBugView() {
        return "1".equals(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Maps status codes "1" to "6" to fixed labels, and returns any other code unchanged, so "7"
     * yields "7". Status must not be null, because switching on a null String throws
     * NullPointerException; isStatus and isBugView do not have this restriction.
     */
    public String getStatusText(){
        String result="";
        switch (status){
            case "1":
                result = "认购中";
                break;
            case "2":
                result = "已完成";
                break;
            case "3":
                result = "已开奖";
                break;
            case "4":
                result = "已取消(截止）";
                break;
            case "5":
                result = "已退款";
                break;
            case "6":
                result = "已出单";
                break;
            default:
                result = status;
                break;
        }
        return result;
    }

    public String getStatusDesc() {
        return status_desc;
    }

    public String getOn_time() {
        return on_time;
    }

    public void setOn_time(String on_time) {
        this.on_time = on_time;
    }

    /**
     * Shows "等待开奖" when bonus is null, empty or exactly "0.00". Other spellings of zero, such as
     * "0" or "0.0", are returned as is, and a value like "12.50" also passes through unchanged.
     */
    public String getBonus() {
        return TextUtils.isEmpty(bonus)||"0.00".equals(bonus)?"等待开奖":bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getOrder_pic() {
        return order_pic;
    }

    public void setOrder_pic(String order_pic) {
        this.order_pic = order_pic;
    }

    public String getIs_hit() {
        return is_hit;
    }

    public void setIs_hit(String is_hit) {
        this.is_hit = is_hit;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

}
