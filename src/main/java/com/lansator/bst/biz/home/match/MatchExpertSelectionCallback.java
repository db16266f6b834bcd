/*
 * Reacts to the expert popup on behalf of one match row. When an expert is chosen, it toasts
 * success, stores the expert on the match entity, refreshes the fragment's adapter and closes the
 * popup. When the popup is dismissed, it shows either the book label or the expert layout on the
 * holder, depending on whether the entity has an expert.
 */
package com.lansator.bst.biz.home.match;

import android.view.View;

import com.lansator.bst.model.home.match.HomeMatchListInfo;
import com.lansator.bst.model.home.match.MatchExpertEntity;
import com.lansator.sportsapp.util.ToastUtil;

class MatchExpertSelectionCallback implements MatchListSelectExpertPopWin.SelectListener {
    final MatchTabFragment fragment;
    final HomeMatchListInfo.ListEntity entity;
    final MatchListItemDelegate.MatchHolder holder;
    final MatchListSelectExpertPopWin popWin;

    MatchExpertSelectionCallback(MatchTabFragment fragment, HomeMatchListInfo.ListEntity entity, MatchListItemDelegate.MatchHolder holder, MatchListSelectExpertPopWin popWin) {
        this.fragment = fragment;
        this.entity = entity;
        this.holder = holder;
        this.popWin = popWin;
    }

    @Override
    public void onExpertSelected(MatchExpertEntity expert, String expertId) {
        ToastUtil.with(fragment.getContext()).show("设置成功");
        entity.setExpert(expert);
        // A full refresh rebinds every row, so this row picks up the newly stored expert.
        fragment.matchAdapter.notifyDataSetChanged();
        popWin.dismissPopup();
    }

    @Override
    public void dismiss() {
        // An entity without an expert, for example after the popup is closed without a choice,
        // falls back to the book label.
        if (entity.getExpert() == null) {
            holder.mBookTv.setVisibility(View.VISIBLE);
            holder.mExpertLayout.setVisibility(View.GONE);
        } else {
            holder.mBookTv.setVisibility(View.GONE);
            holder.mExpertLayout.setVisibility(View.VISIBLE);
        }
    }
}
