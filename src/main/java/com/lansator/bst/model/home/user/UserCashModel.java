package com.lansator.bst.model.home.user;

/**
 * The single row of the cash-coupon page.
 */
public class UserCashModel {
}
