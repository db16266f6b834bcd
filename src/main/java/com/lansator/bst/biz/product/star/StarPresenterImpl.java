/*
 * Loads star info for a type and an optional group, and sends remind, receive and attention toggle
 * requests built from the loaded info. Load parameters are fixed at construction. The toggles read
 * starInfo, which StarInfoCallback sets. Each toggle shows the loading dialog before sending its
 * request, so its callback can hide it.
 */
package com.lansator.bst.biz.product.star;

import android.text.TextUtils;

import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.model.product.star.ProductStarInfo;
import com.lansator.common.util.ParamMap;

import java.util.Map;

public class StarPresenterImpl implements StarContract.StarPresenter {
    private String type;
    private Map<String, String> params;
    StarContract.StarView view;
    private ProductServerApi api;

    public StarPresenterImpl(StarContract.StarView view, String type, String group) {
        this.view = view;
        this.type = type;
        params = new ParamMap<>();
        params.put("type", type);
        // groupId is added only for a non-empty group, so requests from newInstance(type) carry
        // only the type.
        if(!TextUtils.isEmpty(group)){
            params.put("groupId", group);
        }
        api = new ProductServerApi(view.getContext());
    }

    ProductStarInfo starInfo;

    @Override
    public void toggleRemind() {
        // Returns early until the first load succeeds, since starInfo stays null until then.
        if(starInfo == null) return;

        Map<String, String> p = new ParamMap<>();
        // The opt code follows the current flag: true sends "2" and false sends "1", while kind
        // carries the page type.
        String opt = starInfo.isIsRemind() ? "2" : "1";
        p.put("groupId", starInfo.getId());
        p.put("kind", type);
        p.put("type", opt);
        view.showLoading();
        api.loadPromotionDetailByCode(p, new PromotionRemindCallback(this));
    }

    @Override
    public void toggleReceive() {
        if(starInfo == null) return;

        Map<String, String> p = new ParamMap<>();
        String opt = starInfo.isIsReceive() ? "2" : "1";
        p.put("groupId", starInfo.getId());
        p.put("kind", type);
        p.put("type", opt);
        view.showLoading();
        api.loadPromotionDetail(p, new PromotionReceiveCallback(this));
    }

    @Override
    public void detach() {
        api.dispose();
    }

    @Override
    public void toggleAttention() {
        Map<String, String> p = new ParamMap<>();
        String opt = starInfo.isAttention() ? "2" : "1";
        p.put("groupId", starInfo.getId());
        p.put("kind", type);
        p.put("type", opt);
        view.showLoading();
        api.loadPromotionDetailByMap(p, new PromotionAttentionCallback(this));
    }

    @Override
    public void start() {
        loadStarInfo();
    }

    private void loadStarInfo() {
        api.loadProductStars(params, new StarInfoCallback(this));
    }
}
