/*
 * Groups one result interface for each VIP data request. VipDataLoader's response classes call
 * them with a success flag, the response alert as the message, and the data as received.
 */
package com.lansator.bst.biz.product.newVip;

import com.lansator.bst.model.product.NewVipInfo;
import com.lansator.bst.model.raiders.RaidersModel;
import com.lansator.bst.model.vip.EveryDayDiscountModel;
import com.lansator.bst.model.vip.HotProductModel;
import com.lansator.sportsapp.model.ABaseModel;

public interface VipCallbacks {
    interface NewVipInfoCallback {
        /**
         * The data can be null when success is false, so receivers should check the flag before
         * reading it, as RebateFragment does.
         */
        void onNewVipInfoResult(boolean success, String message, NewVipInfo data);
    }

    interface RaidersCallback {
        void onRaidersResult(boolean success, String message, RaidersModel data);
    }

    interface EveryDayDiscountCallback {
        void onEveryDayDiscountResult(boolean success, String message, EveryDayDiscountModel data);
    }

    interface HotProductCallback {
        void onHotProductResult(boolean success, String message, HotProductModel data);
    }

    interface BaseModelCallback {
        void onBaseModelResult(boolean success, String message, ABaseModel data);
    }
}
