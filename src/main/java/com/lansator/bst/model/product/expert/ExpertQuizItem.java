/*
 * Declares an empty model class with no fields or methods.
 */
package com.lansator.bst.model.product.expert;

public class ExpertQuizItem {
}
