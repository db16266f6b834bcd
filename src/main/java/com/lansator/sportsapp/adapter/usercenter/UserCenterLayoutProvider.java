/*
 * Maps user-center model items to view types, and view types to layouts, for a list adapter. Model
 * types 0, 1 and 2 keep their value as the view type and choose the top, center or guess layout.
 * Any other type falls back to view type 0 and the top layout.
 */
package com.lansator.sportsapp.adapter.usercenter;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.usercenter.UserCenterModel;

class UserCenterLayoutProvider implements ItemLayoutProvider<UserCenterModel> {

    @Override
    public int getLayoutId(int viewType) {
        int layoutId;
        switch (viewType) {
            case 0:
                layoutId = R.layout.item_new_user_top;
                break;
            case 1:
                layoutId = R.layout.item_new_user_center;
                break;
            case 2:
                layoutId = R.layout.item_new_guess;
                break;
            default:
                layoutId = R.layout.item_new_user_top;
                break;
        }
        return layoutId;
    }

    @Override
    public int getViewType(int position, UserCenterModel data) {
        // For example, a model type of 5 returns 0, so getLayoutId then gives item_new_user_top.
        switch (data.getType()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }
}
