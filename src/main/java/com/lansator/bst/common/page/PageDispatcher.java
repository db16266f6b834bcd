package com.lansator.bst.common.page;

import android.os.Bundle;

import com.lansator.sportsapp.biz.home.helper.PageRouter;

/**
 * Opens a page code of the bottom tabs through PageRouter. The TARGET codes are the pages that old
 * codes open in the current tab table.
 */
public final class PageDispatcher {

    public static final int TARGET_14000 = 14000;
    public static final int TARGET_15000 = 15000;
    public static final int TARGET_21100 = 21100;
    public static final int TARGET_30000 = 30000;
    public static final int TARGET_41000 = 40000;

    private static final PageDispatcher INSTANCE = new PageDispatcher();

    private PageDispatcher() {
    }

    public static PageDispatcher getInstance() {
        return INSTANCE;
    }

    public boolean open(int code, Bundle bundle) {
        return PageRouter.getInstance().openPage(code, bundle);
    }
}
