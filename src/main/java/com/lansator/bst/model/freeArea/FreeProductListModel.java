package com.lansator.bst.model.freeArea;

/**
 * The free products of the free zone (getFreeTjProductListV8).
 */
public class FreeProductListModel {
}
