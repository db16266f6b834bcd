package com.lansator.bst.model.home.hot;

/**
 * A hot-news comment with its replies.
 */
public class HotNewsCommentDetailInfo {
}
