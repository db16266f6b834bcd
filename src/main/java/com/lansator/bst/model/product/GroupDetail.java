package com.lansator.bst.model.product;

/**
 * The header of a product group's detail page.
 */
public class GroupDetail {
}
