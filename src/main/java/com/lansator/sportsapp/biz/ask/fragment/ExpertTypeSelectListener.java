/*
 * Applies an expert type chosen in ExpertSelectDialog. It shows the loading dialog, requests
 * experts of that type with an empty keyword, records the type in queryType and closes the dialog.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.adapter.bookask.SelectAskExpertTypeAdapter;
import com.lansator.sportsapp.widget.ExpertSelectDialog;

class ExpertTypeSelectListener implements SelectAskExpertTypeAdapter.TypeSelectListener {
    final AskExpertFM fragment;
    final ExpertSelectDialog dialog;

    ExpertTypeSelectListener(AskExpertFM fragment, ExpertSelectDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onTypeSelected(int position, SelectAskExpertTypeAdapter adapter) {
        // Showing only when not yet added avoids adding the same dialog fragment twice while a
        // request is loading.
        if (!fragment.loadingDialog.isAdded()) {
            fragment.loadingDialog.show(fragment.getChildFragmentManager(), null);
        }

        final SelectAskExpertTypeAdapter.FilterExpertType item = adapter.getItem(position);
        fragment.requestExperts("", item.getType());
        fragment.queryType = item.getType();
        dialog.dismiss();
    }
}
