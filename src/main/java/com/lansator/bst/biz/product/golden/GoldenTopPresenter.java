/*
 * Runs the network side of the golden-top detail screen for a GoldenView. start loads the info,
 * and StarInfoCallback stores it in starInfo before passing the response to the view. loadStarInfo
 * and onRefresh send remind and receive toggles built from that stored info. RemindCallback and
 * ReceiveCallback flip the local flag on success and tell the view to redraw.
 */
package com.lansator.bst.biz.product.golden;

import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.model.product.star.ProductStarInfo;
import com.lansator.common.util.ParamMap;

import java.util.Map;

public class GoldenTopPresenter implements GoldenContract.GoldenPresenter {
    GoldenContract.GoldenView view;
    private ProductServerApi api;

    /**
     * Null until the first successful info load, and both toggle methods return early until then.
     */
    ProductStarInfo starInfo;


    public GoldenTopPresenter(GoldenContract.GoldenView view) {
        this.view = view;
        this.api = new ProductServerApi(view.getContext());
    }

    @Override
    public void loadStarInfo() {
        if (starInfo == null) {
            return;
        }

        Map<String, String> params = new ParamMap<>();
        // The type is "2" when reminding is on and "1" when it is off; RemindCallback flips the
        // local flag only after the request succeeds.
        String reminderParam = starInfo.isIsRemind() ? "2" : "1";
        params.put("groupId", starInfo.getId());
        params.put("type", reminderParam);
        // Matched by hideLoading in the callback, which runs on both error and success.
        view.showLoading();
        api.loadPromotionDetailByCode(params, new RemindCallback(this));
    }

    /**
     * 切换收藏状态
     */
    @Override
    public void onRefresh() {
        if (starInfo == null) {
            return;
        }
        Map<String, String> params = new ParamMap<>();
        // Same encoding as the remind toggle, applied to the receive flag; ReceiveCallback does
        // the flip.
        String value = starInfo.isIsReceive() ? "2" : "1";
        params.put("groupId", starInfo.getId());
        params.put("type", value);
        view.showLoading();
        api.loadPromotionDetail(params, new ReceiveCallback(this));
    }

    @Override
    public void detach() {
        api.dispose();
    }

    @Override
    public void start() {
        loadInfo();
    }


    /**
     * 远程加载初始信息
     */
    private void loadInfo() {
        api.loadStarInfo(new StarInfoCallback(this));
    }
}
