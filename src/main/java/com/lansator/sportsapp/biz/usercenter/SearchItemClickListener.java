package com.lansator.sportsapp.biz.usercenter;

import android.view.View;
import android.widget.AdapterView;

import com.ab.util.AbStrUtil;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.model.NewsItem;

/**
 * Opens a tapped search result according to the item's FTYPE: type 1 shows an image set, type 2
 * shows the detail page and type 3 goes to its URL through UrlRouter.
 */
class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        NewsItem item = (NewsItem) parent.getAdapter().getItem(position);
        // An adapter can return null for a position, and such taps are ignored.
        if (item == null) {
            return;
        }

        switch (item.getFTYPE()) {
            case 1:
                this.activity.openNewsImageSet(item);
                break;
            case 2:
                this.activity.openNewsDetail(item);
                break;
            case 3:
                // A type-3 item with an empty URL does nothing, and any other type falls to the
                // default case without opening anything.
                if (!AbStrUtil.isEmpty(item.getUrl())) {
                    UrlRouter.getInstance().open(item.getUrl(), this.activity);
                }
                break;
            default:
                break;
        }

    }
}
