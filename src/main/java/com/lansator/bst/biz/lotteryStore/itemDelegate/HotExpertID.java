package com.lansator.bst.biz.lotteryStore.itemDelegate;

/**
 * The hot experts row of the lottery store page, drawn as the course app draws it.
 */
public class HotExpertID extends com.lansator.course.biz.home.itemDelegate.HotExpertID {
}
