/*
 * Result listeners for DkActChatPresenter; each gets a success flag, false whenever the response
 * carried an error, plus the parsed data.
 */
package com.lansator.bst.api.dkchat;

import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.bst.model.dkactvity.ChatRoomAndActivityModel;
import com.lansator.sportsapp.model.dklive.DkActChatBanner;
import com.lansator.sportsapp.model.dklive.DkActivity;

import java.util.ArrayList;

/**
 * What the big-shot chat (大咖聊) screens hear back from DkActChatPresenter.
 */
public interface DkActChatContract {

    /**
     * msg carries the response's alert text; loadActivities and loadActivity both report here.
     */
    interface ActivityCallback {
        void onActivityLoaded(boolean success, String msg, DkActivity data);
    }

    interface BannerCallback {
        void onBannerLoaded(boolean success, String msg, DkActChatBanner.BannerWrapper data);
    }

    interface ChatView {
        void onDataLoaded(boolean success, ArrayList<ChatRoomAndActivityModel> list);
    }

    interface ReportCallback {
        void onReportResult(boolean success, ABaseModel result);
    }

    /**
     * Shares its name with com.lansator.api.ResultCallback, so the presenter writes it qualified;
     * submitFileUrl reports here.
     */
    interface ResultCallback {
        void onResult(boolean success, ABaseModel result);
    }
}
