/*
 * Shows one paid analysis item's detail page and runs its buy, bargain, follow-bet and share
 * actions. onCreate reads the arguments and builds the presenter, the pay helpers and two guide
 * presenters. onCreateView inflates through the LoadingStateView. onLazyLoad wires both
 * RecyclerViews and then calls presenter.start. The presenter answers through the
 * DetailContract.DetailView callbacks, mainly showDetail, which stores detailInfo and rebinds
 * every section. Clicks read that same detailInfo, and a purchase reported through onItem sets
 * shouldShowPrize and triggers a refresh. The prize dialog is then shown during the rebind that
 * follows.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.ballking.guess.BetSelectScoreDialog;
import com.lansator.bst.biz.ballking.guess.MatchDataInfo;
import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.bst.biz.home.user.record.UserOverageRecordActivity;
import com.lansator.bst.biz.product.analysis.PayPrizeManager;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.biz.product.analysis.pay.ActivityDrawDialog;
import com.lansator.bst.biz.product.analysis.pay.AnalysisPayHelper;
import com.lansator.bst.biz.product.analysis.prize.PrizeDialog;
import com.lansator.bst.biz.product.buyCenter.ProductBuyCenterActivity;
import com.lansator.bst.biz.product.curve.CurveSection;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.product.free.ProductFreeActivity;
import com.lansator.bst.biz.product.star.ProductStarActivity;
import com.lansator.bst.biz.sign.SignHelper;
import com.lansator.bst.biz.user.coupon.UserCouponActivity;
import com.lansator.bst.common.ImageBrowserActivity;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.common.image.HtmlImageGetter;
import com.lansator.bst.common.image.HtmlTextHelper;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.product.BargainEntity;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.bst.widget.NormalAudioPlayButton;
import com.lansator.bst.widget.product.AnalysisCountDownView;
import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.common.image.ImageLoader;
import com.lansator.playVideo.PlayVideoView;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.biz.guide.GuidePresenter;
import com.lansator.sportsapp.biz.usercenter.BindMobileDialog;
import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.model.home.TjLabelItem;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailPayPrize;
import com.lansator.sportsapp.model.product.tjDetail.TjFollowBetInfo;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.util.DensityUtil;
import com.lansator.wxapi.StarHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each implemented listener is registered with one collaborator: the state view, the presenter,
 * the refresh layout, the pay helper, the related-item delegate, the HTML image getter, the bet
 * dialog, the buy subscriber and the prize guide.
 */
public class TjDetailFragment extends BaseFragment implements LoadingStateView.OnRetryListener, DetailContract.DetailView,
        RefreshLayout.OnRefreshListener, PayHelper.ItemListener, AnalysisListItemDelegate.AnalysisItemListener, HtmlImageGetter.OnImageClickListener, BetSelectScoreDialog.ScoreSelectListener, AnalysisBuySubscriber.AnalysisReloadListener,
        GuidePresenter.DismissListener {
    /**
     * Request code for related items opened from onItemClick; onActivityResult refreshes the page
     * only when that page comes back with RESULT_OK.
     */
    private static final int REQUEST_DETAIL = 0x11;

    private DetailContract.DetailPresenter presenter;
    private LoadingStateView stateView;

    /**
     * Comes from the "actType" argument and is handed to both the presenter and the PayHelper in
     * onCreate.
     */
    private String actType;
    /**
     * Stays null until the first successful showDetail, and each later successful response
     * replaces it. Some click handlers check it for null, while toggleAttention, buyProduct and
     * shareAnalysis read it directly.
     */
    private TjDetailInfo detailInfo;
    /**
     * Read from the "free" argument. A value of 1 makes buyProduct require a bound mobile number
     * and keeps the buy-score text hidden in updateBuyInfo.
     */
    private int freeFlag;//免费标志
    /**
     * Replaced only by a successful showFollowBet; when it reports a placed bet, the guess button
     * opens the user center instead of the bet dialog.
     */
    private TjFollowBetInfo followBetInfo;
    /**
     * Cached by updateBargain on every bind so that OnBargainClick can read the bargain status and
     * share fields later.
     */
    private BargainEntity bargain;
    /**
     * Created the first time a response asks for the curve and only refreshed after that, so it
     * stays bound to the product ids from that first response.
     */
    private CurveSection curveHelper;

    private PayHelper buyManager;//购买管理类
    private AnalysisPayHelper payDialogManager;//弹框类
    private LoadingDialog2 loadingDialog;
    private GuidePresenter payGuide;
    private GuidePresenter prizeGuide;
    /**
     * Set in onItem after a purchase and cleared by updateBuyInfo the first time bought content
     * with a prize is bound, so the prize dialog appears at most once per purchase.
     */
    private boolean shouldShowPrize = false;//付款成功后应该显示中奖页面

    /**
     * Optional host callback, set through setShareListener. bindDetail pushes the title and share
     * data to it on every bind, and only when it is non-null.
     */
    private DetailContract.ShareView shareInfoListener;

    /**
     * Kept so that showBetResult can dismiss the dialog after a successful bet.
     */
    private BetSelectScoreDialog betDialog;

    @BindView(R2.id.bargain_desc_tv)
    TextView mBargainDescTv;
    @BindView(R2.id.bargain_price_tv)
    TextView mBargainPriceTv;
    @BindView(R2.id.bargain_status_tv)
    TextView mBargainStatusTv;
    @BindView(R2.id.bargain_more_tv)
    TextView mBargainMoreTv;
    @BindView(R2.id.bargain_ll)
    LinearLayout mBargainLl;
    @BindView(R2.id.attention_tv)
    TextView mAttentionTv;
    @BindView(R2.id.audio_play_btn)
    NormalAudioPlayButton mAudioPlayBtn;
    @BindView(R2.id.buy_score_tv)
    TextView mBuyScoreTv;
    @BindView(R2.id.buy_tv)
    TextView mBuyTv;
    @BindView(R2.id.match_rv)
    RecyclerView mMatchRv;
    @BindView(R2.id.tj_info_tv)
    TextView mTjInfoTv;
    @BindView(R2.id.review_tv)
    TextView mReviewTv;
    @BindView(R2.id.review_ll)
    LinearLayout mReviewLl;
    @BindView(R2.id.content_ll)
    LinearLayout mContentLl;
    @BindView(R2.id.content_tv)
    TextView mContentTv;
    @BindView(R2.id.relative_rv)
    RecyclerView mRelativeRv;
    @BindView(R2.id.relative_ll)
    LinearLayout mRelationLl;
    @BindView(R2.id.relative_title_tv)
    TextView mRelationTitleTv;
    @BindView(R2.id.price_tv)
    TextView mPriceTv;
    @BindView(R2.id.countdown_view)
    AnalysisCountDownView mCountDownView;
    @BindView(R2.id.time_ll)
    LinearLayout mTimeLl;
    @BindView(R2.id.time_tv)
    TextView mTimeTv;
    @BindView(R2.id.desc_tips_tv)
    TextView mDescTipsTv;
    @BindView(R2.id.buy_more_tips_tv)
    TextView mBuyMoreTipsTv;
    @BindView(R2.id.pay_ll)
    LinearLayout mPayLl;
    @BindView(R2.id.guess_tips_tv)
    TextView mGuessTipsTv;
    @BindView(R2.id.guess_tv)
    TextView mGuessTv;
    @BindView(R2.id.guess_ll)
    LinearLayout mGuessLl;
    @BindView(R2.id.guess_icon_iv)
    ImageView mGuessIconIv;
    @BindView(R2.id.refund_tv)
    TextView mRefundTv;
    @BindView(R2.id.curve_data_view)
    View mCurveDataView;
    @BindView(R2.id.share_coupon_iv)
    ImageView mShareCouponIv;
    @BindView(R2.id.pay_tip_iv)
    ImageView mPayTipIv;
    @BindView(R2.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    //标题，主要内容
    @BindView(R2.id.expert_ll)
    LinearLayout mExpertLl;
    @BindView(R2.id.expert_desc_tv)
    TextView mExpertDescTv;
    @BindView(R2.id.expert_name_tv)
    TextView mExpertNameTv;
    @BindView(R2.id.icon_iv)
    ImageView mIconIv;
    @BindView(R2.id.title_tv)
    TextView mTitleTv;
    @BindView(R2.id.fold_iv)
    ImageView mFoldIv;
    @BindView(R2.id.win_info_tv)
    TextView mWinInfoTv;

    @BindView(R2.id.prize_desc_ll)
    LinearLayout mPrizeDescLl;
    @BindView(R2.id.prize_desc_tv)
    TextView mPrizeDescTv;

    @BindView(R2.id.follow_bet_data_view)
    RecommendWinTrendView mWinTrendView;
    @BindView(R2.id.start_desc_fl)
    FrameLayout mStarDescFl;
    @BindView(R2.id.near_info_fl)
    FrameLayout mNearInfoFl;
    @BindView(R2.id.start_desc_tv)
    TextView mStarDescTv;

    //视频
    @BindView(R2.id.video_play_btn)
    ImageView mVideoPlayBtn;
    @BindView(R2.id.video_avatar_iv)
    ImageView mVideoAvatarIv;
    @BindView(R2.id.video_container_fl)
    FrameLayout mVideoContainerFl;
    @BindView(R2.id.video_buy_iv)
    ImageView mVideoBuyIv;
    @BindView(R2.id.video_view)
    PlayVideoView mVideoView;
    @BindView(R2.id.win_rate_ll)
    LinearLayout mWinRateLl;
    @BindView(R2.id.win_rate_tv)
    TextView mWinRateTv;
    @BindView(R2.id.prize_act_buy_tv)
    TextView mPrizeActBuyTv;
    @BindView(R2.id.prize_act_tv)
    TextView mPrizeActTv;
    @BindView(R2.id.prize_act_ll)
    LinearLayout mPrizeActLl;

    //标签
    @BindView(R2.id.label_tv)
    TextView mLabelTv;
    @BindView(R2.id.label_ll)
    LinearLayout mLabelLl;
    @BindView(R2.id.label_divider)
    View mLabelDivider;
    @BindView(R2.id.floatingButton)
    LinearLayoutCompat mThreeMonthLlc;

    @BindView(R2.id.three_hot_tv)
    TextView mThreeHotTv;
    @BindView(R2.id.three_hot_ll)
    LinearLayout mThreeHotLl;

    @BindView(R2.id.three_buyer_tv)
    TextView mThreeBuyerTv;
    @BindView(R2.id.three_buyer_ll)
    LinearLayout mThreeBuyerLl;

    @BindView(R2.id.three_article_tv)
    TextView mThreeArticleTv;
    @BindView(R2.id.three_article_ll)
    LinearLayout mThreeArticleLl;

    @BindView(R2.id.win_trend_tv)
    TextView mWinTrendTitleTv;
    //关注
    private void updateAttention(boolean isAttention) {
        if (isAttention) {
            mAttentionTv.setSelected(true);
            mAttentionTv.setText("已关注");
        } else {
            mAttentionTv.setSelected(false);
            mAttentionTv.setText("+ 关注");
        }
    }

    @OnClick({R2.id.attention_tv,
            R2.id.buy_tv,
            R2.id.expert_info_fl,
            R2.id.guess_tv,
            R2.id.desc_tips_tv,
            R2.id.fold_iv,
            R2.id.buy_more_tips_tv,
            R2.id.prize_desc_ll,
            R2.id.prize_act_ll,
            R2.id.start_desc_close_iv,
            R2.id.share_coupon_iv,
            R2.id.video_buy_iv,
            R2.id.video_play_btn})
    public void onViewClick(View v) {
        // One handler serves every clickable view in the annotation; it checks the id and
        // dispatches to the matching action.
        int id = v.getId();
        if (id == R.id.attention_tv) {
            toggleAttention();

        } else if (id == R.id.buy_tv || id == R.id.prize_act_ll) {
            //购买
            buyProduct();

        } else if (id == R.id.expert_info_fl) {
            if (detailInfo == null || detailInfo.getExpert() == null) return;
            TjDetailInfo.ExpertEntity expertInfo = detailInfo.getExpert();
            //跳转到专家详情
            if (TextUtils.equals(detailInfo.getType(), "2")) {
                startActivity(BstProductDetailActivity.intentForProduct(getContext(), NumberUtil.toInt(expertInfo.getExpertId())));

            } else {
                startActivity(ExpertDetailActivity.createIntent(getActivity(), expertInfo.getExpertId()));
            }

        } else if (id == R.id.guess_tv) {
            if (detailInfo == null) return;
            // When the user has already placed a bet, the button opens the user center, and no new
            // bet dialog is shown.
            if (followBetInfo != null && followBetInfo.isBet()) {
                startActivity(new Intent(getContext(), NewUserCenterActivity.class));
                return;
            }

            // The dialog gets a freshly constructed MatchDataInfo with no fields set here. The
            // listener is attached right after show, and the chosen option comes back through
            // onScoreSelected.
            MatchDataInfo matchDataInfo = new MatchDataInfo();
            betDialog = BetSelectScoreDialog.newInstance(matchDataInfo);
            betDialog.show(getChildFragmentManager(), betDialog.getClass().getName());
            betDialog.setScoreSelectListener(this);

        } else if (id == R.id.desc_tips_tv) {
            if (detailInfo == null || detailInfo.getBuyInfo() == null) return;
            TjDetailInfo.BuyInfoEntity buyInfo = detailInfo.getBuyInfo();
            if (TextUtils.isEmpty(buyInfo.getTipUrl())) return;
            //说明
            ProfileNavigator.openUrl(getContext(), buyInfo.getTipUrl());

        } else if (id == R.id.fold_iv) {
            // The selected state means collapsed: a selected fold icon limits the introduction to
            // 2 lines, and an unselected one removes the limit.
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                mExpertDescTv.setMaxLines(2);
            } else {
                mExpertDescTv.setMaxLines(Integer.MAX_VALUE);
            }

        } else if (id == R.id.buy_more_tips_tv) {
            //匹配条件 查看全部可买
            startActivity(ProductBuyCenterActivity.newIntent(getContext(), productId));

        } else if (id == R.id.prize_desc_ll) {
            if (detailInfo == null || detailInfo.getBuyInfo() == null || detailInfo.getBuyInfo().getPrize() == null)
                return;
            TjDetailPayPrize payPrize = detailInfo.getBuyInfo().getPrize();
            // A prize URL takes priority. Without one, the prize type picks the screen: "1", "2"
            // or "3", and any other type does nothing.
            if (TextUtils.isEmpty(payPrize.getUrl())) {
                switch (payPrize.getType()) {
                    case "1":
                        startActivity(new Intent(getContext(), ProductStarActivity.class));
                        break;
                    case "2":
                        //余额记录
                        startActivity(new Intent(getContext(), UserOverageRecordActivity.class));
                        break;
                    case "3":
                        //优惠券
                        startActivity(new Intent(getContext(), UserCouponActivity.class));
                        break;
                }
            } else {
                //跳转
                ProfileNavigator.openUrl(getContext(), payPrize.getUrl());
            }

        } else if (id == R.id.start_desc_close_iv) {
            mStarDescFl.setVisibility(View.GONE);

        } else if (id == R.id.share_coupon_iv) {
            shareAnalysis();

        } else if (id == R.id.video_buy_iv) {
            //购买
            buyProduct();

        } else if (id == R.id.video_play_btn) {
            //播放视频
            playVideo();

        }
    }

    private void toggleAttention() {
        // Stops here when LoginChecker reports no login; the attention request is sent only for a
        // logged-in user with a loaded expert.
        if (!LoginChecker.checkLogin(getActivity())) return;

        TjDetailInfo.ExpertEntity expertInfo = detailInfo.getExpert();
        if (expertInfo == null) return;

        String starId = expertInfo.getExpertId();

        // Passes the selected state from before the click, so true means the expert is currently
        // followed. The local flag is only flipped later, in showResult.
        presenter.changeAttention(mAttentionTv.isSelected(), starId);
    }

    @Override
    public void showResult(boolean success, String msg) {
        // On success the local flag is inverted rather than re-fetched, so the label matches the
        // request that toggleAttention sent. On failure the server message is shown as a toast and
        // the label is left unchanged.
        if (success) {
            TjDetailInfo.ExpertEntity expertInfo = detailInfo.getExpert();
            if (expertInfo == null) return;

            expertInfo.setAttention(!expertInfo.isAttention());
            updateAttention(expertInfo.isAttention());

        } else {
            ToastUtil.get(getActivity()).show(msg);
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses with state loss allowed, so a call arriving after the host saved its state
        // does not throw.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }


    /**
     * The prize guide shown on back was dismissed (or had nothing to show): unless its action was
     * taken, the page closes.
     */
    @Override
    public void onDismiss(boolean success) {
        if (!success && getActivity() != null) {
            getActivity().finish();
        }
    }

    private void buyProduct() {
        if (!LoginChecker.checkLogin(getActivity())) return;

        //判断是否绑定手机号
        if (TextUtils.isEmpty(UserService.getInstance().getUser(getContext()).getMobile())
                && freeFlag == 1) {
            BindMobileDialog.newInstance(false).show(getFragmentManager(), "bindMobileDialog");
            return;
        }

        TjDetailInfo.TjEntity tj = detailInfo.getTj();
        if (tj == null) return;

        // The PayHelper is reconfigured with the current product before every purchase, because
        // the product id can change between refreshes.
        buyManager
                .setMode(2)
                .setProductId(tj.getProductId())
                .setFree(freeFlag);

        // Turns off the helper's own result display; the fragment reacts to payment through the
        // onItem callback registered in onCreate.
        buyManager.setShowResult(false);
        buyManager.payWithManager("1", tj.getProductId(), tj.getMessageId(), "", String.valueOf(tj.getPrice()), getChildFragmentManager());
        StatisticHelper.sendStatistic(getContext(), "125", productId, tj.getPrice());

    }

    /**
     * Both adapters are created in onLazyLoad, before presenter.start. bindMatches and
     * bindRelation depend on that order, because the presenter only starts delivering data after
     * this point.
     */
    private MultiTypeAdapter matchAdapter;
    private MultiTypeAdapter relativeAdapter;


    @Override
    public void setPresenter(DetailContract.DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        //recyclerView
        matchAdapter = new MultiTypeAdapter(false, null);
        matchAdapter.delegateManager.addDelegate(new AnalysisDetailMatchItemDelegate());
        mMatchRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off so the list scrolls with the enclosing page. The divider uses
        // color 0, which is transparent, so it only adds 16dp of spacing between match items.
        mMatchRv.setNestedScrollingEnabled(false);
        mMatchRv.addItemDecoration(new
                com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                .size(AbViewUtil.dip2px(getActivity(), 16))
                .color(0).build());
        mMatchRv.setAdapter(matchAdapter);

        relativeAdapter = new MultiTypeAdapter(false, null);
        AnalysisListItemDelegate delegate = new AnalysisListItemDelegate();
        delegate.setListener(this);
        relativeAdapter.delegateManager.addDelegate(delegate);
        // The related list has two delegates. The AnalysisBuySubscriber gets this fragment as its
        // reload listener, so its reload request goes through onReload to presenter.refresh.
        relativeAdapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this)));


        mRelativeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRelativeRv.setNestedScrollingEnabled(false);
        mRelativeRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
                .Builder(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.gray_line))
                .margin(AbViewUtil.dip2px(getActivity(), 12))
                .size(1).showLastDivider().build());
        mRelativeRv.setAdapter(relativeAdapter);


        // setFlags replaces all paint flags, so anti-aliasing is set again together with the
        // underline.
        mDescTipsTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(this);

        // Started last, so that every view, adapter and listener is ready before the presenter
        // calls back.
        presenter.start();
    }

    //分享
    public void shareAnalysis() {
        // Nothing happens when the response has no share data. The tag suffix keeps this share
        // fragment apart from the "share" tag used by the bargain flow.
        if (detailInfo.getShare() != null) {
            Fragment shareFragment;
            TjDetailInfo.ShareEntity share = detailInfo.getShare();
            shareFragment = ShareFragment.newInstance(share.getTitle(), share.getDesc(), share.getImg(), share.getUrl(), new int[]{0, 1});
            FragmentManager childFm = getChildFragmentManager();
            FragmentTransaction transaction = childFm.beginTransaction();
            transaction.add(shareFragment, shareFragment.getClass().getName() + "analysis");
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onReload() {
        // A reload request from a related item's buy subscriber is handled exactly like a
        // pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores every result other than RESULT_OK. onItem sets RESULT_OK on the host after a
        // purchase, so a purchase made in a page opened from here also refreshes this page.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_DETAIL:
                    onRefresh();
                    break;
            }
        }
    }


    public boolean handleBackPressed() {
        // In portrait, back shows the pay dialog (if any) and the prize guide, then returns false.
        // The guide's dismissal goes to onDismiss, which finishes the activity unless its action
        // was taken. Otherwise back returns true.
        if (mVideoView.isPortrait()) {
            if (payDialogManager != null) {
                payDialogManager.showDialog();
            }
            prizeGuide.show();
            return false;
        } else {
            return true;
        }
    }


    /**
     * The argument keys "id", "free", "src" and "actType" are read back in onCreate; callers must
     * use this factory so that those keys exist.
     */
    public static TjDetailFragment newInstance(String productId, int isFree, int src, String actType) {

        Bundle args = new Bundle();

        args.putString("id", productId);
        args.putInt("free", isFree);
        args.putInt("src", src);
        args.putString("actType", actType);

        TjDetailFragment fragment = new TjDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private String productId;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, src stays 0 and productId stays empty. With arguments, a missing "id"
        // key makes getString return null and replaces the empty default.
        int src = 0;
        productId = "";
        if (arguments != null) {
            productId = arguments.getString("id");
            freeFlag = arguments.getInt("free");
            src = arguments.getInt("src");
            actType = arguments.getString("actType");
        }

        // Built here, before onCreateView, because the layout is inflated through this state view.
        // The fragment is its retry listener.
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
        //创建Presenter
        presenter = new DetailPresenterImpl(productId, src, freeFlag, actType, this);
        //创建支付流程管理类
        buyManager = new PayHelper(getActivity());
        buyManager.setActType(actType);
        buyManager.setItemListener(this);

        payDialogManager = new AnalysisPayHelper(getContext(), "2", getChildFragmentManager());

        //创建引导管理类
        payGuide = new GuidePresenter(getActivity(), getChildFragmentManager(), "4");

        //中奖引导管理类
        prizeGuide = new GuidePresenter(getActivity(), getChildFragmentManager(), "5");
        // Only the prize guide reports its dismissal back, which is what lets handleBackPressed
        // close the page through onDismiss.
        prizeGuide.setDismissListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflating through the state view lets it switch between content and error screens, which
        // showDetail and updateBuyInfo drive later.
        View view = stateView.inflateView(R.layout.fragment_tj_detail);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter, then stops audio, releases the video player and destroys the
        // countdown, so nothing keeps running after the views are gone.
        super.onDestroyView();
        presenter.onDetach();
        mAudioPlayBtn.stop();
        mVideoView.release();
        mCountDownView.destroy();
    }

    @Override
    public void onRetry() {
        // Retry after an error calls start again rather than refresh.
        presenter.start();
    }

    @Override
    public void showLoading() {
        // Reuses a single dialog instance: it is shown again when already added, or added under
        // the tag "loading". The commit allows state loss, so it cannot throw after the host saved
        // its state.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (loadingDialog.isAdded()) {
            transaction.show(loadingDialog);
        } else {
            transaction.add(loadingDialog, "loading");
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onImageClick(String url, View view) {
        // Called by the HtmlImageGetter for images inside the HTML content and the review, which
        // are both bound with this fragment as listener.
        startActivity(ImageBrowserActivity.createIntent(getContext(), url));
    }


    @Override
    public void showDetail(ApiRequestResponse2<TjDetailInfo> response) {
        // The refresh spinner stops on both outcomes. On error, the error screen is shown only
        // when the state view's state is not 0, the alert is shown as a toast, and the previous
        // detailInfo is kept.
        mRefreshLayout.setRefreshing(false);
        if (response.hasError()) {
            if (stateView.getState() != 0) {
                stateView.showError();
            }
            ToastUtil.get(getContext()).show(response.getAlert());
            return;
        }
        //页面刷新
        stateView.showContent();

        // detailInfo must be assigned before bindDetail, because every bind method reads the field
        // rather than taking the response as a parameter.
        detailInfo = response.getData();
        //更新数据
        bindDetail();
        //显示引导
        prizeGuide.loadGuideWindow(false, 2);

        //刷新曲线数据
        if (detailInfo.isShowCurve()) {
            // The first call creates the section with the product id from the response and the
            // argument productId. Later calls only refresh it, and when the curve is turned off
            // the view is hidden.
            if (curveHelper == null) {
                curveHelper = new CurveSection(mCurveDataView, detailInfo.getTj().getProductId(), productId);

            } else {
                curveHelper.refresh();
            }

        } else {
            mCurveDataView.setVisibility(View.GONE);
        }

    }

    @Override
    public void showPrize(ApiRequestResponse2<PayAfterPrizeInfo> response) {
        // Errors are ignored without a message. The count is parsed through NumberUtil.toInt, and
        // a value of 0 or less shows no draw dialog.
        if (response.hasError()) {
            return;
        }
        //显示抽奖弹框
        if (NumberUtil.toInt(response.getData().getNum()) <= 0) return;
        ActivityDrawDialog dialog = ActivityDrawDialog.newInstance(response.getData());
        getChildFragmentManager().beginTransaction()
                .add(dialog, dialog.getClass().getName())
                .commitAllowingStateLoss();
    }

    private void bindDetail() {
        // Binding order matters. updateBargain runs after updateBuyInfo, so a bargain with status
        // "1" overwrites the buy button text set by bindPriceAndButton.
        payDialogManager.loadFloatIcon();
        if (shareInfoListener != null) {
            //更新分享数据
            shareInfoListener.setShareTitle(detailInfo.getTitle());
            shareInfoListener.setShareInfo(detailInfo.getShare());
        }

        bindExpert();
        updateBuyInfo();
        bindRelation();
        updateBargain();
        mAudioPlayBtn.setText("点击播放音频");
    }

    private void bindExpert() {
        // The star recommendation needs both a non-empty group description and
        // StarHelper.isShowable. Once shown, it is recorded through StarHelper.markShown.
        mTitleTv.setText(detailInfo.getTitleSp(getContext()));

        if (TextUtils.isEmpty(detailInfo.getGroupDesc()) || !StarHelper.isShowable(detailInfo.getStar())) {
            mStarDescFl.setVisibility(View.GONE);

        } else {
            //显示明星推荐
            mStarDescFl.setVisibility(View.VISIBLE);
            mStarDescTv.setText(detailInfo.getGroupDesc());
            StarHelper.markShown(getContext(), detailInfo.getStar());
        }

        //bind expert
        TjDetailInfo.ExpertEntity expertInfo = detailInfo.getExpert();
        TjDetailInfo.TjEntity tjInfo = detailInfo.getTj();

        if (expertInfo == null) {
            mExpertLl.setVisibility(View.GONE);

        } else {
            mExpertLl.setVisibility(View.VISIBLE);
            ImageLoader.load(expertInfo.getHead(), mIconIv);
            mExpertNameTv.setText(expertInfo.getExpertName());
            updateAttention(expertInfo.isAttention());
            //简介，设置隐藏
            mExpertDescTv.setText(expertInfo.getIntroduction());

            // Posted on the view, so the task runs after this bind pass, once the new introduction
            // text has been set. It holds a reference to the fragment.
            mExpertDescTv.post(new FoldCheckTask(this));

            if (TextUtils.isEmpty(expertInfo.getWinTitle())) {
                mWinInfoTv.setVisibility(View.GONE);

            } else {
                mWinInfoTv.setVisibility(View.VISIBLE);
                //设置专家标题
                mWinInfoTv.setText(expertInfo.getWinTitle());
            }

            if (tjInfo != null) {
                // The product name is appended after the expert name unless it already contains
                // that name, in which case it replaces it. With expert "Alpha", product "Picks"
                // gives "Alpha Picks", and product "Alpha Picks" gives "Alpha Picks" without
                // repetition. An empty name on either side also appends.
                if (TextUtils.isEmpty(expertInfo.getExpertName())
                        || TextUtils.isEmpty(tjInfo.getProductName())
                        //防止 专家名已经在标题里显示
                        || !tjInfo.getProductName().contains(expertInfo.getExpertName())) {

                    mExpertNameTv.append(String.format(" %s", tjInfo.getProductName()));
                } else {
                    mExpertNameTv.setText(tjInfo.getProductName());
                }
            }

            // The win-rate block is hidden only when there is no trend list and no weekly rate;
            // otherwise each part is shown or hidden separately.
            if (expertInfo.getWinTrend().isEmpty() && TextUtils.isEmpty(expertInfo.getWinWeek())) {
                //没有数据
                mWinRateLl.setVisibility(View.GONE);

            } else {
                mWinRateLl.setVisibility(View.VISIBLE);

                if (expertInfo.getWinTrend().isEmpty()) {
                    mWinTrendTitleTv.setVisibility(View.GONE);
                    mWinTrendView.setVisibility(View.GONE);
                } else {
                    mWinTrendTitleTv.setVisibility(View.VISIBLE);
                    mWinTrendView.setVisibility(View.VISIBLE);
                    //设置最近命中数据
                    mWinTrendView.setWinTrend(expertInfo.getWinTrend());
                }

                if (TextUtils.isEmpty(expertInfo.getWinWeek())) {
                    mWinRateTv.setVisibility(View.GONE);
                } else {
                    mWinRateTv.setVisibility(View.VISIBLE);
                    // "%%" produces a literal percent sign, so a weekly rate of "65" gives "命中率:
                    // [65%]". That string is then passed to SpanUtil.colorBracketText with
                    // main_color.
                    String format = String.format("命中率: [%s%%]", expertInfo.getWinWeek());
                    Spanned content = SpanUtil.colorBracketText(format, new int[]{ContextCompat.getColor(getContext(), R.color.main_color)});
                    mWinRateTv.setText(content);
                }
            }

            // The whole panel is hidden only when all three texts are empty; otherwise each of the
            // three rows is shown or hidden on its own.
            if (TextUtils.isEmpty(expertInfo.getBuyThree())
                    && TextUtils.isEmpty(expertInfo.getHotThree())
                    && TextUtils.isEmpty(expertInfo.getArticleThree())) {
                mNearInfoFl.setVisibility(View.GONE);
            } else {
                mNearInfoFl.setVisibility(View.VISIBLE);

                //近三买
                if (TextUtils.isEmpty(expertInfo.getBuyThree())) {
                    mThreeBuyerLl.setVisibility(View.GONE);
                } else {
                    mThreeBuyerLl.setVisibility(View.VISIBLE);
                    mThreeBuyerTv.setText(expertInfo.getBuyThree());
                }

                //近三热
                if (TextUtils.isEmpty(expertInfo.getHotThree())) {
                    mThreeHotLl.setVisibility(View.GONE);
                } else {
                    mThreeHotLl.setVisibility(View.VISIBLE);
                    mThreeHotTv.setText(expertInfo.getHotThree());
                }

                //近三篇
                if (TextUtils.isEmpty(expertInfo.getArticleThree())) {
                    mThreeArticleLl.setVisibility(View.GONE);
                } else {
                    mThreeArticleLl.setVisibility(View.VISIBLE);
                    mThreeArticleTv.setText(expertInfo.getArticleThree());
                }
            }

        }
    }


    /**
     * 绑定赛事数据
     */
    private void bindMatches() {
        // Replaces the whole match list with the one from the current response.
        matchAdapter.setItems(detailInfo.getMatch());
    }

    private void updateBuyInfo() {
        TjDetailInfo.BuyInfoEntity buyInfo = detailInfo.getBuyInfo();
        // Without buy info the error screen is shown, and nothing below runs, including the video
        // setup and the pay guide.
        if (buyInfo == null) {
            stateView.showError();
            return;
        }

        //标签相关
        if (!buyInfo.getLabels().isEmpty()) {
            mLabelLl.setVisibility(View.VISIBLE);

            List<TjLabelItem> labels = buyInfo.getLabels();
            SpannableStringBuilder builder = new SpannableStringBuilder();

            int defaultColor = ContextCompat.getColor(getContext(), R.color.recommend_win_red);
            // Each label gets its own color span, and a space follows it. Labels "A" and "BC"
            // build "A BC ": "A" is colored over [0,1] and "BC" over [2,4]. A label color that
            // cannot be parsed falls back to recommend_win_red.
            for (TjLabelItem label : labels) {
                int color = SpanUtil.parseColor(label.getColor(), defaultColor);
                String content = String.format("%s", label.getName());
                builder.append(content);
                int length = builder.length();
                builder.setSpan(new ForegroundColorSpan(color), length - content.length(), length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
            mLabelTv.setText(builder);

        } else {
            mLabelLl.setVisibility(View.GONE);
        }

        boolean showFree = false;
        // Bought content shows the article body and hides the pay panel. Unbought content does the
        // reverse and shows price, countdown and pay tips.
        if (buyInfo.isBuy()) {
            mPayLl.setVisibility(View.GONE);
            mContentLl.setVisibility(View.VISIBLE);


            //设置语音
            if (TextUtils.isEmpty(detailInfo.getAudioUrl())) {
                mAudioPlayBtn.setVisibility(View.GONE);

            } else {
                mAudioPlayBtn.setVisibility(View.VISIBLE);
                mAudioPlayBtn.setMediaUrl(detailInfo.getAudioUrl());
            }

            //设置详情数据
            TjDetailInfo.TjEntity tjInfo = detailInfo.getTj();
            if (tjInfo == null) {
                mContentTv.setVisibility(View.GONE);

                mMatchRv.setVisibility(View.GONE);
                mTjInfoTv.setVisibility(View.GONE);

            } else {
                mContentTv.setVisibility(View.VISIBLE);

                mMatchRv.setVisibility(View.VISIBLE);
                mTjInfoTv.setVisibility(View.VISIBLE);


                // The content is rendered as HTML, and this fragment handles clicks on images
                // inside it.
                HtmlTextHelper.setHtml(mContentTv, tjInfo.getContent(), this);

                mTjInfoTv.setText(tjInfo.getTjInfo());

                //赛事节点
                bindMatches();

                // The review appears only when the response enables it and the review text is
                // non-empty.
                if (tjInfo.isShowReview() && !TextUtils.isEmpty(tjInfo.getReview())) {
                    mReviewLl.setVisibility(View.VISIBLE);
                    HtmlTextHelper.setHtml(mReviewTv, tjInfo.getReview(), this);
                } else {
                    mReviewLl.setVisibility(View.GONE);
                }
            }

            TjDetailPayPrize payPrize = buyInfo.getPrize();
            if (payPrize != null) {
                if (TextUtils.isEmpty(payPrize.getDesc())) {
                    mPrizeDescLl.setVisibility(View.GONE);
                } else {
                    mPrizeDescLl.setVisibility(View.VISIBLE);
                    mPrizeDescTv.setText(payPrize.getDesc());
                }

                // The flag is cleared only here, so a bought response that has no prize keeps it
                // set until a later bind with a prize.
                if (shouldShowPrize) {
                    shouldShowPrize = false;
                    PrizeDialog prizeDialog = PrizeDialog.newInstance(payPrize);
                    getChildFragmentManager().beginTransaction().add(prizeDialog, "prize").commitAllowingStateLoss();
                }
            } else {
                mPrizeDescLl.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(buyInfo.getShareImg())) {
                mShareCouponIv.setVisibility(View.GONE);
            } else {
                mShareCouponIv.setVisibility(View.VISIBLE);
                ImageLoader.load(buyInfo.getShareImg(), mShareCouponIv, R.drawable.shape_solid_gray);
            }

        } else {
            mContentLl.setVisibility(View.GONE);
            mPayLl.setVisibility(View.VISIBLE);

            // INVISIBLE rather than GONE keeps the buy-score slot's space in the layout. The text
            // is shown only when it is non-empty and freeFlag is not 1.
            showCountDown(buyInfo.getLimit());
            if (!TextUtils.isEmpty(buyInfo.getBuyScoreInfo()) && freeFlag != 1) {
                mBuyScoreTv.setVisibility(View.VISIBLE);
                mBuyScoreTv.setText(buyInfo.getBuyScoreInfo());
            } else {
                mBuyScoreTv.setVisibility(View.INVISIBLE);
            }
            //绑定显示价格
            bindPriceAndButton(buyInfo);

            if (TextUtils.isEmpty(buyInfo.getPayTip())) {
                mPayTipIv.setVisibility(View.GONE);
            } else {
                mPayTipIv.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = mPayTipIv.getLayoutParams();
                int padding = DensityUtil.dip2px(getContext(), 32.0F);
                int width = DensityUtil.getScreenWidth(getContext()) - padding;
                // The height keeps a 690:365 ratio to the width. On a 1080px screen at density 3,
                // the 32dp padding is 96px, the width is 984 and the height is 984*365/690 = 520
                // after integer division.
                int height = width * 365 / 690;
                layoutParams.height = height;
                mPayTipIv.setLayoutParams(layoutParams);

                // The image load is posted so it runs after the new layout height has been
                // applied.
                mPayTipIv.post(new PayTipLoadTask(this, buyInfo));

            }

            if (buyInfo.isShowFree()) {
                showFree = true;
            }
        }

        // The prize image dialog is requested on every bind that has a prize image, whether or not
        // the item is bought.
        if (!TextUtils.isEmpty(buyInfo.getPrizeImg())) {
            //显示奖品图
            new PayPrizeManager(getContext()).showPrizeDialog(getChildFragmentManager(), buyInfo.getPrizeImg());
        }


        if (TextUtils.isEmpty(buyInfo.getTip())) {
            mDescTipsTv.setVisibility(View.GONE);
        } else {
            mDescTipsTv.setVisibility(View.VISIBLE);
            mDescTipsTv.setText(buyInfo.getTip());
        }

        if (TextUtils.isEmpty(buyInfo.getFieldTip())) {
            mBuyMoreTipsTv.setVisibility(View.GONE);
        } else {
            mBuyMoreTipsTv.setVisibility(View.VISIBLE);
            // The underline flags are reapplied on each bind, because setFlags replaces the whole
            // set.
            mBuyMoreTipsTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            mBuyMoreTipsTv.setText(buyInfo.getFieldTip());
        }


        if (TextUtils.isEmpty(detailInfo.getVideo())) {
            mVideoContainerFl.setVisibility(View.GONE);
        } else {
            mVideoContainerFl.setVisibility(View.VISIBLE);
            //设置播放窗口大小
            ViewGroup.LayoutParams layoutParams = mVideoContainerFl.getLayoutParams();
            int padding = AbViewUtil.dip2px(getContext(), 32.0F);
            int width = ScreenUtil.getScreenWidth(getContext()) - padding;
            // The height keeps a 16:9 ratio to the padded width. A 984px width gives 984*9/16 =
            // 553 after integer division.
            int height = width * 9 / 16;
            layoutParams.height = height;
            mVideoContainerFl.setLayoutParams(layoutParams);

            //视频封面图
            ImageLoader.load(detailInfo.getVideoCover(), mVideoAvatarIv, R.drawable.shape_solid_gray_default_img);
            //设置视频相关时候应该播放 购买
            if (buyInfo.isBuy()) {
                mVideoPlayBtn.setVisibility(View.VISIBLE);
                mVideoBuyIv.setVisibility(View.GONE);
            } else {
                mVideoPlayBtn.setVisibility(View.GONE);
                mVideoBuyIv.setVisibility(View.VISIBLE);
            }
        }


        // showFree can only become true in the unbought branch, so the pay guide is loaded for
        // every bought item and for unbought items that are not free.
        if (!showFree) {
            payGuide.loadGuideWindow(true, 2);
        }
    }

    private void bindPriceAndButton(TjDetailInfo.BuyInfoEntity buyInfo) {
        // Builds the label, then the price colored with main_color, then an optional original
        // price at 12sp in text_color_4 with a strikethrough, then the trailing text.
        SpannableStringBuilder priceText = new SpannableStringBuilder("文章价值");
        String priceUnit = getString(R.string.global_price_unit, buyInfo.getPrice());
        SpannableString ssPrice = new SpannableString(priceUnit);
        ssPrice.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.main_color)), 0, priceUnit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceText.append(ssPrice);
        if (!TextUtils.isEmpty(buyInfo.getOriginalPrice())) {
            priceText.append(" ");
            String oldPriceUnit = getString(R.string.global_price_unit, buyInfo.getOriginalPrice());
            SpannableString ssOldPrice = new SpannableString(oldPriceUnit);
            ssOldPrice.setSpan(new AbsoluteSizeSpan(12, true), 0, oldPriceUnit.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            ssOldPrice.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_color_4)), 0, oldPriceUnit.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssOldPrice.setSpan(new StrikethroughSpan(), 0, oldPriceUnit.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            priceText.append(ssOldPrice);
        }
        priceText.append(", 立即领取查看");

        String buyText;
        // Button text priority: a configured button text wins, then the free label, then the
        // present label, then the default purchase label.
        if (buyInfo.isShowFree()) {//文章免费
            buyText = "免费领取";
        } else if (buyInfo.isPresent()) {
            buyText = "领取";
        } else {
            buyText = "购买";
        }
        if (!TextUtils.isEmpty(buyInfo.getButtonText())) {//配置了按钮文字
            buyText = buyInfo.getButtonText();
        }
        mBuyTv.setText(buyText);

        mPriceTv.setText(priceText);

        //处理活动
        if (TextUtils.isEmpty(buyInfo.getAct())) {
            mPrizeActLl.setVisibility(View.GONE);
            mBuyTv.setVisibility(View.VISIBLE);
        } else {
            mPrizeActLl.setVisibility(View.VISIBLE);
            mPrizeActBuyTv.setText(buyText);
            mPrizeActTv.setText(buyInfo.getAct());
            mBuyTv.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定关联文章
     */
    private void bindRelation() {
        List<TjListItem> relativeList = detailInfo.getRelationTj();
        // The adapter items are replaced only when the list is non-empty; an empty list just hides
        // the section and leaves the old items in the adapter.
        if (relativeList.size() == 0) {
            mRelationLl.setVisibility(View.GONE);
        } else {
            mRelationLl.setVisibility(View.VISIBLE);
            relativeAdapter.setItems(relativeList);
        }
    }

    private void showCountDown(String limit) {
        // The limit is in seconds and converted to milliseconds, so "90" gives 90000. The row is
        // shown when limit is non-empty and either the duration is positive or
        // SignHelper.isExpired returns false for it.
        long duration = NumberUtil.toLong(limit) * 1000L;

        if (!TextUtils.isEmpty(limit) && (duration > 0 || !SignHelper.isExpired(duration))) {
            mTimeLl.setVisibility(View.VISIBLE);
            mCountDownView.setTime(duration);
        } else {
            mTimeLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(TjListItem item, int adapterPosition) {
        // Opened for a result, so that a change reported by the opened page refreshes this one
        // through onActivityResult.
        startActivityForResult(AnalysisDetailActivity.newIntent(getContext(), item.getId()), REQUEST_DETAIL);
    }


    @Override
    public void onItem(BstProductInfoItem item) {
        //支付成功后刷新数据并显示中奖
        shouldShowPrize = true;
        if (item != null && item.isThirdPaySuccess()) {
            presenter.refreshAfterPay();

        } else {
            presenter.refresh();
        }
        presenter.loadPrize();
        getActivity().setResult(Activity.RESULT_OK);
    }


    private void updateBargain() {
        bargain = detailInfo.getBargain();

        // The bargain price is hidden again on every bind and shown only for status "1".
        mBargainPriceTv.setVisibility(View.INVISIBLE);
        // The bargain block is hidden when there is no bargain or its status is empty.
        if (bargain == null || TextUtils.isEmpty(bargain.getStatus())) {
            //没有砍价
            mBargainLl.setVisibility(View.GONE);
        } else {
            mBargainLl.setVisibility(View.VISIBLE);
            mBargainMoreTv.setText("免费领取更多");

            String limit = bargain.getLimit();
            if (!TextUtils.isEmpty(limit)) {
                // A bargain limit runs the same countdown as the buy info, so it replaces the
                // countdown set in updateBuyInfo.
                showCountDown(limit);
            }

            // Only statuses "0", "1" and "2" change the texts; any other status keeps whatever the
            // previous bind wrote.
            switch (bargain.getStatus()) {
                case "0":
                    mBargainStatusTv.setText("砍价免费领取");
                    mBargainDescTv.setVisibility(View.VISIBLE);
                    mBargainDescTv.setText(String.format("已有%s人成功领取", bargain.getPerson()));
                    break;
                case "1":
                    String desc1 = String.format("减免%sV", bargain.getDerate());
                    mBargainStatusTv.setText(desc1);
                    mBargainDescTv.setVisibility(View.GONE);

                    mBargainPriceTv.setVisibility(View.VISIBLE);
                    mBargainPriceTv.setText("砍价" + desc1);

                    // Overwrites the buy button text from bindPriceAndButton with the bargain
                    // price; this works because updateBargain runs last in bindDetail.
                    mBuyTv.setText(getString(R.string.global_price_unit, bargain.getPrice()));
                    break;
                case "2":
                    mBargainStatusTv.setText("砍价成功！");
                    mBargainDescTv.setVisibility(View.VISIBLE);
                    mBargainDescTv.setText("您可直接点击现有推介查看或自动接收下一场推介");
                    break;
            }

        }
    }

    @OnClick({R2.id.bargain_more_tv, R2.id.bargain_get_ll})
    public void OnBargainClick(View v) {
        int id = v.getId();
        if (id == R.id.bargain_more_tv) {
            Intent intent = ProductFreeActivity.newIntent(getContext(), 1);
            // CLEAR_TOP removes any activities above an existing instance of the free list, so
            // repeated taps do not stack copies of it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } else if (id == R.id.bargain_get_ll) {
            if (!LoginChecker.checkLogin(getActivity())) return;
            // A bargain with status "2" (the already-succeeded case shown in updateBargain) does
            // not open the share sheet again.
            if (bargain == null || TextUtils.equals(bargain.getStatus(), "2")) return;


            ShareFragment shareFragment = ShareFragment.newInstance(
                    bargain.getShareTitle(),
                    bargain.getShareDesc(),
                    bargain.getShareImg(),
                    bargain.getShareUrl(),
                    new int[]{0, 1});
            getChildFragmentManager().beginTransaction().add(shareFragment, "share").commitAllowingStateLoss();
            // The listener is set after a commit that allows state loss. Completing a share then
            // asks the presenter to record the bargain.
            shareFragment.setShareListener(new WeakShareListener(this));
        }
    }

    /**
     * Holds the fragment weakly, so the share fragment cannot keep a destroyed detail page alive;
     * a completed share after the page is gone does nothing.
     */
    static class WeakShareListener implements ShareFragment.ShareListener {
        WeakReference<TjDetailFragment> fragmentRef;

        WeakShareListener(TjDetailFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onShareComplete() {
            if (fragmentRef.get() != null) {
                fragmentRef.get().presenter.bargain();
            }
        }
    }

    public void playVideo() {
        // Does nothing without loaded detail or a video URL. Otherwise it hides the cover, the buy
        // overlay and the play button, so that only the player remains.
        if (detailInfo == null || TextUtils.isEmpty(detailInfo.getVideo())) {
            return;
        }
        mVideoBuyIv.setVisibility(View.GONE);
        mVideoAvatarIv.setVisibility(View.GONE);
        mVideoPlayBtn.setVisibility(View.GONE);
        mVideoView.play(detailInfo.getVideo(), true);
    }


    @Override
    public void showFollowBet(ApiRequestResponse2<TjFollowBetInfo> response) {
        // A failed response leaves the previous follow-bet info and the section unchanged.
        if (!response.hasError()) {
            followBetInfo = response.getData();
            if (followBetInfo.isShow()) {
                mGuessLl.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(followBetInfo.getIcon())) {
                    mGuessIconIv.setVisibility(View.GONE);
                } else {
                    mGuessIconIv.setVisibility(View.VISIBLE);
                    ImageLoader.loadAvatar(followBetInfo.getIcon(), mGuessIconIv, R.drawable.bg_default_header_small);
                }

                mGuessTipsTv.setText(followBetInfo.getInfoText(getContext()));
                mGuessTipsTv.setSelected(true);

                // The guess button is shown only when betting is allowed, and its text switches to
                // the record label once a bet exists, which matches the branch in onViewClick.
                mGuessTv.setVisibility(followBetInfo.isCanBet() ? View.VISIBLE : View.GONE);
                mGuessTv.setText(followBetInfo.isBet() ? "竞猜记录" : "竞猜");
            } else {
                mGuessLl.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onScoreSelected(int betOption, String betScore) {
        // Only the selected option is forwarded; the presenter reports the outcome through
        // showBetResult.
        presenter.followBet(betOption);
    }

    @Override
    public void showBetResult(boolean isSuccess, String msg) {
        // The message is shown as a toast whenever it is non-empty. The dialog is dismissed only
        // on success, while it is still visible and the activity is not finishing. The event and
        // the statistic are sent for both outcomes.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.get(getContext()).show(msg);
        }

        if (isSuccess) {
            //成功后关闭dialog
            if (betDialog != null && betDialog.isVisible() && getActivity() != null && !getActivity().isFinishing()) {
                betDialog.dismissAllowingStateLoss();
            }
        }

        EventBus.getDefault().post(new sendPlaySuccess());
        StatisticsManager.logEvent(getContext(), "50011", "球王争霸-赛事竞猜-产品详情-下注");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio stops whenever the page leaves the foreground; onDestroyView stops it again and
        // also releases the video.
        mAudioPlayBtn.stop();
    }

    /**
     * Must be set before the detail arrives for the first share data to reach the host, since
     * bindDetail pushes only to a non-null listener.
     */
    public void setShareListener(DetailContract.ShareView shareInfoListener) {
        this.shareInfoListener = shareInfoListener;
    }


}
