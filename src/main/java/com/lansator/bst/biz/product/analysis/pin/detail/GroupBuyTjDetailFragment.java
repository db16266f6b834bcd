/*
 * Shows a paid tip article's expert, labels, price and group-buy offers, and lets the user follow
 * the expert, buy alone, start or share a group buy. onCreate builds the presenter, server API and
 * pay helper from the "id" argument; onCreateView finds the views; onLazyLoad sets up the group
 * list and calls presenter.start(). The presenter answers through showDetail, which stores
 * detailInfo, binds the expert, labels and price, then asks the server for group-buy data under
 * "webId". bindMerge reads groupBuyDetail and detailInfo, and click handlers read both, so they
 * work only after a successful load.
 */
package com.lansator.bst.biz.product.analysis.pin.detail;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.api.merge.MergeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.detail.DetailContract;
import com.lansator.bst.biz.product.analysis.detail.DetailPresenterImpl;
import com.lansator.bst.biz.product.analysis.groupbuy.GroupBuyListDialog;
import com.lansator.bst.biz.product.analysis.groupbuy.MergePayDialog;
import com.lansator.bst.biz.product.analysis.groupbuy.MergePresenter;
import com.lansator.bst.biz.product.analysis.list.GroupItemDelegateList;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.home.TjLabelItem;
import com.lansator.sportsapp.model.home.TjMergeInfo;
import com.lansator.sportsapp.model.product.tjDetail.GroupBuyTjDetailInfo;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;
import com.lansator.sportsapp.model.product.tjDetail.TjFollowBetInfo;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, the pull-to-refresh and retry target, the click listener for every
 * clickable child, and the listener for single-purchase and group-buy payment results.
 */
public class GroupBuyTjDetailFragment extends BaseFragment implements LoadingStateView.OnRetryListener, DetailContract.DetailView,
        RefreshLayout.OnRefreshListener, View.OnClickListener, PayHelper.ItemListener, MergePayDialog.MergePayListener {
    /**
     * Wraps the whole page, so its error state replaces all content when the detail request fails;
     * its retry goes to onRetry.
     */
    private LoadingStateView stateLayoutHelper;//状态布局帮助类
    /**
     * Wraps only the group-buy block, and its retry goes to a separate RefreshListener rather than
     * onRetry.
     */
    LoadingStateView orderHelper;
    /**
     * Holds the "id" argument; the same value goes to the detail presenter, to the merge request
     * as "webId" and to the group-buy dialogs.
     */
    String productId;

    /**
     * Created in onCreate, but setPresenter can swap it later; every reload goes through its
     * start().
     */
    private DetailContract.DetailPresenter presenter;

    private MergeServerApi serverApi;

    /**
     * Handles single purchases; onItem is its success callback.
     */
    private PayHelper orderService;
    /**
     * Created in onCreate on the fragment's thread, so delayed runnables posted to it run on the
     * UI thread.
     */
    private Handler handler;
    /**
     * Created lazily and reused, so showLoading and hideLoading act on one dialog.
     */
    private LoadingDialog2 loadingDialog;

    private MultiTypeAdapter groupAdapter;

    /**
     * Set by each successful showDetail; expert, buy and label binding, click handling and
     * showResult read it without a null check except where noted.
     */
    private TjDetailInfo detailInfo;
    /**
     * Group-buy data read by bindMerge, onBuyClick and requestMergeShare; it is package-visible,
     * and no method shown here assigns it.
     */
    GroupBuyTjDetailInfo groupBuyDetail;

    private RefreshLayout refreshLayout;
    private LinearLayout expertLayout;
    private TextView titleTv;
    private FrameLayout expertInfoLayout;
    private CircleImageView iconImageView;
    private TextView expertNameTv;
    private TextView winInfoTv;
    private TextView attentionTv;
    TextView expertDescTv;
    ImageView foldImageView;
    private TextView descTipsTv;
    private LinearLayout labelLayout;
    private TextView labelTv;
    private LinearLayout winRateLayout;
    private TextView winTrendTitleTv;
    private RecommendWinTrendView winTrendView;
    private TextView winRateTv;
    private FrameLayout nearInfoLayout;
    private LinearLayoutCompat threeMonthLayout;
    private LinearLayout threeArticleLayout;
    private TextView threeArticleTv;
    private LinearLayout threeHotLayout;
    private TextView threeHotTv;
    private LinearLayout threeBuyerLayout;
    private TextView threeBuyerTv;
    private View labelDividerView;
    private LinearLayout payLayout;
    private TextView priceTv;
    private TextView groupTitleTv;
    private TextView groupMoreTv;
    private RecyclerView groupRecyclerView;
    private TextView groupTipsTv;
    private TextView buyTv;
    private LinearLayout groupBuyLayout;
    private TextView groupDescTv;
    private TextView startMergeTv;
    private LinearLayout groupTipsLayout;
    private TextView groupTipsBtnTv;

    /**
     * Built during field initialization, before onCreate, so it is ready when onCreate gives it to
     * orderHelper.
     */
    private LoadingStateView.OnRetryListener retryListener = new RefreshListener(this);

    /**
     * 设置关注状态
     */
    private void setAttentionState(boolean toAttend) {
        // The selected flag is the stored follow state: onAttentionClick sends it to the
        // presenter, so text and flag must change together.
        if (toAttend) {
            attentionTv.setSelected(true);
            attentionTv.setText("已关注");
        } else {
            attentionTv.setSelected(false);
            attentionTv.setText("+ 关注");
        }
    }

    /**
     * 点击关注
     */
    private void onAttentionClick() {
        // checkLogin takes the Activity and returns false when the user is not logged in; nothing
        // is sent in that case.
        if (!LoginChecker.checkLogin(getActivity())) return;
        TjDetailInfo.ExpertEntity info = detailInfo.getExpert();
        if (info == null) return;
        String expertId = info.getExpertId();
        // The current selected state is passed, not the wanted one, so the presenter decides
        // whether to follow or unfollow; the UI changes only when showResult reports success.
        presenter.changeAttention(attentionTv.isSelected(), expertId);
    }

    /**
     * Expects groupBuyDetail to carry the user's current merge, and sends its id as "mergeId" to
     * the cancelMerge call; the loading dialog shows until SubmitResultCallback handles the reply.
     */
    private void requestMergeShare() {
        TjMergeInfo tjMergeInfo = groupBuyDetail.getMerge();
        Map<String, String> params = new ParamMap<>();
        params.put("mergeId", tjMergeInfo.getId());
        showLoading();
        serverApi.cancelMerge(params, new SubmitResultCallback(this));
    }

    /**
     * 点击购买
     */
    private void onBuyClick() {
        // A null merge means the user has no group of their own, matching bindMerge's "单独购买"
        // label; a merge means the button reads "去分享".
        TjMergeInfo mergeInfo = groupBuyDetail.getMerge();
        if (mergeInfo == null) {
            //单独购买
            startBuyTj();
        } else {
            //分享
            TjMergeInfo.ShareEntity info = mergeInfo.getShare();
            // With no share entity the click is silently ignored.
            if (info != null) {
                ShareFragment fragment = ShareFragment.newInstance(info.getTitle(),
                        info.getDesc(), info.getImg(), info.getUrl());
                // The share sheet is added as a tagged child fragment with
                // commitAllowingStateLoss, so a click arriving after state saving does not throw.
                getChildFragmentManager().beginTransaction().add(fragment, "share")
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * 单独购买
     */
    private void startBuyTj() {
        if (!LoginChecker.checkLogin(getActivity())) return;
        TjDetailInfo.TjEntity tjEntity = detailInfo.getTj();
        if (tjEntity == null) return;
        // Mode 2 and the product id are set on the helper before paying; setShowResult(true) makes
        // the helper show its own result.
        orderService.setMode(2).setProductId(tjEntity.getProductId());
        orderService.setShowResult(true);
        // Pays for the tj entity's product and message ids with its price turned into a string;
        // the empty argument and "1" are passed as is.
        orderService.payWithManager("1", tjEntity.getProductId(), tjEntity.getMessageId(), "",
                String.valueOf(tjEntity.getPrice()), getChildFragmentManager());
        // Logs statistic event "125" with the page id and the price after the payment starts.
        StatisticHelper.sendStatistic(getContext(), "125", productId, tjEntity.getPrice());
    }

    /**
     * Used for first load, retry and pull-to-refresh, so all three redo the full detail request
     * and the merge request that follows it.
     */
    final void loadData() {
        presenter.start();
    }

    final void loadWebInfo() {
        Map<String, String> params = new ParamMap<>();
        params.put("webId", productId);
        // The response is handled by GroupBuyTjDetailCallback, which holds this fragment.
        serverApi.getTjDetailMerge(params, new GroupBuyTjDetailCallback(this));
    }

    /**
     * Order matters only for display; each binder reads detailInfo, which showDetail must have set
     * first.
     */
    private void bindAll() {
        bindExpert();
        bindLabels();
        bindBuyInfo();
    }

    private void bindExpert() {
        // The title is always set, even when the expert block is hidden.
        titleTv.setText(detailInfo.getTitleSp(getContext()));
        TjDetailInfo.ExpertEntity expentInfo = detailInfo.getExpert();
        TjDetailInfo.TjEntity tjEntity = detailInfo.getTj();
        if (expentInfo == null) {
            expertLayout.setVisibility(View.GONE);
        } else {
            expertLayout.setVisibility(View.VISIBLE);
            ImageLoader.load(expentInfo.getHead(), iconImageView);
            expertNameTv.setText(expentInfo.getExpertName());
            //处理关注情况
            setAttentionState(expentInfo.isAttention());
            //处理简介信息
            expertDescTv.setText(expentInfo.getIntroduction());
            // Posted to the view's queue so it runs after the new introduction text has been
            // applied, not during this bind.
            expertDescTv.post(new TitleVisibilityRunnable(this));
            //处理命中情况
            if (!TextUtils.isEmpty(expentInfo.getWinTitle())) {
                winInfoTv.setVisibility(View.VISIBLE);
                winInfoTv.setText(expentInfo.getWinTitle());
            } else {
                winInfoTv.setVisibility(View.GONE);
            }
            //追加产品名称到专家后面
            if (tjEntity != null) {
                // Example: expert "A" with product "A Pro" shows "A Pro"; with product "Daily" it
                // shows "A Daily"; an empty expert or product name takes the append branch, so an
                // empty product name adds just a space.
                if (TextUtils.isEmpty(expentInfo.getExpertName()) || TextUtils.isEmpty(tjEntity.getProductName())
                        || !tjEntity.getProductName().contains(expentInfo.getExpertName())) {
                    expertNameTv.append(String.format(" %s", tjEntity.getProductName()));
                } else {
                    expertNameTv.setText(tjEntity.getProductName());
                }
            }
            //连红记录
            if (expentInfo.getWinTrend().isEmpty() && TextUtils.isEmpty(expentInfo.getWinWeek())) {
                winRateLayout.setVisibility(View.GONE);
            } else {
                winRateLayout.setVisibility(View.VISIBLE);

                if (expentInfo.getWinTrend().isEmpty()) {
                    winTrendTitleTv.setVisibility(View.GONE);
                    winTrendView.setVisibility(View.GONE);
                } else {
                    winTrendTitleTv.setVisibility(View.VISIBLE);
                    winTrendView.setVisibility(View.VISIBLE);
                    winTrendView.setWinTrend(expentInfo.getWinTrend());
                }
                if (TextUtils.isEmpty(expentInfo.getWinWeek())) {
                    winRateTv.setVisibility(View.GONE);
                } else {
                    winRateTv.setVisibility(View.VISIBLE);
                    // For a weekly value of "65" this yields "命中率: [65%]", because "%%" prints a
                    // literal percent sign; the text is then passed to SpanUtil.highlight with the
                    // main color.
                    String tips = String.format("命中率: [%s%%]", expentInfo.getWinWeek());
                    int color = ContextCompat.getColor(getContext(), R.color.main_color);
                    winRateTv.setText(SpanUtil.highlight(tips, new int[]{color}));
                }
            }

            //近三月信息
            if (TextUtils.isEmpty(expentInfo.getBuyThree()) &&
                    TextUtils.isEmpty(expentInfo.getHotThree()) &&
                    TextUtils.isEmpty(expentInfo.getArticleThree())) {
                // As with the streak block, the frame is hidden only when all three
                // last-three-month values are empty; otherwise each row follows its own value.
                nearInfoLayout.setVisibility(View.GONE);
            } else {
                nearInfoLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(expentInfo.getBuyThree())) {
                    threeBuyerLayout.setVisibility(View.GONE);
                } else {
                    threeBuyerLayout.setVisibility(View.VISIBLE);
                    threeBuyerTv.setText(expentInfo.getBuyThree());
                }

                if (TextUtils.isEmpty(expentInfo.getHotThree())) {
                    threeHotLayout.setVisibility(View.GONE);
                } else {
                    threeHotLayout.setVisibility(View.VISIBLE);
                    threeHotTv.setText(expentInfo.getHotThree());
                }

                if (TextUtils.isEmpty(expentInfo.getArticleThree())) {
                    threeArticleLayout.setVisibility(View.GONE);
                } else {
                    threeArticleLayout.setVisibility(View.VISIBLE);
                    threeArticleTv.setText(expentInfo.getArticleThree());
                }
            }
        }
    }

    /**
     * Package-visible and final; it needs both groupBuyDetail and the view fields set, and it
     * rebuilds the whole group-buy block each time it runs.
     */
    final void bindMerge() {
        // The single color in the array is passed to SpanUtil.highlight for the group title.
        groupTitleTv.setText(SpanUtil.highlight(groupBuyDetail.getTitle(), new int[]{
                ContextCompat.getColor(getContext(), R.color.main_color),
        }));
        groupMoreTv.setVisibility(groupBuyDetail.isShowMore() ? View.VISIBLE : View.GONE);
        TjMergeInfo mergeInfo = groupBuyDetail.getMerge();
        List<TjMergeInfo> groupList = groupBuyDetail.getList();
        // No own merge: show the start button and either the open groups or, with an empty list,
        // the tips panel with the description.
        if (mergeInfo == null) {
            startMergeTv.setVisibility(View.VISIBLE);
            groupDescTv.setVisibility(View.GONE);
            if (groupList.isEmpty()) {
                groupTipsLayout.setVisibility(View.VISIBLE);
                groupTipsTv.setText(groupBuyDetail.getDesc());
                groupRecyclerView.setVisibility(View.GONE);
            } else {
                groupTipsLayout.setVisibility(View.GONE);
                groupRecyclerView.setVisibility(View.VISIBLE);
                groupAdapter.setItems(groupList);
            }
            //更新单独购买价格
            TjDetailInfo detailInfo = this.detailInfo;
            if (detailInfo != null && detailInfo.getBuyInfo() != null) {
                // Example: if the price unit string wraps the price as a currency amount, a price
                // of 18 gives that amount followed by " (单独购买)"; without buy info the button reads
                // only "单独购买".
                String price = getString(R.string.global_price_unit, detailInfo.getBuyInfo().getPrice());
                buyTv.setText(String.format("%s (单独购买)", price));
            } else {
                buyTv.setText("单独购买");
            }
        } else {
            // The user already has a merge: the list shows only that merge, the start button and
            // tips panel hide, and the buy button becomes a share action.
            groupDescTv.setVisibility(View.VISIBLE);
            groupTipsLayout.setVisibility(View.GONE);
            startMergeTv.setVisibility(View.GONE);
            groupDescTv.setText(groupBuyDetail.getDesc());
            // Clearing before adding keeps the list at exactly one item, replacing any open groups
            // bound earlier.
            groupAdapter.clear();
            groupAdapter.addItem(mergeInfo);
            groupRecyclerView.setVisibility(View.VISIBLE);
            buyTv.setText("去分享");
        }
    }

    private void bindBuyInfo() {
        TjDetailInfo.BuyInfoEntity buyInfo = detailInfo.getBuyInfo();
        // With no buy info the price line keeps its previous text.
        if (buyInfo == null) {
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder("文章价值");
        String priceString = getString(R.string.global_price_unit, buyInfo.getPrice());
        SpannableString priceSpan = new SpannableString(priceString);
        // Only the current price is colored with the main color; the leading "文章价值" keeps the
        // view's default style.
        priceSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.main_color)), 0, priceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(priceSpan);

        // The original price is added only when present, after a space, at 12 dip, in text_color_4
        // and struck through. A price of 18 with original 38 gives "文章价值" + price(18) + " " +
        // price(38) + ", 立即领取查看".
        if (!TextUtils.isEmpty(buyInfo.getOriginalPrice())) {
            builder.append(" ");
            priceString = getString(R.string.global_price_unit, buyInfo.getOriginalPrice());
            priceSpan = new SpannableString(priceString);
            priceSpan.setSpan(new AbsoluteSizeSpan(12, true), 0, priceString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            priceSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_color_4)), 0, priceString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            priceSpan.setSpan(new StrikethroughSpan(), 0, priceString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(priceSpan);
        }
        builder.append(", 立即领取查看");

        priceTv.setText(builder);
    }

    private void bindLabels() {
        TjDetailInfo.BuyInfoEntity buyInfo = detailInfo.getBuyInfo();
        // With no buy info, labelLayout keeps whatever visibility it had before.
        if (buyInfo == null) return;
        if (buyInfo.getLabels().isEmpty()) {
            //隐藏标签
            labelLayout.setVisibility(View.GONE);
        } else {
            labelLayout.setVisibility(View.VISIBLE);
            List<TjLabelItem> list = buyInfo.getLabels();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int colorDefault = ContextCompat.getColor(getContext(), R.color.recommend_win_red);
            for (TjLabelItem item : list) {
                // A color that SpanUtil.parseColor cannot use falls back to recommend_win_red.
                int color = SpanUtil.parseColor(item.getColor(), colorDefault);
                String tips = String.format("%s", item.getName());
                builder.append(tips);
                // The span covers only the name just appended, not the trailing space. Labels "A"
                // and "BC" give "A BC " with spans 0–1 and 2–4.
                builder.setSpan(new ForegroundColorSpan(color), builder.length() - tips.length(), builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
            labelTv.setText(builder);
        }
    }

    /**
     * The id is stored under "id", the key onCreate reads back into productId.
     */
    public static GroupBuyTjDetailFragment newInstance(String articleId) {
        Bundle args = new Bundle();
        args.putString("id", articleId);
        GroupBuyTjDetailFragment fragment = new GroupBuyTjDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        // Runs after onCreateView, so the views it touches exist; the adapter is created here, so
        // bindMerge must not run before this.
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        groupRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        groupAdapter = new MultiTypeAdapter(false, null);
        GroupItemDelegateList itemDelegate = new GroupItemDelegateList();
        // Each group row's actions go to a MergePresenter built on this fragment's child fragment
        // manager.
        itemDelegate.setItemListener(new MergePresenter(getContext(), getChildFragmentManager()));
        groupAdapter.delegateManager.addDelegate(itemDelegate);
        groupRecyclerView.setAdapter(groupAdapter);
        loadData();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.attention_tv) {
            onAttentionClick();
        } else if (i == R.id.fold_iv) {
            // The selected flag means collapsed: selected limits the introduction to 2 lines,
            // unselected removes the limit.
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                expertDescTv.setMaxLines(2);
            } else {
                expertDescTv.setMaxLines(Integer.MAX_VALUE);
            }
        } else if (i == R.id.group_more_tv) {
            GroupBuyListDialog dialog = GroupBuyListDialog.newInstance(productId);
            getChildFragmentManager().beginTransaction().add(dialog, "dialog")
                    .commitAllowingStateLoss();
        } else if (i == R.id.desc_tips_tv) {
            TjDetailInfo detailInfo = this.detailInfo;
            // The local copy lets the null check and the reads use the same detail object; without
            // buy info or a tip URL the click does nothing.
            if (detailInfo == null || detailInfo.getBuyInfo() == null) return;
            TjDetailInfo.BuyInfoEntity buyInfoEntity = detailInfo.getBuyInfo();
            if (TextUtils.isEmpty(buyInfoEntity.getTipUrl())) return;
            ProfileNavigator.openUrl(getContext(), buyInfoEntity.getTipUrl());
        } else if (i == R.id.start_merge_tv || i == R.id.group_tips_btn_tv) {
            if (!LoginChecker.checkLogin(getActivity())) return;

            TjDetailInfo.TjEntity tjEntity = detailInfo.getTj();
            if (tjEntity == null) return;
            // The dialog needs the tj product id; when it is empty the click is ignored without a
            // message.
            if (!TextUtils.isEmpty(tjEntity.getProductId())) {
                // Passes the page id and the tj product id; the payment outcome comes back through
                // onPayResult.
                MergePayDialog payDialog = MergePayDialog.newInstance(productId, tjEntity.getProductId());
                payDialog.setMergePayListener(this);
                getChildFragmentManager().beginTransaction().add(payDialog, "dialog")
                        .commitAllowingStateLoss();
            }
        } else if (i == R.id.buy_tv) {
            onBuyClick();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both state views are built before onCreateView, which inflates the layout through the
        // first and wraps the group-buy block with the second.
        stateLayoutHelper = new LoadingStateView.Builder(getContext()).build();
        stateLayoutHelper.setRetryListener(this);
        orderHelper = new LoadingStateView.Builder(getContext()).build();
        orderHelper.setRetryListener(retryListener);
        if (getArguments() != null) {
            productId = getArguments().getString("id");
        }
        // The two zeros are passed as is; the presenter reports back to this fragment through the
        // DetailView methods.
        presenter = new DetailPresenterImpl(productId, 0, 0, this);
        serverApi = new MergeServerApi(getContext());
        orderService = new PayHelper(getContext());
        orderService.setItemListener(this);
        handler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through the state view puts the layout inside the views it switches between
        // loading, error and content.
        View view = stateLayoutHelper.inflateView(R.layout.fragment_group_buy_tj_detail);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        expertLayout = view.findViewById(R.id.expert_ll);
        titleTv = view.findViewById(R.id.title_tv);
        expertInfoLayout = view.findViewById(R.id.expert_info_fl);
        iconImageView = view.findViewById(R.id.icon_iv);
        expertNameTv = view.findViewById(R.id.expert_name_tv);
        winInfoTv = view.findViewById(R.id.win_info_tv);
        attentionTv = view.findViewById(R.id.attention_tv);
        expertDescTv = view.findViewById(R.id.expert_desc_tv);
        foldImageView = view.findViewById(R.id.fold_iv);
        descTipsTv = view.findViewById(R.id.desc_tips_tv);
        labelLayout = view.findViewById(R.id.label_ll);
        labelTv = view.findViewById(R.id.label_tv);
        winRateLayout = view.findViewById(R.id.win_rate_ll);
        winTrendTitleTv = view.findViewById(R.id.win_trend_title_tv);
        winTrendView = view.findViewById(R.id.trend_view);
        winRateTv = view.findViewById(R.id.win_rate_tv);
        nearInfoLayout = view.findViewById(R.id.near_info_fl);
        threeMonthLayout = view.findViewById(R.id.three_month_llc);
        threeArticleLayout = view.findViewById(R.id.three_article_ll);
        threeArticleTv = view.findViewById(R.id.three_article_tv);
        threeHotLayout = view.findViewById(R.id.three_hot_ll);
        threeHotTv = view.findViewById(R.id.three_hot_tv);
        threeBuyerLayout = view.findViewById(R.id.three_buyer_ll);
        threeBuyerTv = view.findViewById(R.id.three_buyer_tv);
        labelDividerView = view.findViewById(R.id.label_divider_view);
        payLayout = view.findViewById(R.id.pay_ll);
        priceTv = view.findViewById(R.id.price_tv);
        groupTitleTv = view.findViewById(R.id.group_title_tv);
        groupMoreTv = view.findViewById(R.id.group_more_tv);
        groupRecyclerView = view.findViewById(R.id.group_rv);
        groupTipsTv = view.findViewById(R.id.group_tips_tv);
        buyTv = view.findViewById(R.id.buy_tv);
        groupBuyLayout = view.findViewById(R.id.group_buy_ll);
        groupDescTv = view.findViewById(R.id.group_desc_tv);
        startMergeTv = view.findViewById(R.id.start_merge_tv);
        groupTipsLayout = view.findViewById(R.id.group_tips_ll);
        groupTipsBtnTv = view.findViewById(R.id.group_tips_btn_tv);

        descTipsTv.setOnClickListener(this);
        attentionTv.setOnClickListener(this);
        groupMoreTv.setOnClickListener(this);
        buyTv.setOnClickListener(this);
        startMergeTv.setOnClickListener(this);
        foldImageView.setOnClickListener(this);
        groupTipsBtnTv.setOnClickListener(this);

        // Wrapping must follow the findViewById lookups, since it needs groupBuyLayout.
        orderHelper.wrapView(groupBuyLayout);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the presenter and disposing the API here stops replies that would otherwise
        // bind into destroyed views.
        presenter.onDetach();
        serverApi.dispose();
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void hideLoading() {
        // A no-op when no dialog was ever created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showResult(boolean result, String msg) {
        // On success the stored flag is flipped locally rather than reloaded, then the button
        // follows it; on failure the server message is shown as a toast.
        if (result) {
            TjDetailInfo.ExpertEntity expert = detailInfo.getExpert();
            if (expert == null) return;
            expert.setAttention(!expert.isAttention());
            setAttentionState(expert.isAttention());
        } else {
            ToastUtil.getInstance(getActivity()).show(msg);
        }
    }

    @Override
    public void showDetail(ApiRequestResponse2<TjDetailInfo> result) {
        // The refresh spinner stops on both success and error.
        refreshLayout.setRefreshing(false);
        if (result.hasError()) {
            stateLayoutHelper.showError();
        } else {
            detailInfo = result.getData();
            stateLayoutHelper.showContent();
            // An article already bought opens the full analysis screen instead, marks the host
            // result OK and closes the host; binding continues only when no activity is attached.
            if (detailInfo.getBuyInfo() != null && detailInfo.getBuyInfo().isBuy()) {
                startActivity(AnalysisDetailActivity.newIntent(getContext(), productId));//进入详情
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    return;
                }
            }
            bindAll();
            // The group-buy request runs only after a successful detail load.
            loadWebInfo();
        }
    }

    @Override
    public void showFollowBet(ApiRequestResponse2<TjFollowBetInfo> result) {

    }

    @Override
    public void showBetResult(boolean result, String msg) {

    }

    @Override
    public void showLoading() {
        // One dialog instance is reused, so repeated calls show the same dialog again with a null
        // tag.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void showPrize(ApiRequestResponse2<PayAfterPrizeInfo> result) {

    }

    @Override
    public void setPresenter(DetailContract.DetailPresenter presenter) {
        // Replaces the presenter made in onCreate; later loads and follow clicks use the new one.
        this.presenter = presenter;
    }

    @Override
    public void onItem(BstProductInfoItem info) {
        // Called after a single purchase succeeds; the loading dialog stays up and
        // OpenDetailRunnable runs 1000 ms later.
        showLoading();
        handler.postDelayed(new OpenDetailRunnable(this), 1000);
    }

    @Override
    public void onPayResult(MergePayDialog dialog, boolean isPaySuccess) {
        // Only success is handled: the dialog closes, the host result is set to OK when an
        // activity is attached, and FinishRunnable runs after 2000 ms. A failed payment leaves the
        // dialog open.
        if (isPaySuccess) {
            dialog.dismissAllowingStateLoss();
            showLoading();
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
            }
            handler.postDelayed(new FinishRunnable(this), 2000);
        }
    }
}
