/*
 * Once the audio is prepared, switches the playing row from its prompt to a running animation,
 * flags the adapter, and asks AskUtils to request the question's reply info.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.graphics.drawable.AnimationDrawable;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.model.ask.AskLookerList;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class AskQuestionPreparedListener implements IMediaPlayer.OnPreparedListener{
    final AskQuestionAdapter adapter;
    final AskLookerList.QuestionsEntity entity;
    AskQuestionPreparedListener(AskQuestionAdapter adapter, AskLookerList.QuestionsEntity entity){
        this.adapter = adapter;
        this.entity = entity;
    }
    @Override
    public void onPrepared(IMediaPlayer mp) {
        adapter.playingHolder.mediaIconIv.setImageResource(R.drawable.anim_audio);
        adapter.playingHolder.mediaActionTv.setText("");
        // The cast holds only while R.drawable.anim_audio is an animation-list drawable; any other
        // drawable type throws ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) adapter.playingHolder.mediaIconIv.getDrawable();
        animationDrawable.start();
        // Stays true until the completion or error listener sets it back to false.
        adapter.audioLoading = true;
        AskUtils.requestReplyInfo(adapter.context, entity);
    }
}
