/*
 * Fetches the red-page entry for the home page. The parsed response is stored on the owning
 * fragment, and the image view is hidden when there is no data. A failure only reaches the base
 * class and leaves the view as it was.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.main.RedPage;

class RedPageListener extends AbStringHttpResponseListener {
    final HomePageFM owner;

    RedPageListener(HomePageFM owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // The field is stored even when parsing fails, so a bad body replaces any earlier result
        // with null.
        owner.redPage = JsonHelper.fromJsonLenient(content, RedPage.class);
        if (owner.redPage == null || owner.redPage.getData() == null
                || owner.redPage.getData().isEmpty()) {
            owner.mRedPageView.setVisibility(View.INVISIBLE);
        } else {
            // When the response parses with data, the view is shown and the first data entry's icon is
            // passed on with tabHeightPx for both dimensions.
            owner.mRedPageView.setVisibility(View.VISIBLE);
            // Glide is tied to the fragment so the request follows its lifecycle. The icon is
            // decoded as an animated GIF, and SOURCE disk caching keeps the original downloaded
            // data.
            com.bumptech.glide.Glide.with(owner)
                    .load(owner.redPage.getData().get(0).getIcon())
                    .asGif()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                    .override(owner.tabHeightPx, owner.tabHeightPx)
                    .into(owner.mRedPageView);
        }
    }
}
