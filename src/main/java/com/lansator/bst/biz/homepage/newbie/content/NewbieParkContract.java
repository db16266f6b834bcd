/*
 * Declares the two roles of the page. Besides BasePresenter, the presenter can load the list and
 * detach. The view supplies a Context and receives the header and list responses.
 */
package com.lansator.bst.biz.homepage.newbie.content;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.home.newbie.NewbieParkHeader;
import com.lansator.bst.model.home.newbie.NewbieParkListData;

public interface NewbieParkContract {
    interface NewbieParkPresenter extends BasePresenter {

        void loadList();

        void detach();

    }

    interface NewbieParkView extends BaseView<NewbieParkPresenter> {

        Context getContext();

        void onListLoaded(ApiRequestResponse2<NewbieParkListData> response);

        void onHeaderLoaded(ApiRequestResponse2<NewbieParkHeader> response);
    }
}
