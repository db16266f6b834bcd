/*
 * Loads the user centre's columns and passes every response, error or not, to the display, which
 * must be a Fragment so the API can take its context. The API object is created on the first load
 * and then reused. detach disposes it and clears the field, so a later loadData builds a new one.
 */
package com.lansator.course.biz.user;

import android.support.v4.app.Fragment;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.model.home.user.HomeUserColumn;
import com.lansator.course.api.user.UserColumnApi;

/**
 * Loads the user centre's columns for its fragment.
 */
public class UserIndexPresenter implements UserIndexContract.Presenter {

    private final UserIndexContract.Display display;
    private UserColumnApi columnApi;

    public UserIndexPresenter(UserIndexContract.Display display) {
        this.display = display;
        display.setPresenter(this);
    }

    @Override
    public void loadData() {
        if (columnApi == null) {
            columnApi = new UserColumnApi(((Fragment) display).getContext());
        }
        columnApi.loadHomeUserColumn(new ApiCallback<HomeUserColumn>() {
            @Override
            public void onResponse(ApiRequestResponse2<HomeUserColumn> response) {
                // The raw response is forwarded, so the display must handle errors itself.
                display.onUserColumnLoaded(response);
            }
        });
    }

    @Override
    public void detach() {
        if (columnApi != null) {
            columnApi.dispose();
            columnApi = null;
        }
    }
}
