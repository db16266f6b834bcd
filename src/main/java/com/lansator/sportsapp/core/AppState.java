/*
 * Holds the app's process-wide mutable state in static fields that any screen reads and writes
 * directly: the application context, the logged-in user, cached lists and maps, service and
 * activity references, and UI flags. A few helpers derive values from that state. The member and
 * user ids fall back to "0" without a user. The sensitive-data flag reads the server's show data.
 * Two lazily built maps hold match score and odds lists by integer key, and pickGradeValue chooses
 * among four values by the user's grade. No access is synchronized.
 */
package com.lansator.sportsapp.core;

import android.content.Context;
import android.graphics.Bitmap;

import com.lansator.sportsapp.model.AppVersion;
import com.lansator.sportsapp.model.BstActivity;
import com.lansator.sportsapp.model.BstReferalDatas;
import com.lansator.sportsapp.model.DataList;
import com.lansator.sportsapp.model.EventTimeStamp;
import com.lansator.sportsapp.model.FilterLeague;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.MatchEventItem;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.NewsModules;
import com.lansator.sportsapp.model.NewsModulesBst;
import com.lansator.sportsapp.model.OddsMatchItem;
import com.lansator.sportsapp.model.Referral;
import com.lansator.sportsapp.model.ShoppingArea;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.BstMainService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppState {
	public final static boolean DEBUG = false;
	public static Context context;//程序上下文
	public static User user;//用户
	public static HashMap<Long, Referral> referralMap = new HashMap<Long, Referral>();//缓存查看过问问师的记录，和缓存查看过小炮的记录
	public static List<Referral> referrals = new ArrayList<Referral>();//用底部标题中转关注列表数据
	public static List<ShoppingArea> shoppingAreas = new ArrayList<ShoppingArea>();
	public static Set<String> uniqueStrings = new HashSet<String>();
	
	public static Date date;
	public static EventTimeStamp eventTimeStamp;
	public static MatchEventItem matchEventItem;
	public static AppVersion appVersion;

	public static Bitmap cachedBitmap;//临时存储
	public static List<NewsModules> newsModules;
	public static List<NewsModulesBst> newsModulesBst;
	public static String matchUrl = "http://wap.scoreboard.example/Guess/AppMatch.aspx";
	public static String consumeListUrl = "http://wap.scoreboard.example/UserManage/AppComsumeList.aspx";
	public static BstActivity bstActivity;
	public static BstMainService bstMainService;
	public static final String SET_MUTE_ACTION = "com.lansator_BL_SET_MUTE_REQ";

	public static BstReferalDatas bstReferalDatas;
	public static String[] sportsGradeDefaults = {"0","0"};
	public static String[] dfwGradeDefaults = {"0","0"};
	public static IsShowData showData;
	public static boolean isTraced;
	public static boolean isLoaded;
	public static boolean isRefreshing;
	public static boolean isSelected;

	//直播个人定制赛事过滤
	public static HashMap<String, List<FilterLeague>> leagueFilters = new HashMap<>();
	public static String lastKeyword = "";

	public static int firstTabIndex = 1;
	public static int typeIdOne = 35;
	public static int typeIdTwo = 36;
	public static String typeIdThree = "37";

	/** Device type sent with every request ("device"): 1 for the Android client. */
	public static int device = 1;

	/**
	 * The member id of the logged-in user, "0" when nobody is logged in. Never null.
	 */
	public static String getMemberId() {
		if (AppState.user != null && AppState.user.getMemberId() != null) {
			return AppState.user.getMemberId();
		}
		return "0";
	}

	/**
	 * Sent with every request as "st": whether the server's show data marks this client as one
	 * that must not show sensitive data (same as {@link #isSensitiveData()}).
	 */
	public static boolean isSt() {
		return isSensitiveData();
	}

	/**
	 * Returns "0" only when no user is set; with a user it returns that user's id as given, so
	 * unlike getMemberId a null id passes through.
	 */
	public static String getUserId(){
		if (AppState.user != null){
			return AppState.user.getUserId();
		}else {
			return "0";
		}
	}

	/**
	 * 敏感数据显示为 ***
	 *
	 * @return
	 */
	public static boolean isSensitiveData() {
		// False while no show data has arrived, so data is shown until the server marks it
		// sensitive.
		return (AppState.showData != null && AppState.showData
				.isSensitive());
	}

	/**
	 * Built on first use by getMatchScoresCache; callers get the same map on each call and fill
	 * its lists in place.
	 */
	private static HashMap<Integer,DataList<MatchScoresItem>> matchScoresCache = null;
	public static HashMap<Integer,DataList<MatchScoresItem>> getMatchScoresCache (){
		// Rebuilding on an empty map as well as on null means a caller that clears the map gets
		// all five keys back, each with a new empty list, on the next call.
		if (matchScoresCache == null||matchScoresCache.size()<1) {
			matchScoresCache = new HashMap<Integer,DataList<MatchScoresItem>>();
			matchScoresCache.put(3,new DataList<MatchScoresItem>());//jc3
			matchScoresCache.put(0,new DataList<MatchScoresItem>());//jc0
			matchScoresCache.put(4,new DataList<MatchScoresItem>());//足球
			matchScoresCache.put(6,new DataList<MatchScoresItem>());//篮球
			matchScoresCache.put(5,new DataList<MatchScoresItem>());//北单
		}
		return matchScoresCache;
	}
	
	private static HashMap<Integer,DataList<OddsMatchItem>> oddsMatchCache = null;
	public static HashMap<Integer,DataList<OddsMatchItem>> getOddsMatchCache(){
		// Same rule as the score cache: a null or empty map is rebuilt with keys 0 and 1.
		if (oddsMatchCache == null||oddsMatchCache.size()<1) {
			oddsMatchCache = new HashMap<Integer,DataList<OddsMatchItem>>();
			oddsMatchCache.put(0,new DataList<OddsMatchItem>());//欧赔
			oddsMatchCache.put(1,new DataList<OddsMatchItem>());//亚盘
		}
		return oddsMatchCache;
	}

	/**
	 * Picks which of four values applies to the user's grade, falling back to vbrqspf (or 0 when
	 * it is not positive) when there is no user or the grade has no case.
	 */
	public static double pickGradeValue(double v1x2, double vbrqspf, double vbrq,
										double vjq) {
		int grade;
		try {
			// The grade comes from the sports grade when AppConfig.appType is 1 and from the dfw
			// grade otherwise; a null grade string counts as "0".
			if (AppConfig.appType == 1) {
				grade = Integer.parseInt(user.getSportsGrade() != null? user.getSportsGrade():"0");
			}else {
				grade = Integer.parseInt(user.getDfwGrade() != null? user.getDfwGrade(): "0");
			}
		} catch (NullPointerException e) {
			if (vbrqspf > 0) {
				return vbrqspf;
			} else {
				return 0;
			}
		}

		// Example: grade "3" or "4" returns vbrq; grade "0" with vbrqspf = 1.5 returns 1.5, and
		// with vbrqspf = -2 returns 0.
		switch (grade) {
			case 1:
				return v1x2;
			case 2:
				return vbrqspf;
			case 3:
			case 4:
				return vbrq;
			case 5:
				return vjq;
			default:
				if (vbrqspf > 0) {
					return vbrqspf;
				} else {
					return 0;
				}
		}
	}

}
