/*
 * Opens the profile of the tapped row's member through ProfileNavigator, passing false as the
 * flag, using the adapter's context at click time.
 */
package com.lansator.sportsapp.adapter.score;

import android.view.View;

import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.util.ProfileNavigator;

class CattleManAvatarClickListener implements View.OnClickListener {
    final CattleManAdapter adapter;
    final CattleManModel.DataEntity entity;

    CattleManAvatarClickListener(CattleManAdapter adapter, CattleManModel.DataEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        ProfileNavigator.openUserProfile(adapter.context, false, entity.getMemberId());
    }
}
