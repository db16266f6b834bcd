/*
 * Shows how one match's odds changed for a chosen company. Companies load into one list and odds
 * changes into another. The starting company id, the match and the play type come from the Intent,
 * and a match is required. Tapping a company row marks it as selected and loads its history,
 * taking a list from oddsCache when the key is present and otherwise requesting historyOddsUrl.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.CompanyAdapter;
import com.lansator.sportsapp.adapter.OddsChangeAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.CompanyModel;
import com.lansator.sportsapp.model.CompanyOddsChangModel;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchDetailChangOddsActivity extends AbstractActivity implements View.OnClickListener{

	public static final String EXTRA_COMPANY_ID = "companyid";
	public static final String EXTRA_MATCH_DATA = "matchdata";
	public static final String EXTRA_STYLE = "style";
	
	private OddsChangeAdapter oddsAdapter;
	private CompanyAdapter companyAdapter;
	
	int companyId;
	private MatchScoresItem matchItem;
	
	
	private List<CompanyModel.DataEntity> companies = new ArrayList<CompanyModel.DataEntity>();
	private List<CompanyOddsChangModel.DataEntity> oddsChanges = new ArrayList<CompanyOddsChangModel.DataEntity>(); 
	
	/**
	 * Keyed by the match id string followed directly by the company id string with no separator.
	 * Example: match 123 and company 45 give "12345".
	 */
	HashMap<String,List<CompanyOddsChangModel.DataEntity>> oddsCache = new HashMap<String,List<CompanyOddsChangModel.DataEntity>>();
	
	/**
	 * Replaced in onCreate by the "style" extra, which may be null, before the odds adapter is
	 * built with it.
	 */
	private String playType="ep";
	
	final void onCompaniesLoaded(List<CompanyModel.DataEntity> list) {
		// A null reply leaves the current company list and highlight unchanged.
		if (list != null) {
			companies.clear();
			companies.addAll(list);  // 标记当前选中的公司
			updateCompanySelection();
			companyAdapter.notifyDataSetChanged();
		}
	}
	/**
	 * Marks as selected only the company whose id equals companyId, and clears every other one.
	 */
	private void updateCompanySelection() {
		for (CompanyModel.DataEntity c : companies) {
			if (c.getCompanyId()==companyId) {
				c.setIsSelected(true);
			} else {
				c.setIsSelected(false);
			}
		}
	}
	
	private void initViews() {
		setTitle("回报率变化");
		
		ListView companeGridView = (ListView) findViewById(R.id.lv_company);
		companyAdapter = new CompanyAdapter(this, companies, this);
		companeGridView.setAdapter(companyAdapter);
		ListView lv = (ListView) findViewById(R.id.lv_change);
		oddsAdapter = new OddsChangeAdapter(this, oddsChanges,playType);
		lv.setAdapter(oddsAdapter);
	}
	
	private void loadCompanies() {
		String url = ApiUrls.allOddsCompaniesV4Url;
		AppLog.logInfo("aaa",url);
		httpClient.get(url, new MatchDetailCompanyListener(this));
	}

	 
	 @Override
	 public void onClick(View v) {
			if (v.getId() == R.id.ll_companyitem) {
				// Each company row's Tag holds its company id as text.
				companyId = Integer.parseInt(v.getTag().toString());  // 用于最外层的布局设置tag，设值
				updateCompanySelection();
				companyAdapter.notifyDataSetChanged();
				loadOdds(companyId, false);
			}
		}
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = getIntent();
		companyId = i.getIntExtra(EXTRA_COMPANY_ID, 0);
		matchItem = (MatchScoresItem) i.getSerializableExtra(EXTRA_MATCH_DATA);
		playType= i.getStringExtra(EXTRA_STYLE);
		// Without a match nothing can be requested, so the screen closes before any layout is set.
		if (matchItem == null) {
			finish();
			return;
		}
		setContentView(R.layout.activity_matchdetail_changodds);
		initViews();
		loadCompanies();
	}
	
	void showOddsChanges(List<CompanyOddsChangModel.DataEntity> list) {
		if (list != null) {
			oddsChanges.clear();
			oddsChanges.addAll(list);  // 加载赔率变化列表
			oddsAdapter.notifyDataSetChanged();

		}
	}
	
	/**
	 * checkDate is not used here; it only goes to the response listener together with the match
	 * and company ids.
	 */
	void loadOdds(int companyId, boolean checkDate) {
		long matchId = matchItem.getMatchId();
		if(oddsCache.get(String.valueOf(matchId)+String.valueOf(companyId))!=null){
			showOddsChanges(oddsCache.get(String.valueOf(matchId)+String.valueOf(companyId)));
		}else{
			String url = ApiUrls.historyOddsUrl+"?matchId="+matchId+"&playtype="+playType+"&oddCompanyId="+companyId+"&lang="+AppConfig.lang;
			AppLog.logInfo("aaa", "赔率变化："+url);
			httpClient.get(url, new MatchDetailOddsChangListener(this, matchId, companyId, checkDate));
		}
	}
	
}
