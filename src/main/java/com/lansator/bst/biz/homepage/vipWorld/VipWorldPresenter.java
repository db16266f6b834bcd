/*
 * Drives the VIP world page. start() requests the index detail for the page type, receiveCoupon
 * posts a claim and shows loading until CouponBuyCallback answers, and loadAdvertises fetches the
 * advertisement list. The callbacks reach back into the package-private view field. buildSequence
 * runs a loader over indexInfo on an io thread and delivers its results on the main thread.
 * detach() disposes both the API and that subscription.
 */
package com.lansator.bst.biz.homepage.vipWorld;

import android.support.v4.app.Fragment;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;
import com.lansator.common.util.ParamMap;

import io.reactivex.Observable;

import java.util.Map;

public class VipWorldPresenter implements VipWorldContract.Presenter {
     VipWorldContract.VipWorldView view;
    private HomeServerApi serverApi;
    private int type;
    private io.reactivex.disposables.Disposable disposable;

     /**
      * Not assigned in this class. buildSequence does nothing while it is null.
      */
     VipWorldIndexInfo indexInfo;

    public VipWorldPresenter(VipWorldContract.VipWorldView view, int type) {
        this.view = view;
        this.type = type;
        this.serverApi = new HomeServerApi(view.getContext());
    }

    @Override
    public void detach() {
        serverApi.dispose();
        // Skips disposing when no sequence was built or when the subscription has already ended.
        if (disposable != null && !disposable.isDisposed()) {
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
        // The Disposable is kept so detach() can cancel a sequence that is still running.
        disposable = Observable.create(new SequenceLoader(this, indexInfo))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListSuccessConsumer(this), new ErrorConsumer(this));
    }

    private void loadIndex() {
        serverApi.loadVipWorldIndexDetail(type, new IndexResponseCallback(this));
    }

    @Override
    public void receiveCoupon(CouponListItem item) {
        Map<String, String> params = new ParamMap<>();
        params.put("ticketId", item.getTicketId());
        // The request carries the coupon's ticket id and a fixed type value.
        params.put("type", "4");
        // Loading is shown before the request and hidden by CouponBuyCallback in both of its
        // branches.
        view.showLoading();
        serverApi.loadHomeDetail(params, new CouponBuyCallback(this, item));
    }

     final void loadAdvertises() {
        // The null is cast to Fragment to select that overload of getAdvertises.
        AdvertiseApi.getAdvertises(view.getContext(), (Fragment) null, "", new AdvertiseCallback(this));
    }

}
