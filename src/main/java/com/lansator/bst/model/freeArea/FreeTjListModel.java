package com.lansator.bst.model.freeArea;

/**
 * The free analyses of the free zone (getFreeTjListV8).
 */
public class FreeTjListModel {
}
