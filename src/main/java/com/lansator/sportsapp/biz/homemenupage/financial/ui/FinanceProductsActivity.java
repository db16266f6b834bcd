/*
 * Lists finance products in a vertical list. onCreate sets the layout and binds the RecyclerView,
 * then initRecycler attaches a FinanceProductsAdapter built over the products list. It then starts
 * a GET to the product-top URL, with a FinanceProductsResponseListener that holds this activity.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.FinanceProductsAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.FinanceProductsModel;

import java.util.ArrayList;
import java.util.List;

public class FinanceProductsActivity extends AbstractActivity {

    @BindView(R.id.recycler_financeproducts)
    RecyclerView recycler_financeproducts;


    /**
     * Created empty and handed to the adapter before any request is sent.
     */
    List<FinanceProductsModel> products = new ArrayList<>();
    FinanceProductsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_financeproducts);
        ButterKnife.bind(this);
        initRecycler();
    }

    private void initRecycler() {
        recycler_financeproducts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new FinanceProductsAdapter(this, products);
        recycler_financeproducts.setAdapter(adapter);
        // The request starts only after the adapter field and view adapter are set, so a response
        // never finds them unset.
        loadProducts();
    }

    private void loadProducts() {
        String url = ApiUrls.userCenterProductTopUrl;
        // httpClient comes from AbstractActivity; the listener gets this activity so it can reach
        // products and the adapter.
        httpClient.get(url, new FinanceProductsResponseListener(this));
    }
}
