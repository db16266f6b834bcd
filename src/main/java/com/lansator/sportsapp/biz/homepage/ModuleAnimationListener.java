/*
 * Finishes the fly-over animation that moves a module between the two grids of
 * AddNewsModulesActivity. On start it sets the activity's isMoving flag. On end it removes the
 * floating view from its container, updates both adapters and clears isMoving, so isMoving is true
 * exactly while an animation runs.
 */
package com.lansator.sportsapp.biz.homepage;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.GridView;

import com.lansator.course.biz.product.index.expert.moreExpert.DragGridView;

class ModuleAnimationListener implements Animation.AnimationListener
{
	final AddNewsModulesActivity activity;
	final ViewGroup container;
	final View animatedView;
	final GridView gridView;

	ModuleAnimationListener(AddNewsModulesActivity addnewsmodulesactivity, ViewGroup viewgroup,
								   View view, GridView gridview)
	{

		activity = addnewsmodulesactivity;
		container = viewgroup;
		animatedView = view;
		gridView = gridview;
	}

	@Override
	public void onAnimationEnd(Animation animation) 
	{
		container.removeView(animatedView);

		// The grid passed in picks the direction. A DragGridView means userAdapter drops its
		// selected item and otherAdapter gets setHideLast(true) and a redraw. Any other grid swaps
		// the two roles.
		if (!(gridView instanceof DragGridView))
		{
			activity.userAdapter.setHideLast(true);
			activity.userAdapter.notifyDataSetChanged();
			activity.otherAdapter.removeSelected();
		}
		else
		{
			activity.otherAdapter.setHideLast(true);
			activity.otherAdapter.notifyDataSetChanged();
			activity.userAdapter.removeSelected();
		}

		// Cleared last, after both adapters have been updated.
		activity.isMoving = false;
	}

	@Override
	public void onAnimationStart(Animation animation) 
	{
		activity.isMoving = true;
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{

	}
}
