/*
 * Loads the product-type list through a ProductServerApi, sending a parameter map that callers
 * fill through setParams before calling start. Each request gets a new ExpertProductListCallback,
 * which reads this presenter's view to deliver the result. onDetach disposes the API.
 */
package com.lansator.bst.biz.product.expert.list;

import com.lansator.bst.api.product.expert.ProductServerApi;

import java.util.HashMap;
import java.util.Map;

public class ExpertProductListPresenter implements ProductListContract.ProductListPresenter {

    ProductListContract.ProductListView view;

    private ProductServerApi api;

    private Map<String, String> params;

    public ExpertProductListPresenter(ProductListContract.ProductListView view) {
        this.view = view;
        this.api = new ProductServerApi(view.getContext());
        this.params = new HashMap<>();
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        loadData();
    }

    private void loadData() {
        api.loadProductListTypes(params, new ExpertProductListCallback(this));
    }

    @Override
    public void setParams(Map<String, String> params) {
        // Merges instead of replacing, so keys from earlier calls keep their values until a later
        // call supplies the same key.
        if (params != null) {
            this.params.putAll(params);
        }
    }
}
