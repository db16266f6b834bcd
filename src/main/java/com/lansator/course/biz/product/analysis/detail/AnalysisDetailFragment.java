/*
 * Shows one analysis item and lets the user buy or claim it. onLazyLoad sets up the two list
 * adapters and then asks the presenter for the detail. onDetailResult stores the loaded
 * TjDetailInfo in detailInfo and hands it to the bind methods, which show or hide page sections
 * depending on whether the item is already bought. A purchase starts from the buy button and goes
 * through PayHelper2. When it succeeds, the fragment reloads, asks for a post-payment prize and
 * marks the host activity RESULT_OK. It watches for that same result from related items it opens
 * itself, so a purchase made there refreshes this page. freeFlag, read from the arguments,
 * switches the buy flow between paid purchase and free claim.
 */
package com.lansator.course.biz.product.analysis.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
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
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.bindmobile.BindMobileDialog;
import com.lansator.course.biz.product.analysis.item.AnalysisListItemDelegate;
import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.biz.product.expert.ExpertDetailActivity;
import com.lansator.course.biz.product.pay.ProductPayController;
import com.lansator.course.common.text.html.ImageClickListener;
import com.lansator.course.common.text.html.RichTextHelper;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.course.common.tools.pay.PayHelper2;
import com.lansator.course.common.ui.ImageBrowserActivity;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.course.model.product.TjDetailInfo;
import com.lansator.course.model.product.TjLabelItem;
import com.lansator.course.model.product.TjListItem;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;
import com.lansator.course.widget.LoadingDialog;
import com.lansator.course.widget.NormalAudioPlayButton;
import com.lansator.course.widget.product.RecommendStarView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

public class AnalysisDetailFragment extends BaseFragment implements LoadingHelper.StateViewListener,
        AnalysisDetailContract.View2, AnalysisListItemDelegate.ItemClickListener, ImageClickListener.Listener,
        PayHelper2.PayCallback, RefreshLayout.OnRefreshListener {
    /**
     * Request code for opening a related analysis. onActivityResult refreshes only when a result
     * arrives with this code and RESULT_OK.
     */
    private static final int REQUEST_CODE = 0x11;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.icon_iv)
    ImageView mIconIv;
    @BindView(R.id.expert_name_tv)
    TextView mExpertNameTv;
    @BindView(R.id.recommend_ll)
    LinearLayout mRecommendLl;
    @BindView(R.id.star_view)
    RecommendStarView mStartView;
    @BindView(R.id.attention_iv)
    ImageView mAttentionIv;
    @BindView(R.id.expert_desc_tv)
    TextView mExpertDescTv;
    @BindView(R.id.fold_iv)
    ImageView mFoldIv;
    @BindView(R.id.label_tv)
    TextView mLabelTv;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    @BindView(R.id.audio_play_btn)
    NormalAudioPlayButton mAudioPlayBtn;
    @BindView(R.id.match_rv)
    RecyclerView mMatchRv;
    @BindView(R.id.history_llc)
    LinearLayoutCompat mHistoryLlc;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.expert_ll)
    LinearLayout mExpertLl;
    @BindView(R.id.relation_rv)
    RecyclerView mRelativeRv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.buy_score_tv)
    TextView mBuyScoreTv;
    @BindView(R.id.buy_tv)
    TextView mBuyTv;
    @BindView(R.id.win_rate_tv)
    TextView mWinRateTv;
    @BindView(R.id.red_series_tv)
    TextView mRedSeriesTv;
    @BindView(R.id.profit_tv)
    TextView mProfitTv;
    @BindView(R.id.relation_ll)
    LinearLayout mRelationLl;
    @BindView(R.id.label_divider_view)
    View mLabelDivider;
    @BindView(R.id.label_ll)
    LinearLayout mLabelLl;
    @BindView(R.id.refund_tv)
    TextView mRefundTv;
    @BindView(R.id.relation_title_tv)
    TextView mRelationTitleTv;
    @BindView(R.id.grade_tv)
    TextView mGradeTv;
    @BindView(R.id.tj_info_tv)
    TextView mTjInfoTv;
    /**
     * Created in onCreate, can be replaced through setPresenter, and detached in onDestroyView.
     */
    private AnalysisDetailContract.Presenter presenter;
    /**
     * Wraps the fragment layout and switches between content and error views. A retry from its
     * error view comes back through onRetry.
     */
    private LoadingHelper statusLayout;
    /**
     * Reset at the start of every bindData and cancelled through cancelPay.
     */
    private ProductPayController productPayManager;
    /**
     * Created lazily by the first showLoading and reused after that.
     */
    private LoadingDialog loadingDialog;

    private PayHelper2 payManager;
    private MultiTypeAdapter matchAdapter;
    /**
     * Null until the first successful load, then replaced by each later success. Every bind method
     * reads it, not a parameter.
     */
    private TjDetailInfo detailInfo;
    private MultiTypeAdapter relativeAdapter;
    private ShareListener shareListener;
    /**
     * Read from the "free" argument and 0 when there are no arguments. A value of 1 selects claim
     * wording, hides the buy-score line and requires a bound mobile number before paying.
     */
    private int freeFlag;

    /**
     * Puts id and flag into the arguments under "id" and "free", the same keys onCreate reads, so
     * they survive the fragment being re-created.
     */
    public static AnalysisDetailFragment newInstance(String id, int freeFlag) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("free", freeFlag);
        AnalysisDetailFragment fragment = new AnalysisDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, id stays empty and freeFlag keeps its default of 0.
        String id = "";
        if (bundle != null) {
            id = bundle.getString("id");
            freeFlag = bundle.getInt("free");
        }

        // Must exist before onCreateView, because the view is inflated through it.
        statusLayout = new LoadingHelper.Builder(getContext()).build();
        statusLayout.setStateViewListener(this);
        // The presenter is only built here. The first load waits for onLazyLoad, when the views
        // and adapters exist.
        presenter = new GiftListPresenter(id, freeFlag, this);
        payManager = new PayHelper2(getActivity());
        payManager.setPayCallback(this);
        productPayManager = new ProductPayController(getContext(), "2", getChildFragmentManager());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The @BindView fields stay null until ButterKnife.bind runs on the inflated view.
        View view = statusLayout.createView(R.layout.fragment_analysis_detail);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        matchAdapter = new MultiTypeAdapter(false, null);
        matchAdapter.delegateManager.addDelegate(new AnalysisDetailMatchItemDelegate());
        mMatchRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off for both lists, so they move with the parent page instead of
        // scrolling on their own.
        mMatchRv.setNestedScrollingEnabled(false);
        if (getActivity() != null) {
            // Color 0 makes the divider a transparent 16dp gap between match items. The builder
            // needs an activity context, so the decoration is added only when one is present.
            mMatchRv.addItemDecoration(
                    new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                            .size(AbViewUtil.dip2px(getActivity(), 16f))
                            .color(0)
                            .build());
        }
        mMatchRv.setAdapter(matchAdapter);

        relativeAdapter = new MultiTypeAdapter(false, null);
        AnalysisListItemDelegate listItemDelegate = new AnalysisListItemDelegate();
        listItemDelegate.setListener(this);
        relativeAdapter.delegateManager.addDelegate(listItemDelegate);
        mRelativeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRelativeRv.setNestedScrollingEnabled(false);
        // Related items get a 1px gray line, inset by 12dp, with a line after the last item as
        // well.
        mRelativeRv.addItemDecoration(
                new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                        .color(ContextCompat.getColor(getActivity(), R.color.gray_line))
                        .margin(AbViewUtil.dip2px(getActivity(), 12f))
                        .size(1)
                        .showLastDivider()
                        .build());
        mRelativeRv.setAdapter(relativeAdapter);

        mRefreshLayout.setOnRefreshListener(this);
        // Loading starts only after both adapters are attached, because bindMatches and
        // bindRelation push items into them.
        presenter.loadDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops audio when the page is no longer in front, so it does not keep playing.
        mAudioPlayBtn.stopPlayback();
    }

    @Override
    public void onRetry() {
        presenter.loadDetail();
    }

    @Override
    public void setPresenter(AnalysisDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.attention_iv, R.id.fold_iv, R.id.expert_info_fl, R.id.tv_choose_vip, R.id.buy_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.buy_tv:
                onBuyClick();
                break;

            case R.id.attention_iv:
                toggleAttention();
                break;

            case R.id.fold_iv:
                // Selected means collapsed. The description starts unselected with no line limit,
                // so the first tap collapses it to 2 lines and the next tap removes the limit
                // again.
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    mExpertDescTv.setMaxLines(2);
                } else {
                    mExpertDescTv.setMaxLines(Integer.MAX_VALUE);
                }
                break;

            case R.id.expert_info_fl:
                // Guards a tap that comes before the first successful load, or on an item with no
                // expert.
                if (detailInfo == null || detailInfo.getExpert() == null) {
                    return;
                }
                TjDetailInfo.ExpertEntity expertEntity = detailInfo.getExpert();
                // Type "2" opens the product detail page with the expert id parsed as an int. Any
                // other type opens the expert page with the string id.
                if (TextUtils.equals(detailInfo.getType(), "2")) {
                    startActivity(BstProductDetailActivity.createIntent(getContext(), NumberUtils.toInt(expertEntity.getExpertId())));
                } else {
                    startActivity(ExpertDetailActivity.newIntent(getActivity(), expertEntity.getExpertId()));
                }
                break;
        }
    }

    /**
     * Sends the current selected state so the presenter knows which way to switch. The icon itself
     * changes only in onAttentionResult, after success.
     */
    private void toggleAttention() {
        if (!LoginChecker.checkLogin(getActivity())) {
            return;
        }

        TjDetailInfo.ExpertEntity expert = detailInfo.getExpert();
        if (expert == null) {
            return;
        }

        String id = expert.getExpertId();
        presenter.changeAttention(mAttentionIv.isSelected(), id);
    }

    @Override
    public void onDetailResult(ApiRequestResponse2<TjDetailInfo> response) {
        // The pull-to-refresh spinner stops on success and on error alike.
        mRefreshLayout.setRefreshing(false);

        if (response.hasError()) {
            // The error view replaces the page only when the helper's state is not 0. Otherwise
            // the toast alone reports the failure and the old content stays.
            if (statusLayout.getState() != 0) {
                statusLayout.showError();
            }
            ToastHelper.getInstance(getContext()).show(response.getAlert());
            return;
        }

        statusLayout.showContent();
        // Stored before bindData, because every bind method reads the field.
        detailInfo = response.getData();
        bindData();
    }

    @Override
    public void onAttentionResult(boolean success, String msg) {
        if (!success) {
            ToastHelper.getInstance(getActivity()).show(msg);
            return;
        }
        // Flips the icon only after success, so it keeps matching the state sent to
        // changeAttention.
        mAttentionIv.setSelected(!mAttentionIv.isSelected());
    }

    /**
     * Runs on every load and refresh. It clears the pay controller and sends title and share data
     * to the host if a listener is set. The audio label is reset on every pass.
     */
    private void bindData() {
        productPayManager.reset();
        if (shareListener != null) {
            shareListener.updateTitle(detailInfo.getTitle());
            shareListener.updateShare(detailInfo.getShare());
        }

        bindExpert();
        bindBuyInfo();
        bindRelation();


        mAudioPlayBtn.setText("点击播放音频");
    }

    private void bindExpert() {
        mTitleTv.setText(detailInfo.getTitle());

        TjDetailInfo.ExpertEntity expert = detailInfo.getExpert();
        TjDetailInfo.TjEntity tj = detailInfo.getTj();
        if (expert == null) {
            mExpertLl.setVisibility(View.GONE);
        } else {
            mExpertLl.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(expert.getHead(), mIconIv);
            mExpertNameTv.setText(expert.getExpertName());
            mAttentionIv.setSelected(expert.isAttention());
            mExpertDescTv.setText(expert.getIntroduction());

            if (TextUtils.isEmpty(expert.getRecommendRank())) {
                mRecommendLl.setVisibility(View.GONE);
            } else {
                mRecommendLl.setVisibility(View.VISIBLE);
                mStartView.setStar(NumberUtils.toInt(expert.getRecommendRank()));
            }

            // The line count is only known after layout, hence the post. The fold icon appears
            // only for more than 2 lines, and INVISIBLE keeps its space in the row.
            mExpertDescTv.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = mExpertDescTv.getLineCount();
                    mFoldIv.setVisibility(lineCount > 2 ? View.VISIBLE : View.INVISIBLE);
                }
            });
            // Without tj the method returns early, so the name suffix and the grade badge keep
            // whatever the previous bind set.
            if (tj == null) {
                return;
            }

            // The product name is added after the expert name unless it already contains it.
            // Expert "A" with product "A Picks" shows "A Picks". Expert "A" with product "Daily"
            // shows "A Daily".
            if (TextUtils.isEmpty(expert.getExpertName())
                    || TextUtils.isEmpty(tj.getProductName())
                    || !tj.getProductName().contains(expert.getExpertName())) {
                mExpertNameTv.append(String.format(" %s", tj.getProductName()));
            } else {
                mExpertNameTv.setText(tj.getProductName());
            }

            if (TextUtils.isEmpty(tj.getGradeName())) {
                mGradeTv.setVisibility(View.GONE);
            } else {
                mGradeTv.setVisibility(View.VISIBLE);
                mGradeTv.setText(tj.getGradeName());
                // Three known grade names each get their own background. Any other name keeps
                // whatever background the view already had.
                switch (tj.getGradeName()) {
                    case "重心":
                        mGradeTv.setBackgroundResource(R.drawable.shape_solid_main_stroke_white_r2);
                        break;

                    case "精华":
                        mGradeTv.setBackgroundResource(R.drawable.shape_solid_blue_stroke_white_r2);
                        break;

                    case "绝杀":
                        mGradeTv.setBackgroundResource(R.drawable.shape_solid_red_stroke_white_r2);
                        break;
                }
            }
        }
    }

    private void bindBuyInfo() {
        // Colors below are resolved from the context, so nothing is bound while the fragment is
        // detached.
        if (getContext() == null) {
            return;
        }

        TjDetailInfo.BuyInfoEntity buyInfo = detailInfo.getBuyInfo();
        if (buyInfo == null) {
            // Without buy info the whole page shows the error view and the content stays hidden.
            statusLayout.showError();
            return;
        }

        // bind label
        if (!buyInfo.getLabels().isEmpty()) {
            mLabelLl.setVisibility(View.VISIBLE);
            mLabelDivider.setVisibility(View.VISIBLE);
            List<TjLabelItem> labels = buyInfo.getLabels();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int defColor = ContextCompat.getColor(getContext(), R.color.recommend_win_red);
            for (TjLabelItem label : labels) {
                int color = SpanUtil.parseColor(label.getColor(), defColor);
                String name = String.format("%s", label.getName());
                builder.append(name);
                builder.setSpan(new ForegroundColorSpan(color), builder.length() - name.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
            mLabelTv.setText(builder);
        } else {
            mLabelLl.setVisibility(View.GONE);
            mLabelDivider.setVisibility(View.GONE);
        }

        // Bought: hide the pay panel and show content, audio, tj info and matches. Not bought:
        // show only the pay panel and the history score.
        if (buyInfo.isBuy()) {
            mPayLl.setVisibility(View.GONE);
            mContentTv.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(detailInfo.getAudioUrl())) {
                mAudioPlayBtn.setVisibility(View.GONE);
            } else {
                mAudioPlayBtn.setVisibility(View.VISIBLE);
                mAudioPlayBtn.setMediaUrl(detailInfo.getAudioUrl());
            }

            TjDetailInfo.TjEntity tj = detailInfo.getTj();
            if (tj == null) {
                // A bought item without tj shows no content, matches or tj info, while audio can
                // still appear.
                mContentTv.setVisibility(View.GONE);
                mMatchRv.setVisibility(View.GONE);
                mTjInfoTv.setVisibility(View.GONE);
            } else {
                mContentTv.setVisibility(View.VISIBLE);
                mMatchRv.setVisibility(View.VISIBLE);
                RichTextHelper.setText(mContentTv, tj.getContent(), this);

                mTjInfoTv.setVisibility(View.VISIBLE);
                mTjInfoTv.setText(tj.getTjInfo());
                bindMatches();
            }


        } else {
            mAudioPlayBtn.setVisibility(View.GONE);
            mMatchRv.setVisibility(View.GONE);
            mPayLl.setVisibility(View.VISIBLE);
            mContentTv.setVisibility(View.GONE);
            mTjInfoTv.setVisibility(View.GONE);

            // The buy-score hint shows only in paid mode and only when present. INVISIBLE keeps
            // its layout space.
            if (!TextUtils.isEmpty(buyInfo.getBuyScoreInfo()) && freeFlag != 1) {
                mBuyScoreTv.setVisibility(View.VISIBLE);
                mBuyScoreTv.setText(buyInfo.getBuyScoreInfo());
            } else {
                mBuyScoreTv.setVisibility(View.INVISIBLE);
            }

            bindPrice(buyInfo);
            bindScore();
        }
    }

    /**
     * Builds the price line as prefix, price in the main color, an optional original price, and a
     * call to action. The current price is appended only when a context is available.
     */
    private void bindPrice(TjDetailInfo.BuyInfoEntity buyInfo) {
        SpannableStringBuilder priceBuilder = new SpannableStringBuilder("文章价值");

        String priceStr = getString(R.string.global_price_unit, buyInfo.getPrice());
        SpannableString price = new SpannableString(priceStr);
        if (getContext() != null) {
            price.setSpan(new ForegroundColorSpan(
                    ContextCompat.getColor(getContext(), R.color.main_color)
            ), 0, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceBuilder.append(price);
        }

        if (!TextUtils.isEmpty(buyInfo.getOriginalPrice())) {
            priceBuilder.append(" ");
            // 添加原价
            String priceStr1 = getString(R.string.global_price_unit, buyInfo.getOriginalPrice());
            SpannableString oldPrice = new SpannableString(priceStr1);
            // The original price is drawn at 12dp, because the second argument makes the size
            // density-independent. It is also gray and struck through.
            oldPrice.setSpan(new AbsoluteSizeSpan(12, true), 0, priceStr1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            oldPrice.setSpan(new ForegroundColorSpan(
                    ContextCompat.getColor(getContext(), R.color.text_color_4)
            ), 0, priceStr1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            oldPrice.setSpan(new StrikethroughSpan(), 0, priceStr1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            priceBuilder.append(oldPrice);
        }

        // Free mode changes both the price-line suffix and the button label to claim wording.
        if (freeFlag == 1) {
            priceBuilder.append(", 立即领取查看");
            mBuyTv.setText("免费领取");
        } else {
            priceBuilder.append(", 立即购买查看");
            mBuyTv.setText("购买");
        }

        mPriceTv.setText(priceBuilder);
    }

    private void bindMatches() {
        matchAdapter.setItems(detailInfo.getMatch());
    }

    /**
     * Called only for unbought items. Without score data the history block is hidden.
     */
    private void bindScore() {
        TjDetailInfo.ScoreEntity score = detailInfo.getScore();
        if (score == null) {
            mHistoryLlc.setVisibility(View.GONE);
        } else {
            mHistoryLlc.setVisibility(View.VISIBLE);
            mWinRateTv.setText(score.getRate());
            mRedSeriesTv.setText(score.getSeries());
            mProfitTv.setText(score.getProfit());
        }
    }

    /**
     * The related section is hidden when the list is empty. Otherwise the adapter receives the
     * list as is.
     */
    private void bindRelation() {
        List<TjListItem> relationTj = detailInfo.getRelationTj();
        if (relationTj.size() == 0) {
            mRelationLl.setVisibility(View.GONE);
        } else {
            mRelationLl.setVisibility(View.VISIBLE);
            relativeAdapter.setItems(relationTj);
        }
    }

    /**
     * Login comes first. In free mode a user without a mobile number gets the bind dialog instead
     * of paying. The payment uses tj's product id, message id and price as a string, and success
     * comes back through onPaySuccess.
     */
    private void onBuyClick() {
        if (!LoginChecker.checkLogin(getActivity())) {
            return;
        }

        // A missing mobile number blocks only free claims. Paid purchases go on without one.
        if (TextUtils.isEmpty(UserManager.getInstance().getUser(getContext()).getMobile()) && freeFlag == 1) {
            BindMobileDialog.newInstance(false).show(getChildFragmentManager(), "bindMobileDialog");
            return;
        }

        TjDetailInfo.TjEntity tj = detailInfo.getTj();
        if (tj == null) {
            return;
        }

        payManager.setPayType(2)
                .setProductId(tj.getProductId())
                .setFreeFlag(freeFlag);

        payManager.pay("1", tj.getProductId(), tj.getMessageId(), "", String.valueOf(tj.getPrice()), getChildFragmentManager());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
        mAudioPlayBtn.stopPlayback();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        // Shows the dialog again if it is already attached, and adds it otherwise.
        // commitAllowingStateLoss avoids an exception when this runs after the state has been
        // saved.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (loadingDialog.isAdded()) {
            transaction.show(loadingDialog);
        } else {
            transaction.add(loadingDialog, "loading");
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onPrizeResult(ApiRequestResponse2<PayAfterPrizeInfo> response) {
        if (response.hasError()) {
            return;
        }
        // The prize dialog opens only when the count parsed from getNum is above zero. Errors are
        // ignored silently.
        if (NumberUtils.toInt(response.getData().getNum()) <= 0) {
            return;
        }
        ActivityDrawDialog dialog = ActivityDrawDialog.newInstance(response.getData());
        // Added through a transaction that allows state loss, keyed by the dialog's class name.
        getChildFragmentManager().beginTransaction().add(dialog, dialog.getClass().getName()).commitAllowingStateLoss();
    }

    @Override
    public void onPaySuccess(BstProductInfoItem item) {
        // The refresh reloads the page so the bought content appears. loadPayPrize leads to
        // onPrizeResult, and RESULT_OK tells the opening screen that something changed.
        presenter.refresh();
        presenter.loadPayPrize();
        if (getActivity() != null)
            getActivity().setResult(Activity.RESULT_OK);
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onItemClick(TjListItem tjListItem, int position) {
        // Opened for a result with REQUEST_CODE. RESULT_OK coming back means this page reloads.
        startActivityForResult(AnalysisDetailActivity.createIntent(getContext(), tjListItem.getId()), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the code and RESULT_OK must match. A cancelled or unrelated result leaves the page
        // as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            onRefresh();
        }
    }

    @Override
    public void onImageClick(String url, View imageView) {
        startActivity(ImageBrowserActivity.newIntent(getContext(), url));
    }

    /**
     * Implemented by the host to receive the title and share data every time data is bound.
     */
    interface ShareListener {
        void updateTitle(String title);

        void updateShare(TjDetailInfo.ShareEntity share);
    }

    /**
     * Entry point for the host. The null check covers a call made before onCreate has created the
     * controller.
     */
    public void cancelPay() {
        if (productPayManager != null) {
            productPayManager.cancel();
        }
    }
}
