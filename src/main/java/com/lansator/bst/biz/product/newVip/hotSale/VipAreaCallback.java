/*
 * Turns the hot-sale response into the flat row list the adapter shows, or passes the error alert
 * to the view.
 */
package com.lansator.bst.biz.product.newVip.hotSale;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.ab.util.AbViewUtil;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.product.vip.GoldHotSaleList;
import com.lansator.bstapplib.R;

import java.util.ArrayList;
import java.util.List;

class VipAreaCallback implements ResultCallback<GoldHotSaleList> {
    VipAreaCallback(HotSaleVipPresenter presenter) {
        this.presenter = presenter;
    }

    final HotSaleVipPresenter presenter;

    @Override
    public void onResult(ApiRequestResponse2<GoldHotSaleList> response) {
        if (response.hasError()) {
            presenter.view.showError(response.getAlert());
            return;
        }

        GoldHotSaleList hotSaleList = response.getData();
        List<Object> items = new ArrayList<>();
        List<GoldHotSaleList.ListEntity> list = hotSaleList.getList();

        final int space = AbViewUtil.dip2px(presenter.view.getContext(), 12);
        final int color = ContextCompat.getColor(presenter.view.getContext(), R.color.normal_bg);

        // Each group adds a title row only when its icon is non-empty, then all its products, then
        // a 12dp spacer in the normal background color. Two groups, one with an icon and 3
        // products and one without and 2 products, give 8 rows: title, 3 products, spacer, 2
        // products, spacer.
        for (GoldHotSaleList.ListEntity entity : list) {
            if (!TextUtils.isEmpty(entity.getIcon())) {
                items.add(new HotSaleTitleDelegate.TitleItem(entity.getIcon()));
            }
            items.addAll(entity.getProduct());
            items.add(new SpaceItemDelegate.SpaceData(space, color));
        }
        // An empty group list yields no rows, which the view shows as its empty-data text.
        presenter.view.showHotSaleList(items, hotSaleList);
    }
}
