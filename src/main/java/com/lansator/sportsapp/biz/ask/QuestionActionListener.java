/*
 * Routes the content holder's actions on AskDetailActivity; every action except onDismiss first
 * checks login through NavigationHelper.isLoggedIn and returns when that fails. Ask and reply open
 * the send input, and pay queries the reward amount. Play starts the question media, and the
 * paid-play action opens the question share popup. Buy shows a confirmation dialog whose confirm
 * action triggers payment through PayConfirmListener.
 */
package com.lansator.sportsapp.biz.ask;

import android.view.View;

import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.ask.AskLookerList;

class QuestionActionListener implements QuestionContentHolder.ContentHolderListener {
    final AskDetailActivity activity;

    QuestionActionListener(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAskClick(View view) {
        if (!NavigationHelper.isLoggedIn(activity)) {
            return;
        }

        activity.showSendInput();
    }

    @Override
    public void onPayClick(View view) {
        if (!NavigationHelper.isLoggedIn(activity)) {
            return;
        }

        activity.queryRewardAmount(view);
    }

    @Override
    public void onReplyClick(View view) {
        if (!NavigationHelper.isLoggedIn(activity)) {
            return;
        }

        activity.showSendInput();
    }

    @Override
    public void onPlayClick(AskLookerList.QuestionsEntity entity) {
        if (!NavigationHelper.isLoggedIn(activity)) {
            return;
        }
        AskUtils.playQuestionMedia(activity, entity);
    }

    @Override
    public void onPaidPlayClick(AskLookerList.QuestionsEntity entity) {
        if (!NavigationHelper.isLoggedIn(activity)) {
            return;
        }
        AskUtils.shareQuestion(activity, entity, ((AbstractActivity) activity).httpClient);
    }

    @Override
    public void onBuyClick(AskLookerList.QuestionsEntity entity) {
        if (!NavigationHelper.isLoggedIn(activity)) {
            return;
        }

        String price = String.format("", entity.getReplyInfo().getSinglePrice());
        // The dialog's listener is a PayConfirmListener holding this listener and the entity, so
        // confirming calls payForMedia on the same activity.
        ShowTipsDialog.show(activity, activity.getSupportFragmentManager(), "", price)
                .setListener(new PayConfirmListener(this, entity));
    }

    @Override
    public void onDismiss() {

    }
}
