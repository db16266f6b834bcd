/*
 * Maps each message-setting item to a row layout by its type, so one number serves as both view
 * type and layout key.
 */
package com.lansator.sportsapp.adapter.settingmessage;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.ItemLayoutProvider;
import com.lansator.sportsapp.model.BstSetMSGTypeModel;

class MessageTypeLayoutProvider implements ItemLayoutProvider<BstSetMSGTypeModel> {


    @Override
    public int getLayoutRes(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.item_settingmessage;
            case 1:
                return R.layout.item_settingmessagetypetwo;
        }

        // Any type other than 0 or 1 falls back to the first layout.
        return R.layout.item_settingmessage;
    }

    @Override
    public int getItemViewType(int position, BstSetMSGTypeModel item) {

        return item.getType();
    }
}
