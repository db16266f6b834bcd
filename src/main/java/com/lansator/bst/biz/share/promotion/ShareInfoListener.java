package com.lansator.bst.biz.share.promotion;

import com.lansator.bst.model.share.ShareModel;

/**
 * Hands the invite code, the rule text and the share content from the page that loaded the
 * invite info (SeePromotionFragment) to the page that shows them (SharePromotionFragment).
 */
public interface ShareInfoListener {
    void onShareInfo(String code, String rule, ShareModel shareModel);
}
