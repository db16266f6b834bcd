/*
 * Declares the view and presenter roles of the column editor: the presenter loads and saves
 * columns and reports back through the view's show, loading and result methods.
 */
package com.lansator.bst.biz.home.user.editor;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.home.user.MySelectColumn;

public interface ColumnEditorContract {

    interface ColumnEditorView extends BaseView<ColumnEditorPresenter>{
        void showColumns(MySelectColumn mySelectColumn);

        void onSaveResult(boolean isSuccess, String msg);

        void hideLoading();

        void showError(String s);

        Context getContext();

        void showLoading();
    }

    interface ColumnEditorPresenter extends BasePresenter{

        void onDetach();

        /**
         * Both arguments are comma-separated id lists, which MyColumnEditorFragment builds from
         * its selected and unselected grids.
         */
        void saveColumns(String selectedCollect, String unselectedCollect);
    }
}
