package com.lansator.bst.model.product;

/**
 * A product list page (api/product/getProductList).
 */
public class ProductListModel {
}
