/*
 * On a click, toggles a guide label entity's selected flag and sets the label text view's selected
 * state to the new value, so the row updates without a rebind.
 */
package com.lansator.bst.biz.guide;

import android.view.View;

import com.lansator.bst.model.guide.UserGuideLabelInfo;

class UserGuideLabelClickListener implements View.OnClickListener {
    final UserGuideLabelAdapter adapter;
    final UserGuideLabelInfo.ListEntity entity;
    final UserGuideLabelAdapter.UserGuideLabelHolder holder;

    UserGuideLabelClickListener(UserGuideLabelAdapter adapter, UserGuideLabelInfo.ListEntity entity, UserGuideLabelAdapter.UserGuideLabelHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The adapter reads this same flag on bind, so the toggled state survives view recycling.
        entity.setSelected(!entity.isSelected());
        holder.labelTv.setSelected(entity.isSelected());
    }
}
