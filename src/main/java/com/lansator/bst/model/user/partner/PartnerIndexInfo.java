package com.lansator.bst.model.user.partner;

/**
 * The partner (合伙人) index of the user.
 */
public class PartnerIndexInfo {
    /** What can be withdrawn now, in yuan. */
    private String balance;
    /** All that the partner has earned, in yuan. */
    private String totalIncome;
    /** How many users the partner has invited. */
    private int inviteCount;

    public String getBalance() {
        return balance;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public int getInviteCount() {
        return inviteCount;
    }
}
