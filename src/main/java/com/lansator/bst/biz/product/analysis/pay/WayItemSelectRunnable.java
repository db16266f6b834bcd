/*
 * Deferred step of a pay-way row click: it reads the delegate's listener when it runs and, if one
 * is set, reports the clicked item as selected.
 */
package com.lansator.bst.biz.product.analysis.pay;

class WayItemSelectRunnable implements Runnable {
    final WayItemClickListener owner;

    WayItemSelectRunnable(WayItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.delegate.listener != null) {
            owner.delegate.listener.onItemSelected(owner.item);
        }
    }
}
