/*
 * Refreshes the booking summary after an expert tap. The adapter's current selection is copied
 * into the fragment, and its size is shown in selectExpertCountTv, so three picks show a count of
 * 3.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.adapter.bookask.AskExpertAdapter;
import com.lansator.sportsapp.model.bookask.AskExpert;

import java.util.Locale;

class ExpertSelectListener implements AskExpertAdapter.OnExpertClickListener {
    final AskExpertFM fragment;

    ExpertSelectListener(AskExpertFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExpertClick(int position, AskExpertAdapter adapter) {
        final AskExpert item = adapter.getItem(position);

        final boolean replySelected = item.isCommonReply() && item.isSelect();
        fragment.selectedExperts = adapter.getSelectedExperts();
        String tips = String.format(Locale.CHINESE, "共选取%d位大咖进行约问", fragment.selectedExperts.size());
        fragment.selectExpertCountTv.setText(tips);

        // The book button is enabled for one or more selected experts, or for a tapped
        // common-reply item that is selected, even when the list is empty.
        fragment.bookAskTv.setEnabled(fragment.selectedExperts.size() > 0 || replySelected);
    }
}
