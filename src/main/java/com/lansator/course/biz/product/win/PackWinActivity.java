/*
 * Shows a pack screen: a detail header, a message list, pull-to-refresh and a buy button driving a
 * payment flow. onCreate reads the group id and title, wires the views and asks PackWinPresenter
 * to load. The presenter answers in onDataLoaded, which fills the header, the shared items list
 * and the buy state. A buy tap opens PayPointFragment as a prompt, and its confirm comes back
 * through onItemClick to start PayHelper2. onPaySuccess then marks the pack bought and reopens the
 * fragment as a success or phone dialog.
 */
package com.lansator.course.biz.product.win;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.utils.UserManager;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.indexScore.adapter.HeaderAdapter;
import com.lansator.course.biz.indexScore.helper.HeadViewHelper;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.common.tools.pay.PayHelper2;
import com.lansator.sportsapp.model.product.PackWinModel;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.course.widget.ClickListener;
import com.lansator.course.widget.MultipleStatusView;
import com.lansator.course.widget.uiHandler.AbPtrHander;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

public class PackWinActivity extends BaseActivity implements View.OnClickListener, ViewCallback, PayHelper2.PayCallback, ClickListener {

    public static final String EXTRA_TETLE = "Tetle";
    public static final String EXTRA_GROUP_ID = "groupId";
    @BindView(R.id.MultipleStatusView)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.pack_win_price_buy)
    TextView mPriceBuy;
    @BindView(R.id.pack_win_ptr)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.pack_win_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.win_tool_bar)
    Toolbar mToolBar;
    ToolbarHelper toolbarHelper;
    PayHelper2 payHelper;
    PackWinPresenter presenter;
    HeaderAdapter headerAdapter;
    HeadViewHelper headHelper;
    ItemAdapter packAdapter;
    TextView nullView;
    View headView;
    /**
     * This same list instance is handed to ItemAdapter, so onDataLoaded changes the rows by
     * mutating it in place rather than replacing it.
     */
    ArrayList<BstProductInfoItem> items = new ArrayList<>();
    String title;
    String groupId;
    /**
     * price, canBuy and buyUrl come from loaded data; until a load supplies info they stay 0,
     * false and null, so the buy button does nothing.
     */
    int price;
    boolean canBuy;
    String buyUrl;

    @Override
    public void onItemClick(Object o) {
        // Reached when PayPointFragment's confirm button is clicked; the object passed is that
        // clicked view.
        Callback((View) o);
    }

    public static Intent createIntent(Context context, String groupId, String Tetle) {
        Intent intent = new Intent(context, PackWinActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_TETLE, Tetle);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pack_win);
        ButterKnife.bind(this);

        title = getIntent().getStringExtra(EXTRA_TETLE);
        groupId = getIntent().getStringExtra(EXTRA_GROUP_ID);
        toolbarHelper = new ToolbarHelper(this, mToolBar, true);
        toolbarHelper.setTitle(title);


        payHelper = new PayHelper2(this);
        payHelper.setPayCallback(this);

        setupPtr(mPtrFrameLayout);

        headView = View.inflate(this, R.layout.pack_win_head, null);

        headHelper = new HeadViewHelper(this, headView);
        nullView = (TextView) headHelper.findViewById(R.id.pack_win_null);

        packAdapter = new ItemAdapter(this, R.layout.item_pack_win, items);
        headerAdapter = new HeaderAdapter(packAdapter);
        // HeaderAdapter wraps packAdapter so headView sits above the rows; nullView lives inside
        // this header, so it can show even when there are no rows.
        headerAdapter.addHeaderView(headView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(headerAdapter);
        presenter = new PackWinPresenter();
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // A refresh may start only when the list cannot scroll further up, so a pull in
                // mid-list just scrolls.
                return isListAtTop();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                presenter.loadData(PackWinActivity.this, groupId, PackWinActivity.this);
            }
        });
        // The loading state stays until onDataLoaded switches to content or empty.
        mMultipleStatusView.showLoading();
        mMultipleStatusView.setOnRetryClickListener(this);
        presenter.loadData(this,groupId,this);
    }

    private void bindHeadInfo(PackWinModel.DataBean.InfoBean infoBean) {
        headHelper.setImage(R.id.pack_win_head_view, infoBean.getImg())
                .setText(R.id.pack_win_tetle, infoBean.getName())
                .setText(R.id.pack_win_countDesc, infoBean.getCountDesc())
                .setText(R.id.tv_pack_desc, infoBean.getDesc())
                .setText(R.id.win_price_desc, infoBean.getPriceDesc())
                .setText(R.id.pack_win_head_cur, infoBean.getTranscripts());
        price = infoBean.getPrice();
        // Example: status 0 and price 30 give "立刻购买  30V/期" and set canBuy true; any other status
        // shows "已购买" and blocks buying.
        mPriceBuy.setText(infoBean.getStatus() == 0 ? "立刻购买  " + infoBean.getPrice() + "V/期" : "已购买");
        canBuy = infoBean.getStatus() == 0;
    }

    @OnClick(R.id.pack_win_price_buy)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pack_win_price_buy:
                // The click is ignored when the pack is already bought or not yet loaded; the
                // price goes to the dialog as a string, e.g. 30 becomes "30".
                if (canBuy) {
                    PayPointFragment fragment = PayPointFragment.newInstance(price + "", PayPointFragment.TYPE_PROMPT);
                    fragment.setCallback(this);
                    fragment.show(getSupportFragmentManager(), "PayPointFragment");
                }

                break;
            // Reload path for the error view: it returns to the loading state and sends a fresh
            // request.
            case R.id.default_load_error_text:
                mMultipleStatusView.showLoading();
                presenter.loadData(this,groupId,this);
                break;
        }
    }

    private boolean isListAtTop() {
        if (null != mRecyclerView) {
            // Direction -1 asks whether the content can still move up; false means the first row
            // is at the top. A null RecyclerView counts as at the top.
            return !ViewCompat.canScrollVertically(mRecyclerView, -1);
        }
        return true;
    }

    private void setupPtr(PtrFrameLayout ptrFrameLayout) {
        if (null != ptrFrameLayout) {
            // AbPtrHander serves as both the pull header view and a UI handler, so it is
            // registered in both roles.
            AbPtrHander header = new AbPtrHander(this);
            ptrFrameLayout.setHeaderView(header);
            ptrFrameLayout.addPtrUIHandler(header);
        }
    }

    @Override
    public void onPaySuccess(BstProductInfoItem item) {
        // Setting canBuy false at once means onClick no longer opens the prompt.
        mPriceBuy.setText("已购买");
        canBuy = false;
        // After 300 ms a new dialog opens: TYPE_SUCCESS if the user has a mobile number on file,
        // otherwise TYPE_EDIT_PHONE to collect one.
        mPriceBuy.postDelayed(new Runnable() {
            @Override
            public void run() {
                PayPointFragment.newInstance(price + "", !TextUtils.isEmpty(UserManager.getInstance().getUser((Context) PackWinActivity.this).getMobile())
                        ? PayPointFragment.TYPE_SUCCESS : PayPointFragment.TYPE_EDIT_PHONE)
                        .show(getSupportFragmentManager(), "PayPointFragment");
            }
        }, 300);
    }

    public void Callback(View view) {
        switch (view.getId()) {
            case R.id.determine:
                if (buyUrl != null) {
                    // Payment starts only once a load has set buyUrl; "?" is appended before
                    // PayHelper2 uses the URL with the group id.
                    payHelper.pay(this, buyUrl + "?", groupId);
                }
                break;
        }
    }

    @Override
    public void onDataLoaded(boolean isSuccess, String tag, PackWinModel packWinModel) {
        mMultipleStatusView.showContent();
        mPtrFrameLayout.refreshComplete();
        if (isSuccess) {
            // Missing info leaves the previous header, price, buy state and buyUrl unchanged.
            if (packWinModel.getData().getInfo() != null) {
                buyUrl = packWinModel.getData().getInfo().getBuyUrl();
                bindHeadInfo(packWinModel.getData().getInfo());
            }
            // A non-empty message list replaces items wholesale and hides nullView. An empty or
            // null list shows nullView but keeps any old rows.
            if (packWinModel.getData().getMessages() != null && packWinModel.getData().getMessages().size() > 0) {
                nullView.setVisibility(View.GONE);
                items.clear();
                items.addAll(packWinModel.getData().getMessages());
                packAdapter.notifyDataSetChanged();
            } else {
                nullView.setVisibility(View.VISIBLE);
            }

        } else {
            // A failed load replaces the whole content with the empty state.
            mMultipleStatusView.showEmpty();
        }
    }
}
