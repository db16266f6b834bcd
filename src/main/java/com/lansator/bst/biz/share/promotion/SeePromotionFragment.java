/*
 * Shows the promotion tab: a product list, a hot-promotion list and a horizontal more-promotion
 * list, fed by two requests. onCreateView binds the views, and onActivityCreated runs initViews,
 * which creates the APIs and adapters and starts both requests. The invite-info callback fills the
 * hot and more sections and passes code, rule and share data to the listener, while the product
 * callback fills the product list. The parent reloads the tab through setRefreshLayout, and
 * per-item share toggles go through onClick and onActionResult.
 */
package com.lansator.bst.biz.share.promotion;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.ProductListItemDelegate;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionProductApi;
import com.lansator.bst.biz.share.promotion.share.FreePromotionAdapter;
import com.lansator.bst.biz.share.promotion.share.HotPromotionAdapter;
import com.lansator.bst.model.product.ProductListTypeModel;
import com.lansator.bst.model.share.InviteInfoModel;
import com.lansator.bst.model.share.MoreTJModel;
import com.lansator.bst.model.share.ShareUserPromotionModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 查阅推荐
 */
public class SeePromotionFragment extends BaseFragment implements ShareResultCallbacks.InviteInfoCallback, ShareResultCallbacks.ActionCallback, PromotionCallbacks.ProductListTypeListener, View.OnClickListener {
    @BindView(R.id.text_view)
    TextView text_view;
    @BindView(R.id.hot_view)
    LinearLayout hot_view;
    @BindView(R.id.more_view)
    LinearLayout more_view;
    @BindView(R.id.recycle_view_product_item)
    RecyclerView msRecyclerView;
    @BindView(R.id.mMultipleStatusView)
    MultipleStatusView mShareMultipleStatusView;
    @BindView(R.id.tv_share_tip_info)
    TextView share_tip_info;
    @BindView(R.id.mNestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.recycle_view_hot_promotion)
    RecyclerView mHotPromotionRecyclerView;
    @BindView(R.id.recycle_view_more_promotion)
    RecyclerView mMorePromotionRecyclerView;

    @BindView(R.id.imageView)
    ImageView imageView;

    HotPromotionAdapter hotAdapter;
    FreePromotionAdapter moreAdapter;
    String dateText;
    /**
     * Index of the item whose share action was last sent. onActionResult flips the item at
     * whatever index this holds when the result arrives.
     */
    int clickPosition;

    List<ShareUserPromotionModel> promotionList = new ArrayList<>();

    ShareApiRequester sharePresenter;
    PromotionProductApi presenter;
    LoadingDialog loadingDialog;
    /**
     * Refilled in place by onInviteInfoResult, which then notifies the adapter it was passed to;
     * moreList is handled the same way.
     */
    List<InviteInfoModel.DataBean.HotsBean> hotList = new ArrayList<>();
    List<MoreTJModel> moreList = new ArrayList<>();
    MultiTypeAdapter msAdapter;
    RefreshLayout refreshLayout;
    /**
     * Receives code, rule and share data from each successful invite-info result that carries
     * share data.
     */
    ShareInfoListener listener;
    /**
     * The parent passes this tag when it switches to this fragment.
     */
    public static String FRAGMENT_TAG = "seePromotionFragment";

    /**
     * Must run before setRefreshLayout or onClick, since both use the API objects and the dialog
     * created here.
     */
    private void initViews() {
        loadingDialog = new LoadingDialog(getActivity());
        sharePresenter = new ShareApiRequester();
        presenter = new PromotionProductApi();
        // 获取邀请信息
        loadingDialog.showLoading();
        // Both requests start under one loading dialog, and only the invite-info callback
        // dismisses it.
        presenter.loadProductListTypeDefault(getActivity(), "4", this);
        sharePresenter.requestInviteInfo(getActivity(), this);
        // Calendar months are zero-based, hence the +1. For example, MONTH 2 and DAY_OF_MONTH 5
        // give 3月5日.
        Calendar c = Calendar.getInstance();
        String month = String.valueOf(c.get(Calendar.MONTH) + 1);
        String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));

        dateText = month + "月" + day + "日";

        //让recycleview不拦截触摸屏幕事件
        msRecyclerView.setNestedScrollingEnabled(false);
        mHotPromotionRecyclerView.setNestedScrollingEnabled(false);
        mMorePromotionRecyclerView.setNestedScrollingEnabled(false);

        msRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Built with false and no callback; onResult replaces the product list whole instead of
        // paging it.
        msAdapter = new MultiTypeAdapter(false, null);
        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1)
                .color(ContextCompat.getColor(getActivity(), R.color.gray_line))
                .build();
        msRecyclerView.addItemDecoration(divider);
        msAdapter.delegateManager.addDelegate(new ProductListItemDelegate(getActivity()));
        msRecyclerView.setAdapter(msAdapter);

        mHotPromotionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        hotAdapter = new HotPromotionAdapter(getActivity(), hotList);
        mHotPromotionRecyclerView.setAdapter(hotAdapter);

        // The more-promotion list scrolls horizontally, unlike the other two lists.
        mMorePromotionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        moreAdapter = new FreePromotionAdapter(getActivity(), moreList);
        mMorePromotionRecyclerView.setAdapter(moreAdapter);

    }

    public void setListener(ShareInfoListener listener) {
        this.listener = listener;
    }

    /**
     * Besides storing the layout, this reloads the tab. The stored layout lets onInviteInfoResult
     * stop the spinner, and then both requests are sent again. It requires initViews to have run.
     */
    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        sharePresenter.requestInviteInfo(getActivity(), this);
        presenter.loadProductListTypeDefault(getActivity(), "4", this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.documentary_tv) {// 提交分享或取消分享
            // The row's tag holds its position in promotionList as an Integer. action is 0 when
            // the item is already shared and 1 otherwise; for example, a shared item sends 0.
            clickPosition = (Integer) view.getTag();
            ShareUserPromotionModel model = promotionList.get(clickPosition);
            int action = model.isShare() ? 0 : 1;
            loadingDialog.showLoading();
            sharePresenter.requestAction(getActivity(), model.getMsg_id(), action, this);
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_see_promotion, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActionResult(boolean isSuccess, String action, ABaseModel result) {
        // The dialog is dismissed before the outcome is checked, so it closes on every result.
        loadingDialog.dismissLoading();
        // On success the local flag is flipped without reloading. A failure that carries no model
        // shows the alert.
        if (isSuccess && result.getCode() == 0) {
            promotionList.get(clickPosition).setShare(!promotionList.get(clickPosition).isShare());
        } else {
            // Without a model, the action string is shown in place of a server message.
            ToastUtil.getInstance(getActivity()).showToast(result != null ? result.getErrMsg() : action);
        }
    }

    @Override
    public void onInviteInfoResult(boolean isSuccess, String action, InviteInfoModel result) {
        // The spinner and dialog are stopped before any checks, so failed or empty responses still
        // end them.
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }
        loadingDialog.dismissLoading();
        if (isSuccess) {
            if (result == null) {
                return;
            }
            if (result.getData() == null) {
                return;
            }
            // When share data is missing the listener is not called, so the parent keeps its
            // previous code and rule.
            if (listener != null && result.getData().getShare() != null) {
                listener.onShareInfo(result.getData().getCode(), result.getData().getRule(), result.getData().getShare());
            }
            // A section is shown only when its list is non-empty. For example, 3 hots show
            // hot_view with those 3 rows, while 0 hots hide it and leave hotList as it was.
            if (result.getData().getHots().size() > 0) {
                hot_view.setVisibility(View.VISIBLE);
                hotList.clear();
                hotList.addAll(result.getData().getHots());
                hotAdapter.notifyDataSetChanged();
            } else {
                hot_view.setVisibility(View.GONE);
            }
            if (result.getData().getMore().size() > 0) {
                more_view.setVisibility(View.VISIBLE);
                moreList.clear();
                moreList.addAll(result.getData().getMore());
                moreAdapter.notifyDataSetChanged();
            } else {
                more_view.setVisibility(View.GONE);
            }
            mNestedScrollView.smoothScrollBy(0, 0);
        }
    }

    @Override
    public void onResult(boolean isSuccess, String tag, ProductListTypeModel model) {

        // A failed or empty result keeps the previous products, since the list is cleared only
        // when new items exist. This callback does not touch the spinner or the dialog.
        if (isSuccess) {
            if (model == null) {
                return;
            }
            if (model.getList().size() > 0) {
                msAdapter.clear();
                msAdapter.addItems(model.getList());
            }
        }
    }

}
