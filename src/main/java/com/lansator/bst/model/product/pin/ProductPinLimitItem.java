package com.lansator.bst.model.product.pin;

/**
 * An analysis in the time-limited sale (限时秒杀).
 */
public class ProductPinLimitItem {
}
