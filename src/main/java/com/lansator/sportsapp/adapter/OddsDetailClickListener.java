/*
 * Opens the odds change detail screen for one company when a rate row is clicked, bundling the
 * adapter's rate type as style, the entity's company id and the adapter's match data as a
 * serializable extra.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansator.sportsapp.biz.matchpage.MatchDetailChangOddsActivity;
import com.lansator.sportsapp.model.MatchDetailRateModel;

class OddsDetailClickListener implements View.OnClickListener {
	final MatchRateAdapter rateAdapter;
	final MatchDetailRateModel.DataEntity entity;

	OddsDetailClickListener(MatchRateAdapter rateAdapter,
			MatchDetailRateModel.DataEntity entity) {
		this.rateAdapter = rateAdapter;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(rateAdapter.context12, MatchDetailChangOddsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("style", rateAdapter.rateType);
		// The company id is narrowed to int to fit the putInt extra.
		bundle.putInt("companyid", (int) entity.getFCOMPANYID());
		bundle.putSerializable("matchdata", rateAdapter.matchScores);
		intent.putExtras(bundle);
		rateAdapter.context12.startActivity(intent);
	}
}
