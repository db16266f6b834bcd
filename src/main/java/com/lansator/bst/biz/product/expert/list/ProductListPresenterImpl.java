package com.lansator.bst.biz.product.expert.list;

import com.lansator.bst.api.product.request.ProductRequests;

import java.util.Map;

public class ProductListPresenterImpl implements ProductListContract.ProductListPresenter {

    String type = ProductListContract.TYPE_0;
    private int grade = 0;
    private int filter = 0;
    private String kind = "";

    ProductListContract.ProductListView view;

    public ProductListPresenterImpl(ProductListContract.ProductListView view, String type, int grade, int filter, String kind) {
        this.view = view;
        this.type = type;
        this.grade = grade;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public void start() {
       loadData(type);
    }

    private void loadData(String type) {
        ProductRequests.getProductTypePage(view.getContext(), type, filter, grade, kind, new ProductListCallback(this));
    }

    @Override
    public void setParams(Map<String, String> params) {

    }

    @Override
    public void onDetach() {

    }
}
