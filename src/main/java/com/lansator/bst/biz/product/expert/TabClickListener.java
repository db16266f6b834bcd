/*
 * Handles a tap on one header tab, and every path first requires a logged-in user. A tab with a
 * non-empty URL opens the common web screen and logs no statistics event. Otherwise the tab's type
 * string picks the screen to open, and a statistics event is logged afterwards.
 */
package com.lansator.bst.biz.product.expert;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.bst.biz.product.free.ProductFreeActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.product.expert.ProductExpertModel;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.sportsapp.biz.homemenupage.consumelist.ConsumeListActivity;
import com.lansator.sportsapp.biz.homemenupage.fragment.RecommendClubActivity;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.core.LoginChecker;

class TabClickListener implements View.OnClickListener {
    final TabsAdapter adapter;
    final ProductExpertModel.TabsEntity entity;

    TabClickListener(TabsAdapter adapter, ProductExpertModel.TabsEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        if (!LoginChecker.checkLogin(adapter.activity)) {
            return;
        }
        // The URL check wins over the type, so a tab with both a URL and type "1" opens the web
        // page, not the free-trial screen.
        if (!TextUtils.isEmpty(entity.getUrl())) {
            adapter.activity.startActivity(CommonWebActivity.newIntent(adapter.activity, entity.getUrl()));
            return;
        }
        // Only types "1" and "2" overwrite these, so for every other type logEvent still runs with
        // these initial values.
        String eventId = "";
        String eventName = "";
        // A switch on a String throws NullPointerException if getType returns null.
        switch (entity.getType()) {
            case "1":
                adapter.activity.startActivity(new Intent(adapter.activity, ProductFreeActivity.class));
                eventId = "20107";
                eventName = "名家推介-名家推介-点击免费体验";
                break;
            case "2":
                adapter.activity.startActivity(new Intent(adapter.activity, RecommendClubActivity.class));
                eventId = "20106";
                eventName = "名家推介-名家推介-点击盈彩俱乐部";
                break;
            case "4":
                adapter.activity.startActivity(new Intent(adapter.activity, ConsumeListActivity.class));
                break;
            case "5":
                Intent intent3 = new Intent(adapter.activity, HintActivity.class);
                intent3.putExtra("contextset", 2);
                adapter.activity.startActivity(intent3);
                break;
            default:
                adapter.activity.startActivity(CommonWebActivity.newIntent(adapter.activity, entity.getUrl()));
                break;
        }
        StatisticsManager.logEvent(adapter.activity,eventId,eventName);
    }
}
