/*
 * Defines the TJ list view, which draws a whole list response and supplies the Context for the
 * API, and its presenter, which adds onDetach for releasing resources.
 */
package com.lansator.bst.biz.match.tj;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

public interface TjContract {
    interface TjView extends BaseView<TjPresenter> {
        void showList(ApiRequestResponse2<List<TjListItem>> response);

        Context getContext();
    }

    interface TjPresenter extends BasePresenter {
        void onDetach();
    }
}
