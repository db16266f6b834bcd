/*
 * Opens the profile of the expert behind a tip card when the card is tapped, using the adapter's
 * context and passing false as the navigator's flag.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import android.view.View;

import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.util.ProfileNavigator;

class ProfileClickListener implements View.OnClickListener {
    final CattleManAdapter owner;
    final CattleManModel.DataEntity entity;

    ProfileClickListener(CattleManAdapter owner, CattleManModel.DataEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        ProfileNavigator.openProfile(owner.context, false, entity.getMemberId());
    }
}
