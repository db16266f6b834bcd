package com.lansator.bst.model.product.expert;

/**
 * The gold experts with analyses for a match.
 */
public class GoldExpertModel {
}
