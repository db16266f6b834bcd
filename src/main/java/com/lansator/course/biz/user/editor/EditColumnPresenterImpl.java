/*
 * Loads the columns the user has and can add, saves a new choice, and reports both results to a
 * view that must be a Fragment. The API object is created on demand through api(), so loading and
 * saving share one instance. destroy disposes it and clears the field, so a later call creates a
 * fresh one. Saving wraps its request in the view's loading indicator.
 */
package com.lansator.course.biz.user.editor;

import android.support.v4.app.Fragment;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.model.home.user.MySelectColumn;
import com.lansator.course.api.user.UserColumnApi;
import com.lansator.course.model.ABaseModel;

/**
 * Loads the columns the user has and can add, and saves the user's choice.
 */
public class EditColumnPresenterImpl implements EditColumnContract.EditColumnPresenter {

    private final EditColumnContract.EditColumnView view;
    private UserColumnApi api;

    public EditColumnPresenterImpl(EditColumnContract.EditColumnView view) {
        this.view = view;
        view.setPresenter(this);
    }

    private UserColumnApi api() {
        if (api == null) {
            api = new UserColumnApi(((Fragment) view).getContext());
        }
        return api;
    }

    @Override
    public void loadData() {
        api().loadMySelectColumn(new ApiCallback<MySelectColumn>() {
            @Override
            public void onResponse(ApiRequestResponse2<MySelectColumn> response) {
                // A missing body counts as an error too, and the server's alert text goes to the
                // view.
                if (response.hasError() || response.getData() == null) {
                    view.onLoadError(response.getAlert());
                } else {
                    view.onColumnsLoaded(response.getData());
                }
            }
        });
    }

    @Override
    public void save(String selected, String unselected) {
        view.showLoading();
        api().editColumns(selected, unselected, new ApiCallback<ABaseModel>() {
            @Override
            public void onResponse(ApiRequestResponse2<ABaseModel> response) {
                // The indicator is hidden before the result is judged, so it ends on success and
                // failure alike.
                view.hideLoading();
                ABaseModel result = response.getData();
                // Success needs no transport error, a body, and status 1 in that body.
                boolean success = !response.hasError() && result != null && result.getStatus() == 1;
                // On failure the body's own message is preferred, with the response alert used
                // when there is no body; on success the message is empty.
                view.onSaveResult(success, success ? "" : result != null ? result.getActualMsg() : response.getAlert());
            }
        });
    }

    @Override
    public void destroy() {
        if (api != null) {
            api.dispose();
            api = null;
        }
    }
}
