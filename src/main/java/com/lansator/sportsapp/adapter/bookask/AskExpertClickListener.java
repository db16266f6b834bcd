/*
 * Toggles one expert's selection in an AskExpertAdapter list, keeping the public-reply item and
 * the expert items from being selected together, then redraws the list and tells the adapter's
 * listener. Tapping the public-reply item first clears the selection through the adapter. Tapping
 * an expert shows a toast and changes nothing while the public reply is selected, or when
 * adapter.mode experts are already chosen.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.view.View;
import android.widget.Toast;

import com.lansator.sportsapp.model.bookask.AskExpert;

import java.util.List;

class AskExpertClickListener implements View.OnClickListener{
    final AskExpertAdapter adapter;
    final AskExpert expert;
    final AskExpertAdapter.AskExpertVH holder;
    AskExpertClickListener(AskExpertAdapter adapter, AskExpert expert, AskExpertAdapter.AskExpertVH holder){
        this.adapter = adapter;
        this.expert = expert;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        if (expert.isCommonReply()) {
            adapter.clearSelection();
        } else {
            if (adapter.isCommonReplySelected()) {
                Toast.makeText(adapter.context, "已选公开回答,不能选择大咖", Toast.LENGTH_SHORT).show();
                return;
            } else {
                boolean oldSelected = expert.isSelect();
                List<AskExpert> selectedExperts = adapter.getSelectedExperts();
                // The limit applies only when turning an expert on, so a chosen expert can always
                // be turned off. For example, with mode 3 and three chosen, a fourth is refused
                // but any of the three can still be deselected.
                if (!oldSelected && selectedExperts.size() == adapter.mode) {
                    Toast.makeText(adapter.context, "最多只能选择3位大咖", Toast.LENGTH_SHORT).show();
                    return;
                }

            }
        }
        expert.setSelect(!expert.isSelect());

        adapter.notifyDataSetChanged();

        if (adapter.listener != null) {
            // The position is read from the holder at click time, not at bind time.
            adapter.listener.onExpertClick(holder.getIAdapterPosition(), adapter);
        }
    }
}
