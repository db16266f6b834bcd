/*
 * Lists the user's own questions in one of two modes picked by the type extra: 0 uses
 * QuestionCardAdapter with item_listen, 1 uses QuestionListAdapter with item_ask, both over the
 * same items list. loadQuestions fetches a page from queryMyQuestionsUrl with type and status
 * filters for that mode. Item taps arrive in onValue as a key map: one kind requests the reply
 * purchase detail, the other toggles following the replyer. playMedia plays a reply in the shared
 * VideoPlayerCore or a player activity, then reports the play.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bst.common.playVideo.PlayVideoActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.question.QuestionCardAdapter;
import com.lansator.sportsapp.adapter.question.QuestionListAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.evbus.QuestionEvent;
import com.lansator.sportsapp.model.myquestion.ConsultModel;
import com.lansator.sportsapp.model.playerTopModel;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;
import com.lansator.sportsapp.widget.datewidget.StringUtils;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 所听所问
 */
public class ListenAndAskActivity extends AbstractActivity implements  ValueCallback2<ArrayMap<String,Integer>> {
    @BindView(R.id.mRecyclerView)
    LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;

    /**
     * Intent keys read in onCreate; the state extra is only put by startWithState.
     */
    public static final String EXTRA_TYPE="type";
    public static final String EXTRA_STATE="state";
    public static final String EXTRA_TITLE="tetle";
    int type;
    int state;

    String title;

    int pageIndex = 1;
    int pageSize = 10;

    QuestionCardAdapter listenAdapter;
    QuestionListAdapter askAdapter;
    @BindView(R.id.mNoData)
    TextView mNoData;
    List<ConsultModel.QuestionsEntity> items = new ArrayList<>();
    /**
     * Starts at -1 so updateStateAnimation changes nothing until onValue's type 0 branch stores
     * the tapped adapter's kind here.
     */
    Integer typeAdapter =  -1;
    boolean refreshEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_listen_and_ask);
        ButterKnife.bind(this);

        // Missing extras default to 0, so a plain start opens the listen mode with normal back
        // behaviour.
        type=getIntent().getIntExtra(EXTRA_TYPE,0);
        state=getIntent().getIntExtra(EXTRA_STATE,0);
        title =getIntent().getStringExtra(EXTRA_TITLE);
        setupRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new ListenAndAskRefreshHandler(this));
        mRecyclerView.setFreshListener(new ListenAndAskLoadMoreListener(this));
        // 加载数据
        loadQuestions();

        // Adapters are created and attached here, after the first request was sent; that request
        // only reads type and the page fields.
        initViews24();

    }

    private void initViews24() {
        setTitle(title);
        setLeftImageTextVisible(false);
        setLeftClickListener(new ListenAndAskBackClickListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listenAdapter = new QuestionCardAdapter(this, R.layout.item_listen, items);
        askAdapter = new QuestionListAdapter(this, R.layout.item_ask, items);

        askAdapter.setItemClickListener(this);
        listenAdapter.setItemClickListener(this);
        // A type other than 0 or 1 leaves the list without an adapter, and loadQuestions then
        // sends no request either.
        if(type == 0 ) {
            mRecyclerView.setAdapter(listenAdapter);
            listenAdapter.notifyDataSetChanged();
        }else if(type == 1){
            mRecyclerView.setAdapter(askAdapter);
            askAdapter.notifyDataSetChanged();
        }
    }

    final boolean isAtTop() {
        if (mRecyclerView != null) {
            return !ViewCompat.canScrollVertically(mRecyclerView, -1);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // state 1 returns to QuestionActivity with FLAG_ACTIVITY_CLEAR_TOP, which clears the
        // activities above an existing instance in the task, then finishes this one.
        if (state == 1 ){
            Intent intent=new Intent(this, QuestionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }else {
            super.onBackPressed();
        }
    }

    final void loadQuestions() {
        // Stays empty for any type other than 0 or 1, so the check below returns before the dialog
        // or request. Example: type 1 on page 2 gives ?pageIndex=2&pageSize=10&type=1&status=0.
        String url="";
        if (type == 0) {
            url = ApiUrls.queryMyQuestionsUrl + "?pageIndex=" + pageIndex + "&pageSize=" + pageSize+"&type="+0+"&status="+1;
        }else if( type == 1) {
            url = ApiUrls.queryMyQuestionsUrl + "?pageIndex=" + pageIndex + "&pageSize=" + pageSize+"&type="+1+"&status="+0;
        }
        if ("".equals(url)){
            return;
        }
        AppLog.logInfo("aaaa", url);
        showProgressDialog();
        httpClient.get(url, new ListenAndAskConsultResponseListener(this));
    }

    @Override
    protected void onDestroy() {
        // Stops the process-wide player first, since playMedia may have given it a data source and
        // listeners holding this activity.
        VideoPlayerCore.getInstance().stop();
        super.onDestroy();
    }

    /**
     * Puts no state extra, so back press takes the default path.
     */
    public static void start(Context context, int type,String title) {
        Intent intent = new Intent(context, ListenAndAskActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_TITLE,title);
        context.startActivity(intent);
    }

    /**
     * The flag is stored on the model and the whole list redrawn; position must be within items,
     * and nothing happens while typeAdapter is -1 or any value but 0 or 1.
     */
    void updateStateAnimation(boolean state, int position){
        AppLog.logInfo("aaaa", "statestate>>" + state);
        if (typeAdapter == 0 && listenAdapter != null) {
            items.get(position).setStateAnimation(state);
            listenAdapter.notifyDataSetChanged();
        }else  if (typeAdapter == 1 && askAdapter != null){
            items.get(position).setStateAnimation(state);
            askAdapter.notifyDataSetChanged();
        }
    }

    public static void startWithState(Context context, int type,String title,int state){
        Intent intent=new Intent(context, ListenAndAskActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_STATE, state);
        intent.putExtra(EXTRA_TITLE,title);
        // FLAG_ACTIVITY_CLEAR_TOP clears any screens above an existing ListenAndAskActivity in the
        // task before it is launched again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

    @Override
    public void onValue(ArrayMap<String,Integer> val) {
        // Keys: "type" picks the action, "Position" the row, "typeAdapter" the list kind kept for
        // later animation updates; the local shadows the field, and a missing "type" fails on
        // unboxing.
        int typeAdapter = val.get("type");
        if (typeAdapter == 0){
            Integer position = val.get("Position");
            this.typeAdapter = val.get("typeAdapter");
            requestReplyDetail(items.get(position),position);
        }else if (typeAdapter == 1){
            Integer position = val.get("Position");
            // Toggles the follow state: an isAttention of 0 sends 1 (follow), anything else sends
            // 0 (cancel).
            if( items.get(position).getReplyInfo().getReplyerInfo().getIsAttention() == 0){
                requestAttention(items.get(position).getReplyInfo().getReplyerInfo().getId(),1);//1，关注；0，取消
            }else{
                requestAttention(items.get(position).getReplyInfo().getReplyerInfo().getId(),0);//1，关注；0，取消
            }
        }
    }

    /**
     *关注专家
     */
    private void requestAttention(int expertId,int type){
        String url = ApiUrls.qaSetAttentionUrl + "?memberId=" + AppState.getUserId() + "&expertId=" + expertId + "&type=" + type;
        AppLog.logInfo("aaaa", url);
        // The listener gets type and expertId as well, so it knows which action and expert the
        // response is for.
        super.httpClient.get(url, new ExpertAttentionResponseListener(this,type,expertId));
    }

    private void requestReplyDetail(ConsultModel.QuestionsEntity model, Integer position) {
        String url = ApiUrls.buyReplyUrl+"?replyId="+model.getReplyInfo().getReplyId();
        AppLog.logInfo("aaa",""+url);
        // The listener receives the whole model and its position, not just the reply id used in
        // the URL.
        super.httpClient.get(url,new AskPayResponseListener(this,model,position));
    }

    /**
     * 播放回复媒体
     */
    public void playMedia(ConsultModel.QuestionsEntity itemModel, String mediaUrl,Integer position) {
        // Posted before playback starts; QuestionActivity subscribes to it and reloads its
        // summary.
        EventBus.getDefault().post(new QuestionEvent());
        ConsultModel.ReplyInfoEntity replyInfoModel = itemModel.getReplyInfo();
        ConsultModel.ReplyerInfoEntity replyerInfoModel = replyInfoModel.getReplyerInfo();
        // Media type 2 plays inline: the shared player is stopped, loaded with the reply's own URL
        // (the mediaUrl argument is not used here) and given listeners that carry the row
        // position.
        if (String.valueOf(itemModel.getMediaType()).equals("2")){
            VideoPlayerCore.getInstance().stop();
            VideoPlayerCore.getInstance().setDataSource(replyInfoModel.getMediaUrl());
            VideoPlayerCore.getInstance().setTitle(replyInfoModel.getMediaUrl());
            VideoPlayerCore.getInstance().setOnCompletionListener(new PlayerCompletionListener(this,position));
            VideoPlayerCore.getInstance().setOnPreparedListener(new PlayerPreparedListener(this,position));
            VideoPlayerCore.getInstance().setOnErrorListener(new PlayerErrorListener(this,position));
        }else {
            // isEmpty covers both null and an empty string, falling back to the reply's URL.
            if(TextUtils.isEmpty(mediaUrl)) {
                mediaUrl = replyInfoModel.getMediaUrl();
            }

            if (itemModel.getMediaType() == 1) { // 视频
                Intent intent = PlayVideoActivity.newIntent(this, mediaUrl);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
            // Other media types open this player activity with the URL, media id, media type and a
            // header model built from the replyer's avatar, name and play count.
            Intent intent = new Intent(com.umeng.socialize.utils.ContextUtil.getContext(), com.evvevel.play.PlayVideoActivity.class);
            intent.putExtra("vedio_url", mediaUrl);
            intent.putExtra("vedioID",replyInfoModel.getMediaID());
            intent.putExtra("mediaKey",itemModel.getMediaType());
            playerTopModel model = new playerTopModel(StringUtils.format("",""),replyerInfoModel.getHeadImage(),replyerInfoModel.getName(),replyInfoModel.getPlayCount(),"");
            intent.putExtra("player_top_model",model);
            intent.putExtra("params_from",1);
            startActivity(intent);
            }
        }

        // Reached after every branch, so each call reports one play.
        reportReplyPlayed(this, itemModel);
    }
    /**
     *上报回复播放
     */
    public void reportReplyPlayed(Context context, ConsultModel.QuestionsEntity model) {
        // A new AbHttpUtil is made per call and every callback below is empty, so neither success
        // nor failure changes the screen.
        String url = ApiUrls.addPlayCountUrl+"?replyId="+model.getReplyInfo().getReplyId();
        AppLog.logInfo("aaa",""+url);
        AbHttpUtil httpUtil = new AbHttpUtil(context);
        httpUtil.get(url, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {

            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
