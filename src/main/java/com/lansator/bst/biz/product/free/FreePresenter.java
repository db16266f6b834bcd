/*
 * Drives the free-product screen. start requests the free info for the given type, and
 * FreeInfoCallback feeds the result to showInfo, which flattens the response into one mixed list
 * for the view and then triggers the advertisement load. loadData first requests a type code and
 * restarts only on success. release shows the empty state and requests a default string; its
 * callback hides that state, forwards the response to the view and restarts on success. onDetach
 * disposes the API object.
 */
package com.lansator.bst.biz.product.free;

import android.support.v4.app.Fragment;

import com.ab.util.AbViewUtil;
import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.bst.model.product.ProductFreeInfo;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.ArrayList;
import java.util.List;

public class FreePresenter implements ProductFreeContract.ProductFreePresenter {

    private ProductServerApi api;
    private String type;

    /**
     * Package-visible so the callback classes in this package can reach the view directly.
     */
    ProductFreeContract.ProductFreeView view;


    public FreePresenter(ProductFreeContract.ProductFreeView view, String type) {
        this.view = view;
        this.type = type;
        api = new ProductServerApi(view.getContext());
    }

    @Override
    public void loadData() {
        api.loadTypeCode(new RetryCallback(this));
    }

    @Override
    public void release() {
        view.showEmpty();
        api.loadDefaultString(new PayCallback(this));
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        requestFreeInfo();
    }

    private void requestFreeInfo() {
        api.loadProductFreeById(type, new FreeInfoCallback(this));
    }

    /**
     * Builds the list in a fixed order: hot title and items; free title followed by its items or
     * an empty placeholder; the notice block; an 8dp spacer with the AI block; then the tj entity.
     * Each section is skipped when its source is null or empty. The notice list and the hot and
     * free item lists are dereferenced directly, so they must be non-null whenever their section
     * is present.
     */
    final void showInfo(ProductFreeInfo data) {

        List<Object> dataList = new ArrayList<Object>();

        ProductFreeInfo.HotEntity hot = data.getHot();
        if (hot != null && !hot.getList().isEmpty()) {
            dataList.add(new ProductFreeTitleItemDelegate.TitleItem(hot.getIcon(), "", "", "", true));
            dataList.addAll(hot.getList());
        }

        ProductFreeInfo.FreeEntity free = data.getFree();
        if (free != null) {
            ProductFreeTitleItemDelegate.TitleItem freeTitle = new ProductFreeTitleItemDelegate.TitleItem(free.getIcon(), free.getDesc(), free.isSet() ? "1" : "0", free.getMsg(), false);
            freeTitle.setNotices(free.getNotice());
            dataList.add(freeTitle);

            List<TjListItem> freeDataList = free.getList();
            if (freeDataList.isEmpty()) {
                dataList.add(new ProductFreeEmptyItemDelegate.EmptyItem(free.getNoIcon(), free.getNoMsg()));
            } else {
                for (TjListItem item : freeDataList) {
                    // Every free item is given style 1 before it joins the list, while hot items
                    // keep the style they arrive with.
                    item.setStyle(1);
                }
                dataList.addAll(freeDataList);
            }
        }

        List<HomePageBean.ScrollRecommendProductBean> notice = data.getNotice();
        if (!notice.isEmpty()) {
            HomePageBean.DataBean data6 = new HomePageBean.DataBean();
            // Type id 8 marks the DataBean that wraps the notice list; the AI block below uses 23.
            data6.setTypeId(8);
            data6.setList(notice);
            dataList.add(data6);
        }

        ProductFreeInfo.AiEntity ai = data.getAi();
        if (ai != null && ai.getList().size() > 0) {
            // Converts 8dp to pixels for the spacer placed directly above the AI block.
            int dp8 = AbViewUtil.dip2px(view.getContext(), 8);
            dataList.add(new SpaceItemDelegate.SpaceData(dp8, 0));
            HomePageBean.DataBean data2 = new HomePageBean.DataBean();
            data2.setIcon(ai.getIcon());
            data2.setList(ai.getList());
            data2.setTypeId(23);
            dataList.add(data2);
        }

        ProductFreeInfo.TjEntity tj = data.getTj();
        if (tj != null) {
            dataList.add(tj);
        }

        view.showList(dataList);

        // The free header is passed to the view separately, after the whole list has been shown.
        if (free != null) {
            view.showFreeInfo(free);
        }
    }

    final void loadAdvertise() {
        AdvertiseApi.getAdvertises(view.getContext(), (Fragment) null, "", new AdvertiseCallback(this));
    }

}
