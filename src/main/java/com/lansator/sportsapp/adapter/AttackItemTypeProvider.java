/*
 * Maps AttackModel rows to view types, and view types to layouts, for the Base.ItemLayoutProvider
 * contract. getItemViewType passes model types 0 to 10 through unchanged and sends any other type
 * to 1. getLayoutResId then picks item_attacktop for 0 and 1, item_attacknodatcontent for 10, and
 * item_attackcontent for everything else.
 */
package com.lansator.sportsapp.adapter;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.AttackModel;

class AttackItemTypeProvider implements com.lansator.sportsapp.adapter.Base.ItemLayoutProvider<AttackModel> {

    @Override
    public int getLayoutResId(int viewType) {
        // Eleven type numbers share three layouts, and a type not listed here, such as 11, falls
        // to item_attackcontent.
        switch (viewType) {
            case 0:
                return R.layout.item_attacktop;
            case 1:
                return R.layout.item_attacktop;
            case 2:
                return R.layout.item_attackcontent;
            case 3:
                return R.layout.item_attackcontent;
            case 4:
                return R.layout.item_attackcontent;
            case 5:
                return R.layout.item_attackcontent;
            case 6:
                return R.layout.item_attackcontent;
            case 7:
                return R.layout.item_attackcontent;
            case 8:
                return R.layout.item_attackcontent;
            case 9:
                return R.layout.item_attackcontent;
            case 10:
                return R.layout.item_attacknodatcontent;
            default:
                return R.layout.item_attackcontent;
        }
    }

    @Override
    public int getItemViewType(int position, AttackModel model) {
        switch (model.getType()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            default:
               // Unknown model types become view type 1, so a model of type 12 is drawn with
               // item_attacktop, not with the content layout that getLayoutResId would give 12
               // directly.
               return 1;
        }

    }
}
