/*
 * Toggles the selected flag of one guide label entity when its ball item is tapped, then shows the
 * new state on the holder's row and its check icon.
 */
package com.lansator.bst.biz.guide;

import android.view.View;

import com.lansator.bst.model.guide.UserGuideLabelInfo;

class UserGuideBallClickListener implements View.OnClickListener {
    final UserGuideBallItemDelegate delegate;
    final UserGuideLabelInfo.ListEntity entity;
    final UserGuideBallItemDelegate.BallHolder holder;

    UserGuideBallClickListener(UserGuideBallItemDelegate delegate, UserGuideLabelInfo.ListEntity entity, UserGuideBallItemDelegate.BallHolder holder) {
        this.delegate = delegate;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The model is flipped first so that both view updates below read the same new value; the
        // icon is GONE rather than hidden, so it takes no layout space.
        entity.setSelected(!entity.isSelected());
        holder.itemView.setSelected(entity.isSelected());
        holder.mSelectedIv.setVisibility(entity.isSelected() ? View.VISIBLE : View.GONE);
    }
}
