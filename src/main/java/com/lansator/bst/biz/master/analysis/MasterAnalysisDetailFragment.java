/*
 * Shows one analysis. onCreate builds the loading-state view, reads the match id and creates the
 * presenter; onCreateView inflates the layout through the state view and binds its views;
 * onLazyLoad sets up both lists and starts loading. The presenter answers through onDetailLoaded,
 * which fills header, buy bar and analysis in bindDetail, and then through onRelatedLoaded, which
 * fills the related list. Pull-to-refresh, retry and a pay helper item callback all trigger a
 * reload, and onDestroyView tells the presenter to detach.
 */
package com.lansator.bst.biz.master.analysis;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.master.MasterAnalysisListItemDelegate;
import com.lansator.bst.biz.master.item.MasterUserHolder;
import com.lansator.bst.biz.master.user.MasterUserActivity;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailMatchItemDelegate;
import com.lansator.bst.model.master.MasterAnalysisDetailInfo;
import com.lansator.bst.model.master.MasterAnalysisListItem;
import com.lansator.bst.model.master.MasterAnalysisUserInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * Shows the detail of a master's analysis.
 * Use the {@link MasterAnalysisDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MasterAnalysisDetailFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        MasterAnalysisDetailContract.View2, RefreshLayout.OnRefreshListener, PayHelper.ItemListener {

    public static final int PAGE_SIZE = 3;
    public static final String ARG_ID = "";
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.match_tv)
    TextView mMatchTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.buy_tv)
    TextView mBuyTv;
    @BindView(R.id.buy_ll)
    LinearLayout mBuyLl;
    @BindView(R.id.match_rv)
    RecyclerView mMatchRv;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.tj_info_tv)
    TextView mTjInfoTv;
    @BindView(R.id.analysis_ll)
    LinearLayout mAnalysisLl;
    @BindView(R.id.content_fl)
    FrameLayout mContentFl;
    @BindView(R.id.relation_title_fl)
    FrameLayout mRelationTitleFl;
    @BindView(R.id.relation_rv)
    RecyclerView mRelationRv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    /**
     * Binds the expert header; created in onCreateView over the inflated content.
     */
    private MasterUserHolder userHolder;
    private LoadingStateView stateView;
    private MultiTypeAdapter matchAdapter;
    private MultiTypeAdapter relationAdapter;
    private String matchId;

    /**
     * Last successfully loaded detail; it stays null until the first success, which the click
     * handler checks.
     */
    private MasterAnalysisDetailInfo detail;

    private MasterAnalysisDetailContract.Presenter presenter;
    private PayHelper buyDialog;

    /**
     * Fills the views from detail, so it must run only after detail is set and after onLazyLoad
     * has created matchAdapter.
     */
    private void bindDetail() {
        userHolder.bindUserInfo(detail.getExpert());
        mTitleTv.setText(detail.getTitle());
        mTimeTv.setText(detail.getMatchTime());
        mMatchTv.setText(detail.getMatch());
        MasterAnalysisDetailInfo.BuyInfoEntity buyInfo = detail.getBuyInfo();

        // Three states: no buy info hides the whole content block; bought shows the odds and the
        // analysis; not bought shows only the buy bar with the price.
        if (buyInfo != null) {
            mContentFl.setVisibility(View.VISIBLE);
            if (buyInfo.isBuy()) {
                mBuyLl.setVisibility(View.GONE);
                mAnalysisLl.setVisibility(View.VISIBLE);
                // An empty odds list hides the odds view; otherwise the adapter gets the list.
                if (detail.getMatchOdds().isEmpty()) {
                    mMatchRv.setVisibility(View.GONE);
                } else {
                    mMatchRv.setVisibility(View.VISIBLE);
                    matchAdapter.setItems(detail.getMatchOdds());
                }
                MasterAnalysisDetailInfo.TjEntity tj = detail.getTj();
                // With no tj entity the analysis block, made visible just above, is hidden again.
                if (tj == null) {
                    mAnalysisLl.setVisibility(View.GONE);
                } else {
                    mAnalysisLl.setVisibility(View.VISIBLE);
                    mContentTv.setText(tj.getContent());
                    mTjInfoTv.setText(tj.getTjInfo());
                }
            } else {
                mBuyLl.setVisibility(View.VISIBLE);
                mAnalysisLl.setVisibility(View.GONE);
                // The price is formatted into the prompt, so a price of 18 appears as [18V] within
                // the text.
                Spanned spanned = SpanUtil.toSpanned(String.format("文章价值[%sV]，立即购买查看",
                        buyInfo.getPrice()), new String[]{""});
                mPriceTv.setText(spanned);
            }
        } else {
            mContentFl.setVisibility(View.GONE);
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment MasterAnalysisDetailFragment.
     */
    public static MasterAnalysisDetailFragment newInstance(String matchId) {
        // Stores the id in the arguments so it survives recreation; onCreate reads it back.
        MasterAnalysisDetailFragment fragment = new MasterAnalysisDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetailLoaded(ApiRequestResponse2<MasterAnalysisDetailInfo> result) {
        // The refresh spinner stops whether the request failed or succeeded.
        mRefreshLayout.setRefreshing(false);
        if (result.hasError()) {
            stateView.showError();
        } else {
            stateView.showContent();
            this.detail = result.getData();
            bindDetail();
        }
    }

    /**
     * Retry from the error state reruns the whole load, detail first.
     */
    @Override
    public void onRetry() {
        presenter.start();
    }

    @Override
    public void onRelatedLoaded(ApiRequestResponse2<List<MasterAnalysisListItem>> result) {
        // The data is read only when there is no error. An error or an empty list hides both the
        // related title and its list.
        if (result.hasError() || result.getData().isEmpty()) {
            mRelationTitleFl.setVisibility(View.GONE);
            mRelationRv.setVisibility(View.GONE);
        } else {
            mRelationTitleFl.setVisibility(View.VISIBLE);
            mRelationRv.setVisibility(View.VISIBLE);
            relationAdapter.setItems(result.getData());
        }

    }

    /**
     * Sets up both lists before presenter.start, since the load callbacks write into the adapters
     * created here.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mRefreshLayout.setOnRefreshListener(this);
        matchAdapter = new MultiTypeAdapter(false, null);
        matchAdapter.delegateManager.addDelegate(new AnalysisDetailMatchItemDelegate());
        mMatchRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off so the odds list scrolls with its parent instead of on
        // its own.
        mMatchRv.setNestedScrollingEnabled(false);
        // The divider builder needs a non-null activity; without one the odds list simply has no
        // divider.
        if (getActivity() != null) {
            mMatchRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                    .size(AbViewUtil.dip2px(getActivity(), 16))
                    .color(0)
                    .build());
        }
        mMatchRv.setAdapter(matchAdapter);

        mRelationRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRelationRv.addItemDecoration(DividerDecoration.create(getContext()));
        relationAdapter = new MultiTypeAdapter(false, null);
        relationAdapter.delegateManager.addDelegate(new MasterAnalysisListItemDelegate());
        mRelationRv.setAdapter(relationAdapter);
        presenter.start();
    }

    /**
     * Runs before onCreateView, so the state view built here exists when the layout is inflated
     * through it. The presenter is created here with this fragment as its view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
        // Without arguments, matchId stays null and the presenter is given null.
        if (getArguments() != null) {
            matchId = getArguments().getString(ARG_ID);
        }
        presenter = new MasterAnalysisDetailPresenter(matchId, this);
        buyDialog = new PayHelper(getContext());
        buyDialog.setItemListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The layout is inflated through the state view, which is what lets it switch between
        // loading, error and content.
        View contentView = stateView.inflateView(R.layout.fragment_master_analysis_detail);
        userHolder = new MasterUserHolder(contentView, getChildFragmentManager());
        // ButterKnife.bind creates the matching _ViewBinding, which fills the @BindView fields and
        // wires the click listeners.
        ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the presenter dispose its server API once the views are gone.
        presenter.onDetach();
    }

    @Override
    public void setPresenter(MasterAnalysisDetailContract.Presenter presenter) {

    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    /**
     * Shared handler for the buy button and the expert row, reached through the debounced
     * listeners.
     */
    @OnClick({R.id.buy_tv, R.id.user_ll})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.user_ll) {
            // Nothing happens before the detail has loaded or when it has no expert.
            if (detail != null && detail.getExpert() != null) {
                MasterAnalysisUserInfo expert = detail.getExpert();
                startActivity(MasterUserActivity.newIntent(getContext(), expert.getId()));
            }
        } else if (id == R.id.buy_tv) {
            if (detail != null) {
                MasterAnalysisDetailInfo.BuyInfoEntity buyInfo = detail.getBuyInfo();
                MasterAnalysisDetailInfo.TjEntity tj = detail.getTj();
                // Both the tj entity and the buy info are needed: the product id comes from one
                // and the price from the other.
                if (tj != null && buyInfo != null) {
                    buyDialog.setMode(2).setProductId(tj.getProductId());
                    buyDialog.payWithManager("1", tj.getProductId(), matchId, "", buyInfo.getPrice(), getChildFragmentManager());
                }
            }
        }
    }

    /**
     * Called by the pay helper; it reloads the detail so bindDetail runs again with the latest buy
     * info.
     */
    @Override
    public void onItem(BstProductInfoItem item) {
        presenter.start();
    }
}
