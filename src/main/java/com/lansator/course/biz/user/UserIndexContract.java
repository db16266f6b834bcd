package com.lansator.course.biz.user;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.model.home.user.HomeUserColumn;

/**
 * The user centre of the old home screen and what loads it.
 */
public interface UserIndexContract {

    interface Display {
        void setPresenter(Presenter presenter);

        void onUserColumnLoaded(ApiRequestResponse2<HomeUserColumn> response);
    }

    interface Presenter {
        /**
         * Loads the user's columns, balances and products.
         */
        void loadData();

        /**
         * Drops the requests still running.
         */
        void detach();
    }
}
