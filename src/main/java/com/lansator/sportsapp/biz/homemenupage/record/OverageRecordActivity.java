/*
 * Balance record screen that shows three totals and a log list, all loaded through AccountApi.
 * onCreate binds the views, lets the root draw under the status bar, sizes the status bar spacer
 * and then calls refreshData. refreshData shows a loading state and starts the request, with this
 * activity as the callback. onDataLoaded then shows either the content or an error message whose
 * retry calls refreshData again through OverageRetryListener. The refund view opens RefundActivity
 * and is visible only when the data's isRefund is true.
 */
package com.lansator.sportsapp.biz.homemenupage.record;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.api.callback.OddsApi;
import com.lansator.api.callback.AccountApi;
import com.lansator.common.ui.RetryListener;
import com.lansator.bst.biz.refund.RefundActivity;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.adapter.usercenter.OverageRecordAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.model.usercenter.OverageRecord;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

/**
 * 余额记录
 */
public class OverageRecordActivity extends AbstractActivity implements OddsApi.OverageRecordCallback {
    private static final String TAG = OverageRecordActivity.class.getName();
    @BindView(R2.id.root_ll)
    LinearLayout rootLl;
    @BindView(R2.id.status_bar_view)
    View statusBarView;
    @BindView(R2.id.back_iv)
    ImageView backIv;
    @BindView(R2.id.overage_tv)
    TextView overageTv;
    @BindView(R2.id.principal_tv)
    TextView principalTv;
    @BindView(R2.id.coupons_tv)
    TextView couponsTv;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.refund_tv)
    TextView  mRefundTv;

    /**
     * Top inset for the loading and message overlays, so they start below
     * ScreenUtil.getContentTopOffset.
     */
    private Rect contentInsets;

    private AccountApi presenter;

    private RetryListener retryListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overage_record);
        // ButterKnife.bind(this) runs OverageRecordActivity_ViewBinding, which fills the @BindView
        // fields and sets the click listeners. The fields stay package-private so that class can
        // assign them.
        ButterKnife.bind(this);
        //设置view填充系统其在状态栏底部
        setRootTransparent();
        //隐藏标题
        hideTitleLayout();
        //设置状态栏的高度
        adjustStatusBarHeight();

        // Tints the back icon white, drawn over its own pixels with SRC_ATOP.
        backIv.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        contentInsets = new Rect(0, ScreenUtil.getContentTopOffset(this),0, 0);
        presenter = new AccountApi();

        retryListener = new OverageRetryListener(this);

        refreshData();
    }

    /**
     * Package-private and final so OverageRetryListener can rerun it. Shows loading first; the
     * result arrives in onDataLoaded.
     */
    final void refreshData() {
        PageStateManager.getInstance().showLoading(rootLl, contentInsets);
        presenter.fetchMemberSettings(this, TAG,this);
    }

    /**
     * 设置状态栏的高度
     */
    private void adjustStatusBarHeight() {
        // The spacer height is always set to the status bar height, but the spacer is shown only
        // on KitKat and later.
        boolean isAdjusted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        statusBarView.getLayoutParams().height = ScreenUtil.getStatusBarHeight(this);
        statusBarView.setVisibility(isAdjusted ? View.VISIBLE : View.GONE);
    }

    @OnClick({R2.id.back_iv,R2.id.refund_tv})
    public void onClick(View view) {
        // Dispatches by view id, since both the back and the refund views are routed here.
        int i = view.getId();
        if (i == R.id.back_iv) {              // 返回
            finish();

        }else if(i == R.id.refund_tv){
            startActivity(new Intent(this, RefundActivity.class));
        }
    }

    @Override
    public void onDataLoaded(int code, @Nullable OverageRecord overageRecord) {
        // The loading overlay is cleared first, so on failure the message view below takes its
        // place.
        PageStateManager.getInstance().showContent(rootLl);
        if (code != 200 || overageRecord == null) {
            // Example: code 404 shows the network-error text, while 500, or 200 with a null body,
            // shows the no-data text.
            String msg = code == 404 ? "网络异常" : "暂无数据";
            PageStateManager.getInstance().showMessage(rootLl, contentInsets, R.color.white, msg,retryListener);
            return;

        }

        OverageRecord.DataBean data = overageRecord.getData();
        // Amounts are shown with a V suffix; for example, 12.5 becomes "12.5V".
        overageTv.setText(String.format("%sV",data.getOverage()));
        principalTv.setText(String.format("%sV",data.getPrincipal()));
        couponsTv.setText(String.format("%sV",data.getCoupons()));

        List<OverageRecord.DataBean.LogBean> list = data.getLog();
        // Every load sets a fresh adapter and layout manager.
        OverageRecordAdapter adapter = new OverageRecordAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.swapItems(list);
        recyclerView.setAdapter(adapter);

        mRefundTv.setVisibility(data.isRefund()? View.VISIBLE:View.GONE);

    }

}
