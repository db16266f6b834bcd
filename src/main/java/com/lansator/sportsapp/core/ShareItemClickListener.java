/*
 * Click handler for the share popup's list. It keeps the share content given at construction,
 * closes the popup on a tap, and passes the tapped platform's media with that content to
 * ShareHelper.shareToPlatform.
 */
package com.lansator.sportsapp.core;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.lansator.sportsapp.adapter.umengShareAdapter;

/**
 * A platform tapped in the share panel: closes the panel and shares the title, text, picture and
 * link to that platform.
 */
class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final ShareHelper helper;
    final PopupWindow popup;
    final String title;
    final String imageUrl;
    final String text;
    final String targetUrl;

    ShareItemClickListener(ShareHelper helper, PopupWindow popup, String title, String imageUrl,
                           String text, String targetUrl) {
        this.helper = helper;
        this.popup = popup;
        this.title = title;
        this.imageUrl = imageUrl;
        this.text = text;
        this.targetUrl = targetUrl;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popup.dismiss();
        // The list's items must be umengShareAdapter.Platform, otherwise the cast throws.
        umengShareAdapter.Platform platform = (umengShareAdapter.Platform) parent.getItemAtPosition(position);
        // The constructor takes imageUrl before text, but shareToPlatform takes text before
        // imageUrl.
        helper.shareToPlatform(platform.media, title, text, imageUrl, targetUrl);
    }
}
