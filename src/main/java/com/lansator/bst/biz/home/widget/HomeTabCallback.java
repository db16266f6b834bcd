package com.lansator.bst.biz.home.widget;

/**
 * Handed to a tab through HomeTab.setCallback; the bottom tabs of the home page ignore it.
 */
public interface HomeTabCallback {
}
