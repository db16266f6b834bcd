/*
 * Runnable posted from onMeasure when the width changes, so the heads are laid out again outside
 * the measure pass.
 */
package com.lansator.bst.widget.groupBuy;

class MeasureLayoutTask implements Runnable {
    final GroupBuyHeadContainer container;

    MeasureLayoutTask(GroupBuyHeadContainer container) {
        this.container = container;
    }

    @Override
    public void run() {
        container.layoutHeads();
    }
}
