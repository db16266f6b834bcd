/*
 * Shows a pull-to-refresh list of expert promotions for one match: loadData fetches them over HTTP
 * with a response listener that gets this fragment, and ExpertPromotionAdapter draws the shared
 * models list. Views are built once by initViews, from onLazyLoad when hosted in a ViewPager or
 * from onActivityCreated otherwise, after onCreate has read the arguments. The adapter sends taps
 * back through onValue as a map: type 0 requests a reply via the buy-reply URL, and type 1 toggles
 * following the replying expert. playReply starts audio or video for a reply, and
 * updateAnimationState flags a row's playing state and redraws the list.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.common.playVideo.PlayVideoActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.score.ExpertPromotionAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.evbus.QuestionEvent;
import com.lansator.sportsapp.model.myquestion.ConsultModel;
import com.lansator.sportsapp.model.playerTopModel;
import com.lansator.sportsapp.model.score.ExpertPromotionModel;
import com.lansator.sportsapp.pull.AbPtrHander;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.datewidget.StringUtils;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Use the {@link ExpertPromotionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ExpertPromotionFragment extends BaseFragment implements ValueCallback2<ArrayMap<String, Integer>> {
    /**
     * Argument keys read in onCreate; newInstance fills only the match id, so enable_refresh and
     * is_view_pager default to true unless a caller adds them to the bundle.
     */
    public static final String ARG_MATCH_ID = "matchId";//赛事id
    public static final String ARG_ENABLE_REFRESH = "enable_refresh";
    public static final String ARG_IS_VIEW_PAGER = "is_view_pager";
    @BindView(R.id.pull_refresh_list)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(2131427388)
    RecyclerView mRecyclerView;
    @BindView(R.id.expert_multipleStatusView)
    MultipleStatusView mExpertMultipleStatusView;

    /**
     * Read from the arguments in onCreate; with no arguments it stays null, and the request URL
     * then carries the text null.
     */
    String matchId;
    /**
     * Handed to the adapter by reference, so positions reported through onValue index straight
     * into this list; changing it without notifying the adapter leaves the two out of step.
     */
    ArrayList<ExpertPromotionModel> models = new ArrayList<>();
    ExpertPromotionAdapter adapter;
    ValueCallback2 listener;
    /**
     * Row of the last follow tap, kept on the fragment because SetAttentionResponseListener is
     * built from the fragment, type and expert id but not the position.
     */
    int clickedPosition;
    /**
     * Stays -1 until a type 0 tap supplies typeAdapter; updateAnimationState changes nothing for
     * any value other than 0 or 1.
     */
    Integer adapterType = -1;
    boolean enableRefresh = true;
    /**
     * Chooses where initViews runs: true means onLazyLoad, false means onActivityCreated, so only
     * one of the two builds the views and sends the first request.
     */
    private boolean isViewPager = true;
    boolean firstLoad = true;

    public ExpertPromotionFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ExpertPromotionFragment.
     */
    public static ExpertPromotionFragment newInstance(String mParam1) {
        // Sets only the match id, so a fragment made here is treated as a ViewPager page with
        // refresh enabled.
        ExpertPromotionFragment fragment = new ExpertPromotionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MATCH_ID, mParam1);
        fragment.setArguments(args);
        return fragment;
    }


    public boolean isAtTop() {
        // Before views are bound there is no list, so it counts as being at the top; otherwise
        // canScrollVertically with -1 asks whether the list can still move upward, e.g. with the
        // first row fully shown it cannot, and the result is true.
        if (mRecyclerView != null) {
            return !ViewCompat.canScrollVertically(mRecyclerView, -1);
        } else {
            return true;
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // In ViewPager mode, views and data wait for BaseFragment's lazy-load callback rather than
        // onActivityCreated.
        if (isViewPager) {
            initViews();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Outside a ViewPager the views are built here, once the activity exists for the adapter
        // and layout manager.
        if (!isViewPager) {
            initViews();
        }
    }

    /**
     * 初始化view
     */
    private void initViews() {
        // Turns off nested scrolling so scroll gestures stay in this RecyclerView rather than
        // being shared with a nested-scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);

        // One header instance is both the shown header view and a PtrUIHandler, so it receives
        // pull progress callbacks for its own display.
        AbPtrHander header = new AbPtrHander(getActivity());
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new ExpertPromotionAdapter(getActivity(), models);
        // Adapter tap events arrive in onValue.
        adapter.setCallback(this);
        mRecyclerView.setAdapter(adapter);
        // The refresh handler is given this fragment so a pull can call back into it.
        mPtrFrameLayout.setPtrHandler(new ExpertPromotionPtrHandler(this));

        // The first request is sent as soon as the views are ready.
        loadData();
    }

    /**
     * 加载博主推荐页面的数据
     */
    final void loadData() {
        // Builds the query from matchId and the current user id, e.g. matchId 123 and user 45 give
        // ?matchId=123&memberId=45.
        String dataUrl = ApiUrls.productAndQaByMatchIdUrl + "?matchId=" + matchId + "&memberId=" + AppState.getUserId();
        AppLog.logInfo("aaa", dataUrl);
        // No request is made while the host activity is finishing, so no response lands on a
        // screen that is closing.
        if (getActivity().isFinishing()) {
            return;
        }
        // ExpertPromotionResponseListener receives the result together with this fragment.
        new AbHttpUtil(getActivity()).get(dataUrl, new ExpertPromotionResponseListener(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            matchId = args.getString(ARG_MATCH_ID);
            enableRefresh = args.getBoolean(ARG_ENABLE_REFRESH, true);
            // Missing keys default to true, matching the field initialisers.
            isViewPager = args.getBoolean(ARG_IS_VIEW_PAGER, true);
        }
        AppLog.logInfo("aaa", matchId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_expert_promotion, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void setListener(ValueCallback2 listener) {
        this.listener = listener;
    }

    /**
     * Dispatches on map entries from the adapter: type selects the action and Position indexes
     * models, e.g. {type=1, Position=3} toggles follow for the expert on row 3; other types do
     * nothing.
     */
    @Override
    public void onValue(ArrayMap<String, Integer> map) {
        Integer type = map.get("type");
        AppLog.logInfo("aaaaa", "type>>" + type);
        switch (type) {
            case 0://点击去提问
                ExpertPromotionModel promotionModel;
                Integer typePosition = map.get("Position");
                // typeAdapter is stored so updateAnimationState later knows which of its two
                // branches applies.
                adapterType = map.get("typeAdapter");
                // The row's questions entity and its position go to fetchReplyInfo.
                fetchReplyInfo(models.get(typePosition).getQuestionsEntity(), typePosition);
                break;

            case 1: {//关注
                clickedPosition = map.get("Position");
                promotionModel = models.get(clickedPosition);
                int isAttention = promotionModel.getQuestionsEntity().getReplyInfo().getReplyerInfo().getIsAttention();
                // isAttention 0 sends type 1 and any other value sends type 0, so successive taps
                // alternate as long as the model is refreshed between them.
                if (isAttention == 0) {
                    updateExpertStatus(promotionModel.getQuestionsEntity().getReplyInfo().getReplyerInfo().getId(), 1);
                } else {
                    updateExpertStatus(promotionModel.getQuestionsEntity().getReplyInfo().getReplyerInfo().getId(), 0);
                }
            }
            break;
        }
    }

    /**
     * 关注对应的专家
     */
    private void updateExpertStatus(int expertId, int type) {
        // The query carries the member, the expert and the type chosen in onValue.
        String urlBuilder = ApiUrls.attentionUrl + "?memberId=" +
                AppState.getUserId() +
                "&expertId=" + expertId +
                "&type=" + type;
        AppLog.logInfo("aaaa", urlBuilder);
        // Same guard as loadData: no request while the activity is finishing.
        if (getActivity().isFinishing()) {
            return;
        }
        // Type and expert id travel with the listener so the response can be matched to this
        // request.
        new AbHttpUtil(getActivity()).get(urlBuilder, new SetAttentionResponseListener(this, type, expertId));
    }


    private void fetchReplyInfo(ConsultModel.QuestionsEntity questionsEntity, Integer position) {
        // The reply is requested by its replyId only.
        String builderUrl = ApiUrls.buyReplyUrl + "?replyId=" +
                questionsEntity.getReplyInfo().getReplyId();
        AppLog.logInfo("aaa", "" + builderUrl);
        if (getActivity().isFinishing()) {
            return;
        }
        // The entity and position are passed along for handling the response.
        new AbHttpUtil(getActivity()).get(builderUrl, new AskPayResponseListener(this, questionsEntity, position));
    }


    /**
     * 根据回复信息的类型播放语音或者视频
     *
     * @param questionsEntity
     */
    public void playReply(ConsultModel.QuestionsEntity questionsEntity,
                          String vedioId, Integer position) {
        // Posts a QuestionEvent on the default EventBus before anything plays.
        EventBus.getDefault().post(new QuestionEvent());
        ConsultModel.ReplyInfoEntity replyInfo = questionsEntity.getReplyInfo();
        ConsultModel.ReplyerInfoEntity replyerInfo = replyInfo.getReplyerInfo();

        AppLog.logInfo("aaaaa", "" + questionsEntity.getMediaType());
        // String.valueOf(...).equals("2") holds exactly when the media type is 2; that type plays
        // through the shared VideoPlayerCore, and every other type opens an activity.
        if (String.valueOf(questionsEntity.getMediaType()).equals("2")) {

            // Stops current playback before replacing the source, so one stream runs at a time;
            // the media URL also serves as the title.
            VideoPlayerCore.getInstance().stop();
            VideoPlayerCore.getInstance().setDataSource(replyInfo.getMediaUrl());
            VideoPlayerCore.getInstance().setTitle(replyInfo.getMediaUrl());

            // Each player listener gets this fragment and the row position, so completion,
            // preparation and errors can be reported for that row.
            VideoPlayerCore.getInstance().setOnCompletionListener(new ExpertPromotionCompletionListener(this, position));
            VideoPlayerCore.getInstance().setOnPreparedListener(new ExpertPromotionPreparedListener(this, position));
            VideoPlayerCore.getInstance().setOnErrorListener(new ExpertPromotionErrorListener(this, position));

        } else {
            String mediaUrl = replyInfo.getMediaUrl();
            // A non-empty vedioId replaces the reply's media URL; with null or empty vedioId the
            // URL from replyInfo is kept.
            if (!TextUtils.isEmpty(vedioId)) {
                mediaUrl = vedioId;
            }
            // Type 1 opens PlayVideoActivity through its newIntent factory, with
            // FLAG_ACTIVITY_NEW_TASK added.
            if (questionsEntity.getMediaType() == 1) {
                Intent intent = PlayVideoActivity.newIntent(getContext(), mediaUrl);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } else {
                // Any type other than 1 and 2 opens the other player activity, passing the URL,
                // media id, media type, a header model with the replier's image, name and play
                // count, and params_from 1.
                Intent intent = new Intent(com.umeng.socialize.utils.ContextUtil.getContext(), com.evvevel.play.PlayVideoActivity.class);
                intent.putExtra("vedio_url", mediaUrl);
                intent.putExtra("vedioID", replyInfo.getMediaID());
                intent.putExtra("mediaKey", questionsEntity.getMediaType());
                intent.putExtra("player_top_model", new playerTopModel(StringUtils.format("", ""),
                        replyerInfo.getHeadImage(), replyerInfo.getName(), replyInfo.getPlayCount(), ""));
                intent.putExtra("params_from", 1);
                startActivity(intent);
            }
            // Play counts are reported only on this activity branch; type 2 playback does not call
            // it.
            reportReplyPlayed(getContext(), questionsEntity);
        }
    }

    /**
     * 添加播放次数
     *
     * @param questionsEntity
     */
    public void reportReplyPlayed(Context ctx, ConsultModel.QuestionsEntity questionsEntity) {
        // Sends the replyId to the play-count endpoint using the given context, without a
        // finishing check; the response goes to a bare AbStringHttpResponseListener and nothing is
        // read back here.
        final String builderUrl = ApiUrls.addPlayCountUrl + "?replyId=" + questionsEntity.getReplyInfo().getReplyId();
        AppLog.logInfo("aaa", "" + builderUrl);
        new AbHttpUtil(ctx).get(builderUrl, new AbStringHttpResponseListener());
    }

    /**
     * 必须更新实体类中的状态
     *
     * @param stateAnimation
     * @param position
     */
    void updateAnimationState(boolean stateAnimation, int position) {
        // Both branches set the flag on models[position] and redraw the whole list with
        // notifyDataSetChanged; while adapterType is -1 nothing happens, and position must be a
        // valid index into models.
        if (adapterType == 0) {
            if (adapter != null) {
                ConsultModel.QuestionsEntity questionsEntity = models.get(position).getQuestionsEntity();
                questionsEntity.setStateAnimation(stateAnimation);
                adapter.notifyDataSetChanged();
            }

        } else if (adapterType == 1) {
            if (adapter != null) {
                models.get(position).getQuestionsEntity().setStateAnimation(stateAnimation);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
