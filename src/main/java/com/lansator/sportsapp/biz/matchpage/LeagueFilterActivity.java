/*
 * Shows a grid of leagues, or of areas in one region, for a date, and tracks the user's picks.
 * Leagues load by date in league mode, or by date plus region id in area mode. Ids passed in by
 * Intent are re-applied to freshly loaded lists by restoreSelections. The Jingcai (竞彩) and Beidan
 * (北单) buttons send the current id strings out at once and close the screen. The "完成" button and
 * the select-all and select-none buttons hand their work to separate listener classes that take
 * this activity.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ab.http.AbRequestParams;
import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.FilterLeagueAdapter2;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.MainActivity;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.FilterLeague;
import com.lansator.sportsapp.model.evbus.LeagueFilterData;
import com.lansator.sportsapp.model.evbus.LeagueidAndAreaidEvbus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lets the user pick leagues, or areas grouped by region, for the match list. Choices go back as
 * result code RESULT_LEAGUE_FILTER plus two EventBus posts.
 */
public class LeagueFilterActivity extends AbstractActivity implements View.OnClickListener{
	//筛选联赛
	private static final String TAG = "LeagueFilterActivity";
	private GridView leagueGrid;
	List<FilterLeague> leagues ;
	private FilterLeagueAdapter2 leagueAdapter;
	private LinearLayout filterButtonsLayout;
	private Button btnOz,btnMz,btnYz,btnFz,btnQt,btnLeague,btnArea,btnCompetes,btnNorthshan,btnAll,btnAllNo;
	String date;
	//0:联赛 1:地区
	int filterMode = 0;
	/**
	 * Region id sent as "cid" in area mode; it is replaced with the Tag of the region button that
	 * was last tapped.
	 */
	String cid = "1";
	/**
	 * These start as the ids passed in by the Intent and may be null. restoreSelections empties
	 * leagueIds once it has applied them, so they are not applied to later loads.
	 */
	String leagueIds="",areaIds="";
	private int matchIndex;
	/**
	 * Caller's index, passed through unchanged into both slots of LeagueFilterData that hold it.
	 */
	int index;
	//点击竞彩为1，点击北单为2
	int selectType=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leaguefilter);
		setTitle(R.string.title_leaguefilter);
		initViews22();
		initData();
	}

	private void initViews22() {

		// The "完成" button on the left of the title bar commits the selection through
		// LeagueFilterConfirmClickListener.
		setLeftTextAndListener("完成",R.color.transparent,new LeagueFilterConfirmClickListener(this));
		
		leagueGrid = (GridView) findViewById(R.id.gv_league);
		
		filterButtonsLayout = (LinearLayout) findViewById(R.id.ll_filterbtns);
		filterButtonsLayout.setVisibility(View.GONE);
		
		btnOz = (Button) findViewById(R.id.btn_oz);
		btnOz.setSelected(true);
		// Each region button's Tag becomes cid when tapped. The region buttons carry 1, 2, 3, 5
		// and 6.
		btnOz.setTag(1);
		btnOz.setOnClickListener(this);
		btnMz = (Button) findViewById(R.id.btn_mz);
		btnMz.setTag(2);
		btnMz.setOnClickListener(this);
		btnYz = (Button) findViewById(R.id.btn_yz);
		btnYz.setTag(3);
		btnYz.setOnClickListener(this);
		btnFz = (Button) findViewById(R.id.btn_fz);
		btnFz.setTag(5);
		btnFz.setOnClickListener(this);
		btnQt = (Button) findViewById(R.id.btn_qt);
		btnQt.setTag(6);
		btnQt.setOnClickListener(this);

		btnLeague = (Button) findViewById(R.id.btn_league);
		btnLeague.setSelected(true);
		btnLeague.setOnClickListener(this);
		btnArea = (Button) findViewById(R.id.btn_area);
		btnArea.setOnClickListener(this);
		btnCompetes =  (Button) findViewById(R.id.btn_competes);
		btnCompetes.setOnClickListener(this);
		btnNorthshan = (Button) findViewById(R.id.btn_northshan);
		btnNorthshan.setOnClickListener(this);
		
		btnAll = (Button) findViewById(R.id.btn_all);
		btnAll.setOnClickListener(new LeagueFilterShowClickListener(this));
		btnAllNo = (Button) findViewById(R.id.btn_allno);
		btnAllNo.setOnClickListener(new LeagueFilterHideClickListener(this));
		
	}
	
	private void initData() {
		Intent i = getIntent();
		date = i.getStringExtra("date");
		// The default is the field's current value, which is 0 at this point.
		index = getIntent().getIntExtra("index", index);

		matchIndex = getIntent().getIntExtra("matchindex", 0);
		leagueIds = getIntent().getStringExtra("leagueids");
		areaIds = getIntent().getStringExtra("areaids");
		// Clears the selected flag on every cached list in AppState.leagueFilters. The loop
		// expects every value in that map to be non-null.
		clearSelections();
		leagues = new ArrayList<FilterLeague>();
		leagueAdapter = new FilterLeagueAdapter2(this, leagues);
		leagueGrid.setAdapter(leagueAdapter);
		// The first request always goes out in league mode.
		loadLeagues();
		// Area ids come back only when no league ids came in. They are parsed into
		// selectedAreaIds, and a token that is not a number throws NumberFormatException.
		// onClick(btnArea) then switches to area mode and sends a second request for the default
		// region.
		if(AbStrUtil.isEmpty(leagueIds)&&!AbStrUtil.isEmpty(areaIds)){
			String[] ids = areaIds.split(",");
			for (int m=0;m<ids.length;m++) {
				selectedAreaIds.add(Integer.parseInt(ids[m]));
			}
			areaIds = "";
			onClick(btnArea);
		}
	}

	private void loadLeagues() {
		//根据日期和筛选内容获取有哪些联赛
		AbRequestParams params = new AbRequestParams();
		String url= null;
		//联赛
		if(filterMode ==0 ){
			url = ApiUrls.leaguesByMatchDateUrl;
			params.put("date", date);
			params.put("searchType", matchIndex);
			
		}
		else{
			url = ApiUrls.areasByMatchDateUrl; //  param : cid  地区ID
			params.put("date", date);
			params.put("cid", cid);
			params.put("searchType", matchIndex);
		}
		AppLog.logInfo("aaa","赛事赛选："+url);
		httpClient.get(url, params, new LeagueFilterLeagueListener(this));
	}
	
	
	@Override
	public void onClick(View v) {
		// 联赛 按地区
		if(v.getId()==R.id.btn_league){
			filterButtonsLayout.setVisibility(View.GONE);
			filterMode = 0;
			btnArea.setSelected(false);
			btnNorthshan.setSelected(false);
			btnCompetes.setSelected(false);
			
		}else if(v.getId()==R.id.btn_area){
			filterButtonsLayout.setVisibility(View.VISIBLE);
			filterMode = 1;
			btnLeague.setSelected(false);
			btnNorthshan.setSelected(false);
			btnCompetes.setSelected(false);
			
		}else if(v.getId()==R.id.btn_competes){
			selectType = 1;
			btnArea.setSelected(false);
			btnLeague.setSelected(false);
			btnNorthshan.setSelected(false);
		}else if(v.getId()==R.id.btn_northshan){
			selectType = 2;
			btnArea.setSelected(false);
			btnLeague.setSelected(false);
			btnCompetes.setSelected(false);
			//五大地区
		}else if(v.getId()==R.id.btn_oz){
			// Region buttons clear the other region highlights. The shared code below highlights
			// the tapped button and reloads with the new cid.
			resetTabButtons();
			cid = v.getTag().toString();
			//美洲
		}else if(v.getId()==R.id.btn_mz){
			resetTabButtons();
			cid = v.getTag().toString();
			//亚洲
		}else if(v.getId()==R.id.btn_yz){
			resetTabButtons();
			cid = v.getTag().toString();
			//非洲
		}else if(v.getId()==R.id.btn_fz){
			resetTabButtons();
			cid = v.getTag().toString();
			//其他
		}else if(v.getId()==R.id.btn_qt){
			resetTabButtons();
			cid = v.getTag().toString();
		}
		// Sends the current leagueIds/areaIds with selectType (1 or 2) to HomeActivity listeners,
		// then closes with result RESULT_LEAGUE_FILTER.
		if(v.getId()==R.id.btn_competes||v.getId()==R.id.btn_northshan){
			Intent mIntent = new Intent(getApplicationContext(),HomeActivity.class);
			LeagueFilterData data = new LeagueFilterData(index,leagueIds,areaIds,selectType,index);
			EventBus.getDefault().post(data);
			EventBus.getDefault().post(new LeagueidAndAreaidEvbus(leagueIds,areaIds));
			setResult(MainActivity.RESULT_LEAGUE_FILTER,mIntent);
			finish();
			return;
		}else {
			// Reached for the mode and region buttons. The tapped button is highlighted and the
			// list is requested again for the current mode.
			v.setSelected(true);
			loadLeagues();
		}
	}
	
	
	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(TAG);
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(TAG);
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	/**
	 * Replaces the grid contents with the new list, or leaves the grid empty when list is null.
	 * The same item objects are then marked by restoreSelections before the adapter redraws.
	 */
	final void onLeaguesLoaded(List<FilterLeague> list) {
		leagues.clear();
		if (list != null) {
			leagues.addAll(list);
		}
		restoreSelections(list);
		leagueAdapter.notifyDataSetChanged();

	}

	/**
	 * Area ids from the Intent that are still waiting to be matched. They are spread over several
	 * regions, so they are used up region by region.
	 */
	private List<Integer> selectedAreaIds = new ArrayList<Integer>();

	private void restoreSelections(List<FilterLeague> src) {
		if (src != null) {
			// In league mode every id in leagueIds is compared with every loaded item. leagueIds
			// is then emptied, so this restore happens only once.
			if (!AbStrUtil.isEmpty(leagueIds)&&filterMode==0) {
				String[] ids = leagueIds.split(",");
				for (int i = 0; i < src.size(); i++) {
					for (int j = 0; j < ids.length; j++) {
						if (Integer.parseInt(ids[j]) == src.get(i).getId()) {
							src.get(i).setIsSelected(true);
						}
					}
				}
				leagueIds = "";
			}
			if (selectedAreaIds.size() > 0&&filterMode==1) {
				for (int i = 0; i < src.size(); i++) {
					// Runs backwards so that remove(j) does not shift ids that are not yet
					// checked. Example: with pending ids [4, 9] and a region list holding only 9,
					// item 9 is marked and [4] stays for a later region's load.
					for (int j = selectedAreaIds.size() - 1; j >= 0; j--) {
						if (selectedAreaIds.get(j) == src.get(i).getId()) {
							src.get(i).setIsSelected(true);
							selectedAreaIds.remove(j);
						}
					}
				}
			}
		}
	}


	private void clearSelections() {
		for (String key : AppState.leagueFilters.keySet()) {
			List<FilterLeague> list = AppState.leagueFilters.get(key);
			for (int i = 0; i < list.size(); i++) {
				list.get(i).setIsSelected(false);
			}
		}
	}

	/**
	 * Sets every item in the current grid to b and redraws it.
	 */
	void setAllSelected(boolean b) {
		for (int i = 0; i < leagues.size(); i++) {
			leagues.get(i).setIsSelected(b);
		}
		leagueAdapter.notifyDataSetChanged();
	}

	private void resetTabButtons() {
		btnOz.setSelected(false);
		btnMz.setSelected(false);
		btnYz.setSelected(false);
		btnFz.setSelected(false);
		btnQt.setSelected(false);
	}
	/**
	 * Joins the ids of the selected items with commas. Example: items 3 (selected), 5 (not) and 8
	 * (selected) give "3,8". An empty list, or one with nothing selected, gives "".
	 */
	String joinSelectedIds(List<FilterLeague> list) {
		String ids = "";
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getIsSelected()) {
				if (ids.equals("")) {
					ids = String.valueOf(list.get(i).getId());
				} else {
					ids += "," + String.valueOf(list.get(i).getId());
				}
			}
		}
		return ids;
	}

}
