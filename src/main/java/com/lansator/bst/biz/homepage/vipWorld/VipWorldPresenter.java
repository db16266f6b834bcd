package com.lansator.bst.biz.homepage.vipWorld;

import android.support.v4.app.Fragment;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;
import com.lansator.common.util.ParamMap;

import e.a.z;

import java.util.Map;

public class VipWorldPresenter implements VipWorldContract.Presenter {
     VipWorldContract.VipWorldView view;
    private HomeServerApi serverApi;
    private int type;
    private e.a.b.c_2 disposable;

     VipWorldIndexInfo indexInfo;

    public VipWorldPresenter(VipWorldContract.VipWorldView view, int type) {
        this.view = view;
        this.type = type;
        this.serverApi = new HomeServerApi(view.getContext());
    }

    @Override
    public void detach() {
        serverApi.dispose();
        if (disposable != null && !disposable.c()) {
            disposable.dispose();
        }
    }

    @Override
    public void start() {
        loadIndex();
    }

    @Override
    public void buildSequence() {
        if (indexInfo == null) return;
        disposable = z.a(new SequenceLoader(this, indexInfo))
                .c(e.a.l.e_2.b())
                .f(e.a.l.e_2.b())
                .a(e.a.a.b.b_2.a())
                .b(new ListSuccessConsumer(this), new ErrorConsumer(this));
    }

    private void loadIndex() {
        serverApi.loadVipWorldIndexDetail(type, new IndexResponseCallback(this));
    }

    @Override
    public void receiveCoupon(CouponListItem item) {
        Map<String, String> params = new ParamMap<>();
        params.put("ticketId", item.getTicketId());
        params.put("type", "4");
        view.showLoading();
        serverApi.loadHomeDetail(params, new CouponBuyCallback(this, item));
    }

     final void loadAdvertises() {
        AdvertiseApi.loadAdvertise(view.getContext(), (Fragment) null, "", new AdvertiseCallback(this));
    }

}
