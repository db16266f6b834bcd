/*
 * Opens the club user info screen when a club row's user element is clicked, passing the entity's
 * id and user name as extras and starting the activity from the adapter's context.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.homemenupage.fragment.ClubUserinfoActivity;
import com.lansator.sportsapp.model.RecommendClubModel;

class ClubUserClickListener implements View.OnClickListener {
	final ClubContentAdapter adapter;
	final RecommendClubModel.DataEntity entity;

	ClubUserClickListener(ClubContentAdapter adapter,
			RecommendClubModel.DataEntity entity) {
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context, ClubUserinfoActivity.class);
		// The id is concatenated with an empty string, so it travels as a String extra.
		intent.putExtra("id", entity.getId() + "");
		intent.putExtra("name", entity.getUserName());
		adapter.context.startActivity(intent);
	}
}
