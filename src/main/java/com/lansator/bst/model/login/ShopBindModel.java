package com.lansator.bst.model.login;

/**
 * The answer of binding the user to a lottery shop (lottery/bindShop).
 */
public class ShopBindModel {
}
