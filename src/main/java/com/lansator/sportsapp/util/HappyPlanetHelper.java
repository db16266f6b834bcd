package com.lansator.sportsapp.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lansator.im.MessageSender;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.core.ShareHelper;
import com.lansator.sportsapp.model.PropData;

/**
 * Props given on a live video (the props panel of PopupUtil.showUsePropsPopup): buying the chosen
 * prop for the video's expert and media, then telling the video's chat group.
 */
public final class HappyPlanetHelper {

    private HappyPlanetHelper() {
    }

    /**
     * Buys {@code prop} for the expert's media; its price is the amount taken off the shown balance.
     * On success the chat group {@code groupId} hears of it.
     */
    public static void usePropsToArticle(Activity activity, PropData prop, String expertId, String mediaId, String groupId,
                                         TextView balanceView, PopupWindow window) {
        PopupUtil.requestBuyProp(activity, expertId, mediaId, String.valueOf(prop.getId()), null, null, balanceView,
                prop.getPrice(), window, groupId);
    }

    /**
     * After a prop was bought: a "送出了道具" message to the chat group, and the share sheet when a
     * share link is given.
     */
    public static void sendPropMsgAndShare(Context context, String groupId, String shareTitle, String shareUrl) {
        if (!TextUtils.isEmpty(groupId)) {
            MessageSender.getInstance().sendMessage2(context, "送出了道具", groupId, true);
        }
        if (!TextUtils.isEmpty(shareUrl) && context instanceof Activity) {
            new ShareHelper((Activity) context).showSharePopup(shareTitle, shareTitle, null, shareUrl);
        }
    }
}
