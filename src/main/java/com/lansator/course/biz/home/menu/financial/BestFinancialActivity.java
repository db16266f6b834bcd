/*
 * Shows two three-column grids of financial entries, one for the data's assistant list and one for
 * its activity list, loaded through BindMobileApi.loadBestFinancial with the activity itself as
 * the callback. loadData puts a loading overlay over rootLl, offset by the status bar height, and
 * the request reports back through onFinancialLoaded. That callback either fills both grids
 * through bindItems or shows an error overlay whose retry button runs loadData again. When a child
 * page started with REQUEST_CODE returns, the data is fetched once more.
 */
package com.lansator.course.biz.home.menu.financial;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.bindmobile.BindMobileApi;
import com.lansator.course.common.listener.RetryClickListener;
import com.lansator.course.common.net.api.ApiCallbacks;
import com.lansator.course.widget.GridSpaceDecoration;
import com.lansator.course.common.ui.LoadingStateManager;
import com.lansator.course.model.account.BestFinancial;
import com.lansator.course.utils.ScreenUtil;

import java.util.List;

public class BestFinancialActivity extends BaseActivity implements ApiCallbacks.FinancialCallback {

    /**
     * Passed as the request tag on every loadBestFinancial call made here.
     */
    private static final String TAG = BestFinancialActivity.class.getCanonicalName();

    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.assistant_recycler_view)
    RecyclerView assistantRecyclerView;
    @BindView(R.id.activity_recycler_view)
    RecyclerView activityRecyclerView;

    /**
     * Created once in onCreate and reused by both loadData and onActivityResult.
     */
    private BindMobileApi financialLoader;

    private RetryClickListener retryListener;
    /**
     * Its top equals the status bar height, and it is passed to both the loading and the error
     * overlay so they share the same offset.
     */
    private Rect statusBarInset;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best_financial);
        ButterKnife.bind(this);

        // Both grids have nested scrolling turned off, so neither takes part in nested scrolling
        // with a parent view.
        assistantRecyclerView.setNestedScrollingEnabled(false);
        activityRecyclerView.setNestedScrollingEnabled(false);

        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        // Computed once; a 72 px status bar gives Rect(0, 72, 0, 0).
        statusBarInset = new Rect(0, statusBarHeight, 0, 0);

        financialLoader = new BindMobileApi();
        // Retry runs the whole loadData, so the loading overlay returns before the new request.
        retryListener = new RetryClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        };

        // Must come after financialLoader and statusBarInset are assigned, because loadData uses
        // both.
        loadData();
    }

    private void loadData() {
        // The overlay stays up until onFinancialLoaded hides it.
        LoadingStateManager.getInstance().showLoading(rootLl,statusBarInset);
        financialLoader.loadBestFinancial(this, TAG, this);
    }

    @OnClick(R.id.back_iv)
    public void onClick(View view) {
        if (view.getId() == R.id.back_iv){
            finish();
        }
    }

    @Override
    public void onFinancialLoaded(int code, @Nullable BestFinancial financial) {
        // Hidden on every outcome first; the error branch then puts up its own overlay.
        LoadingStateManager.getInstance().hideLoading(rootLl);
        // Only code 200 with a non-null body and data part binds the lists. Code 404 shows the
        // network-error text, and anything else shows the no-data text, both with retry.
        if (code == 200 && financial != null && financial.getData() != null){
            BestFinancial.DataBean data = financial.getData();

            List<BestFinancial.DataBean.FinancialItem> assistant = data.getAssistant();
            List<BestFinancial.DataBean.FinancialItem> activity = data.getActivity();

            // A null or empty list returns early in bindItems, so that grid keeps whatever it
            // showed before.
            bindItems(assistantRecyclerView,assistant);
            bindItems(activityRecyclerView,activity);
        }else {
            String message;
            // For example, code 500 or a 200 with null data both reach the no-data text.
            if (code == 404){
                message = "网络异常";
            }else {
                message = "暂无数据";
            }
            LoadingStateManager.getInstance().showError(rootLl,statusBarInset,message,retryListener);
        }
    }

    private void bindItems(RecyclerView view, List<BestFinancial.DataBean.FinancialItem> items) {
        // Returns before any adapter or layout manager is created, so a grid never given items
        // stays bare.
        if (items == null || items.isEmpty() || view == null) return;

        RecyclerView.Adapter adapter = view.getAdapter();
        // Only the first bind sets the adapter, the 3-column grid and the spacing decoration, so a
        // refresh never adds the decoration twice.
        if (adapter == null){
            adapter = new BestFinancialAdapter(this);
            view.setLayoutManager(new GridLayoutManager(this, 3));
            view.addItemDecoration(new GridSpaceDecoration(this));
        }

        // The adapter is attached to the view only when updateItems returns true.
        boolean b = ((BestFinancialAdapter) adapter).updateItems(items);
        if (b){
            view.setAdapter(adapter);
        }
    }

    /**
     * Shared with BestFinancialAdapter, which starts child pages with this code.
     */
    public static final int REQUEST_CODE = 202;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Calls the loader directly rather than loadData, so no loading overlay shows during this
        // refresh; the result still goes through onFinancialLoaded.
        if (requestCode == REQUEST_CODE){
            //从子页面返回时刷新数据
            financialLoader.loadBestFinancial(this, TAG, this);
        }
    }
}
