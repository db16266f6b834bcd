/*
 * Applies a question type chosen in AskLookersFragment's filter popup: it closes the popup,
 * records the type id, shows the type's name and reloads the questions.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.biz.ask.CommonFilterPopWin;
import com.lansator.sportsapp.model.ask.AskLookersFilter;

class QuestionTypeFilterListener implements CommonFilterPopWin.OnFilterSelectListener<AskLookersFilter.QuestionTypeEntity> {
    final AskLookersFragment fragment;

    QuestionTypeFilterListener(AskLookersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position, AskLookersFilter.QuestionTypeEntity item) {
        fragment.typeFilterPopWin.dismiss();
        fragment.questionType = item.getTypeID();
        fragment.mTypeTv.setText(item.getName());
        // The scroll listener's page is reset to 1 before page 1 is reloaded, so paging starts
        // over.
        fragment.scrollListener.setPage(1);
        fragment.loadQuestions(1);
    }
}
