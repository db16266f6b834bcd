/*
 * Shows a list of goods, found either by category and team or by keyword, in a pull-to-refresh
 * view that switches between list and grid layouts. onCreate first sets up the list view, then
 * reads the query from the intent or from groupJson and starts the first load. ProductLoadListener
 * replaces products with the parsed response and calls initViews, which rebuilds both adapters and
 * attaches the one for the current mode. Tapping a product in either layout opens
 * GoodsDetailActivity with its id.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ab.util.AbStrUtil;
import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.GoodsGridAdapter;
import com.lansator.sportsapp.adapter.GoodsTopProductsAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.GoodsTopProducts;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class GoodsViewActivity extends AbstractActivity implements
        View.OnClickListener {
    /**
     * Replaced, not refilled, by each successful load, which is why initViews creates new adapters
     * every time.
     */
    List<GoodsTopProducts> products = null;
    /**
     * True for the list layout and false for the grid. ListModeToggleListener flips it, and the
     * change takes effect at the next initViews.
     */
    Boolean listMode = true;
    private AbPullListView productList;
    private GoodsTopProductsAdapter productAdapter;
    private GoodsGridAdapter gridAdapter;
    /**
     * 0 queries by cateId and teamId; any other value queries by keyWord.
     */
    private int productType;
    private int cateId;
    private int teamId;
    private String keyWord;
    private String requestUrl;

    void loadProducts(boolean showDialog) {
        if (productType == 0) {
            requestUrl = ApiUrls.productsBySizeUrl;

            // Example: cateId 4 and teamId 9 give ?cateId=4&teamId=9.
            requestUrl += "?cateId=" + cateId + "&teamId=" + teamId;
        } else {
            requestUrl = ApiUrls.productsByNameUrl;

            // The keyword is URI-encoded so that spaces and non-ASCII text survive in the query.
            requestUrl += "?key=" + Uri.encode(keyWord);
        }
        AppLog.logInfo("aaa", "更多商品：" + requestUrl);
        httpClient.get(requestUrl, new ProductLoadListener(this, showDialog));
        // Grid mode relies on onClick instead, because the grid adapter was given this activity as
        // its click listener.
        if (listMode) {
            productList.setOnItemClickListener(new ProductItemClickListener(this));
        }
    }

    private void showInvalidOperationDialog() {
        // Sets up the list view. It must run before the query is read, because loadProducts uses
        // productList.
        productList = (AbPullListView) findViewById(R.id.productViewList);
        productList.getHeaderView().setHeaderProgressBarDrawable(
                getResources().getDrawable(R.drawable.progress_circular));
        productList.getFooterView().setFooterProgressBarDrawable(
                getResources().getDrawable(R.drawable.progress_circular));
        productList.setPullRefreshEnable(true);
        productList.setPullLoadEnable(false);
        productList.onFirstRefersh();
        productList.setAbOnListViewListener(new ProductListRefreshListener(this));
    }

    private void registerMuteReceiver() {
        // Reads the query from the intent. A missing type defaults to 0, the category query.
        productType = getIntent().getIntExtra("type", 0);
        if (productType == 0) {
            cateId = getIntent().getIntExtra("cateId", 0);
            teamId = getIntent().getIntExtra("teamId", 0);
        } else {
            keyWord = getIntent().getStringExtra("key");
        }

        String title = getIntent().getStringExtra("name");
        // Falls back to the generic goods list title when no name was passed.
        if (AbStrUtil.isEmpty(title)) {
            title = getString(R.string.goodsList);
        }

        // groupJson is cleared once read. Without a type it is ignored; other missing keys keep
        // the intent values.
        if (groupJson != null) {
            try {
                productType = groupJson.getInt("type");
                cateId = groupJson.optInt("Id", cateId);
                teamId = groupJson.optInt("TeamId", teamId);
                keyWord = groupJson.optString("KeyWord", keyWord);
                title = groupJson.optString("FCATEGORYNAME", title);
            } catch (JSONException e) {
            }
            groupJson = null;
        }

        setTitle(title);
        // An empty list that stays in place until the first response replaces it.
        products = new ArrayList<GoodsTopProducts>();
        // Passing true shows the progress dialog for this first load.
        loadProducts(true);

    }

    private void initSwitchButton() {
        setRightTextIconAndListener("切换", R.drawable.button_gray_xml,
                new ListModeToggleListener(this));
    }

    protected void initViews() {
        // Both adapters are rebuilt over the current products, because each load installs a new
        // list object.
        productAdapter = new GoodsTopProductsAdapter(this, products);
        gridAdapter = new GoodsGridAdapter(this, products, this);
        if (listMode) {
            productList.setAdapter(productAdapter);
            // The view's tag holds the adapter currently in use.
            productList.setTag(productAdapter);
        } else {
            productList.setAdapter(gridAdapter);
            productList.setTag(gridAdapter);
            // Grid cells get a transparent selector.
            productList.setSelector(new ColorDrawable(getResources().getColor(
                    R.color.transparent)));
        }
        // Stopping the refresh here ends the pull indicator after each successful load.
        productList.stopRefresh();
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Grid cells carry their GoodsTopProducts in the view tag.
        GoodsTopProducts product = (GoodsTopProducts) v.getTag();
        Intent intent = new Intent(GoodsViewActivity.this,
                GoodsDetailActivity.class);
        intent.putExtra("productId", product.getId());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_producte_view);
        // Order matters: the list view must exist before registerMuteReceiver starts the first
        // load.
        showInvalidOperationDialog();
        registerMuteReceiver();
        initSwitchButton();
    }
}
