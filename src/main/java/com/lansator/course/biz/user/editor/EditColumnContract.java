package com.lansator.course.biz.user.editor;

import com.lansator.bst.model.home.user.MySelectColumn;

/**
 * Choosing and ordering the user's columns.
 */
public interface EditColumnContract {

    interface EditColumnView {
        void setPresenter(EditColumnPresenter presenter);

        void onColumnsLoaded(MySelectColumn data);

        void onLoadError(String msg);

        void onSaveResult(boolean success, String msg);

        void showLoading();

        void hideLoading();
    }

    interface EditColumnPresenter {
        void loadData();

        /**
         * @param selected   ids of the chosen columns in their order, comma separated
         * @param unselected ids of the other columns, comma separated
         */
        void save(String selected, String unselected);

        void destroy();
    }
}
