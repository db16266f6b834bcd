/*
 * Orders players by ascending getPlayerNum, so sorting a list with it puts lower numbers first.
 */
package com.lansator.sportsapp.biz.homepage.data;

import com.lansator.sportsapp.model.PlayListEntity;

import java.util.Comparator;

class PlayerRankComparator implements Comparator<PlayListEntity> {

    final PlayerInfoActivity activity;

    PlayerRankComparator(PlayerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(PlayListEntity playListEntity, PlayListEntity t1) {

        // Explicit comparisons give -1, 0 or 1, e.g. 3 against 10 returns -1; equal numbers
        // compare as 0.
        if (playListEntity.getPlayerNum() > t1.getPlayerNum()) {
            return 1;
        } else if (playListEntity.getPlayerNum() < t1.getPlayerNum()) {
            return -1;
        }
        return 0;
    }

}
