/*
 * Loads carefree packages for the view and, once packages arrive, the advertisements. Each request
 * has its own callback that reads this presenter's view field. start only loads packages;
 * loadAdvertises is called by PackageCallback.
 */
package com.lansator.bst.biz.product.carefree;

import android.support.v4.app.Fragment;

import com.lansator.api.ResultCallback;
import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

public class CarefreePresenterImpl implements CarefreeContract.CarefreePresenter {
    CarefreeContract.CarefreeView view;
    private ProductServerApi productApi;

    public CarefreePresenterImpl(CarefreeContract.CarefreeView view) {
        this.view = view;
        this.productApi = new ProductServerApi(view.getContext());
    }

    @Override
    public void onDetach() {
        this.productApi.dispose();
    }

    @Override
    public void start() {
        loadPackages();
    }

    /**
     * Package-visible so PackageCallback can call it after a successful, non-empty package result.
     */
    final void loadAdvertises() {
        ResultCallback<List<AdvertiseItem>> callback = new AdvertiseCallback(this);
        AdvertiseApi.getAdvertises(view.getContext(), (Fragment) null, "", (ResultCallback) callback);
    }

    private void loadPackages() {
        productApi.loadCarefreePackage(new PackageCallback(this));
    }
}
