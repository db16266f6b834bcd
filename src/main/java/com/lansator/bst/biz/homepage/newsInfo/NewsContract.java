/*
 * Declares the contract between a news-list presenter and its view, plus five string type codes.
 * The view has separate calls to show or append a column list, each with a hasNext flag, and can
 * also show ball news, an error message or an empty state.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.course.model.free.column.BallNewsInfo;
import com.lansator.bst.model.home.column.ColumnListInfo;

/**
 * 文章列表
 */
public interface NewsContract {
    String TYPE_A = "1010";
    String TYPE_B = "1011";
    String TYPE_C = "1013";
    String TYPE_D = "1012";
    String TYPE_E = "2";

    interface NewsContractPresenter extends BasePresenter {
        void setKeyword(String keyword);

        void refresh();

        void loadNextPage();

        void onDetach();
    }

    interface NewsContractView extends BaseView<NewsContractPresenter> {
        Context getContext();

        void appendColumnList(boolean hasNext, ColumnListInfo dt);

        void showColumnList(boolean hasNext, ColumnListInfo dt);

        void showBallNews(boolean hasNext, BallNewsInfo info);

        void showError(String msg);

        void showEmpty();
    }

}
