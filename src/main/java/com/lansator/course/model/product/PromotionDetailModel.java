/*
 * Declares a model type that has no fields or methods of its own.
 */
package com.lansator.course.model.product;

public class PromotionDetailModel {
}
