/*
 * One further page of ExpertQuestionItem entries, with hasNext telling whether another page
 * follows, and the same ask, tip, button and recharge values as the index page carried alongside.
 */
package com.lansator.bst.model.product.expert.question;

import java.util.ArrayList;
import java.util.List;

public class ExpertQuestionMoreInfo {
    private List<ExpertQuestionItem> list;
    private boolean hasNext;
    private String userTip;
    private String askCount;
    private String buttonText;
    private boolean canAsk;
    private String rechargeUrl;

    /**
     * Lazily created and kept, so an empty page gives an empty list rather than null.
     */
    public List<ExpertQuestionItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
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
}
