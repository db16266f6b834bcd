package com.lansator.course.biz.main.home.analysis;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.model.freeArea.AdvertiseItem;
import com.lansator.course.model.home.analysis.HomeAnalysisIndexInfo;

import java.util.List;

/**
 * The course home of one sport: its ad banner and its index (coaches, hot courses, lists).
 */
public interface HomeAnalysisContract {

    interface View2 {
        void setPresenter(Presenter presenter);

        /**
         * @param list never null; empty when the sport has no ads
         */
        void showAds(List<AdvertiseItem> list);

        void onIndexLoaded(ApiRequestResponse2<HomeAnalysisIndexInfo> response);
    }

    interface Presenter {
        /**
         * Loads the ads and the index, each result going to the view.
         */
        void loadData();
    }
}
