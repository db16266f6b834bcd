/*
 * Screen for one pack group. It loads the group's info and message list by groupId, shows the info
 * in a list header and the messages as rows, and runs the buy flow. onCreate reads the title and
 * groupId extras that createIntent writes, wires pull-to-refresh, the header-wrapped adapter and
 * the status view, and then sends the request. onPackWinResult fills the header and rows. A buy
 * tap opens a PayPointFragment prompt, and its confirm reaches onValue, which starts payment
 * through PayHelper. PayHelper reports back through onItem, which marks the pack bought and opens
 * the success or phone dialog. price, canBuy and buyUrl are set from the result and read by the
 * click handlers.
 */
package com.lansator.bst.biz.product.win;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.HeaderWrapperAdapter;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.product.PackWinModel;
import com.lansator.sportsapp.pull.AbPtrHander;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.MultipleStatusView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * 包中活动
 */

public class PackWinActivity extends BaseActivity implements PackWinListener, PayHelper.ItemListener, ValueCallback2<View>, View.OnClickListener {

    @BindView(R.id.pack_win_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pack_win_ptr)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.win_tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.pack_win_price_buy)
    TextView mPriceBuy;
    /**
     * Price from the last bound header. It is passed as text to PayPointFragment and to payShort,
     * and stays 0 until a result with info arrives.
     */
    int price;
    @BindView(R.id.MultipleStatusView)
    MultipleStatusView mMultipleStatusView;
    /**
     * True only while the last info had status 0 and no onItem has happened since; both buy cases
     * in onClick check it.
     */
    boolean canBuy;
    View headView;
    /**
     * Intent extra keys; createIntent writes both and onCreate reads them back.
     */
    public static final String EXTRA_TITLE = "Tetle";

    public static final String EXTRA_GROUP_ID = "groupId";

    ToolbarHelper toolbarHelper;

    String title;

    String groupId;

    PackWinRequester presenter;

    /**
     * Null until a result carries info; onValue does nothing while it is null.
     */
    String buyUrl;

    HeaderWrapperAdapter wrapperAdapter;

    CommonViewHolder headHolder;

    PackWinAdapter bstAdapter;

    /**
     * The list handed to bstAdapter; onPackWinResult refills it in place and then notifies
     * bstAdapter.
     */
    ArrayList<BstProductInfoItem> items = new ArrayList<>();

    PayHelper payHelper;

    /**
     * Lives inside the header view, so the empty notice shows above an empty list rather than
     * replacing it.
     */
    TextView emptyView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pack_win);
        ButterKnife.bind(this);

        title = getIntent().getStringExtra(EXTRA_TITLE);

        groupId = getIntent().getStringExtra(EXTRA_GROUP_ID);

        toolbarHelper = new ToolbarHelper(this, mToolBar, true);

        toolbarHelper.setTitle(title);

        payHelper = new PayHelper(this);

        payHelper.setItemListener(this);

        // Attaches the pull header to the frame; the refresh handler is set later, once presenter
        // exists for it to call.
        setupPtr(mPtrFrameLayout);

        // Inflated with no parent because HeaderWrapperAdapter attaches it as the list header.
        headView = View.inflate(this,R.layout.pack_win_head,null);

        headHolder = new CommonViewHolder(this,headView);

        emptyView = headHolder.findView(R.id.pack_win_null);

        // The activity is passed as both context and click listener, so each row's btn_fbz tap
        // arrives in onClick.
        bstAdapter = new PackWinAdapter(this,this,items);

        // Wrapping places headView ahead of bstAdapter's rows in the list.
        wrapperAdapter = new HeaderWrapperAdapter<>(bstAdapter);
        wrapperAdapter.addHeaderView(headView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(wrapperAdapter);

        presenter = new PackWinRequester();

        mPtrFrameLayout.setPtrHandler(new PackWinPtrHandler(this));

        // Loading stays up until onPackWinResult switches to content or error.
        mMultipleStatusView.showLoading();

        mMultipleStatusView.setOnRetryClickListener(this);

        // The activity serves as both context and PackWinListener, so the reply comes back to
        // onPackWinResult.
        presenter.requestPackWin(this, groupId,this);

    }

    public static Intent createIntent(Context context, String groupId, String title) {
        Intent intent = new Intent(context, PackWinActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    /**
     * Copies info texts into the header and stores price. Status 0 makes the bar read "立刻购买  " +
     * price + "V/期" (price 30 gives "立刻购买  30V/期") and sets canBuy; any other status shows the
     * bought text and clears canBuy.
     */
    private void bindHeader(PackWinModel.DataBean.InfoBean info) {
        headHolder.loadImage(R.id.pack_win_head_view,info.getImg())
                .setText3(R.id.pack_win_tetle,info.getName())
                .setText3(R.id.pack_win_countDesc,info.getCountDesc())
                .setText3(R.id.tv_pack_desc,info.getDesc())
                .setText3(R.id.win_price_desc,info.getPriceDesc())
                .setText3(R.id.buy_number_tv,"剩余场次：" + info.getLeft())
                .setText3(R.id.pack_win_head_cur,info.getTranscripts());

        price = info.getPrice();

        mPriceBuy.setText(info.getStatus() == 0 ? "立刻购买  " + info.getPrice()+"V/期" : "已购买");
        canBuy = info.getStatus() == 0;

    }

    /**
     * Does nothing for a null frame; AbPtrHander is registered as both the header view and the UI
     * handler so it can follow the pull progress.
     */
    private void setupPtr(PtrFrameLayout photoFrame) {
        if (photoFrame != null) {
            AbPtrHander photoHeader = new AbPtrHander(this);
            photoFrame.setHeaderView(photoHeader);
            photoFrame.addPtrUIHandler(photoHeader);
        }
    }

    /**
     * 列表是否已在顶部
     */
    final boolean isListAtTop() {
        // canScrollVertically with -1 asks whether the list can still scroll up, so false means
        // the top is showing; a null list also counts as top.
        return mRecyclerView == null || !ViewCompat.canScrollVertically(mRecyclerView,-1);
    }

    /**
     * Content is shown and the refresh is ended before the result is checked, so both outcomes
     * stop the spinners. A failure then switches to the error view. On success, non-null info
     * updates buyUrl and the header, and missing info keeps the previous values. A non-empty
     * message list replaces items; a null or empty one only shows emptyView and leaves the current
     * rows in place.
     */
    @Override
    public void onPackWinResult(boolean result, String msg, PackWinModel data) {
        mMultipleStatusView.showContent();
        mPtrFrameLayout.refreshComplete();
        if (result) {
            if (data.getData().getInfo() != null){
                buyUrl = data.getData().getInfo().getBuyUrl();
                bindHeader(data.getData().getInfo());
            }
            if (data.getData().getMessages() != null && data.getData().getMessages().size() > 0){
                items.clear();
                items.addAll(data.getData().getMessages());

                bstAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);
            }else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }else {
            mMultipleStatusView.showError();
        }
    }

    /**
     * PayPointFragment passes in the clicked view. Only its determine button, with a known buyUrl,
     * starts payShort, which gets "?" appended to buyUrl and the price as text.
     */
    @Override
    public void onValue(View v) {
        if (v.getId() == R.id.determine && buyUrl != null){
            payHelper.payShort(this,buyUrl + "?",groupId,String.valueOf(price));
        }
    }

    /**
     * Reached from the buy bar through the binding's debounced listener, from row btn_fbz buttons
     * through PackWinAdapter, and from the status view's retry. Both buy ids open the type-0
     * prompt only while canBuy holds. Retry shows loading and repeats the same request.
     */
    @Override
    @OnClick(R.id.pack_win_price_buy)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fbz: //购买  去赔点
                if (canBuy) {
                    PayPointFragment newInstance = PayPointFragment.newInstance(price + "", 0);
                    newInstance.setListener(this);
                    newInstance.show(getSupportFragmentManager(), "PayPointFragment");
                }
                break;
            case R.id.pack_win_price_buy:
                if (canBuy) {
                    PayPointFragment newInstance = PayPointFragment.newInstance(price + "", 0);
                    newInstance.setListener(this);
                    newInstance.show(getSupportFragmentManager(), "PayPointFragment");
                }
                break;
            case R.id.default_load_error_text:
                mMultipleStatusView.showLoading();
                presenter.requestPackWin(this, groupId,this);
                break;
        }
    }

    /**
     * The item itself is not used. Buying is marked done at once, and ShowPayPointTask is posted
     * on mPriceBuy to open the follow-up dialog 300 ms later.
     */
    @Override
    public void onItem(BstProductInfoItem item) {
        mPriceBuy.setText("已购买");
        canBuy = false;
        mPriceBuy.postDelayed(new ShowPayPointTask(this), 300);
    }
}
