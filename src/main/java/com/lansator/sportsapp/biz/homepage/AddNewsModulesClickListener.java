/*
 * Click listener that passes every click on its view straight to the owning
 * AddNewsModulesActivity's handleClick.
 */
package com.lansator.sportsapp.biz.homepage;

import android.view.View;

class AddNewsModulesClickListener implements View.OnClickListener
{

	final AddNewsModulesActivity activity;

	AddNewsModulesClickListener(AddNewsModulesActivity addnewsmodulesactivity)
	{
		activity = addnewsmodulesactivity;
	}

	@Override
	public void onClick(View view)
	{
		activity.handleClick();
	}
}
