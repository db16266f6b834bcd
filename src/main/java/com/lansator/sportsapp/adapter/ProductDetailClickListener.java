/*
 * Opens the product detail screen for a team-against entry when clicked, but only if the login
 * check passes; otherwise nothing is started here.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.teamAgainst.TeamAgainstModel;

class ProductDetailClickListener implements View.OnClickListener {
    final RaceDetailsAdapter adapter;
    final TeamAgainstModel.DataEntity data;

    ProductDetailClickListener(RaceDetailsAdapter raceDetailsAdapter, TeamAgainstModel.DataEntity dataEntity) {
        this.adapter = raceDetailsAdapter;
        this.data = dataEntity;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context must be an Activity, since it is cast for the login check; the
        // intent is built by BstProductDetailActivity from the int product id.
        if (LoginChecker.checkLogin((Activity) this.adapter.context)) {
            int productId = (this.data.getProductId());
            Context context=this.adapter.context;
            context.startActivity(BstProductDetailActivity.intentForProduct(context, productId));
        }
    }
}
