/*
 * Lists recommended products for an event, using a title and a product-ID string from the intent
 * extras. onCreate binds the views and hides the default title layout. When IDs are present it
 * shows a loading state over rootLl and asks SportsApi to load the products, with this activity as
 * the callback. onProductsLoaded replaces the loading state with content, then either fills the
 * RecyclerView or shows an error page whose retry button calls loadProducts to repeat the same
 * request. Every loading and error state uses the contentPadding set in onCreate.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.api.callback.SportsApi;
import com.lansator.module.product.callback.WeekHotProductCallback;
import com.lansator.sportsapp.adapter.RecommendProductAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.model.financial.WeekHotProductResult;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.net.HttpURLConnection;

/**
 * Description:赛事推荐产品页面
 */

public class RecommendProductActivity extends AbstractActivity
        implements WeekHotProductCallback {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_PRODUCT_IDS = "product_ids";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.root_ll)
    LinearLayout rootLl;

    /**
     * Stays null when the extra is absent; then no request is made and the list stays empty.
     */
    private String productIds;
    private SportsApi presenter;
    /**
     * Top inset equal to the status bar height, so the state overlays start below the bar; a bar
     * height of 24 gives Rect(0, 24, 0, 0).
     */
    private Rect contentPadding;
    private RetryClickListener retryListener;

    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_product);
        ButterKnife.bind(this);
        hideTitleLayout();
        setRootTransparent();
        //获取EXTRA
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extra = getIntent().getExtras();
            String title = extra.getString(EXTRA_TITLE);
            if (!TextUtils.isEmpty(title)) {
                // For a title X the header reads "X赛事推荐产品", meaning "X event recommended
                // products".
                titleTv.setText(String.format("%s赛事推荐产品", title));
            }
            this.productIds = extra.getString(EXTRA_PRODUCT_IDS);
        }
        presenter = new SportsApi();
        retryListener = new RetryClickListener();
        // contentPadding is created only here, inside the same check that loadProducts makes, so
        // every state shown after a request has it.
        if (!TextUtils.isEmpty(productIds)) {
            contentPadding = new Rect(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
            PageStateManager.getInstance().showLoading(rootLl, contentPadding);
            presenter.loadProductsByIds(this, RecommendProductActivity.class.getSimpleName(), productIds, this);
        }
    }

    /**
     * Repeats onCreate's request with the stored IDs; called from the retry button on the error
     * page.
     */
    private void loadProducts() {
        if (!TextUtils.isEmpty(productIds)) {
            PageStateManager.getInstance().showLoading(rootLl, contentPadding);
            presenter.loadProductsByIds(this, RecommendProductActivity.class.getSimpleName(), productIds, this);
        }
    }

    @Override
    public void onProductsLoaded(int code, @Nullable WeekHotProductResult model) {
        // Content is shown before the result is checked, so the error branches then replace it
        // with an error page.
        PageStateManager.getInstance().showContent(rootLl);
        if (code == HttpURLConnection.HTTP_OK && model != null) {
            RecommendProductAdapter adapter = new RecommendProductAdapter(this, model.getData());
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                    .colorResId(R.color.divider_line)
                    .size(1)
                    .build());
            recyclerView.setAdapter(adapter);
            adapter.setListener(new RecommendProductItemListener(this));

        } else if (code == 403) {
            PageStateManager.getInstance().showError(rootLl, contentPadding, getString(R.string.http_not_data), retryListener);
        } else {
            PageStateManager.getInstance().showError(rootLl, contentPadding, getString(R.string.http_not_network), retryListener);
        }

    }

    /**
     * Retry handler shared by both error pages.
     */
    private class RetryClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            loadProducts();
        }
    }
}
