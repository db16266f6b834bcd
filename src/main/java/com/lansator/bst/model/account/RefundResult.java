package com.lansator.bst.model.account;

/**
 * The answer of a refund request.
 */
public class RefundResult {
}
