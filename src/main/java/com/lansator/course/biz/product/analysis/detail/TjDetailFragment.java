/*
 * Shows one paid analysis product: loads its detail through a presenter, renders the expert,
 * labels, content or purchase prompt, video and state text, and starts a purchase on demand.
 * onCreate reads the id and free flag from the arguments and builds the presenter and pay helper.
 * onCreateView inflates through the loading helper. onLazyLoad prepares the match list and
 * triggers the first load. Each load result lands in onDetailLoaded, which stores the detail in
 * info and calls bindData. Pull-to-refresh and the error-state retry both repeat the load, and a
 * successful payment asks the presenter to refresh.
 */
package com.lansator.course.biz.product.analysis.detail;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.utils.UserManager;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.bindmobile.BindMobileDialog;
import com.lansator.course.common.text.html.ImageClickListener;
import com.lansator.course.common.text.html.RichTextHelper;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.course.common.tools.pay.PayHelper2;
import com.lansator.course.common.ui.ImageBrowserActivity;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.course.model.product.TjDetailInfo;
import com.lansator.course.model.product.TjLabelItem;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.course.widget.CircleImageView;
import com.lansator.course.widget.LoadingDialog;
import com.lansator.course.widget.NormalAudioPlayButton;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.playVideo.PlayVideoView;

import java.util.List;

/**
 * Acts as the presenter's view and as the listener for the loading helper's retry, rich-text image
 * taps, payment results and pull-to-refresh; every data-changing callback funnels back into
 * presenter.load or bindData.
 */
public class TjDetailFragment extends BaseFragment implements LoadingHelper.StateViewListener, TjDetailContract.View, ImageClickListener.Listener,
        PayHelper2.PayCallback, RefreshLayout.OnRefreshListener {
    @BindView(R.id.audio_play_btn)
    NormalAudioPlayButton mAudioPlayBtn;
    @BindView(R.id.three_buyer_tv)
    TextView mThreeBuyerTv;
    @BindView(R.id.three_buyer_ll)
    LinearLayout mThreeBuyerLl;
    @BindView(R.id.three_hot_tv)
    TextView mThreeHotTv;
    @BindView(R.id.three_hot_ll)
    LinearLayout mThreeHotLl;
    @BindView(R.id.three_article_tv)
    TextView mThreeArticleTv;
    @BindView(R.id.three_article_ll)
    LinearLayout mThreeArticleLl;
    @BindView(R.id.three_month_llc)
    LinearLayoutCompat mThreeMonthLlc;
    @BindView(R.id.video_view)
    PlayVideoView mVideoView;
    @BindView(R.id.video_play_btn)
    ImageView mVideoPlayBtn;
    @BindView(R.id.video_buy_iv)
    ImageView mVideoBuyIv;
    @BindView(R.id.state_tv)
    TextView mStateTv;
    @BindView(R.id.state_ll)
    LinearLayout mStateLl;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    @BindView(R.id.video_container_fl)
    FrameLayout mVideoContainerFl;
    @BindView(R.id.match_rv)
    RecyclerView mMatchRv;
    @BindView(R.id.three_divider_view)
    View mThreeDividerView;
    @BindView(R.id.expert_iv)
    CircleImageView mExpertIv;
    @BindView(R.id.expert_name_tv)
    TextView mExpertNameTv;
    @BindView(R.id.expert_desc_tv)
    TextView mExpertDescTv;
    @BindView(R.id.expert_ll)
    LinearLayout mExpertLl;
    @BindView(R.id.buy_price_tv)
    TextView mBuyPriceTv;
    @BindView(R.id.buy_tv)
    TextView mBuyTv;
    @BindView(R.id.buy_ll)
    LinearLayout mBuyLl;
    @BindView(R.id.label_ll)
    LinearLayout mLabelLl;
    @BindView(R.id.label_tv)
    TextView mLabelTv;
    @BindView(R.id.video_avatar_iv)
    ImageView mVideoAvatarIv;
    @BindView(R.id.tj_info_tv)
    TextView mTjInfoTv;
    @BindView(R.id.content_ll)
    LinearLayout mContentLl;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    /**
     * Wraps the inflated layout so it can switch between the error and content states; it must
     * exist before onCreateView calls createView.
     */
    private LoadingHelper pageManager;
    private TjDetailContract.Presenter presenter;
    /**
     * Null until the first successful load; replaced on each later success and left unchanged when
     * a load fails.
     */
    private TjDetailInfo info;
    /**
     * Read from the arguments and 0 when there are none; it is passed to the presenter and the pay
     * helper, and a value of 1 requires a bound mobile number before buying.
     */
    private int free;
    private LoadingDialog loadingDialog;

    private MultiTypeAdapter adapter;

    private PayHelper2 payManager;

    private TjDetailContract.ShareListener shareListener;

    public void setShareListener(TjDetailContract.ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Stores the values under the keys "id" and "free", which onCreate reads back; fragment
     * arguments are restored when Android recreates the fragment.
     */
    public static TjDetailFragment newInstance(String id, int free) {

        Bundle args = new Bundle();

        args.putString("id", id);
        args.putInt("free", free);
        TjDetailFragment fragment = new TjDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onCreateView because onCreateView calls createView on it.
        pageManager = new LoadingHelper.Builder(getContext()).build();
        pageManager.setStateViewListener(this);
        Bundle arguments = getArguments();
        // Stays empty when there are no arguments; if arguments exist without the key,
        // Bundle.getString returns null instead.
        String productId = "";
        if (arguments != null) {
            productId = arguments.getString("id");
            free = arguments.getInt("free");
        }
        presenter = new AnalysisDetailPresenter(productId, free, this);

        payManager = new PayHelper2(getContext());
        payManager.setPayCallback(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = pageManager.createView(R.layout.fragment_tj_detail);
        // Binding must happen before any bound view field is touched, including in onLazyLoad.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mRefreshLayout.setOnRefreshListener(this);
        // bindData calls adapter.setItems, so the adapter has to be created before presenter.load,
        // which is why load comes last here.
        adapter = new MultiTypeAdapter(false,null);
        adapter.delegateManager.addDelegate(new AnalysisDetailMatchItemDelegate());
        mMatchRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMatchRv.setNestedScrollingEnabled(false);
        if (getActivity() != null) {
            // The divider is 16dp tall with color 0, which is fully transparent in ARGB, so it
            // only adds spacing between match items.
            mMatchRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                    .size(AbViewUtil.dip2px(getActivity(),16))
                    .color(0)
                    .build());
        }

        mMatchRv.setAdapter(adapter);

        presenter.load();
    }

    @Override
    public void onRefresh() {
        // Repeats the same load; onDetailLoaded stops the refresh spinner whatever the outcome.
        presenter.load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops audio and releases the video player together with the views, so playback does not
        // continue once the views are gone.
        mAudioPlayBtn.stopPlayback();
        mVideoView.release();
    }

    @Override
    public void onDetailLoaded(ApiRequestResponse2<TjDetailInfo> response) {
        // Cleared before the error check so the spinner stops on failure as well as success.
        mRefreshLayout.setRefreshing(false);

        if (response.hasError()) {
            pageManager.showError();
            return;
        }
        pageManager.showContent();
        info = response.getData();

        // Optional listener; the title and share data are forwarded before the views are bound.
        if (shareListener != null) {
            shareListener.onTitleReceived(info.getTitle());
            shareListener.onShareEntityLoaded(info.getShare());
        }

        bindData();
    }

    /**
     * Rebinds every section from info, and each branch sets visibility both ways, because it runs
     * again after a refresh or a payment and has to overwrite whatever the previous bind showed.
     */
    private void bindData() {
        mTitleTv.setText(info.getTitle());

        TjDetailInfo.ExpertEntity expert = info.getExpert();
        if (expert == null) {
            mExpertLl.setVisibility(View.GONE);
        } else {
            mExpertLl.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(expert.getHead(), mExpertIv);
            mExpertNameTv.setText(expert.getExpertName());
            mExpertDescTv.setText(expert.getIntroduction());

            // The stats row and its divider are hidden only when all three totals are empty;
            // otherwise each cell is toggled on its own. For example, buyTotal "12" with the other
            // two empty shows the row with just the buyer cell.
            if (TextUtils.isEmpty(expert.getBuyTotal())
                    && TextUtils.isEmpty(expert.getHotTotal())
                    && TextUtils.isEmpty(expert.getArticleTotal())) {
                mThreeMonthLlc.setVisibility(View.GONE);
                mThreeDividerView.setVisibility(View.GONE);
            } else {
                mThreeMonthLlc.setVisibility(View.VISIBLE);
                mThreeDividerView.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(expert.getBuyTotal())) {
                    mThreeBuyerLl.setVisibility(View.GONE);
                } else {
                    mThreeBuyerLl.setVisibility(View.VISIBLE);
                    mThreeBuyerTv.setText(expert.getBuyTotal());
                }

                if (TextUtils.isEmpty(expert.getHotTotal())) {
                    mThreeHotLl.setVisibility(View.GONE);
                } else {
                    mThreeHotLl.setVisibility(View.VISIBLE);
                    mThreeHotTv.setText(expert.getHotTotal());
                }

                if (TextUtils.isEmpty(expert.getArticleTotal())) {
                    mThreeArticleLl.setVisibility(View.GONE);
                } else {
                    mThreeArticleLl.setVisibility(View.VISIBLE);
                    mThreeArticleTv.setText(expert.getArticleTotal());
                }
            }


        }

        TjDetailInfo.BuyInfoEntity buyInfo = info.getBuyInfo();

        // Without buy info the page switches to the error state and returns, so the video and
        // state sections keep what an earlier bind set.
        if (buyInfo == null) {
            pageManager.showError();
            return;
        }

        // 绑定标签
        if (!buyInfo.getLabels().isEmpty()) {
            mLabelLl.setVisibility(View.VISIBLE);
            List<TjLabelItem> labelList = buyInfo.getLabels();
            SpannableStringBuilder labelSsb = new SpannableStringBuilder();
            int defColor = ContextCompat.getColor(getContext(), R.color.recommend_win_red);
            // Appends each label name followed by a space and colors only the name. For example,
            // labels "A" and "BC" give "A BC " with spans over [0,1) and [2,4). An unparsable
            // color falls back to the red default.
            for(TjLabelItem label : labelList){
                int color = SpanUtil.parseColor(label.getColor(), defColor);
                // String.format with %s turns a null name into the text "null", so the append and
                // the length below never see null.
                String name = String.format("%s", label.getName());
                labelSsb.append(name);
                // The start is computed after the append, as the current length minus the name
                // length, which covers exactly the name just added and leaves out the separating
                // space.
                labelSsb.setSpan(new ForegroundColorSpan(color), labelSsb.length() - name.length(), labelSsb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                labelSsb.append(" ");
            }
            mLabelTv.setText(labelSsb);
        }else{
            mLabelLl.setVisibility(View.GONE);
        }

        // Purchased products show the content and hide both purchase bars; unpurchased ones do the
        // reverse and fill in the price text.
        if (buyInfo.isBuy()) {
            mContentLl.setVisibility(View.VISIBLE);
            mPayLl.setVisibility(View.GONE);
            mBuyLl.setVisibility(View.GONE);

            // 音频
            if (TextUtils.isEmpty(info.getAudioUrl())) {
                mAudioPlayBtn.setVisibility(View.GONE);
            } else {
                mAudioPlayBtn.setVisibility(View.VISIBLE);
                mAudioPlayBtn.setMediaUrl(info.getAudioUrl());
            }
            TjDetailInfo.TjEntity tj = info.getTj();
            if (tj == null) {
                mContentTv.setVisibility(View.GONE);
                mMatchRv.setVisibility(View.GONE);
                mTjInfoTv.setVisibility(View.GONE);
            } else {
                mContentTv.setVisibility(View.VISIBLE);
                mMatchRv.setVisibility(View.VISIBLE);
                // Rich text takes precedence over plain content. Both go through RichTextHelper
                // with this fragment as the image-click listener, so tapped images open the image
                // browser.
                if (TextUtils.isEmpty(tj.getRichText())) {
                    if (TextUtils.isEmpty(tj.getContent())) {
                        mContentTv.setVisibility(View.GONE);
                    } else {
                        mContentTv.setVisibility(View.VISIBLE);
                        RichTextHelper.setText(mContentTv, tj.getContent(), this);
                    }
                } else {
                    // Rich text arrives Base64 encoded and is decoded as UTF-8 before rendering;
                    // android.util.Base64.decode throws IllegalArgumentException on malformed
                    // input.
                    String richText = new String(android.util.Base64.decode(tj.getRichText(), android.util.Base64.DEFAULT), java.nio.charset.Charset.forName("UTF-8"));
                    RichTextHelper.setText(mContentTv, richText, this);
                }

                List<TjDetailInfo.MatchEntity> matches = info.getMatch();

                // Reached only when tj exists, which overrides the VISIBLE set above if there are
                // no matches.
                if (matches.isEmpty()) {
                    mMatchRv.setVisibility(View.GONE);
                } else {
                    mMatchRv.setVisibility(View.VISIBLE);
                    adapter.setItems(matches);
                }
            }
        } else {
            mContentLl.setVisibility(View.GONE);
            mBuyLl.setVisibility(View.VISIBLE);
            mPayLl.setVisibility(View.VISIBLE);
            showBuyInfo(buyInfo);
        }

        if (TextUtils.isEmpty(info.getVideo())) {
            mVideoContainerFl.setVisibility(View.GONE);
        } else {
            mVideoContainerFl.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = mVideoContainerFl.getLayoutParams();
            // The container height is 9/16 of the screen width minus 32dp. For example, on a
            // 1080px screen at density 3, 32dp is 96px, so the width is 984 and the height is
            // 984*9/16 = 553 after integer division.
            int dp16 = AbViewUtil.dip2px(getContext(), 32);
            int width = ScreenUtil.getScreenWidth(getContext()) - dp16;
            lp.height = width * 9 / 16;
            mVideoContainerFl.setLayoutParams(lp);

            ImageLoader.load(info.getVideoCover(), mVideoAvatarIv, R.drawable.shape_solid_gray_default_img);

            // Unpurchased videos show the buy overlay in place of the play button, and tapping it
            // goes to the purchase flow.
            if (buyInfo.isBuy()) {
                mVideoPlayBtn.setVisibility(View.VISIBLE);
                mVideoBuyIv.setVisibility(View.GONE);
            } else {
                mVideoPlayBtn.setVisibility(View.GONE);
                mVideoBuyIv.setVisibility(View.VISIBLE);
            }
        }

        String stateText = info.getStateText();
        if (TextUtils.isEmpty(stateText)) {
            mStateLl.setVisibility(View.GONE);
        } else {
            mStateLl.setVisibility(View.VISIBLE);
            mStateTv.setText(stateText);
        }

    }

    private void showBuyInfo(TjDetailInfo.BuyInfoEntity buyInfo) {
        // Builds the prompt from the fixed prefix, the price in the main color, an optional
        // struck-through original price, and the fixed suffix.
        SpannableStringBuilder ssb = new SpannableStringBuilder("课时价值");

        String price = getString(R.string.global_price_unit, buyInfo.getPrice());
        SpannableString priceSs = new SpannableString(price);
        priceSs.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.main_color)), 0,
                price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.append(priceSs);

        if (!TextUtils.isEmpty(buyInfo.getOriginalPrice())) {
            ssb.append(" ");
            String originalPrice = getString(R.string.global_price_unit, buyInfo.getOriginalPrice());
            SpannableString originalSs = new SpannableString(originalPrice);
            // The true argument makes 12 a dip size, so the original price renders smaller than
            // the surrounding text.
            originalSs.setSpan(new AbsoluteSizeSpan(12, true), 0, originalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            originalSs.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_color_4)), 0,
                    originalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            originalSs.setSpan(new StrikethroughSpan(), 0, originalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            ssb.append(originalSs);

        }

        ssb.append(", 立即购买查看");

        mPriceTv.setText(ssb);

        // The bottom bar shows only the plain current price, without any spans.
        mBuyPriceTv.setText(price);


        String text = "立即购买";

        // The free-claim text wins over the present text, and both replace the default purchase
        // text.
        if (buyInfo.isShowFree()) {
            text = "免费领取";
        } else if (buyInfo.isPresent()) {
            text = "立即领取";
        }

        mBuyTv.setText(text);

    }

    @OnClick({R.id.buy_tv, R.id.video_play_btn, R.id.video_buy_iv})
    public void onViewClick(View view) {
        // Both the video buy overlay and the buy button lead to the same purchase flow.
        switch (view.getId()) {
            case R.id.video_play_btn:
                playVideo();
                break;
            case R.id.video_buy_iv:
                onBuyClick();
                break;
            case R.id.buy_tv:
                onBuyClick();
                break;
        }
    }

    private void onBuyClick() {
        UserManager userManager = UserManager.getInstance();
        // Stops here when the user is not logged in.
        if (!userManager.checkLogin(this)) {
            return;
        }

        // A bound mobile number is required only when free is 1; in that case the bind dialog
        // opens and no payment starts.
        if (TextUtils.isEmpty(userManager.getUser(getContext()).getMobile()) && (free == 1)) {
            BindMobileDialog.newInstance(false)
                    .show(getChildFragmentManager(), "bindMobileDialog");
            return;
        }
        // The product id, message id and price all come from the tj entity, so the purchase is
        // skipped silently when it is absent.
        TjDetailInfo.TjEntity tj = info.getTj();
        if (tj == null) {
            return;
        }

        // The helper is given the product id and free flag before pay is called.
        payManager.setPayType(2)
                .setProductId(tj.getProductId())
                .setFreeFlag(free);
        payManager.pay("1", tj.getProductId(), tj.getMessageId(),
                "", String.valueOf(tj.getPrice()), getChildFragmentManager());
    }

    /**
     * 播放视频
     */
    public void playVideo() {
        // Guards against taps before the first load and against products without a video.
        if (info == null || TextUtils.isEmpty(info.getVideo())) {
            return;
        }

        // Hides the cover image and both overlays so the video view underneath becomes visible.
        mVideoBuyIv.setVisibility(View.GONE);
        mVideoAvatarIv.setVisibility(View.GONE);
        mVideoPlayBtn.setVisibility(View.GONE);
        mVideoView.play(info.getVideo(), true);
    }

    @Override
    public void showProgress() {
        // The dialog is created once and reused for later shows.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        loadingDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(TjDetailContract.Presenter presenter) {
        // Replaces the presenter that onCreate built.
        this.presenter = presenter;
    }

    @Override
    public void onPayResult(boolean isSuccess, String msg) {

    }

    @Override
    public void onRetry() {
        // Triggered from the loading helper's error state, and repeats the same load.
        presenter.load();
    }

    @Override
    public void onImageClick(String url, View v) {
        // Called for images tapped inside the rich content and opens the image browser on that
        // URL.
        startActivity(ImageBrowserActivity.newIntent(getContext(), url));
    }

    @Override
    public void onPrizeInfoLoaded(ApiRequestResponse2<PayAfterPrizeInfo> result) {

    }


    public boolean isVideoPlaying() {
        // The result comes directly from the video view's canGoBack.
        return mVideoView.canGoBack();
    }

    @Override
    public void onPaySuccess(BstProductInfoItem item) {
        // Refreshes the detail so the purchased content appears, and marks the host activity's
        // result as RESULT_OK.
        presenter.refreshAfterPay();
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
    }
}
