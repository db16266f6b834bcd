package com.lansator.bst.model.cart;

/**
 * An analysis row of the shop cart.
 */
public class ShopCartTjItem {
}
