/*
 * Renders the invitation screen from one ShareInviteInfo: invite counts and balances, an optional
 * match-guess section, a cash coupon, a horizontal list of prizes and the rule text. onCreate
 * builds the LoadingStateView and the presenter, onCreateView inflates the layout inside that
 * loading view and binds the fields, and onLazyLoad attaches the prize adapter before starting the
 * presenter. The presenter answers through the contract view methods, and showInviteInfo passes
 * the data through renderInviteInfo to one renderer per section. Prize taps come back from the
 * list delegate and either open a recipient dialog or ask the presenter to claim at once, and
 * showResult then updates the tapped item.
 */
package com.lansator.bst.biz.share.invitation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.home.user.record.UserOverageRecordActivity;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.share.invitation.user.ShareInviterListActivity;
import com.lansator.bst.model.share.ShareInviteInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.HashMap;

public class InvitationFragment extends BaseFragment implements InvitationContract.ContractView, LoadingStateView.OnRetryListener, ConsumeProgressItemDelegate.OnPrizeClickListener {
    /**
     * Holds the inflated layout and switches between content and error display; it is built in
     * onCreate so that onCreateView can inflate through it.
     */
    private LoadingStateView loadingView;

    /**
     * Created in onCreate with this fragment as its view; setPresenter may replace it later.
     */
    InvitationContract.ContractPresenter presenter;

    /**
     * The view fields below are assigned by InvitationFragment_ViewBinding when ButterKnife.bind
     * runs in onCreateView, and its unbind sets them back to null.
     */
    @BindView(R.id.invite_num_tv)
    TextView mInviteNumTv;
    @BindView(R.id.get_cash_tv)
    TextView mGetCashTv;
    @BindView(R.id.consumption_tv)
    TextView mConsumptionTv;
    @BindView(R.id.match_info_tv)
    TextView mMatchInfoTv;
    @BindView(R.id.home_team_iv)
    ImageView mHomeTeamIv;
    @BindView(R.id.home_team_tv)
    TextView mHomeTeamTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.against_team_iv)
    ImageView mAgainstTeamIv;
    @BindView(R.id.against_team_tv)
    TextView mAgainstTeamTv;
    @BindView(R.id.score_tv)
    TextView mScoreTv;
    @BindView(R.id.expert_img_iv)
    ImageView mExpertImgIv;
    @BindView(R.id.expert_content_tv)
    TextView mExpertContentTv;
    @BindView(R.id.collect_result_tv)
    TextView mCollectResultTv;
    @BindView(R.id.guess_layout)
    LinearLayout mGuessLayout;
    @BindView(R.id.guess_correct_img_iv)
    ImageView mGuessCorrectImgIv;
    @BindView(R.id.guess_correct_content_tv)
    TextView mGuessCorrectContentTv;
    @BindView(R.id.product_img_iv)
    ImageView mProductImgIv;
    @BindView(R.id.product_name_tv)
    TextView mProductNameTv;
    @BindView(R.id.product_type_tv)
    TextView mProductTypeTv;
    @BindView(R.id.product_match_tv)
    TextView mProductMatchTv;
    @BindView(R.id.product_recommend_tv)
    TextView mProductRecommendTv;
    @BindView(R.id.guess_correct_layout)
    LinearLayout mGuessCorrectLayout;
    @BindView(R.id.guess_correct_award_tv)
    TextView mGuessCorrectAwardTv;
    @BindView(R.id.guess_correct_award_no_tj_tv)
    TextView mGuessCorrectAwardNoTjTv;
    @BindView(R.id.unqualified_no_tj_tv)
    TextView mUnqualifiedNoTjTv;
    @BindView(R.id.guess_correct_tj_layout)
    RelativeLayout mGuessCorrectTjLayout;
    @BindView(R.id.tj_correct_iv)
    ImageView mGuessTjCorrectIv;
    @BindView(R.id.unqualified_tv)
    TextView mUnqualifiedTv;
    @BindView(R.id.guess_miss_img_iv)
    ImageView mGuessMissImgIv;
    @BindView(R.id.guess_miss_content_tv)
    TextView mGuessMissContentTv;
    @BindView(R.id.guess_miss_layout)
    LinearLayout mGuessMissLayout;
    @BindView(R.id.cash_coupon_tv)
    TextView mCashCouponTv;
    @BindView(R.id.award_list_rv)
    RecyclerView mAwardListRv;
    @BindView(R.id.rule_tv)
    TextView mRuleTv;
    @BindView(R.id.extra_layout)
    FrameLayout mExtraLayout;
    @BindView(R.id.prize_layout)
    FrameLayout mPrizeLayout;

    /**
     * Created in onLazyLoad; renderPrizes writes into it, so prize data can only be rendered after
     * that hook has run.
     */
    private MultiTypeAdapter adapter;

    /**
     * Created on the first showLoading and reused for every later show and hide.
     */
    private LoadingDialog2 loadingDialog;
    //竞猜命中时展示的推荐
    private ShareInviteInfo.TjEntity guessTj;
    //当前选择的奖励
    private ShareInviteInfo.PrizesEntity selectedPrize;


    @Override
    public void showInviteInfo(ShareInviteInfo s) {
        // Switching to content first means a successful retry replaces an error display that was
        // shown earlier.
        loadingView.showContent();
        renderInviteInfo(s);
    }

    @Override
    public void showResult(boolean result, String message) {
        ToastUtil.getInstance(getActivity()).show(message);
        // Only a successful result changes state, and the item changed is the one tapped most
        // recently, which onPrizeClicked records even for taps that claim nothing.
        if (result && selectedPrize != null) {
            //领取成功后 修改状态为已领取
            selectedPrize.setStatus("2");
            // The whole list is rebound because the adapter is not told which position changed.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // An instance that is already added is shown again rather than added a second time, since
        // a FragmentTransaction rejects adding the same fragment twice.
        if (loadingDialog.isAdded()) {
            ft.show(loadingDialog);
        } else {
            ft.add(loadingDialog, "dialog");
        }
        // commitAllowingStateLoss lets this run after the state has been saved without throwing,
        // at the cost of losing the change if that state is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran; dismissAllowingStateLoss likewise does not throw
        // once the state has been saved.
        if (this.loadingDialog != null)
            this.loadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void showError() {
        // The error display appears only when the loading view's state is not 0; in state 0 this
        // call is ignored.
        if (loadingView.getState() != 0) {
            this.loadingView.showError();
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // Lays out the prize list horizontally through NonScrollingLinearLayoutManager, which
        // receives this fragment as well as the context.
        mAwardListRv.setLayoutManager(new NonScrollingLinearLayoutManager(this, getContext(), LinearLayoutManager.HORIZONTAL, false));

        adapter = new MultiTypeAdapter(false, null);

        ConsumeProgressItemDelegate delegate = new ConsumeProgressItemDelegate(getActivity());
        // The delegate reports prize taps back to onPrizeClicked on this fragment.
        delegate.setOnPrizeClickListener(this);

        adapter.delegateManager.addDelegate(delegate);

        mAwardListRv.setAdapter(adapter);

        // Started last, after the adapter is attached, because rendered prizes go straight into
        // that adapter.
        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built here rather than in onCreateView so that the same instance both inflates the
        // layout and receives retry callbacks.
        this.loadingView = new LoadingStateView.Builder(getContext()).build();

        this.loadingView.setRetryListener(this);

        presenter = new InvitationPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment layout is inflated inside the loading view, and that wrapping view is the
        // one returned to the framework.
        View view = this.loadingView.inflateView(R.layout.fragment_invitation);
        // Runs the generated binding, which fills every @BindView field and attaches the click
        // handlers for onViewClicked.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDetach();
    }

    @Override
    public void onRetry() {
        // A retry reloads everything by restarting the presenter, the same call that onLazyLoad
        // makes.
        presenter.start();
    }

    @Override
    public void onPrizeClicked(ShareInviteInfo.PrizesEntity item) {
        // Recorded before the status check, so showResult will mark this item even when this tap
        // claims nothing.
        this.selectedPrize = item;
        // Only items with status "1" can be claimed; any other status, including the "2" set after
        // a successful claim, makes the tap do nothing.
        if (!TextUtils.equals(item.getStatus(), "1")) return;
        //实物奖励
        if (TextUtils.equals(item.getType(), "2")) {
            FillRecipientInfoDialog fillRecipientInfoDialog = new FillRecipientInfoDialog();
            fillRecipientInfoDialog.setCallback(new RecipientInfoCallback(this, fillRecipientInfoDialog, item));
            // The dialog is added as a child fragment, tagged with its class name and committed
            // allowing state loss, just as the loading dialog is.
            getChildFragmentManager().beginTransaction().add(fillRecipientInfoDialog,
                    FillRecipientInfoDialog.class.getName()).commitAllowingStateLoss();
        } else {
            // Prizes of any type other than "2" are claimed at once with an empty parameter map.
            presenter.claimPrize(new HashMap<>(), item);
        }
    }

    @OnClick({R.id.invitation_num_layout, R.id.get_cash_layout, R.id.guess_correct_tj_layout})
    public void onViewClicked(View view) {
        // Each bound id opens a different screen, and any other id is ignored.
        switch (view.getId()) {
            //查看邀请人列表
            case R.id.invitation_num_layout:
                startActivity(new Intent(getActivity(), ShareInviterListActivity.class));
                break;
            //查看提现记录
            case R.id.get_cash_layout:
                startActivity(new Intent(getActivity(), UserOverageRecordActivity.class));
                break;
            case R.id.guess_correct_tj_layout:
                // guessTj is set only by renderGuessCorrect, so before a hit section has been
                // rendered this tap does nothing; the product id string is converted with
                // NumberUtil.parseInt.
                if (LoginChecker.checkLogin(getActivity()) && guessTj != null)
                    //跳转对应的竞猜
                    startActivity(BstProductDetailActivity.intentForProduct(getActivity(),
                            NumberUtil.parseInt(guessTj.getProduct_id())));
                break;
        }
    }

    @Override
    public void setPresenter(InvitationContract.ContractPresenter presenter) {
        // Replaces the presenter built in onCreate, so later start, claimPrize and onDetach calls
        // go to the new one.
        this.presenter = presenter;
    }

    /**
     * 渲染邀请信息
     *
     * @param inviteInfo {@link ShareInviteInfo}
     */
    private void renderInviteInfo(ShareInviteInfo inviteInfo) {
        // Every part of the response is optional: a missing my_invite leaves the counters as they
        // were, while a missing extra or my_prize hides its whole section.
        ShareInviteInfo.MyInviteEntity invite = inviteInfo.getMy_invite();
        if (invite != null) {
            renderMyInvite(invite);
        }

        ShareInviteInfo.ExtraEntity extra = inviteInfo.getExtra();

        if (extra == null) {
            mExtraLayout.setVisibility(View.GONE);
        } else {
            mExtraLayout.setVisibility(View.VISIBLE);
            renderExtra(extra);
        }

        // An empty coupon keeps the earlier text; otherwise the amount gets the 元 suffix, so "20"
        // shows as "20元".
        if (!TextUtils.isEmpty(inviteInfo.getCurCoupon()))
            mCashCouponTv.setText(String.format("%s元", inviteInfo.getCurCoupon()));

        ShareInviteInfo.MyPrizeEntity myPrize = inviteInfo.getMy_prize();
        if (myPrize == null) {
            mPrizeLayout.setVisibility(View.GONE);
        } else {
            mPrizeLayout.setVisibility(View.VISIBLE);
            renderPrizes(myPrize);
        }

        if (!TextUtils.isEmpty(inviteInfo.getRule())) {
            // The rule arrives with the two characters backslash and n where line breaks belong,
            // and each such pair becomes a real newline, so the text a\nb spans two lines.
            mRuleTv.setText(inviteInfo.getRule().replace("\\n", "\n"));
        }
    }

    /**
     * 渲染我的邀请的信息
     *
     * @param myInvite {@link ShareInviteInfo.MyInviteEntity}
     */
    private void renderMyInvite(ShareInviteInfo.MyInviteEntity myInvite) {
        // The server strings go into the views as they are; no number formatting happens here.
        mInviteNumTv.setText(myInvite.getNum());
        //可提现
        mGetCashTv.setText(myInvite.getTotal());
        //可消费
        mConsumptionTv.setText(myInvite.getConsume());
    }

    /**
     * 渲染其他信息
     *
     * @param extra {@link ShareInviteInfo.ExtraEntity}
     */
    private void renderExtra(ShareInviteInfo.ExtraEntity extra) {
        ShareInviteInfo.MatchEntity match = extra.getMatch();

        // Without a match, the header views keep whatever they showed before.
        if (match != null) {
            mMatchInfoTv.setText(match.getLeague());
            loadImage(match.getHteam_icon(), mHomeTeamIv, 50);
            loadImage(match.getAteam_icon(), mAgainstTeamIv, 50);
            mHomeTeamTv.setText(match.getHteam_name());
            mAgainstTeamTv.setText(match.getAteam_name());
            mDateTv.setText(match.getMatch_time());
            // The score is replaced by "VS" while the status is "0"; any other status, including
            // an empty one, shows the score from the server.
            mScoreTv.setText(TextUtils.equals(extra.getStatus(), "0") ? "VS" : match.getScore());
        }

        //隐藏交易表现
        mGuessLayout.setVisibility(View.GONE);
        //隐藏竞猜命中
        mGuessCorrectLayout.setVisibility(View.GONE);
        //隐藏命中获得金券
        mGuessCorrectAwardTv.setVisibility(View.GONE);
        //隐藏不合格提示
        mUnqualifiedTv.setVisibility(View.GONE);
        //隐藏竞猜未命中
        mGuessMissLayout.setVisibility(View.GONE);

        // Every status section is hidden above before one is chosen, so rendering again with a new
        // status never leaves the old section visible, and an empty or unknown status leaves them
        // all hidden; the emptiness check also keeps a null out of the string switch, which would
        // throw NullPointerException.
        if (!TextUtils.isEmpty(extra.getStatus()))
            switch (extra.getStatus()) {
                //未完赛
                case "0":
                    //交易表现
                    renderGuessHit(extra);
                    break;
                //完赛并且 推荐命中
                case "1":
                    //竞猜命中
                    renderGuessCorrect(extra);
                    break;
                //完赛并且 推荐未命中
                case "2":
                    //竞猜未命中
                    renderGuessMiss(extra);
                    break;
            }
    }

    /**
     * 渲染交易表现
     *
     * @param extra {@link ShareInviteInfo.ExtraEntity}
     */
    private void renderGuessHit(ShareInviteInfo.ExtraEntity extra) {
        // The section becomes visible even without an expert, in which case the expert views and
        // the prize sentence keep their earlier values.
        mGuessLayout.setVisibility(View.VISIBLE);
        ShareInviteInfo.ExpertEntity expert = extra.getExpert();

        if (expert != null) {
            loadImage(expert.getHead(), mExpertImgIv, 36);
            mExpertContentTv.setText(expert.getMsg());

            // The prize value goes into the brackets, so a prize of 5 gives 若猜对，现有现金券加奖[5]！, which
            // SpanUtil.highlight then styles with the single red_bounced colour.
            String content = String.format("若猜对，现有现金券加奖[%s]！", extra.getPrize());
            Spanned spanned = SpanUtil.highlight(content, new int[]{ContextCompat.getColor(getActivity(), R.color.red_bounced)});
            mCollectResultTv.setText(spanned);
        }
    }

    /**
     * 渲染竞猜命中
     *
     * @param extra {@link ShareInviteInfo.ExtraEntity}
     */
    private void renderGuessCorrect(ShareInviteInfo.ExtraEntity extra) {
        mGuessCorrectLayout.setVisibility(View.VISIBLE);
        ShareInviteInfo.ExpertEntity expert = extra.getExpert();

        if (expert != null) {
            loadImage(expert.getHead(), mGuessCorrectImgIv, 36);
            mGuessCorrectContentTv.setText(expert.getMsg());
        }

        // Unlike renderGuessHit, this sentence is built even when the expert is null.
        String content = String.format("您现有现金券加奖：[%s]", extra.getPrize());
        Spanned spanned = SpanUtil.highlight(content, new int[]{ContextCompat.getColor(getActivity(), R.color.red_bounced)});

        mGuessCorrectAwardTv.setText(spanned);

        // The same spanned text goes into both award views, the one inside the recommendation
        // layout and the one used when there is no recommendation, and visibility then decides
        // which of them appears.
        mGuessCorrectAwardNoTjTv.setText(spanned);

        //隐藏不合格提示
        mUnqualifiedTv.setVisibility(View.GONE);
        //隐藏不合格提示
        mUnqualifiedNoTjTv.setVisibility(View.GONE);
        //隐藏命中获得金券
        mGuessCorrectAwardTv.setVisibility(View.GONE);

        //隐藏命中获得金券
        mGuessCorrectAwardNoTjTv.setVisibility(View.GONE);

        // Stored for onViewClicked, which opens this recommendation's product when its layout is
        // tapped.
        guessTj = extra.getTj();

        // At most one of the four notices ends up visible: without a recommendation, a qualified
        // user sees the no-tj award and an unqualified user the no-tj warning; with a
        // recommendation, it is the award or the warning inside that layout instead.
        if (guessTj == null) {
            mGuessCorrectTjLayout.setVisibility(View.GONE);

            boolean hasQualified = extra.hasQualified();

            if (hasQualified) {
                //有资格领取
                mGuessCorrectAwardNoTjTv.setVisibility(View.VISIBLE);
            } else {
                //无资格领取
                mUnqualifiedNoTjTv.setVisibility(View.VISIBLE);
            }
        } else {
            mGuessCorrectTjLayout.setVisibility(View.VISIBLE);

            // Already hidden above, and hidden again in this branch before the recommendation
            // content is filled in.
            mGuessCorrectAwardNoTjTv.setVisibility(View.GONE);

            // The product image is centre-cropped and then rounded with radius 4, without
            // animation, and the default image shows both while it loads and if it fails.
            com.bumptech.glide.Glide.with(this)
                    .load(guessTj.getHead_url())
                    .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{
                            new com.bumptech.glide.load.resource.bitmap.CenterCrop(getActivity()),
                            new FixedRadiusTransformation(getActivity(), 4)})
                    .placeholder(R.drawable.imgdefault)
                    .error(R.drawable.imgdefault)
                    .dontAnimate()
                    .into(mProductImgIv);

            mProductNameTv.setText(guessTj.getProduct_name());
            mProductTypeTv.setText(guessTj.getTj_type());
            // The match and its time are separated by two spaces.
            mProductMatchTv.setText(String.format("%s  %s", guessTj.getMatch(), guessTj.getMatch_time()));
            mProductRecommendTv.setText(guessTj.getTj());

            // The tick shows only when the recommendation itself reports correct().
            mGuessTjCorrectIv.setVisibility(guessTj.correct() ? View.VISIBLE : View.GONE);

            boolean hasQualified = extra.hasQualified();

            if (hasQualified) {
                //有资格领取
                mGuessCorrectAwardTv.setVisibility(View.VISIBLE);
            } else {
                //无资格领取
                mUnqualifiedTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 渲染竞猜未命中
     *
     * @param extra {@link ShareInviteInfo.ExtraEntity}
     */
    private void renderGuessMiss(ShareInviteInfo.ExtraEntity extra) {
        // Without an expert, the expert views keep their earlier values while the section becomes
        // visible.
        mGuessMissLayout.setVisibility(View.VISIBLE);
        ShareInviteInfo.ExpertEntity expert = extra.getExpert();

        if (expert != null) {
            loadImage(expert.getHead(), mGuessMissImgIv, 36);
            mGuessMissContentTv.setText(expert.getMsg());
        }
    }

    /**
     * 渲染奖励
     */
    private void renderPrizes(ShareInviteInfo.MyPrizeEntity myPrize) {
        // Clearing first means each response replaces the list rather than adding to it.
        adapter.clear();
        adapter.addItems(myPrize.getPrizes());
    }

    /**
     * radius is passed to FixedRadiusTransformation, and callers use 50 for team icons and 36 for
     * expert heads; the small header placeholder covers both loading and failure, and the image
     * fades in.
     */
    private void loadImage(String url, ImageView iv, int radius) {
        com.bumptech.glide.Glide.with(this)
                .load(url)
                .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new FixedRadiusTransformation(getActivity(), radius)})
                .placeholder(R.drawable.bg_default_header_small)
                .error(R.drawable.bg_default_header_small)
                .crossFade()
                .into(iv);
    }

}
