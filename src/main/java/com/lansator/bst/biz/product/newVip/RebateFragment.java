/*
 * Shows a refreshable list made of one amount entry followed by ProductListItem cards, loaded
 * through VipDataLoader.loadVipArea when the user passes the login check. onNewVipInfoResult
 * stores the VIP flag and the payment text and URL, then rebuilds the list. Tapping a card opens
 * the product detail for VIP users and the recharge dialog for others. The payment values it uses
 * come from the latest successful load. Setup runs in onLazyLoad, which also sets up the
 * pull-to-refresh gesture and may open the guide screen.
 */
package com.lansator.bst.biz.product.newVip;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.product.detail.GuideActivity;
import com.lansator.bst.common.selectMedia.widget.SpaceItemDecoration;
import com.lansator.bst.model.product.NewVipInfo;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;

public class RebateFragment extends BaseFragment implements RefreshLayout.OnRefreshListener, VipCallbacks.NewVipInfoCallback, View.OnClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.vip_refresh)
    RefreshLayout mVipRefresh;

    /**
     * The delegate manager picks a delegate per item; ProductListAdapter takes the ProductListItem
     * entries and RebateAmountDelegate is the other registered delegate.
     */
    MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);

    /**
     * Reused on every load; it is cleared and refilled before it is handed to the adapter.
     */
    ArrayList<Object> items = new ArrayList<>();

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The loader is created here, so onRefresh expects onLazyLoad to have run first.
        loader=new VipDataLoader();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.delegateManager.addDelegate(new RebateAmountDelegate());
        // Passing this routes card and share clicks to onClick below.
        adapter.delegateManager.addDelegate(new ProductListAdapter(this));
        mRecyclerView.setAdapter(adapter);
        int color = ContextCompat.getColor(getActivity(), R.color.transparent);
        // Sets 8 dp of transparent vertical spacing between rows, converted to pixels and rounded.
        int dp = Math.round(ScreenUtil.dip2px(getActivity(), 8.0F));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL, dp, color));

        // The first load happens only when LoginChecker.checkLogin passes.
        if (LoginChecker.checkLogin(getActivity())) {
            loader.loadVipArea(getActivity(), this);
        }

        // A stored "VIP" value of false, or no value, which falls back to false, opens
        // GuideActivity.
        boolean isShowGuide = (boolean) PatchInfoStore.get(getActivity(), "VIP", false);
        if (!isShowGuide) {
            GuideActivity.start(getActivity(), "Guide");
        }

        mVipRefresh.setOnRefreshListener(this);
        // The refresh gesture asks canScrollUp, so a pull starts a refresh only when the list is
        // already at its top.
        mVipRefresh.setOnChildScrollUpCallback(new RefreshLayout.ChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(RefreshLayout parent, @Nullable View child) {
                return canScrollUp();
            }
        });
    }

    /**
     * 列表是否还能向上滚动
     */
    final boolean canScrollUp() {
        // A direction of -1 checks upward scrolling; without a RecyclerView it returns true, which
        // keeps a refresh from starting.
        if (mRecyclerView != null) {
            return ViewCompat.canScrollVertically(mRecyclerView, -1);
        } else {
            return true;
        }
    }

    VipDataLoader loader;

    @Override
    public void onRefresh() {
        // When the login check fails no request is sent, so the spinner is stopped here because no
        // result would arrive to stop it.
        if (LoginChecker.checkLogin(getActivity())) {
            loader.loadVipArea(getActivity(), this);
        } else {
            mVipRefresh.setRefreshing(false);
        }
    }

    /**
     * Set by onNewVipInfoResult; before the first successful load, isVip is false and the payment
     * values are null.
     */
    boolean isVip;
    String payDesc;
    String payUrl;

    @Override
    public void onClick(View v) {
        // The item comes from the tag that ProductListAdapter set; views without such a tag leave
        // it null and the handler returns.
        ProductListItem listItem = null;
        if (v.getTag() instanceof ProductListItem) {
            listItem = (ProductListItem) v.getTag();
        }
        switch (v.getId()) {
            case R.id.vip_content_view:
                if (listItem == null) {
                    return;
                }
                // VIP users go straight to the product detail; others who pass the login check see
                // the recharge dialog.
                if (isVip) {

                    // The product id is stored as a string and parsed to an int for the detail
                    // intent.
                    Intent intent = BstProductDetailActivity.intentForProduct(getActivity(), Integer.parseInt(listItem.getProductId()));
                    getActivity().startActivity(intent);
                } else {
                    if (LoginChecker.checkLogin(getActivity())) {
                        showRechargeDialog();
                    }
                }
                break;
            case R.id.vip_share_tv:
                if (listItem == null) {
                    return;
                }
                // Builds the share sheet from the item's name, description, share image and share
                // URL.
                ShareFragment f = ShareFragment.newInstance(listItem.getProductName(), listItem.getProductDesc(),
                        listItem.getShare_img(), listItem.getShare_url(), new int[]{0, 1});
                f.show(getChildFragmentManager(), "shareMode_Fragment");
                break;
        }
    }

    public void onNewVipInfoResult(boolean isSuccess, String alert, NewVipInfo data) {
        // The spinner stops on both outcomes; on failure the stored fields and the current list
        // stay as they were.
        mVipRefresh.setRefreshing(false);
        if (isSuccess) {
            isVip = data.isIs_vip();
            payDesc = data.getPay_desc();
            payUrl = data.getPay_url();

            // The list is rebuilt in a fixed order: the amount object first, then every product.
            items.clear();
            items.add(data.getAmount());
            items.addAll(data.getProduct());
            adapter.clear();
            adapter.addItems(items);
        }
    }

    Dialog rechargeDialog;

    /**
     * The dialog is built once and reused, but its listeners and message are set again on every
     * call, so the latest payDesc and payUrl are used.
     */
    private void showRechargeDialog() {
        if (rechargeDialog == null) {
            rechargeDialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
            rechargeDialog.setContentView(R.layout.dialog_vip_recharge);

            Window window = rechargeDialog.getWindow();
            // Zero decor padding together with a MATCH_PARENT width makes the dialog span the full
            // window width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            rechargeDialog.show();
        } else {
            rechargeDialog.show();
        }

        rechargeDialog.findViewById(R.id.tv_buy_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rechargeDialog.dismiss();
            }
        });
        TextView buyConfirm = (TextView) rechargeDialog.findViewById(R.id.tv_buy_confirm);
        buyConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rechargeDialog.dismiss();
                // Opens the payment URL stored from the last successful load.
                ProfileNavigator.openUrl(getActivity(), payUrl);
            }
        });

        TextView messageTv = (TextView) rechargeDialog.findViewById(R.id.vip_message_tv);
        messageTv.setText(payDesc);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rebate, container, false);
        // Unlike NewVipFragment, the binding result is not kept, so these views are never unbound.
        ButterKnife.bind(this, view);
        return view;
    }

}
