package com.lansator.bst.biz.product.expert2;

/**
 * 专家助手
 */

public class ExpertHelper {
}
