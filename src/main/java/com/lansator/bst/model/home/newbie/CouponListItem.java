/*
 * Coupon entry of read-only strings plus vip and get flags; setStatus is the only way to change
 * it.
 */
package com.lansator.bst.model.home.newbie;

public class CouponListItem {
    private String amount;
    private String title;
    private String condition;
    private String range;
    private String valid;
    private String status;
    private String id;
    private String ticketId;
    /**
     * Read through isGet, which also checks status.
     */
    private boolean get;
    private boolean vip;

    public String getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public String getCondition() {
        return condition;
    }

    public String getRange() {
        return range;
    }

    public String getValid() {
        return valid;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getTicketId() {
        return ticketId;
    }

    /** Claimed: the server's flag, or status "1" as a claim leaves it (status "0" is still to claim). */
    public boolean isGet() {
        return get || "1".equals(status);
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * setStatus("1") makes isGet() true even when get is false; setting "0" afterwards does not
     * make it false again if get is true.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
