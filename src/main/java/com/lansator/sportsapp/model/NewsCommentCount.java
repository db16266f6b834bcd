/*
 * Approve and negative counts are ints, but comment is a String and needs parsing before any
 * arithmetic.
 */
package com.lansator.sportsapp.model;

public class NewsCommentCount {
    private int approve;
    private String comment;
    private int negative;

    public int getApprove() {
        return approve;
    }

    public String getComment() {
        return comment;
    }

    public int getNegative() {
        return negative;
    }
}
