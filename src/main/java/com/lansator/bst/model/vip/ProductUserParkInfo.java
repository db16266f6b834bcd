package com.lansator.bst.model.vip;

/**
 * The user's product park of the VIP tab.
 */
public class ProductUserParkInfo {
}
