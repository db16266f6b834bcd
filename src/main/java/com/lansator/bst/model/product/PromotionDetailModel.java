package com.lansator.bst.model.product;

/**
 * Has no fields or methods, so it carries no data.
 */
public class PromotionDetailModel {
}
