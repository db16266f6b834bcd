package com.lansator.bst.biz.lotteryStore.itemDelegate;

/**
 * 如何理财 (the raiders grid) of the lottery store page, drawn as the course app draws it.
 */
public class FinancialMethodID extends com.lansator.course.biz.home.itemDelegate.FinancialMethodID {
}
