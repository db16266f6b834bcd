/*
 * Turns the product-type answer into the fragment's category and sort menus. onSuccess parses the
 * answer leniently, skips failed or empty answers, refills both lists through fill, and labels
 * each floating bar with its first entry.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.guessingbst;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.Menu;
import com.lansator.sportsapp.model.ProductTypeModel;

import java.util.List;

/**
 * Fills the category (match type) and sort menus from the drop-down list answer; the first entry of
 * each list is the selected one and its name goes into the floating bar.
 */
class DropdownListResponseListener extends AbStringHttpResponseListener {
    final BaseBstListFM fragment;

    DropdownListResponseListener(BaseBstListFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // A detached fragment has no live views to update, so the answer is dropped.
        if (fragment.isDetached()) return;
        ProductTypeModel model = JsonHelper.fromJsonLenient(content, ProductTypeModel.class);
        // Status 1 is the only one accepted; any other answer leaves the previous menus in place.
        if (model == null || model.getStatus() != 1 || model.getData() == null) {
            return;
        }
        fill(fragment.flMenus, model.getData().getMatchList());
        fill(fragment.pxMenus, model.getData().getOrderList());
        if (!fragment.flMenus.isEmpty() && fragment.tvFlFloating != null) {
            fragment.tvFlFloating.setText(fragment.flMenus.get(0).getName());
        }
        if (!fragment.pxMenus.isEmpty() && fragment.tvPxFloating != null) {
            fragment.tvPxFloating.setText(fragment.pxMenus.get(0).getName());
        }
    }

    private static void fill(List<Menu> menus, List<ProductTypeModel.DataEntity.ListEntity> entries) {
        // Cleared first, so a null list from the server empties the menu rather than leaving stale
        // entries.
        menus.clear();
        if (entries == null) {
            return;
        }
        for (int i = 0; i < entries.size(); i++) {
            // The numeric type becomes the menu value as text, e.g. type 3 gives "3"; only index 0
            // is built selected.
            String value = String.valueOf(entries.get(i).getType());
            menus.add(i == 0 ? new Menu(entries.get(i).getName(), value, true) : new Menu(entries.get(i).getName(), value));
        }
    }
}
