package com.lansator.bst.model.share;

/**
 * The answer of checking an invitation code.
 */
public class CodeVerifyModel {
}
