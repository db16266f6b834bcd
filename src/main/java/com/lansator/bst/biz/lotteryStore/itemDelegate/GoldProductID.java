package com.lansator.bst.biz.lotteryStore.itemDelegate;

/**
 * The gold products grid of the lottery store page, drawn as the course app draws it.
 */
public class GoldProductID extends com.lansator.course.biz.home.itemDelegate.GoldProductID {
}
