package com.lansator.course.api.member;

import android.support.v4.app.Fragment;

import com.lansator.course.api.home.HomeDataApi;
import com.lansator.course.api.home.HomeDataCallbacks;

/**
 * Refreshes what the home page shows of the member's bound shop once the member is known: the
 * shop's new products (新品). Nothing is sent while the fragment is detached.
 */
public final class MemberRefresher {

    private MemberRefresher() {
    }

    public static void refresh(Fragment fragment, HomeDataCallbacks.NewProductCallback callback) {
        if (fragment == null || !fragment.isAdded() || fragment.getContext() == null) {
            return;
        }
        new HomeDataApi().loadNewProduct(fragment.getContext(), callback);
    }
}
