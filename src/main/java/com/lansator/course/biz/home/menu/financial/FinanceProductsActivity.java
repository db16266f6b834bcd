/*
 * Shows a ranked product list loaded once from ApiUrls.FINANCE_PRODUCTS with AbHttpUtil. The JSON
 * reply is parsed into FinanceProductsTopModel. Only when its code is 0 and its status is 1 does
 * the toolbar get a title, built from the data's time and "产品排行". In that case the reply is
 * flattened into the shared products list as typed rows: 1 for the good title, 2 for each good
 * entry, 3 for the poor title and 4 for each poor entry. The adapter reads the same list and is
 * then told to refresh. Outstanding requests are cancelled in onDestroy.
 */
package com.lansator.course.biz.home.menu.financial;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.course.R;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.home.menu.financial.ui.FinanceProductsAdapter;
import com.lansator.course.common.tools.JsonParser2;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.model.home.menu.FinanceProductsModel;
import com.lansator.course.model.home.menu.FinanceProductsTopModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品排行
 */
public class FinanceProductsActivity extends BaseActivity {
    @BindView(R.id.tool_bar)
    Toolbar mToolbar;
    /**
     * The same instance is handed to the adapter, so rows are added here and then announced with
     * notifyDataSetChanged.
     */
    List<FinanceProductsModel> products = new ArrayList<>();
    @BindView(R.id.recycler_financeproducts)
    RecyclerView recycler_financeproducts;
    FinanceProductsAdapter adapter;
    private ToolbarHelper toolbarHelper;
    private AbHttpUtil httpUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_financeproducts);
        ButterKnife.bind(this);
        // Must exist before a response arrives, since onSuccess sets the title through it.
        toolbarHelper = new ToolbarHelper(this, mToolbar, true);
        setupRecycler();
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recycler_financeproducts.setLayoutManager(layoutManager);
        adapter = new FinanceProductsAdapter(this, products);
        recycler_financeproducts.setAdapter(adapter);

        // Runs only after the adapter exists, because onSuccess notifies it.
        loadProducts();
    }

    private void loadProducts() {
        String url = ApiUrls.FINANCE_PRODUCTS;
        // Created lazily and reused for later requests, which lets onDestroy cancel them all.
        if (httpUtil == null) {
            httpUtil = new AbHttpUtil(this);
        }
        httpUtil.get(url, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);
                FinanceProductsTopModel productsTopModel = JsonParser2.fromJson(content, FinanceProductsTopModel.class);
                // A reply that does not parse leaves the list empty and the title unchanged.
                if (productsTopModel == null) {
                    return;
                }
                // Both values must match; code 0 with status 0 is ignored.
                if (productsTopModel.getCode() == 0 && productsTopModel.getStatus() == 1) {
                    toolbarHelper.setTitle(productsTopModel.getData().getTime() +"产品排行");
                    // Two good entries and one poor entry give five rows with types 1, 2, 2, 3, 4,
                    // in that order.
                    products.add(new FinanceProductsModel(1,
                            productsTopModel.getData().getGoodTitle()));
                    for (FinanceProductsTopModel.DataEntity.GoodListEntity entity :
                            productsTopModel.getData().getGoodList()) {
                        products.add(new FinanceProductsModel(2, entity));
                    }
                    products.add(new FinanceProductsModel(3,
                            productsTopModel.getData().getPoorTitle()));
                    for (FinanceProductsTopModel.DataEntity.PoorListEntity entity :
                            productsTopModel.getData().getPoorList()) {
                        products.add(new FinanceProductsModel(4, entity));
                    }
                    // A single full refresh after all rows are added.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if loadProducts never ran; otherwise every request made by this helper is
        // cancelled.
        if (httpUtil != null) {
            httpUtil.cancelAll();
        }
    }
}
