package com.lansator.bst.biz.lotteryStore.itemDelegate;

/**
 * The banner carousel of the lottery store page, drawn as the course app draws it.
 */
public class HomeBannerID extends com.lansator.course.biz.home.itemDelegate.HomeBannerID {
}
