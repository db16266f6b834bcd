/*
 * Holds the question page state for one expert: the list of all questions and the user's own list,
 * both of ExpertQuestionItem, plus counts, tip text, button text, an ask flag, a recharge link and
 * a time string. Its fields have no setters, so values arrive only by reflection, such as a JSON
 * binder, or stay at their defaults.
 */
package com.lansator.bst.model.product.expert.question;

import java.util.ArrayList;
import java.util.List;

public class ExpertQuestionIndexInfo {
    private List<ExpertQuestionItem> allQuestions;
    private List<ExpertQuestionItem> myQuestions;
    private String myTotal;
    private String userTip;
    private String askCount;
    private String buttonText;
    private boolean canAsk;
    private String rechargeUrl;
    private String time;

    /**
     * Creates the list on first call and keeps it, so the result is never null and later calls
     * return the same instance; getMyQuestions works the same way.
     */
    public List<ExpertQuestionItem> getAllQuestions() {
        if (allQuestions == null) {
            allQuestions = new ArrayList<>();
        }
        return allQuestions;
    }

    public List<ExpertQuestionItem> getMyQuestions() {
        if (myQuestions == null) {
            myQuestions = new ArrayList<>();
        }
        return myQuestions;
    }

    public String getMyTotal() {
        return myTotal;
    }

    public String getUserTip() {
        return userTip;
    }

    public String getAskCount() {
        return askCount;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean isCanAsk() {
        return canAsk;
    }

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public String getTime() {
        return time;
    }
}
