/*
 * Supplies one avatar's image source string and the drawable used when that string is empty.
 */
package com.lansator.bst.widget.groupBuy;

public interface GroupBuyHeadItem {
    int getDefaultRes();

    String getHead();
}
