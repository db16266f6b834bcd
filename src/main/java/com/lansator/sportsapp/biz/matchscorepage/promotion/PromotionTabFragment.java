/*
 * A match-page tab that shows two lists for one match id: expert products mixed with Q&A entries
 * in one RecyclerView, and CattleMan entries in another. Each list sits inside a
 * MultipleStatusView that shows content, empty or error states. setupViews creates the loader and
 * adapters on lazy load and starts both loads, and onRefresh starts them again. Results arrive
 * through the PromotionContract callbacks, which refill the backing lists and notify the adapters.
 * Row actions come back through onValue and lead to a reply purchase request or a follow toggle,
 * and reply media is played in place or in a player activity.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.promotion.PromotionContract;
import com.lansator.bst.biz.product.promotion.PromotionDataLoader;
import com.lansator.bst.common.playVideo.PlayVideoActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.score.CattleManAdapter;
import com.lansator.sportsapp.adapter.score.ExpertPromotionAdapter;
import com.lansator.sportsapp.biz.ballkingpage.BallKingActivity;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.evbus.QuestionEvent;
import com.lansator.sportsapp.model.myquestion.ConsultModel;
import com.lansator.sportsapp.model.playerTopModel;
import com.lansator.sportsapp.model.score.ExpertPromotionIndexModel;
import com.lansator.sportsapp.model.score.ExpertPromotionModel;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.datewidget.StringUtils;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PromotionTabFragment extends BaseFragment implements ValueCallback2<ArrayMap<String, Integer>>, CattleManAdapter.CattleManSelectListener, PromotionContract.OnPromotionIndexListener, PromotionContract.OnCattleManListener, RefreshLayout.OnRefreshListener {
    /**
     * The Bundle key that newInstance writes the match id under and onCreate reads it back from.
     */
    public static final String MATCH_ID_ARG = "matchId";
    @BindView(R.id.expert_promotion_view)
    RecyclerView mExpertRecyclerView;
    @BindView(R.id.expert_MultipleStatusView)
    MultipleStatusView mExpertMultipleStatusView;

    @BindView(R.id.NestedScrollView)
    NestedScrollView mNestedScrollView;


    @BindView(R.id.talent_promotion_view)
    RecyclerView mTalentRecyclerView;
    @BindView(R.id.master_MultipleStatusView)
    MultipleStatusView mMasterMultipleStatusView;

    /**
     * Stays null when the fragment is created without arguments, yet it is still passed to each
     * load call.
     */
    String matchId;
    ExpertPromotionAdapter expertAdapter;
    CattleManAdapter talentAdapter;
    PromotionDataLoader promotionHelper;
    /**
     * Backing list shared with ExpertPromotionAdapter. It mixes product rows and Q&A rows, and the
     * "Position" values that arrive in onValue index into it.
     */
    ArrayList<ExpertPromotionModel> promotionList = new ArrayList<>();
    ArrayList<CattleManModel.DataEntity> talentList = new ArrayList<>();
    /**
     * Set from the "typeAdapter" key when a reply request starts; updateAnimation acts only for 0
     * or 1, so while it holds the initial -1, updateAnimation does nothing.
     */
    Integer adapterType = -1;
    /**
     * Row of the most recent follow toggle, stored when onValue handles action type 1.
     */
    int position;
    boolean firstLoad = true;
    boolean videoCompleted;


    /**
     * Reports whether the nested scroll view can scroll toward its top; when that view is missing
     * or not visible it answers true.
     */
    private boolean canScrollUp() {
        if (mNestedScrollView != null && mNestedScrollView.getVisibility() == View.VISIBLE) {
            return ViewCompat.canScrollVertically(mNestedScrollView, -1);
        }
        return true;
    }

    /**
     * The match id travels in the arguments Bundle because the framework restores arguments when
     * it re-creates a fragment, while constructor parameters would be lost.
     */
    public static PromotionTabFragment newInstance(String matchId) {
        Bundle args = new Bundle();
        args.putString(MATCH_ID_ARG, matchId);
        PromotionTabFragment fragment = new PromotionTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.expert_tv, R.id.ball_tv})
    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.expert_tv) {
            PageRouter.getInstance().openPage(21100, null);
            Intent intent1 = new Intent(getActivity(), HomeActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
        } else if (id == R.id.ball_tv) {
            if (AppConfig.ballKingEnabled) {
                getActivity().startActivity(new Intent(getActivity(), BallKingActivity.class));
            } else {
                Bundle bundle = new Bundle();
                PageRouter.getInstance().openPage(61200, bundle);
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // All loader and adapter setup happens here rather than in onCreateView, so
        // promotionHelper stays null until onLazyLoad runs and onRefresh depends on that order.
        setupViews("", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            matchId = bundle.getString(MATCH_ID_ARG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promotion_tab, container, false);
        // ButterKnife fills the @BindView fields from the inflated view; those fields are null
        // before this call.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onRefresh() {
        // Repeats both loads from setupViews, reusing the existing lists and adapters.
        promotionHelper.loadPromotionIndex(getActivity(), matchId, this);
        promotionHelper.loadCattleMen(getActivity(), matchId, "1", this);
    }

    private void setupViews(String lotteryType, String playType) {
        promotionHelper = new PromotionDataLoader();
        // Nested scrolling is turned off for both lists so they move with the enclosing
        // NestedScrollView instead of scrolling on their own.
        mExpertRecyclerView.setNestedScrollingEnabled(false);
        mExpertRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        expertAdapter = new ExpertPromotionAdapter(getActivity(), promotionList);
        // The fragment is the adapter's ValueCallback2, so row actions come back through onValue.
        expertAdapter.setCallback(this);
        mExpertRecyclerView.setAdapter(expertAdapter);
        mTalentRecyclerView.setNestedScrollingEnabled(false);
        mTalentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        talentAdapter = new CattleManAdapter(getActivity(), R.layout.item_ball_king_guess_content, talentList);
        talentAdapter.setFragmentManager(getChildFragmentManager());
        // The talent adapter gets the child fragment manager and this fragment as its select
        // listener, so onCattleManSelected runs when an entry is picked.
        talentAdapter.setBindListener(this);
        mTalentRecyclerView.setAdapter(talentAdapter);
        // The loads start only after both adapters are attached, because the callbacks notify
        // those adapters.
        promotionHelper.loadPromotionIndex(getActivity(), matchId, this);
        promotionHelper.loadCattleMen(getActivity(), matchId, "1", this);
    }

    @Override
    public void onCattleManSelected(CattleManModel.DataEntity dataEntity) {
        // Selecting an entry reloads the whole list with the same arguments; the selected entry
        // itself is not passed along.
        promotionHelper.loadCattleMen(getActivity(), matchId, "1", this);
    }

    @Override
    public void onValue(ArrayMap<String, Integer> stringIntegerArrayMap) {
        // The map holds an action "type". With 0, the row at "Position" starts a reply request and
        // "typeAdapter" is recorded. With 1, following of that row's replier is toggled. If "type"
        // is missing, unboxing it in the switch throws NullPointerException.
        Integer type = stringIntegerArrayMap.get("type");
        AppLog.logInfo("aaaaa", "type>>" + type);
        switch (type) {
            case 0:
                Integer integerPosition = stringIntegerArrayMap.get("Position");
                adapterType = stringIntegerArrayMap.get("typeAdapter");
                requestReplyInfo(promotionList.get(integerPosition).getQuestionsEntity(), integerPosition);
                break;
            case 1:
                position = stringIntegerArrayMap.get("Position");
                // An isAttention of 0 sends request type 1 to follow; any other value sends 0, so
                // isAttention 1 leads to request type 0.
                if (promotionList.get(position).getQuestionsEntity().getReplyInfo().getReplyerInfo().getIsAttention() == 0) {
                    requestAttention(promotionList.get(position).getQuestionsEntity().getReplyInfo().getReplyerInfo().getId(), 1);
                } else {
                    requestAttention(promotionList.get(position).getQuestionsEntity().getReplyInfo().getReplyerInfo().getId(), 0);
                }
                break;
        }
    }

    @Override
    public void onPromotionIndexLoaded(boolean state, String msg, ExpertPromotionIndexModel expertPromotionIndexModel) {
        // Success needs state true, code 0 and status 1, and anything else shows the empty state.
        // A successful response whose data is null shows the error state.
        if (state && expertPromotionIndexModel.getCode() == 0 && expertPromotionIndexModel.getStatus() == 1) {
            if (expertPromotionIndexModel.getData() != null) {
                // promotionList is cleared only when a non-empty product list arrives. With an
                // empty product list, the earlier contents stay and the Q&A entries are added
                // after them.
                if (expertPromotionIndexModel.getData().getProductList() != null && expertPromotionIndexModel.getData().getProductList().size() > 0) {
                    promotionList.clear();
                    for (ExpertListData data : expertPromotionIndexModel.getData().getProductList()) {
                        // The first constructor argument tags the row kind: 1 for products here
                        // and 2 for the Q&A entries below.
                        promotionList.add(new ExpertPromotionModel(1, data));
                    }
                }
                if (expertPromotionIndexModel.getData().getQaList() != null && expertPromotionIndexModel.getData().getQaList().size() > 0) {
                    for (ConsultModel.QuestionsEntity data : expertPromotionIndexModel.getData().getQaList()) {
                        promotionList.add(new ExpertPromotionModel(2, data));
                    }
                }
                if (promotionList.size() > 0) {
                    mExpertMultipleStatusView.showContent();
                } else {
                    mExpertMultipleStatusView.showEmpty();
                }
                expertAdapter.notifyDataSetChanged();
            } else {
                mExpertMultipleStatusView.showError();
            }
        } else {
            mExpertMultipleStatusView.showEmpty();
        }
    }

    @Override
    public void onCattleManLoaded(boolean state, String msg, CattleManModel cattleManModel) {
        // Only status 1 with non-empty data replaces talentList and shows content. Every other
        // case falls through to showEmpty and leaves talentList and its adapter untouched.
        if (state) {
            if (cattleManModel.getStatus() == 1) {
                if (cattleManModel.getData() != null && cattleManModel.getData().size() > 0) {
                    talentList.clear();
                    talentList.addAll(cattleManModel.getData());

                    if (talentList.size() > 0) {
                        mMasterMultipleStatusView.showContent();
                    } else {
                        mMasterMultipleStatusView.showEmpty();
                    }
                    talentAdapter.notifyDataSetChanged();

                    return;
                }
            }
        }
        mMasterMultipleStatusView.showEmpty();
    }

    private void requestReplyInfo(final ConsultModel.QuestionsEntity items, final Integer position) {
        // The URL is built and logged before the finishing check, so it is logged even when no
        // request is sent.
        String url = ApiUrls.buyReplyUrl + "?replyId=" + items.getReplyInfo().getReplyId();
        AppLog.logInfo("aaa", url + "");
        // No request is made while the host activity is finishing; getActivity() must be non-null
        // when this runs.
        if (getActivity().isFinishing()) {
            return;
        }
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(getActivity());
        // PayResponseListener receives the fragment, the entry and its row, so the response can be
        // tied back to that row.
        mAbHttpUtil.get(url, new PayResponseListener(this, items, position));
    }

    public void playMedia(ConsultModel.QuestionsEntity item, String url, Integer position) {
        // A QuestionEvent is posted on the default EventBus before either playback path runs.
        EventBus.getDefault().post(new QuestionEvent());
        ConsultModel.ReplyInfoEntity reply = item.getReplyInfo();
        ConsultModel.ReplyerInfoEntity replyer = reply.getReplyerInfo();
        AppLog.logInfo("aaaaa", item.getMediaType() + "");
        // Media type 2 plays the reply's media URL through the shared VideoPlayerCore, with
        // completion, prepared and error listeners that carry the row position. This path ignores
        // the url argument and reports no play.
        if (String.valueOf(item.getMediaType()).equals("2")) {
            VideoPlayerCore.getInstance().stop();
            VideoPlayerCore.getInstance().setDataSource(reply.getMediaUrl());
            VideoPlayerCore.getInstance().setTitle(reply.getMediaUrl());
            VideoPlayerCore.getInstance().setOnCompletionListener(new PlaybackCompletionListener(this, position));
            VideoPlayerCore.getInstance().setOnPreparedListener(new PlaybackPreparedListener(this, position));
            VideoPlayerCore.getInstance().setOnErrorListener(new PlaybackErrorListener(this, position));
        } else {
            // For other media types, a null or empty url argument falls back to the reply's media
            // URL. Type 1 opens PlayVideoActivity in a new task, any other type opens the second
            // player with media id, type and header-model extras, and both then report the play.
            if (TextUtils.isEmpty(url)) {
                url = reply.getMediaUrl();
            }
            if (item.getMediaType() == 1) {
                Intent intent = PlayVideoActivity.newIntent(getContext(), url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), com.evvevel.play.PlayVideoActivity.class);
                intent.putExtra("vedio_url", url);
                intent.putExtra("vedioID", reply.getMediaID());
                intent.putExtra("mediaKey", item.getMediaType());
                intent.putExtra("player_top_model", new playerTopModel(StringUtils.format("", ""), replyer.getHeadImage(), replyer.getName(), reply.getPlayCount(), ""));
                intent.putExtra("params_from", 1);
                startActivity(intent);
            }
            reportPlay(getContext(), item);
        }
    }

    public void reportPlay(Context context, ConsultModel.QuestionsEntity item) {
        // The response goes to a bare AbStringHttpResponseListener, so this method does nothing
        // with the result.
        String url = ApiUrls.addPlayCountUrl + "?replyId=" + item.getReplyInfo().getReplyId();
        AppLog.logInfo("aaa", url + "");
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(context);
        mAbHttpUtil.get(url, new AbStringHttpResponseListener());
    }

    void updateAnimation(boolean data, int position) {
        // Both recognised adapter types do the same thing: set the animation flag on the Q&A entry
        // at position and redraw the whole list. position must be a valid index into
        // promotionList.
        if (adapterType == 0 && expertAdapter != null) {
            promotionList.get(position).getQuestionsEntity().setStateAnimation(data);
            expertAdapter.notifyDataSetChanged();
        } else if (adapterType == 1 && expertAdapter != null) {
            promotionList.get(position).getQuestionsEntity().setStateAnimation(data);
            expertAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置关注
     */
    private void requestAttention(int id, int type) {
        // The request type is 1 to follow and 0 to unfollow, as chosen in onValue;
        // AttentionResponseListener receives that type and the expert id.
        String memberId = AppState.getUserId();
        String url = ApiUrls.qaSetAttentionUrl + "?memberId=" + memberId + "&expertId=" + id + "&type=" + type;
        AppLog.logInfo("aaaa", url);
        // As in requestReplyInfo, the URL is logged first and nothing is sent while the activity
        // is finishing.
        if (getActivity().isFinishing()) {
            return;
        }
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(getActivity());
        mAbHttpUtil.get(url, new AttentionResponseListener(this, type, id));
    }


}
