/*
 * Reads and reports page bubbles on the VIP host through the inherited subscribe, with the caller
 * building every parameter map.
 */
package com.lansator.bst.api.bubble;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.model.bubble.BubbleNotificationItem;
import com.lansator.sportsapp.core.ApiUrls;

import java.util.List;
import java.util.Map;

/**
 * Loads the bubbles that a page shows and reports the ones the user saw.
 */
public class BubbleServerApi extends BaseServerApi {

    public BubbleServerApi(Context context) {
        super(context);
    }

    public void fetchBubbleList(Map<String, String> params, ResultCallback<List<BubbleNotificationItem>> callback) {
        // The list is parsed with ErrMsgParser into bubble items; params go out unchanged as query
        // parameters.
        subscribe(requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), BubbleService.class).getBubbles(params), callback);
    }

    public void reportBubbleShown(Map<String, String> params, ResultCallback<ErrMsgDefaultParser.DefaultData> callback) {
        // The report uses ErrMsgDefaultParser, so the callback gets a DefaultData instead of a
        // typed list; params become form fields.
        subscribe(requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), BubbleService.class).reportShown(params),
                callback);
    }
}
