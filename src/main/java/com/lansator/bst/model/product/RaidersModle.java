package com.lansator.bst.model.product;

/**
 * Ranking entry for one expert. Weeks, counts and price are held as strings, so callers must parse
 * them before comparing or adding.
 */
public class RaidersModle {


    /**
     * 购买周数
     */
    private String buy_week;
    /**
     * 专家id
     */
    private String expert_id;
    /**
     * 专家名称
     */
    private String expert_name;
    /**
     * 头像 url
     */
    private String head;

    private String win_title;

    public String getWin_title() {
        return win_title;
    }

    /**
     * 简介
     */
    private String summary;
    /**
     * 命中周数
     */
    private String win_week;
    /**
     * 新消息数量
     */
    private String new_count;
    /**
     * 新赛事内容
     */
    private String new_match;
    /**
     * 新赛事时间
     */
    private String new_match_time;
    /**
     * 新赛事推介
     */
    private String new_content;
    /**
     * 新赛事价格
     */
    private String new_price;
    /**
     * 最新消息是否已查看
     */
    private boolean new_read;
    /**
     * 最新消息ID
     */

    private String new_msg_id;
    /**
     * 最新消息赛事ID
     */
    private String new_match_id;

    public String getBuy_week() {
        return buy_week;
    }

    public String getExpert_id() {
        return expert_id;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public String getHead() {
        return head;
    }

    public String getSummary() {
        return summary;
    }

    public String getWin_week() {
        return win_week;
    }

    public String getNew_count() {
        return new_count;
    }

    public String getNew_match() {
        return new_match;
    }

    public String getNew_match_time() {
        return new_match_time;
    }

    public String getNew_content() {
        return new_content;
    }

    public String getNew_price() {
        return new_price;
    }

    /**
     * Defaults to false when unset, which reads as the latest message not yet viewed.
     */
    public boolean isNew_read() {
        return new_read;
    }

    public String getNew_msg_id() {
        return new_msg_id;
    }

    public String getNew_match_id() {
        return new_match_id;
    }
}
