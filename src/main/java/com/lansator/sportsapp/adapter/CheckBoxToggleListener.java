/*
 * Flips the checked state of the holder's check box on each click, so a tap on whatever view
 * carries this listener toggles the box as if the box itself were tapped.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;
import android.widget.CheckBox;

class CheckBoxToggleListener implements View.OnClickListener {
    final ShoppingCartAdapter2 owner;
    final ShoppingCartAdapter2.CartViewHolder holder;

    CheckBoxToggleListener(ShoppingCartAdapter2 owner, ShoppingCartAdapter2.CartViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        CheckBox checkBox = holder.checkBox;
        checkBox.setChecked(!checkBox.isChecked());
    }
}
