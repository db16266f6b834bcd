/*
 * Per-row bridge between a question row holder and its adapter. Each bind creates one, capturing
 * the row position and question. It either opens popups or forwards actions to the adapter's
 * listener. Each popup takes the adapter's context and award list and gets its own callback
 * object, which reaches back through this object for the adapter and question. Forwarded actions
 * are skipped when the adapter has no listener.
 */
package com.lansator.sportsapp.adapter.ask;

import android.view.View;

import com.lansator.sportsapp.biz.ask.QuestionContentHolder;
import com.lansator.sportsapp.biz.ask.InputPopWin;
import com.lansator.sportsapp.biz.ask.fragment.QuestionTipsPopup;
import com.lansator.sportsapp.model.ask.AskLookerList;

class QuestionItemCallback implements QuestionContentHolder.ContentHolderListener {
    final QuestionLookerAdapter2 adapter;
    final int position;
    final AskLookerList.QuestionsEntity entity;

    QuestionItemCallback(QuestionLookerAdapter2 adapter, int position, AskLookerList.QuestionsEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void onItemChanged() {
        // Redraws only this row, using the position captured at bind time.
        this.adapter.notifyItemChanged(this.position);
    }

    @Override
    public void showAwardDialog(View anchor) {
        // Reads the adapter's award list as last given to setAwardValues; if that was never
        // called, the popup receives null.
        QuestionTipsPopup popup = new QuestionTipsPopup(this.adapter.context, this.adapter.awardValues);
        popup.show(anchor);
        // The listener is attached after show(), so a choice is handled only once this line has
        // run.
        popup.setListener(new AwardSelectCallback(this, popup));
    }

    @Override
    public void showEditPopup(View anchor) {
        InputPopWin popup = new InputPopWin(this.adapter.context);
        // Input is limited by a length filter of 80 built with the adapter context.
        popup.addFilter(new InputPopWin.LengthLimitFilter(this.adapter.context, 80));
        popup.setSendListener(new EditInputCallback(this, popup));
        popup.show(anchor);
    }

    @Override
    public void showActionPopup(View anchor) {
        InputPopWin popup = new InputPopWin(this.adapter.context);
        popup.addFilter(new InputPopWin.LengthLimitFilter(this.adapter.context, 80));
        // Same setup as showEditPopup; both send callbacks deliver the text through
        // onReplyQuestion.
        popup.setSendListener(new ReplyInputCallback(this, popup));
        popup.show(anchor);
    }

    /**
     * Forwards the question passed in, not the captured entity.
     */
    @Override
    public void onShareQuestion(AskLookerList.QuestionsEntity question) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onShareQuestion(question);
        }

    }

    @Override
    public void onDeleteQuestion(AskLookerList.QuestionsEntity question) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onDeleteQuestion(question);
        }

    }

    @Override
    public void onQuestionClick(AskLookerList.QuestionsEntity question) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onQuestionClick(question);
        }

    }
}
