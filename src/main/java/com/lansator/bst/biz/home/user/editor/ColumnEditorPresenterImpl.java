/*
 * Loads and saves the user's columns through UserColumnApi and hands results to callback classes
 * that update the screen through this presenter's view field; start triggers a load, and
 * saveColumns shows loading and then sends both id lists.
 */
package com.lansator.bst.biz.home.user.editor;

import com.lansator.bst.api.home.UserColumnApi;

public class ColumnEditorPresenterImpl implements ColumnEditorContract.ColumnEditorPresenter {
    ColumnEditorContract.ColumnEditorView view;
    private UserColumnApi api;

    public ColumnEditorPresenterImpl(ColumnEditorContract.ColumnEditorView view) {
        this.view = view;
        // The api is built from the view's context, so the view must be able to supply one when
        // the presenter is constructed.
        api = new UserColumnApi(view.getContext());
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        loadColumns();
    }

    private void loadColumns() {
        api.loadSelectableColumns(new ColumnLoadCallback(this));
    }

    @Override
    public void saveColumns(String selectedCollect, String unselectedCollect) {
        view.showLoading();
        // The third argument is the same fixed string on every save.
        api.editColumns(selectedCollect,unselectedCollect,"1",new ColumnSaveCallback(this));
    }


}
