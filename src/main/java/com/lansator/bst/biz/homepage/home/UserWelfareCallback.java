/*
 * Turns a user-welfare response into up to three dialogs, added through the SignFloatManager's
 * fragment manager. Each dialog gets its own transaction, committed with state loss allowed. The
 * limited-welfare dialog appears when the item list or the recommend list has entries. The renew
 * dialog appears when a renew text is present, and the coupon dialog when a coupon text is
 * present. Nothing happens on error.
 */
package com.lansator.bst.biz.homepage.home;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.biz.homepage.home.welfare.CouponWelfareDialog;
import com.lansator.bst.biz.homepage.home.welfare.RenewWelfareDialog;
import com.lansator.bst.biz.homepage.home.welfare.UserLimitWelfareDialog;
import com.lansator.bst.model.home.user.welfare.UserWelfareItem;
import com.lansator.bst.model.home.user.welfare.UserWelfareItemList;
import com.lansator.bst.model.home.user.welfare.UserWelfareRecommendItem;

import java.util.List;

class UserWelfareCallback implements ResultCallback<UserWelfareItemList> {

    final SignFloatManager manager;
    final String tag;

    UserWelfareCallback(SignFloatManager manager, String tag) {
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public void onResult(ApiRequestResponse2<UserWelfareItemList> response) {
        if (!response.hasError()) {
            UserWelfareItemList list = response.getData();
            List<UserWelfareItem> itemList = list.getList();
            List<UserWelfareRecommendItem> recommendList = list.getRecommend();

            // Both lists are read without a null check, so the response must supply them. One
            // non-empty list is enough to show the dialog.
            if (!itemList.isEmpty() || !recommendList.isEmpty()) {
                String tag = UserLimitWelfareDialog.class.getName() + "dialog";
                manager.fragmentManager.beginTransaction()
                        .add(UserLimitWelfareDialog.newInstance(list), tag)
                        .commitAllowingStateLoss();
            }
            if (!TextUtils.isEmpty(list.getRenew())) {
                RenewWelfareDialog dialog = RenewWelfareDialog.newInstance(list.getRenew(), list.getRenewUrl());
                // The renew and coupon dialogs use the same tag: the UserLimitWelfareDialog class
                // name followed by the tag given to the constructor. For example, tag "x" gives
                // that class name plus "x".
                String tag = UserLimitWelfareDialog.class.getName() + this.tag;
                manager.fragmentManager.beginTransaction()
                        .add(dialog, tag)
                        .commitAllowingStateLoss();

            }
            if (!TextUtils.isEmpty(list.getCoupon())) {
                CouponWelfareDialog dialog = CouponWelfareDialog.newInstance(list.getCoupon());
                String tag = UserLimitWelfareDialog.class.getName() + this.tag;
                manager.fragmentManager.beginTransaction()
                        .add(dialog, tag)
                        .commitAllowingStateLoss();

            }

            // The local tag variables are scoped to the blocks above, so this stores the
            // constructor's tag field, and only after a successful response.
            manager.cachedUserId = tag;

        }
    }
}
