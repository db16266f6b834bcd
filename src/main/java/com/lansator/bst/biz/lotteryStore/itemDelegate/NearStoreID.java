package com.lansator.bst.biz.lotteryStore.itemDelegate;

/**
 * One shop of the nearby lottery shops, drawn as the course app draws it.
 */
public class NearStoreID extends com.lansator.course.biz.home.itemDelegate.NearStoreID {
}
