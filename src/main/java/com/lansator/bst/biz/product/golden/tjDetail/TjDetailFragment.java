/*
 * Loads one detail record through a DetailPresenterImpl built from the "id" argument and binds it
 * into a scrolling page with an image, description, audio button, HTML text, a match list and an
 * optional review. The lifecycle order matters: onCreate builds the state view and presenter,
 * onCreateView inflates through that state view and finds the views, and onLazyLoad sets up the
 * match list before the first presenter.start(). The presenter answers through showDetail, which
 * switches between the error and content states and calls bindDetail. Retry and pull-to-refresh
 * both run presenter.start() again, so each successful reply replaces detailInfo and rebinds every
 * section.
 */
package com.lansator.bst.biz.product.golden.tjDetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailMatchItemDelegate;
import com.lansator.bst.biz.product.analysis.detail.DetailContract;
import com.lansator.bst.biz.product.analysis.detail.DetailPresenterImpl;
import com.lansator.bst.common.ImageBrowserActivity;
import com.lansator.bst.common.image.HtmlTextHelper;
import com.lansator.bst.common.image.ImageLoader;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.bst.widget.NormalAudioPlayButton;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;
import com.lansator.sportsapp.model.product.tjDetail.TjFollowBetInfo;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class TjDetailFragment extends BaseFragment implements LoadingStateView.OnRetryListener, DetailContract.DetailView, View.OnClickListener, ImageLoader.OnImageClickListener, RefreshLayout.OnRefreshListener {
    private LoadingStateView stateLayout;
    private RefreshLayout refreshLayout;
    private LinearLayout productLayout;
    private ImageView headImage;
    private TextView descText;
    private TextView descDetailText;
    private LinearLayout contentLayout;
    private RecyclerView matchList;
    private NormalAudioPlayButton audioPlayButton;
    private TextView contentText;
    private TextView tjInfoText;
    private LinearLayout reviewLayout;
    private TextView reviewText;
    private DetailContract.DetailPresenter presenter;
    private MultiTypeAdapter matchAdapter;
    private String productId;
    /**
     * Null until the first successful showDetail, which is why onClick checks it before reading
     * the product.
     */
    private TjDetailInfo detailInfo;

    public TjDetailFragment() {
    }

    public void setPresenter(DetailContract.DetailPresenter presenter) {
    }

    /**
     * Needs a non-null detailInfo, so it is called only from the success branch of showDetail. The
     * product header is hidden when there is no product. Everything below it is bound only when
     * getBuyInfo().isBuy() is true; otherwise the state view switches back to error even though
     * showDetail has just shown content.
     */
    private void bindDetail() {
        TjDetailInfo.ProductEntity product = this.detailInfo.getProduct();
        if(product == null) {
            this.productLayout.setVisibility(View.GONE);
        } else {
            this.productLayout.setVisibility(View.VISIBLE);
            com.lansator.common.image.ImageLoader.load(product.getHeadUrl(), this.headImage);
            this.descText.setText(product.getProductDesc());
        }

        if(this.detailInfo.getBuyInfo().isBuy()) {
            // TextUtils.isEmpty treats null and "" alike, so the button is hidden in both cases.
            if(TextUtils.isEmpty(this.detailInfo.getAudioUrl())) {
                this.audioPlayButton.setVisibility(View.GONE);
            } else {
                this.audioPlayButton.setVisibility(View.VISIBLE);
                this.audioPlayButton.setMediaUrl(this.detailInfo.getAudioUrl());
            }

            TjDetailInfo.TjEntity tj = this.detailInfo.getTj();
            // Without a tj entry the text, the match list and the info line are hidden together,
            // so no stale matches from an earlier load stay visible.
            if(tj == null) {
                this.contentText.setVisibility(View.GONE);
                this.matchList.setVisibility(View.GONE);
                this.tjInfoText.setVisibility(View.GONE);
            } else {
                this.contentText.setVisibility(View.VISIBLE);
                this.matchList.setVisibility(View.VISIBLE);
                this.tjInfoText.setVisibility(View.VISIBLE);
                // Passing this makes taps on images inside the HTML reach onImageClick.
                HtmlTextHelper.setHtml(this.contentText, tj.getContent(), this);
                this.tjInfoText.setText(tj.getTjInfo());
                // The matches come from detailInfo.getMatch() rather than from tj. The
                // matchAdapter is created in onLazyLoad and must exist before this runs.
                this.bindMatches();
                // The review is shown only when its flag is set and its text is non-empty.
                // Otherwise the whole review block is hidden, including after a refresh that
                // removes it.
                if(tj.isShowReview() && !TextUtils.isEmpty(tj.getReview())) {
                    this.reviewLayout.setVisibility(View.VISIBLE);
                    HtmlTextHelper.setHtml(this.reviewText, tj.getReview(), this);
                } else {
                    this.reviewLayout.setVisibility(View.GONE);
                }
            }
        } else {
            this.stateLayout.showError();
        }

    }

    private void bindMatches() {
        this.matchAdapter.setItems(this.detailInfo.getMatch());
    }

    /**
     * Stores the id under "id", which onCreate reads back into productId.
     */
    public static TjDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        TjDetailFragment fragment = new TjDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Retrying from the error state repeats the same load; the result comes back through
     * showDetail.
     */
    public void onRetry() {
        this.presenter.start();
    }

    public void onLazyLoad() {
        super.onLazyLoad();
        this.refreshLayout.setOnRefreshListener(this);
        // The adapter has one delegate, AnalysisDetailMatchItemDelegate, which renders every match
        // item.
        this.matchAdapter = new MultiTypeAdapter(false, null);
        this.matchAdapter.delegateManager.addDelegate(new AnalysisDetailMatchItemDelegate());
        this.matchList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // With nested scrolling off, the list scrolls with its parent page instead of on its own.
        this.matchList.setNestedScrollingEnabled(false);
        // The divider is 16dp tall in color 0, which is fully transparent, so it only spaces the
        // items apart.
        this.matchList.addItemDecoration((new HorizontalDividerItemDecoration.Builder(this.getActivity())).size(AbViewUtil.dip2px(this.getActivity(), 16.0F)).color(0).build());
        this.matchList.setAdapter(this.matchAdapter);
        this.presenter.start();
    }

    public void onClick(View v) {
        // Only the description-detail text is registered with this listener. It opens the web page
        // only after a successful load whose product has a non-empty description URL.
        if(v.getId() == R.id.desc_detail_tv && this.detailInfo != null && this.detailInfo.getProduct() != null && !TextUtils.isEmpty(this.detailInfo.getProduct().getDescUrl())) {
            this.startActivity(CommonWebActivity.newIntent(this.getContext(), this.detailInfo.getProduct().getDescUrl()));
        }

    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate because onCreateView inflates the page through it; its retry button
        // calls onRetry.
        this.stateLayout = (new LoadingStateView.Builder(this.getContext())).build();
        this.stateLayout.setRetryListener(this);
        Bundle b = this.getArguments();
        if(b != null) {
            this.productId = b.getString("id");
        }

        // The presenter is created here with productId, which is null when there are no arguments.
        // It must exist before onLazyLoad, onRetry, onRefresh and onDestroyView use it.
        this.presenter = new DetailPresenterImpl(this.productId, 0, 0, this);
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through the state view lets showError and showContent swap this page for an
        // error view and back.
        View contentView = this.stateLayout.inflateView(R.layout.fragment_product_golden_top_tj_detail);
        this.refreshLayout = (RefreshLayout)contentView.findViewById(R.id.refresh_layout);
        this.productLayout = (LinearLayout)contentView.findViewById(R.id.product_ll);
        this.headImage = (ImageView)contentView.findViewById(R.id.img_iv);
        this.descText = (TextView)contentView.findViewById(R.id.desc_tv);
        this.descDetailText = (TextView)contentView.findViewById(R.id.desc_detail_tv);
        this.contentLayout = (LinearLayout)contentView.findViewById(R.id.content_ll);
        this.matchList = (RecyclerView)contentView.findViewById(R.id.match_rv);
        this.audioPlayButton = (NormalAudioPlayButton)contentView.findViewById(R.id.audio_play_btn);
        this.contentText = (TextView)contentView.findViewById(R.id.content_tv);
        this.tjInfoText = (TextView)contentView.findViewById(R.id.tj_info_tv);
        this.reviewLayout = (LinearLayout)contentView.findViewById(R.id.review_ll);
        this.reviewText = (TextView)contentView.findViewById(R.id.review_tv);
        // Only this view gets the click listener; onClick filters on its id.
        this.descDetailText.setOnClickListener(this);
        return contentView;
    }

    public void showDetail(ApiRequestResponse2<TjDetailInfo> result) {
        // Ends the refresh indicator on both outcomes, so a failed pull-to-refresh does not keep
        // spinning.
        this.refreshLayout.setRefreshing(false);
        if(result.hasError()) {
            this.stateLayout.showError();
        } else {
            this.stateLayout.showContent();
            // Each success replaces the held data, so the next bindDetail reflects the latest
            // reply only.
            this.detailInfo = result.getData();
            this.bindDetail();
        }

    }

    public void showResult(boolean success, String msg) {
    }

    public void showFollowBet(ApiRequestResponse2<TjFollowBetInfo> result) {
    }

    public void showBetResult(boolean success, String msg) {
    }

    public void showPrize(ApiRequestResponse2<PayAfterPrizeInfo> result) {
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached when the view is torn down, but the presenter object itself is
        // kept for the fragment's life.
        this.presenter.onDetach();
    }

    /**
     * Opens the tapped HTML image by its URL in the image browser.
     */
    public void onImageClick(String url, View view) {
        this.startActivity(ImageBrowserActivity.createIntent(this.getContext(), url));
    }

    /**
     * Pull-to-refresh reruns the same load, and showDetail then clears the refreshing state.
     */
    public void onRefresh() {
        this.presenter.start();
    }
}
