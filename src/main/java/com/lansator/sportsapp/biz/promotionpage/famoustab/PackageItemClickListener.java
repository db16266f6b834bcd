/*
 * Opens the screen for a tapped package entry, chosen by the entry's group id.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.activity.FinancialMenuActivity;
import com.lansator.sportsapp.biz.product.FinancialPackageActivity;
import com.lansator.sportsapp.model.recommend.RecommendPackageModel;

class PackageItemClickListener implements View.OnClickListener {
    final PackageListResponseListener listener;
    final RecommendPackageModel.DataEntity packageEntity;

    PackageItemClickListener(PackageListResponseListener listener, RecommendPackageModel.DataEntity packageEntity) {
        this.listener = listener;
        this.packageEntity = packageEntity;
    }

    @Override
    public void onClick(View view) {
        // Groups 1 and 2 open the package screen with the name and the group id as text; for
        // example, id 2 passes "2". Group 3 opens the menu screen. Any other id opens the entry's
        // URL in the web view under a fixed title, and does nothing when the URL is null or empty.
        switch(packageEntity.getGroupId()) {
        default:
            if(!TextUtils.isEmpty(packageEntity.getUrl()))
                listener.fragment.startActivity(MyWebViewActivity.createIntent(listener.fragment.getActivity(), "\u7EA2\u5305\u5730\u56FE", packageEntity.getUrl()));
            break;

        case 1:
        case 2:
            FinancialPackageActivity.start(listener.fragment.getActivity(), packageEntity.getName(), String.valueOf(packageEntity.getGroupId()));
            break;

        case 3:
            listener.fragment.startActivity(new Intent(listener.fragment.getActivity(), FinancialMenuActivity.class));
            break;
        }
    }
}
