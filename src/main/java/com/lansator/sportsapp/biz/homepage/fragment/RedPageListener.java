package com.lansator.sportsapp.biz.homepage.fragment;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.main.RedPage;

/**
 * Loads the red page entry. The view is hidden when the response fails to parse.
 */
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
        owner.redPage = JsonHelper.fromJsonLenient(content, RedPage.class);
        if (owner.redPage == null) {
            owner.mRedPageView.setVisibility(View.INVISIBLE);
        } else {
            // When the response parses, the view is shown and the first data entry's icon is
            // passed on with tabHeightPx for both dimensions.
            owner.mRedPageView.setVisibility(View.VISIBLE);
            c.c.a.n.a(owner)
                    .a(owner.redPage.getData().get(0).getIcon())
                    .j()
                    .a(c.c.a.e.b.c_2.SOURCE)
                    .d(owner.tabHeightPx, owner.tabHeightPx)
                    .a(owner.mRedPageView);
        }
    }
}
