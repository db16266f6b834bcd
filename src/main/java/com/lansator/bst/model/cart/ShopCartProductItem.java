package com.lansator.bst.model.cart;

/**
 * A product row of the shop cart.
 */
public class ShopCartProductItem {
}
