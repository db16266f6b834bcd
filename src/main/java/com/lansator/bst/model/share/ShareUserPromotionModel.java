/*
 * Describes one analysis entry with its product, match, time and head image, plus a share flag;
 * only the share flag has a setter, so a caller can flip it in place.
 */
package com.lansator.bst.model.share;

public class ShareUserPromotionModel {
    /**
     * A primitive, so an entry sent without it reads as not shared.
     */
    private boolean share;
    private String msg_id;
    private String product_name;
    private String match;
    private String match_time;
    private String tj;
    private String head_url;

    public boolean isShare() {
        return share;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getMatch() {
        return match;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getTj() {
        return tj;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setShare(boolean share) {
        this.share = share;
    }
}
