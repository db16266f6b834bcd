package com.lansator.bst.biz.lotteryStore.itemDelegate;

/**
 * The product groups row of the lottery store page, drawn as the course app draws it.
 */
public class ProductGroupID extends com.lansator.course.biz.home.itemDelegate.ProductGroupID {
}
