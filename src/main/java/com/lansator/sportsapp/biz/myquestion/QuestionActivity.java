/*
 * Acts as the Q&A hub: loads the user's question summary from qaUserInfoUrl, shows the answer
 * entry only to Q&A experts, and routes taps to the listen, ask, followed-experts and answer
 * screens. The summary reloads when the followed-experts or answer screens return and whenever a
 * QuestionEvent is posted on EventBus, which ListenAndAskActivity.playMedia does. A guide screen
 * opens while a stored flag is false, and the toolbar's right icon leads to sharing.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.common.util.StatusBarHelper;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.bstpage.ExpertQuestionListActivity;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.biz.guide.GuideActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.QuestionEvent;
import com.lansator.sportsapp.model.myquestion.QuestionInfoModel;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 答题约问
 */
public class QuestionActivity extends AbstractActivity {

    private static final int REQUEST_REFRESH = 1;

    @BindView(R.id.mQuestionHaerd)
    CircleImageView mQuestionHaerd;
    @BindView(R.id.mQuestionName)
    TextView mQuestionName;
    @BindView(R.id.mQuestionCount)
    TextView mQuestionCount;
    @BindView(R.id.mAnswerCount)
    TextView mAnswerCount;
    @BindView(R.id.mQuestionMoney)
    TextView mQuestionMoney;
    @BindView(R.id.mUserInfo)
    TextView mUserInfo;
    @BindView(R.id.mRepay)
    RelativeLayout mRepay;
    boolean isQaExpert;
    QuestionInfoModel questionInfo;
    LoadingStateView uiHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading-state helper inflates and wraps the layout, so its view becomes the content
        // and ButterKnife binds after it; retry goes through QuestionReloadListener.
        uiHelper = new LoadingStateView.Builder(this).build();
        uiHelper.setRetryListener(new QuestionReloadListener(this));
        this.setContentView(uiHelper.inflateView(R.layout.act_question));
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so a destroyed activity stops receiving
        // QuestionEvent.
        EventBus.getDefault().register(this);

        User mUser = AppState.user;
        if (mUser != null && mUser.isQaEx()) {
            isQaExpert = true;
            mRepay.setVisibility(View.VISIBLE);
        } else {
            isQaExpert = false;
            mRepay.setVisibility(View.GONE);
        }

        // The stored flag defaults to false, so the guide opens until something stores true under
        // this key.
        final boolean showGuide = (boolean) PatchInfoStore.get(this, "Question", false);

        if (!showGuide) {
            GuideActivity.start(this,7);
        }

        setRightImageAndListener(R.drawable.ask_icon_shall,new QuestionActionClickListener(this));

        StatusBarHelper.tintImage(getRightImage(), R.color.white);
        initToolbar();
        loadQuestionInfo();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    final void loadQuestionInfo() {
        String url = ApiUrls.qaUserInfoUrl;
        AppLog.logInfo("aaaa", url);
        httpClient.get(url, new QuestionInfoResponseListener(this));
    }

    private void initToolbar() {
        this.setTitle("");
        setLeftImageTextVisible(false);
    }

    final void shareQuestions() {
        // Until questionInfo is set there is nothing to share, so a tap does nothing.
        if (questionInfo == null) {
            return;
        }
        // The data id fills the %s of the share link; Locale.CHINESE fixes the formatting whatever
        // the device locale.
        String aboutL = String.format(Locale.CHINESE, "http://app.example/v.html#!/yuewen/minepuask/%s",
                questionInfo.getData().getId());
        ShareFragment.newInstance(questionInfo.getData().getName() + "用户名分享了多条听过有价值约问给你，等你来听喔！", String.format("全新约问功能、李明等大牌名家等你来相约！", questionInfo.getData().getName()),
                questionInfo.getData().getHeadImage(), aboutL).show(getSupportFragmentManager(), "share");
    }


    @OnClick({R.id.rl_listen, R.id.rl_ask, R.id.rl_attention,R.id.rl_repay})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_listen) { //我的听
            // Listen and ask open the same activity in type 0 and 1; they are not started for
            // result, so their updates reach this screen through QuestionEvent.
            ListenAndAskActivity.start(this, 0, "");
        } else if (id == R.id.rl_ask) { //我的问
            ListenAndAskActivity.start(this, 1, "");
        } else if (id == R.id.rl_attention) { //我的关注
            // Started for result with REQUEST_REFRESH so onActivityResult reloads the summary on
            // return.
            startActivityForResult(new Intent(this, AttentionActivity.class), REQUEST_REFRESH);
        } else if (id == R.id.rl_repay) { //回答
            startActivityForResult(new Intent(this, ExpertQuestionListActivity.class), REQUEST_REFRESH);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked, so even a plain back press from those screens triggers a
        // reload.
        switch (requestCode) {
            case REQUEST_REFRESH:
                loadQuestionInfo();
                break;
        }
    }


    /**
     * MAIN delivery runs the reload on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestionEvent(QuestionEvent record) {
        AppLog.logInfo("aaaa", "Subscribe>>>>>");
        loadQuestionInfo();
    }

}
