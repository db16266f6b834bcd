/*
 * Builds and animates the swipeable player header: one HeaderItem per player is inflated into a
 * CustomViewPager, and the helper listeners share this object's package-level fields. The
 * constructor finds the views and wires the page, AppBar offset and touch listeners; setPlayers
 * must then be called to create the pages and attach the adapter. Page swipes scale and fade the
 * items, the AppBar collapse shrinks the current one, and page selection updates the number text.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.ab.view.viewpager.CustomViewPager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.PlayListEntity;
import com.lansator.sportsapp.util.ScreenUtil;

import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class PlayerHeaderView {
	private ViewPager.OnPageChangeListener pageChangeListener;
	private PagerAdapter pagerAdapter;
	private List<PlayListEntity> playerList;
	private View rootView;
	CustomViewPager headerPager;
	private AppBarLayout appBarLayout;
	private FrameLayout headerLayout;
	TextView numberText;
	Context context;
	/**
	 * Index-aligned with the list passed to setPlayers; read by the adapter and by both animation
	 * listeners.
	 */
	List<HeaderItem> headerItems=new ArrayList<>();
	/**
	 * System touch slop in pixels; the offset listener compares the AppBar offset against it to
	 * set the pager's glide flag.
	 */
	int touchSlop=0;
	/**
	 * Last AppBar offset handled by the offset listener, used to skip duplicate callbacks.
	 */
	int lastOffset=0;
	public PlayerHeaderView(Context context, View rootView) {
		// The listener and adapter are created before init so that init can register them.
		this.pageChangeListener=new HeaderPageChangeListener(this);
		playerList=new ArrayList<>();
		pagerAdapter=new HeaderPagerAdapter(this);
		this.context=context;
		this.rootView=rootView;
		touchSlop=ViewConfiguration.get(context).getScaledTouchSlop();
		init();
	}

	private void init() {
		headerPager = (CustomViewPager) rootView.findViewById(R.id.player_info_header_pager);
		appBarLayout = (AppBarLayout) rootView.findViewById(R.id.player_info_app_bar_layout);
		headerLayout = (FrameLayout) rootView.findViewById(R.id.player_info_header_layout);
		numberText = (TextView) rootView.findViewById(R.id.player_info_header_num_tv);
		// Negative top padding pulls the number text up by 30dp.
		numberText.setPadding(0, -AbViewUtil.dip2px(context, 30), 0, 0);
		// Keeps up to 4 pages on each side attached, so neighbouring items stay alive for the fade
		// and scale animations.
		headerPager.setOffscreenPageLimit(4);
		headerPager.addOnPageChangeListener(pageChangeListener);

		// Below Lollipop the header's minimum height is 125dp minus the status bar height.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			headerLayout.setMinimumHeight(AbViewUtil.dip2px(context, 125) - ScreenUtil.getStatusBarHeight(context));
		}
		int topOffset=0;
		// From KitKat on, the status bar height shortens the collapse range used by the offset
		// listener.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			topOffset = ScreenUtil.getStatusBarHeight(context);
		}
		// AppBar的偏移量监听
		appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this,topOffset));
		headerLayout.setOnTouchListener(new HeaderTouchListener(this));
		headerPager.setCurrentItem(0);

	}
	public void setPlayers(List<PlayListEntity> playerList) {
		this.playerList=playerList;

		for (PlayListEntity player : playerList) {
			HeaderItem item=new HeaderItem(LayoutInflater.from(context),headerPager);
			ImageLoaderHelper2.getInstance().displayImageWithStub(
					player.getPlayerImg(),
					item.headImage,
					R.drawable.bg_default_header
			);
			item.nameText.setText(player.getPlayerName());
			this.headerItems.add(item);
			// New items start at half scale with the name hidden, the same state the page listener
			// gives a page scrolled fully away.
			float scale=0.5f;
			ViewHelper.setScaleX(item.headImage,scale);
			ViewHelper.setScaleY(item.headImage,scale);
			ViewHelper.setAlpha(item.nameLayout,0);
		}
		// The adapter is attached only after every item exists, because getCount reads
		// headerItems.
		headerPager.setAdapter(pagerAdapter);
	}
	/**
	 * Numbers below 100 are zero-padded to two digits: 7 shows "07" and 123 shows "123"; a
	 * position past the list leaves the text unchanged.
	 */
	public void showPlayerNumber(int pos) {
		String strText="";
		if (pos < playerList.size()) {
			PlayListEntity playerInfo = playerList.get(pos);
			int num=playerInfo.getNo();
			strText=String.valueOf(num);
			if (num<100){
				strText = String.format("%02d", num);
			}
			numberText.setText(strText);
		}
	}
	public void setTeamName(String teamName)
	{
		// Every header page gets the same team name, not only the visible one.
		for (HeaderItem headerItem : headerItems) {
			headerItem.teamText.setText(teamName);
		}
	}
	/**
	 * Views for one header page, inflated without attaching; the adapter adds root to the pager.
	 */
	public static class HeaderItem {
		public ImageView headImage;
		public LinearLayout nameLayout;
		public View root;
		public TextView teamText;
		public TextView nameText;
		public Object tag;

		public HeaderItem(LayoutInflater layoutInflater, ViewGroup parent) {
			root = layoutInflater.inflate(R.layout.view_player_info_header, parent, false);
			headImage = (ImageView) root.findViewById(R.id.player_info_head_img_iv);
			// Player info
			nameLayout = (LinearLayout) root.findViewById(R.id.player_info_header_name_layout);
			teamText = (TextView) root.findViewById(R.id.player_info_header_team_tv);
			nameText = (TextView) root.findViewById(R.id.player_info_header_name_tv);
		}
	}
}
