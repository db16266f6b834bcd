/*
 * Enforces a limit of four checked marks across an adapter. Each toggle updates the mark, adjusts
 * the adapter's shared checkedCount and the state icon, and recomputes limitReached from the new
 * count.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.AnswerMarkModel;

class MarkCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MarkAdapter owner;
    final AnswerMarkModel.DataEntity.MarksEntity mark;
    final ImageView stateView;

    MarkCheckListener(MarkAdapter markAdapter, AnswerMarkModel.DataEntity.MarksEntity marksEntity, ImageView imageView) {
        this.owner = markAdapter;
        this.mark = marksEntity;
        this.stateView = imageView;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The mark stores the new state before the limit test; a check refused by the limit is
        // reset below.
        this.mark.setType(b);
        // Once four are checked, a further check is undone without changing the count; the
        // listener is detached around setChecked(false) so the reset does not re-enter here and
        // decrement.
        if (this.owner.limitReached && b) {
            this.mark.setType(false);
            compoundButton.setOnCheckedChangeListener(null);
            compoundButton.setChecked(false);
            compoundButton.setOnCheckedChangeListener(this);
            Toast.makeText(this.owner.context, "最多自动选择4个", Toast.LENGTH_SHORT).show();
        } else if (b) {
            this.owner.checkedCount++;
            this.stateView.setVisibility(View.VISIBLE);
        } else {
            this.owner.checkedCount--;
            this.stateView.setVisibility(View.GONE);
        }
        // Example: with three checked, a fourth makes the count 4 and sets the flag; unchecking
        // one drops it to 3 and clears it.
        if (this.owner.checkedCount >= 4) {
            this.owner.limitReached = true;
        } else {
            this.owner.limitReached = false;
        }
        AppLog.debug("aaa", "选中》》" + this.owner.checkedCount);
    }
}
