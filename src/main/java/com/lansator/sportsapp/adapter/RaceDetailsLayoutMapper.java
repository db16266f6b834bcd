/*
 * Maps race detail models to view types and view types to layouts. Model types 0, 1 and 2 keep
 * their value as the view type, and every other type becomes 3. View type 3 and any unknown view
 * type use the view_null layout.
 */
package com.lansator.sportsapp.adapter;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.teamAgainst.RaceDetailsTypeModel;

//region ItemLayoutProvider

class RaceDetailsLayoutMapper implements com.lansator.sportsapp.adapter.Base.ItemLayoutProvider<RaceDetailsTypeModel> {

    @Override
    public int getLayoutRes(int viewType) {
        // Each value getViewType can return has a layout here.
        switch (viewType) {
            case 0:
                return R.layout.head_teamagainst;
            case 1:
                return R.layout.item_teamagainsttwo;
            case 2:
                return R.layout.item_ball_king_guess_content;
            case 3:
                return R.layout.view_null;
            default:
                return R.layout.view_null;
        }
    }

    @Override
    public int getViewType(int itemPosition, RaceDetailsTypeModel raceDetailsTypeModel) {
        // 类型 0、1、2 原样返回，其余都归为 3
        switch (raceDetailsTypeModel.getType()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            // For example, type 7 or -1 becomes 3 and is drawn with view_null.
            default:
                return 3;
        }
    }
}

//endregion
