/*
 * Loads the pin index through ProductServerApi and flattens it into one row list for the view.
 * start and refresh send the same request, and PinIndexCallback receives the reply. showPinIndex
 * then puts a title item before each non-empty section and passes the rows to view.onResult as a
 * success. detach disposes the api.
 */
package com.lansator.bst.biz.product.free.pin;

import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.model.product.pin.ProductPinCutItem;
import com.lansator.bst.model.product.pin.ProductPinIndexInfo;
import com.lansator.bst.model.product.pin.ProductPinLimitItem;

import java.util.ArrayList;
import java.util.List;

public class FreePinPresenter implements PinContract.Presenter {
    PinContract.View view;
    private ProductServerApi api;

    public FreePinPresenter(PinContract.View view) {
        this.view = view;
        api = new ProductServerApi(view.getContext());
    }

    private void loadPinIndex() {
        api.loadPinIndex(new PinIndexCallback(this));
    }

    @Override
    public void detach() {
        api.dispose();
    }

    @Override
    public void start() {
        loadPinIndex();
    }

    @Override
    public void refresh() {
        loadPinIndex();
    }

    /**
     * Row order is limit title, limit items, bargain title, bargain items. An empty section adds
     * no title, so two empty lists produce an empty row list.
     */
    final void showPinIndex(ProductPinIndexInfo data) {
        List<Object> items = new ArrayList<>();
        List<ProductPinLimitItem> limit = data.getLimit();
        if (!limit.isEmpty()) {
            items.add(new PinTitleDelegate.PinTitleItem("限时秒杀"));
            items.addAll(limit);
        }

        List<ProductPinCutItem> bargain = data.getBargain();
        if (!bargain.isEmpty()) {
            items.add(new BargainTitleDelegate.BargainTitleItem("砍价免费拿"));
            items.addAll(bargain);
        }

        view.onResult(true, "", items);
    }
}
