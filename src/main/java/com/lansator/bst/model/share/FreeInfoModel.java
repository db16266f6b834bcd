package com.lansator.bst.model.share;

/**
 * The free-analysis state of the user (api/product/getFreeInfo).
 */
public class FreeInfoModel {
}
