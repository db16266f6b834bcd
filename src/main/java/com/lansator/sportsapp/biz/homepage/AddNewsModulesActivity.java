package com.lansator.sportsapp.biz.homepage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lansator.bstapplib.R;
import com.lansator.course.biz.product.index.expert.moreExpert.DragGridAdapter;
import com.lansator.course.biz.product.index.expert.moreExpert.DragGridView;
import com.lansator.database.NewsModulesManager;
import com.lansator.sportsapp.adapter.NewsModulesAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.NewsModules;

import java.util.ArrayList;
import java.util.List;

/**
 * Route 1400: the news modules the user follows (upper grid, long press drags to reorder) and
 * the others (lower grid). A tap flies the module to the other grid; leaving saves both lists
 * (NewsModulesManager, selected = 1 / 0 in grid order) and puts the followed ones in
 * AppState.newsModules. With none kept yet, the server's modules are kept and listed.
 */
public class AddNewsModulesActivity extends AbstractActivity implements AdapterView.OnItemClickListener {

	DragGridView userGridView;
	GridView otherGridView;
	UserModulesAdapter userAdapter;
	NewsModulesAdapter otherAdapter;
	/** True while a module flies between the grids; taps wait for it. */
	boolean isMoving;
	/** The layer over the window the flying pictures cross. */
	private LinearLayout moveLayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addnewsmodules);
		setTitle("添加新闻模块");
		setLeftClickListener(new AddNewsModulesClickListener(this));

		userGridView = (DragGridView) findViewById(R.id.userGridView);
		otherGridView = (GridView) findViewById(R.id.otherGridView);
		showModules();
		userGridView.setOnItemClickListener(this);
		otherGridView.setOnItemClickListener(this);
		if (userAdapter.getCount() == 0 && otherAdapter.getCount() == 0) {
			// nothing kept yet: the server's modules (Home/GetModules.mvc) fill the manager
			httpClient.get(ApiUrls.modulesUrl, new NewsModulesListener(this));
		}
	}

	/** The kept modules: followed ones above, the others below. */
	void showModules() {
		NewsModulesManager manager = NewsModulesManager.getInstance(this);
		userAdapter = new UserModulesAdapter(this, orEmpty(manager.loadSelected()));
		otherAdapter = new NewsModulesAdapter(this, orEmpty(manager.loadUnselected()));
		userGridView.setAdapter(userAdapter);
		otherGridView.setAdapter(otherAdapter);
	}

	private static List<NewsModules> orEmpty(List<NewsModules> list) {
		return list == null ? new ArrayList<NewsModules>() : new ArrayList<NewsModules>(list);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (isMoving) {
			return;
		}
		ImageView flying = copyOf(view);
		if (flying == null) {
			return;
		}
		int[] start = new int[2];
		view.findViewById(R.id.text_item).getLocationInWindow(start);
		if (parent == userGridView) {
			NewsModules module = userAdapter.getItem(position);
			otherAdapter.setHideLast(false);
			otherAdapter.addModule(module);
			new Handler().postDelayed(new ModuleDropRunnable(this, flying, start, module, position), 50L);
		} else {
			NewsModules module = otherAdapter.getItem(position);
			userAdapter.setHideLast(false);
			userAdapter.addModule(module);
			new Handler().postDelayed(new ModuleReorderRunnable(this, flying, start, module, position), 50L);
		}
	}

	/** A picture of the tapped cell, the thing that flies. */
	private ImageView copyOf(View view) {
		view.destroyDrawingCache();
		view.setDrawingCacheEnabled(true);
		Bitmap cache = view.getDrawingCache();
		ImageView image = new ImageView(this);
		if (cache != null) {
			image.setImageBitmap(Bitmap.createBitmap(cache));
		}
		view.setDrawingCacheEnabled(false);
		return image;
	}

	/**
	 * Flies moveView from start to end over the window; ModuleAnimationListener then shows the
	 * module in the grid it went to and removes it from clickGridView's.
	 */
	void moveAnimation(View moveView, int[] start, int[] end, NewsModules module, GridView clickGridView) {
		if (moveLayer == null) {
			moveLayer = new LinearLayout(this);
			((ViewGroup) getWindow().getDecorView()).addView(moveLayer, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		ViewGroup layer = moveLayer;
		layer.addView(moveView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		TranslateAnimation move = new TranslateAnimation(start[0], end[0], start[1], end[1]);
		move.setDuration(300L);
		AnimationSet set = new AnimationSet(true);
		set.setFillAfter(false);
		set.addAnimation(move);
		set.setAnimationListener(new ModuleAnimationListener(this, layer, moveView, clickGridView));
		moveView.startAnimation(set);
	}

	/** The title's back: keep the lists and leave. */
	void handleClick() {
		NewsModulesManager manager = NewsModulesManager.getInstance(this);
		manager.deleteAll();
		manager.saveSelected(userAdapter.getModules());
		manager.saveUnselected(otherAdapter.getModules());
		AppState.newsModules = userAdapter.getModules();
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onBackPressed() {
		handleClick();
	}

	/** The followed modules; DragGridView reorders them and blanks the dragged cell. */
	static class UserModulesAdapter extends NewsModulesAdapter implements DragGridAdapter {

		UserModulesAdapter(android.content.Context context, List<NewsModules> modules) {
			super(context, modules);
		}

		@Override
		public void reorderItems(int oldPosition, int newPosition) {
			List<NewsModules> list = getModules();
			if (oldPosition < 0 || newPosition < 0 || oldPosition >= list.size() || newPosition >= list.size()) {
				return;
			}
			list.add(newPosition, list.remove(oldPosition));
		}

		@Override
		public void setHideItem(int hidePosition) {
			setSelectedPosition(hidePosition);
		}
	}
}
