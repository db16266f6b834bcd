/*
 * Adds replies to the HotNewsDetailCommentItem fields.
 */
package com.lansator.bst.model.home.hot;

import java.util.ArrayList;
import java.util.List;

/**
 * A hot-news comment with its replies.
 */
public class HotNewsCommentDetailInfo extends HotNewsDetailCommentItem {
    private List<HotNewsDetailCommentItem> replyList;

    public List<HotNewsDetailCommentItem> getReplyList() {
        // When null, a new empty list comes back on each call and is not kept, so anything added
        // to it is lost.
        return replyList == null ? new ArrayList<HotNewsDetailCommentItem>() : replyList;
    }
}
