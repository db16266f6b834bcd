/*
 * Opens the reply screen for a tapped question row, passing the adapter's question entity at that
 * position in the intent.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.content.Intent;

import com.lansator.sportsapp.adapter.bookask.ExpertQuestionAskAdapter;
import com.lansator.sportsapp.biz.bstpage.UwReplyActivity;
import com.lansator.sportsapp.model.ask.AskLookerList;

class QuestionReplyClickListener implements ExpertQuestionAskAdapter.OnReplyItemClickListener {
    final ExpertQuestionTabFM fragment;

    QuestionReplyClickListener(ExpertQuestionTabFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, ExpertQuestionAskAdapter adapter, ExpertQuestionAskAdapter.ExpertQuestionReplyVH holder) {
        AskLookerList.QuestionsEntity question = adapter.getItem(position);
        Intent intent = new Intent(fragment.getContext(), UwReplyActivity.class);
        // The whole entity goes into the intent under the key "question", so its type must be one
        // that putExtra accepts, such as Parcelable or Serializable.
        intent.putExtra("question", question);
        fragment.startActivity(intent);
    }
}
