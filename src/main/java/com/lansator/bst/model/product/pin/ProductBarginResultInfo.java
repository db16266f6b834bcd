package com.lansator.bst.model.product.pin;

/**
 * The answer of a bargain (api/fission/bargain).
 */
public class ProductBarginResultInfo {
}
