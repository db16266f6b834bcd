/*
 * Each method builds a DkChatRoomService on the PHP API host with a raw JSON parser, packs its
 * arguments into a parameter map where needed, and subscribes through ApiUtils with an adapter
 * that turns the response into a success flag, the parsed data and, for three of the loads, the
 * alert text. The four loads take a fragment, draw their context from it and subscribe with its
 * lifecycle; report and submitFileUrl take a bare context and a plain subscription. The class
 * keeps no state between calls.
 */
package com.lansator.bst.api.dkchat;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.api.dk.chat.DkChatRoomService;
import com.lansator.bst.model.dkactvity.ChatRoomAndActivityModel;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.dklive.DkActChatBanner;
import com.lansator.sportsapp.model.dklive.DkActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * The requests of the big-shot chat (大咖聊) screens on the chat server: rooms with activities,
 * the banner, activity lists, reports of users and the record of an uploaded media file. Requests
 * started for a fragment end with it.
 */
public class DkActChatPresenter {

    /**
     * Every request here goes to the PHP API host and reads raw JSON, whatever the endpoint.
     */
    private static DkChatRoomService service(Context context) {
        return ApiUtils.request(context, ApiUrls.apiPhpHost, new RawJsonParser(), DkChatRoomService.class);
    }

    /**
     * Shared by both activity loads: for typeId "2" and page 3 the map holds typeId=2 and page=3.
     */
    private static Map<String, Object> page(String typeId, int page) {
        Map<String, Object> query = new ParamMap<>();
        query.put("typeId", typeId);
        query.put("page", page);
        return query;
    }

    /**
     * The big-shot rooms and activities of one type.
     */
    public void loadActivities(Fragment fragment, String typeId, int page, final DkActChatContract.ActivityCallback callback) {
        // Needs the fragment attached, since getContext() returns null otherwise and that context
        // builds the service.
        ApiUtils.subscribeWithLifecycle(fragment.getContext(), fragment, service(fragment.getContext()).getDkList(page(typeId, page)),
                null, new ResultCallback<DkActivity>() {
                    @Override
                    public void onResult(ApiRequestResponse2<DkActivity> response) {
                        // Data and alert are passed on error too, with success false.
                        callback.onActivityLoaded(!response.hasError(), response.getAlert(), response.getData());
                    }
                });
    }

    /**
     * The activity list of the activity chat.
     */
    public void loadActivity(Fragment fragment, String typeId, int page, final DkActChatContract.ActivityCallback callback) {
        // Same paging map as loadActivities, but a different endpoint.
        ApiUtils.subscribeWithLifecycle(fragment.getContext(), fragment, service(fragment.getContext()).getActivityList(page(typeId, page)),
                null, new ResultCallback<DkActivity>() {
                    @Override
                    public void onResult(ApiRequestResponse2<DkActivity> response) {
                        callback.onActivityLoaded(!response.hasError(), response.getAlert(), response.getData());
                    }
                });
    }

    public void loadBanner(Fragment fragment, final DkActChatContract.BannerCallback callback) {
        // Sends a fresh map with nothing put into it, so the banner request adds no parameters of
        // its own here.
        ApiUtils.subscribeWithLifecycle(fragment.getContext(), fragment,
                service(fragment.getContext()).getDkChatTop(new ParamMap<String, Object>()), null,
                new ResultCallback<DkActChatBanner.BannerWrapper>() {
                    @Override
                    public void onResult(ApiRequestResponse2<DkActChatBanner.BannerWrapper> response) {
                        callback.onBannerLoaded(!response.hasError(), response.getAlert(), response.getData());
                    }
                });
    }

    /**
     * The rooms and activities of the 大咖聊 tab.
     */
    public void loadData(Fragment fragment, final DkActChatContract.ChatView view) {
        // Sends no parameters and no paging map, unlike the activity loads.
        ApiUtils.subscribeWithLifecycle(fragment.getContext(), fragment,
                service(fragment.getContext()).getChatRoomAndActivity(), null,
                new ResultCallback<ArrayList<ChatRoomAndActivityModel>>() {
                    @Override
                    public void onResult(ApiRequestResponse2<ArrayList<ChatRoomAndActivityModel>> response) {
                        // Carries no alert text, unlike the other loads; ChatView gets only the
                        // flag and the list.
                        view.onDataLoaded(!response.hasError(), response.getData());
                    }
                });
    }

    /**
     * Reports a user of a live room: who reports whom, for which message, with a reason type and
     * text.
     */
    public void report(Context context, String reportName, String reportUid, String beReportName, String liveId,
                       String content, int type, String msgId, String roomId, final DkActChatContract.ReportCallback callback) {
        // Eight keys, one per argument; type stays an int in the map and the rest are strings.
        Map<String, Object> query = new ParamMap<>();
        query.put("reportName", reportName);
        query.put("reportUid", reportUid);
        query.put("beReportName", beReportName);
        query.put("liveId", liveId);
        query.put("content", content);
        query.put("type", type);
        query.put("msgId", msgId);
        query.put("roomId", roomId);
        // Plain subscribe on the given context, not tied to any fragment's lifecycle.
        ApiUtils.subscribe(context, service(context).report(query), new ResultCallback<ABaseModel>() {
            @Override
            public void onResult(ApiRequestResponse2<ABaseModel> response) {
                callback.onReportResult(!response.hasError(), response.getData());
            }
        });
    }

    /**
     * Records an uploaded media file (type 1 image, 2 video; duration in ms, -1 when none) for the
     * user's live room.
     */
    public void submitFileUrl(Context context, int type, String url, long duration, final DkActChatContract.ResultCallback callback) {
        Map<String, Object> fields = new ParamMap<>();
        // The member id comes from AppState at call time, not from an argument.
        fields.put("memberId", AppState.getUserId());
        fields.put("type", type);
        fields.put("url", url);
        // duration keeps its long type in the map.
        fields.put("duration", duration);
        ApiUtils.subscribe(context, service(context).createMedia(fields), new ResultCallback<ABaseModel>() {
            @Override
            public void onResult(ApiRequestResponse2<ABaseModel> response) {
                // Reports through the contract's own ResultCallback, passing data even when
                // success is false.
                callback.onResult(!response.hasError(), response.getData());
            }
        });
    }
}
