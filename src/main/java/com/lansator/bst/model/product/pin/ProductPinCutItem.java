package com.lansator.bst.model.product.pin;

/**
 * An analysis to get free by bargaining (砍价免费拿).
 */
public class ProductPinCutItem {
}
