/*
 * Wraps one head image string as a GroupBuyHeadItem, so ShareIncomeDelegate can hand a row's icon
 * list to its head container.
 */
package com.lansator.bst.biz.user.partner.profit.share;

import com.lansator.bst.widget.groupBuy.GroupBuyHeadItem;

class HeadItem implements GroupBuyHeadItem {

    final String head;
    final ShareIncomeDelegate outer;

    HeadItem(ShareIncomeDelegate outer, String head) {
        this.outer = outer;
        this.head = head;
    }

    @Override
    public String getHead() {
        return head;
    }

    @Override
    public int getDefaultRes() {
        return 0;
    }
}
