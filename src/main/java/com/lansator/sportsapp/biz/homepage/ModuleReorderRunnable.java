/*
 * Deferred task that starts moving a module out of otherGridView, mirroring ModuleDropRunnable. It
 * takes the target point from userGridView's last visible cell, calls moveAnimation with
 * otherGridView as the source grid, and marks index as selected in otherAdapter.
 */
package com.lansator.sportsapp.biz.homepage;

import android.widget.ImageView;

import com.lansator.sportsapp.model.NewsModules;

class ModuleReorderRunnable implements Runnable
{
	final AddNewsModulesActivity activity;
	final ImageView itemView;
	final int[] location;
	final NewsModules newsModules;
	final int index;

	ModuleReorderRunnable(AddNewsModulesActivity addnewsmodulesactivity, ImageView view,
								 int[] is, NewsModules newsmodules, int i)
	{
		activity = addnewsmodulesactivity;
		itemView = view;
		location = is;
		newsModules = newsmodules;
		index = i;
	}


	@Override
	public void run()
	{

		try {
			int[] is = new int[2];
			// The child index is the visible offset, e.g. first visible 2 and last 7 give child 5.
			// If the lookup fails, the exception ends the run with no animation and no selection.
			activity.userGridView.getChildAt(activity.userGridView.getLastVisiblePosition() - activity.userGridView.getFirstVisiblePosition()).getLocationInWindow(is);
			activity.moveAnimation(itemView, location, is, newsModules, activity.otherGridView);
			activity.otherAdapter.setSelectedPosition(index);
		} catch (Exception exception) {
		}
	}
}
