package com.lansator.sportsapp.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lansator.bstapplib.R;

/**
 * Switches the description between one line and full text, and updates the zoom button's selected
 * state.
 */
class DescriptionToggleListener implements View.OnClickListener {
    final NewProductInfoAdapter owner;
    final com.lansator.sportsapp.adapter.Base.CommonViewHolder holder;


    DescriptionToggleListener(NewProductInfoAdapter owner, com.lansator.sportsapp.adapter.Base.CommonViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {


        TextView desc = (TextView) holder.getView(R.id.tv_describe);
        ImageButton zoomBtn = (ImageButton) holder.getView(R.id.desc_zoom_btn);
        // While the zoom button is not selected the text is single-line. The button belongs to this
        // row, so each row keeps its own state; showDesc on the owner records the last change.
        if (!zoomBtn.isSelected()) {
            owner.showDesc = false;
            desc.setSingleLine(false);
            zoomBtn.setSelected(true);
        } else {
            owner.showDesc = true;
            desc.setSingleLine(true);
            zoomBtn.setSelected(false);
        }
    }
}
