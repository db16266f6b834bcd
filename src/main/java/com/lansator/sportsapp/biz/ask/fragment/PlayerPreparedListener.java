/*
 * Once the player has prepared its media, redraws the looker list and passes the entity captured
 * at construction to AskUtils.requestReplyInfo with the fragment's context.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.model.ask.AskLookerList;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerPreparedListener implements IMediaPlayer.OnPreparedListener {
    final QuestionLookerFragment fragment;
    final AskLookerList.QuestionsEntity entity;

    PlayerPreparedListener(QuestionLookerFragment fragment, AskLookerList.QuestionsEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        fragment.adapter.notifyDataSetChanged();
        AskUtils.requestReplyInfo(fragment.getContext(), entity);
    }
}
