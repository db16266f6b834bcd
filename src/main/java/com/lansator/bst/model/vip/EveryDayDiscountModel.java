package com.lansator.bst.model.vip;

/**
 * The daily discount page of the VIP tab.
 */
public class EveryDayDiscountModel {
}
