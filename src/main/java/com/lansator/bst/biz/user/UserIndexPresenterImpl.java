/*
 * Presenter for the user index screen: start and load fire three independent requests whose
 * callbacks push results to the view, and the signed flag, written by the status callback, decides
 * whether signIn asks the server or only toasts.
 */
package com.lansator.bst.biz.user;

import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.bst.api.homepage.home.HomeApi;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.util.ToastHelper2;

public class UserIndexPresenterImpl implements UserIndexContract.UserIndexPresenter {
    /**
     * False until a status response arrives; stays false when not logged in, since no status is
     * requested.
     */
    boolean signed = false;
    UserIndexContract.UserIndexView view;
    private HomeApi homeApi;
    private UserColumnApi columnApi;

    /**
     * view.getContext() is read here, so the view must already have a context.
     */
    public UserIndexPresenterImpl(UserIndexContract.UserIndexView view) {
        this.view = view;
        columnApi = new UserColumnApi(view.getContext());
        homeApi = new HomeApi(view.getContext());
    }

    private void loadMobileBindTip() {
        columnApi.loadMobileBindStatus(new MobileBindCallback(this));
    }

    private void loadColumns() {
        columnApi.loadMyColumnsV9(new ColumnCallback(this));
    }

    @Override
    public void onDetach() {
        columnApi.dispose();
    }

    @Override
    public void signIn() {
        if (signed) {
            ToastHelper2.getInstance(view.getContext()).show("今天已经签到过了");
        } else {
            homeApi.getSignTaskResult(new SignTaskCallback(this));
        }
    }

    @Override
    public void start() {
        loadColumns();
        loadSignStatus();
        loadMobileBindTip();
    }

    final void loadSignStatus() {
        if (!NavigationHelper.isLogin()) {
            return;
        }
        homeApi.getTodaySignInfo(new SignStatusCallback(this));
    }

    @Override
    public void load() {
        start();
    }
}
