/*
 * Fills the cart list with a fixed run of 15 rows when the fragment's delayed post fires: it
 * leaves the loading state, then appends groups of product and Tj rows, each group closed by an
 * 8dp spacer, with a paid order menu after the third group and an unpaid one after the fourth. It
 * reads the fragment's package-private refreshHelper and adapter, so the adapter must already
 * exist when it runs.
 */
package com.lansator.bst.biz.cart;

import com.ab.util.AbViewUtil;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.cart.ShopCartOrderItem;
import com.lansator.bst.model.cart.ShopCartProductItem;
import com.lansator.bst.model.cart.ShopCartTjItem;

class ShopCartPopulateTask implements Runnable {
    final ShopCartFragment fragment;

    ShopCartPopulateTask(ShopCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Leaves the loading state before the rows are appended.
        fragment.refreshHelper.showContent();
        // 8dp converted to pixels for the spacer rows; at a density of 3.0 this is 24px.
        int space = AbViewUtil.dip2px(fragment.getContext(), 8.0F);
        fragment.adapter.addItem(new ShopCartProductItem());
        fragment.adapter.addItem(new ShopCartTjItem());
        fragment.adapter.addItem(new ShopCartTjItem());
        fragment.adapter.addItem(new SpaceItemDelegate.SpaceData(space, 0));
        fragment.adapter.addItem(new ShopCartProductItem());
        fragment.adapter.addItem(new ShopCartTjItem());
        fragment.adapter.addItem(new SpaceItemDelegate.SpaceData(space, 0));
        fragment.adapter.addItem(new ShopCartProductItem());
        fragment.adapter.addItem(new ShopCartTjItem());
        // Status 1 routes this order to ShopCartPaidMenuDelegate.
        ShopCartOrderItem paid = new ShopCartOrderItem();
        paid.setStatus(1);
        fragment.adapter.addItem(paid);
        fragment.adapter.addItem(new SpaceItemDelegate.SpaceData(space, 0));
        fragment.adapter.addItem(new ShopCartProductItem());
        fragment.adapter.addItem(new ShopCartTjItem());
        // Status 2 routes this order to ShopCartUnpaidMenuDelegate.
        ShopCartOrderItem unpaid = new ShopCartOrderItem();
        unpaid.setStatus(2);
        fragment.adapter.addItem(unpaid);
        fragment.adapter.addItem(new SpaceItemDelegate.SpaceData(space, 0));
    }
}
