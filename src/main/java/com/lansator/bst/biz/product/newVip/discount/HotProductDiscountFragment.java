/*
 * Shows the hot product discount list and handles buying and sharing. onLazyLoad builds the
 * loader, the adapter and the loading dialog, then requests the data. onHotProductResult switches
 * the status view between content, empty and error. Buy and share taps come back to onClick from
 * the inner item delegates. A buy tap opens a reusable confirm dialog, whose confirm listener
 * sends the purchase, and onBaseModelResult handles the purchase reply by reloading the list or
 * opening the pay page. The last loaded model decides whether a share is allowed.
 */
package com.lansator.bst.biz.product.newVip.discount;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lansator.bst.biz.product.newVip.VipCallbacks;
import com.lansator.bst.biz.product.newVip.VipDataLoader;
import com.lansator.bst.common.selectMedia.widget.SpaceItemDecoration;
import com.lansator.bst.model.vip.HotProductBean;
import com.lansator.bst.model.vip.HotProductModel;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;

public class HotProductDiscountFragment extends BaseFragment implements VipCallbacks.HotProductCallback, RefreshLayout.OnRefreshListener
        , View.OnClickListener, VipCallbacks.BaseModelCallback {

    @BindView(R.id.mRefreshLayout)
    RefreshLayout mRefreshLayout;

    MultiTypeAdapter adapter;
    /**
     * Holds the outer list entries copied from the last successful, non-empty result.
     */
    ArrayList<Object> items = new ArrayList<>();
    VipDataLoader presenter;
    @BindView(R.id.mHotRecyclerView)
    RecyclerView mHotRecyclerView;
    @BindView(R.id.mMultipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Holds the last successful result. The share check, the pay tips dialog and the redirect
     * after a purchase reply all read it, and it stays null until a load succeeds.
     */
    HotProductModel productModel;
    /**
     * Set on each buy tap and used later to build the pay URL when the purchase reply asks for
     * payment.
     */
    String productId;
    /**
     * Created on the first purchase and reused after that; the cancel and confirm listeners close
     * it.
     */
    Dialog buyDialog;
    LoadingDialog3 loadingDialog;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new HotProductScrollUpCallback(this));
        loadingDialog = new LoadingDialog3(getActivity());
        presenter = new VipDataLoader();
        adapter = new MultiTypeAdapter(false, null);
        mHotRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 8dp gap between items is converted to pixels and rounded to a whole pixel.
        int dpValue = Math.round(ScreenUtil.dpToPx(getContext(), 8.0F));
        mHotRecyclerView.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL, dpValue, 0));

        // The fragment is the click listener given to the outer delegate, which passes it to every
        // inner product delegate; that is how buy and share taps reach onClick here.
        adapter.delegateManager.addDelegate(new HotProductOuterDelega(this, getActivity()));
        mHotRecyclerView.setAdapter(adapter);

        multipleStatusView.setOnRetryClickListener(this);
        multipleStatusView.showLoading();
        presenter.loadHotProduct(getActivity(), this);
    }

    @Override
    public void onHotProductResult(boolean isSuccess, String content, HotProductModel model) {

        // The refresh indicator is stopped for every outcome, whether the load was a
        // pull-to-refresh or not.
        mRefreshLayout.setRefreshing(false);
        if (isSuccess) {
            // The model is stored even when its list is empty, so the VIP flag and the pay data
            // stay current.
            productModel = model;
            if (model.getList().size() > 0) {
                multipleStatusView.showContent();
                items.clear();
                items.addAll(model.getList());
                adapter.clear();
                adapter.addItems(items);
            } else {
                multipleStatusView.showEmpty();
            }
        } else {
            // On failure the earlier productModel is kept.
            multipleStatusView.showError();
        }

    }

    @Override
    public void onClick(View v) {
        // Taps are told apart by view id: the status view's retry text, an item's buy button, or
        // an item's share button.
        int i = v.getId();

        if (i == R.id.default_load_error_text) {
            multipleStatusView.showLoading();
            presenter.loadHotProduct(getActivity(), this);

        } else if (i == R.id.mBuyTv) {
            if (!LoginChecker.checkLogin(getActivity()))
                return;
            // HotProductDelega sets the product bean as the tag of this button.
            HotProductBean productBean = (HotProductBean) v.getTag();
            productId = productBean.getProduct_id();
            showBuyDialog(productBean);

        } else if (i == R.id.share_tv) {
            HotProductBean productBean = (HotProductBean) v.getTag();
            if (!LoginChecker.checkLogin(getActivity()))
                return;
            // A product without a share URL ignores the tap.
            if (TextUtils.isEmpty(productBean.getShare_url())) return;

            // When no model has loaded yet, this check is skipped and sharing goes ahead.
            if (productModel != null && !productModel.isIs_vip()) {
                showPayTips();
                return;
            }
            ShareFragment shareFragment = ShareFragment.newInstance(productBean.getShare_title(), productBean.getShare_desc(), productBean.getShare_img(), productBean.getShare_url(), new int[]{0, 1});
            // The tag includes the share URL, so each product's share sheet is added under its own
            // tag.
            getChildFragmentManager().beginTransaction().add(shareFragment, "shareDialog" + productBean.getShare_url()).commitAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.fragment_hot_product, container, false);
        ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    public void onRefresh() {
        presenter.loadHotProduct(getActivity(), this);
    }

    /**
     * 购买弹窗
     */
    public void showBuyDialog(final HotProductBean bean) {
        // The window is set up once when the dialog is created. It fills the screen width, wraps
        // its content in height and has no decor padding.
        if (buyDialog == null) {
            buyDialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
            buyDialog.setContentView(R.layout.dialog_buytips);

            Window window = buyDialog.getWindow();
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            buyDialog.show();
        } else {
            buyDialog.show();
        }

        ((TextView) buyDialog.findViewById(R.id.tv_message)).setText(bean.getProduct_name() + "\t" + bean.getNow_price() + "V\n" + bean.getProduct_desc());
        buyDialog.findViewById(R.id.tv_buy_cancel).setOnClickListener(new BuyDialogCancelListener(this));
        ((TextView) buyDialog.findViewById(R.id.tv_buy_confirm)).setOnClickListener(new BuyDialogConfirmListener(this, bean));
    }

    @Override
    public void onBaseModelResult(boolean isSuccess, String content, ABaseModel model) {
        // The loading dialog is dismissed first, so it closes even when the reply failed.
        loadingDialog.dismiss();
        if (isSuccess && model != null) {
            ToastUtil.getInstance(getActivity()).show(model.getMsg());
            // Code 0 reloads the list so the buy button and the remaining count are refreshed. Any
            // code other than 0 and 30002 only shows the toast.
            if (model.getCode() == 0) {
                presenter.loadHotProduct(getActivity(), this);

            } else if (model.getCode() == 30002) {
                if (productModel == null) return;
                // For example, with productId 12 the page opened is the pay URL followed by
                // "?productId=12&flag=bk".
                String mUrl = productModel.getPay_url() + "?productId=" + productId + "&flag=bk";
                startActivity(CommonWebActivity.newIntent(getActivity(), mUrl));
            }
        }
    }

    public boolean canScrollUp() {
        if (mHotRecyclerView != null) {
            // A direction of -1 checks for upward scrolling. True is returned while the list view
            // is not bound.
            return ViewCompat.canScrollVertically(mHotRecyclerView, -1);
        }
        return true;
    }

    private void showPayTips() {

        // This is only reached from the share branch after productModel was checked as non-null,
        // so reading pay_desc here is safe from null. A null dialog gets no listener.
        ShowTipsDialog dialog = ShowTipsDialog.show(getActivity(), getChildFragmentManager(), "提示", productModel.getPay_desc());
        if (dialog == null) return;
        dialog.setListener(new HotProductPayTipsCallback(this, dialog));
    }
}
