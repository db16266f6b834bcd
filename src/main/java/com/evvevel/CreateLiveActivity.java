/*
 * Lets a user set up a live or voice broadcast by choosing a live type, a match date, a league and
 * a match, a title, a cover image and an optional share target, then either start publishing or
 * move on to a local video upload. initViews30 reads the isExpert extra to decide which sections
 * show, and for value 1 it requests the match schedule and the type list, whose responses go to
 * MatchSchedulesResponseListener and LiveTypeResponseListener. registerMuteReceiver,
 * filterLeaguesByDate and filterMatchesByLeague form a cascade that narrows dates, then leagues,
 * then matches, and each step passes its choice to the next through the day and league buttons.
 * initViews validates the form and copies the selected match into title, publishTime, matchDate,
 * matchId and the team fields, which startPublishActivity, shareTo and actionUpload then send on.
 * Cover images come back through the CropHandler callbacks and are uploaded by uploadCoverImage.
 */
package com.evvevel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.ab.util.AbDateUtil;
import com.ab.util.AbStrUtil;
import com.ab.view.pickerView.OptionsPickerView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ExpertListAdapter;
import com.lansator.sportsapp.adapter.LiveTypeAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.bstpage.LocalVideoActivity;
import com.lansator.sportsapp.biz.live.TopicListActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.FileUtil;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.core.crop.CropHandler;
import com.lansator.sportsapp.core.crop.CropHelper;
import com.lansator.sportsapp.core.crop.CropParams;
import com.lansator.sportsapp.core.crop.CropUtils;
import com.lansator.sportsapp.model.LiveGetLiveTypeModel;
import com.lansator.sportsapp.model.MatchSchedulesModel;
import com.lansator.sportsapp.model.MatchSchedulesModel.ListEntity;
import com.lansator.sportsapp.model.UploadBean;
import com.lansator.sportsapp.widget.MyGridView;
import com.lansator.sportsapp.widget.datewidget.StringUtils;
import com.lansator.sportsapp.widget.dialog.ActionSheetDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evvevel.core.StreamSettings;
import com.evvevel.upload.BasePublishDemo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class CreateLiveActivity extends AbstractActivity implements CropHandler {
	
	private static final String TAG = "CreateLiveActivity";
	/**
	 * Intent extra keys read by the publishing screen that startPublishActivity opens;
	 * mediaKeyExtra is also read from this activity's own intent to choose the media type.
	 */
	public static final String mediaKeyExtra = "mediaKey";
	public static final int liveTypeOne =1;
	public static final int liveTypeTwo =2;
	public static final int liveTypeThree=3;
	public static final String mediaTitleExtra = "mediaTitleKey";
	public static final String mediaTimesExtra = "mediaTimesKey";
	public static final String streamIdExtra = "streamId";
	public static final String vedioUrlExtra = "vedio_url";
	public static final String mediaMatchIdExtra = "mediaMatchIdKey";
	public static final String mediaLeagueExtra = "mediaLeagueKey";
	public static final String mediaHteamExtra = "mediaHteamKey";
	public static final String mediaAteamExtra = "mediaAteamKey";
	public static final String mediaMatchDateExtra = "mediaMatchDateKey";
	public static final String mediaTypeIdExtra = "mediatypeIdKey";
	public static final String mediaPriceIdExtra = "mediapriceIdKey";
	public static final String mediaBgImgUrlExtra = "mediabgImgUrlKey";
	public static final String mediaTopicIdsExtra = "mediatopicIds";
	public static final String playerTopModelExtra = "player_top_model";

	@BindView(R.id.li_phone)LinearLayout liPhone;
	@BindView(R.id.ll_export_layout)LinearLayout llExportLayout;
	@BindView(R.id.image_cover)ImageView imageCover;

	@BindView(R.id.tv_title)
	EditText tvTitle;
	@BindView(R.id.tv_phone)TextView tvPhone;
	private int mediaType = 1;
	@BindView(R.id.treamList_Listview)ListView treamListview;
	@BindView(R.id.gridType)MyGridView gridType;
	@BindView(R.id.btn_start)Button btnStart;
	@BindView(R.id.btn_upload)Button btnUpload;
	
	@BindView(R.id.imge_bg)ImageView imge_bg ;
	@BindView(R.id.btn_day)Button btnDay;
	@BindView(R.id.btn_match)Button btnMatch;
	@BindView(R.id.li_topic_layout)LinearLayout liTopicLayout;
	@BindView(R.id.iv_weixin)CheckBox ivWeixin;
	@BindView(R.id.iv_weixin_circle)CheckBox ivWeixinCircle;
	@BindView(R.id.iv_qq)CheckBox ivQq;
	@BindView(R.id.iv_qqzone)CheckBox ivQqzone;
	@BindView(R.id.iv_xinlang)CheckBox ivXinlang;
	@BindView(R.id.li_share_layout)LinearLayout liShareLayout;
	@BindView(R.id.li_close)LinearLayout liClose;
	@BindView(R.id.ll_match_team)LinearLayout llMatchTeam;
	@BindView(R.id.iv_close)ImageView ivClose;

	private int expertType;
	int expertMode;

	/**
	 * Refilled in place by filterMatchesByLeague, because matchAdapter was built on this same list
	 * instance and only sees changes made to it.
	 */
	private List<ListEntity>matchList;//过滤后的比赛列表
	private InputMethodManager inputMethodManager; 
	private ExpertListAdapter matchAdapter;
	/**
	 * Created in initViews and read by shareTo for the stream name, so shareTo must only run after
	 * initViews has returned true.
	 */
	private  StreamSettings publisher;   //发布控制器
	String title;
	ArrayList<LiveGetLiveTypeModel.DataEntity.TypeListEntity> liveTypes;
	LiveTypeAdapter liveTypeAdapter;
	String bgImgUrl="";
	/**
	 * Distinct match days in the dateFormatCnYMD format, sorted by DateStringComparator; these
	 * strings are also what the day button shows and what filterLeaguesByDate compares against.
	 */
	private ArrayList<String>  matchDates = new ArrayList<String>();
    private ArrayList<String>  leagueNames = new ArrayList<String>();
	/**
	 * Zero-based position in liveTypes; the code works with type = selectedTypeIndex + 1, where 1
	 * and 2 keep only matches whose getLiveType equals the type and 3 keeps every match.
	 */
	int selectedTypeIndex = 0; 
	MatchSchedulesModel matchSchedules;
	/**
	 * publishTime, matchDate, matchId, leagueName and the team names are only written by initViews
	 * when a match is selected; otherwise they keep their previous values, which start as empty
	 * strings.
	 */
	private String publishTime = "";
	private String matchDate = "";
	private String matchId = "";
	private String leagueName = "";
	private String homeTeamName = "";
	private String awayTeamName = "";
	/**
	 * -1 means no share target, and 0 to 4 are the share targets in the order of the five
	 * checkboxes, matching the switch in actionStart.
	 */
	private int shareChannel = -1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_evvevel);
		// Keeps the screen on while this activity is in the foreground.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Views must be bound before initViews30, because it sets visibility and adapters on the
		// bound fields.
		ButterKnife.bind(this);
		setTitleVisible(false);

		initViews30();
	}

	/**
	 * Validates the form and, on success, prepares the publishing state; returns false after
	 * showing a toast at the first failed check. For expert mode 1 it checks in order: a match for
	 * types 1 and 2, a title for type 3, a title whenever no match is selected, and a day that is
	 * set.
	 */
	private boolean initViews() {

		title = tvTitle.getText().toString().trim();
		// Example: selectedTypeIndex 0 gives type 1, a type that requires a selected match.
		int type = selectedTypeIndex+1;

		if(expertType == 1){// 专家
			// The following else-if pairs with the inner if, so the type 3 title check only runs
			// when liveTypes has entries.
			if(liveTypes!=null && liveTypes.size()>0)
			if( type==1||type==2){
				if(matchAdapter.getSelectedMatch()==null){
					Toast.makeText(CreateLiveActivity.this, "推介或者辣评类别直播必须选择联赛信息.", Toast.LENGTH_SHORT).show();
					tvTitle.requestFocus();
					return false;
				}
			}

			else if(type==3 && StringUtils.isEmpty(tvTitle.getText().toString())){
				Toast.makeText(CreateLiveActivity.this, "请设置直播标题.", Toast.LENGTH_SHORT).show();
				tvTitle.requestFocus();
				return false;
			}
			if(matchAdapter.getSelectedMatch()==null){
				if(StringUtils.isEmpty(tvTitle.getText().toString())){
					Toast.makeText(CreateLiveActivity.this, "如未选择对阵信息,必须设置直播标题.", Toast.LENGTH_SHORT).show();
					tvTitle.requestFocus();
					return false;
				}
			}
			// Fails while the day button text still equals this literal.
			if(StringUtils.nullToEmpty(btnDay.getText().toString()).equals("日期")){
				Toast.makeText(CreateLiveActivity.this, "赛事时间为设置完整,请设置.", Toast.LENGTH_SHORT).show();
				btnDay.requestFocus();
				return false;
			}

			if(matchAdapter.getSelectedMatch()!=null){
				// With no typed title, the title is built from the match as league:home VS away.
				if(StringUtils.isEmpty(title))
					title = matchAdapter.getSelectedMatch().getLeagueName()+":"+matchAdapter.getSelectedMatch().getTeamHName()+" VS "+matchAdapter.getSelectedMatch().getTeamAName();
				// publishTime and matchDate get the same value, the match time in dateFormatYMDHM.
				publishTime = AbDateUtil.getStringByFormat(matchAdapter.getSelectedMatch().getMatchTime(), AbDateUtil.dateFormatYMDHM);
				matchDate = AbDateUtil.getStringByFormat(matchAdapter.getSelectedMatch().getMatchTime(), AbDateUtil.dateFormatYMDHM);
				matchId = matchAdapter.getSelectedMatch().getMatchId();
				leagueName= matchAdapter.getSelectedMatch().getLeagueName();
				homeTeamName=matchAdapter.getSelectedMatch().getTeamHName();
				awayTeamName = matchAdapter.getSelectedMatch().getTeamAName();
			}
		}else {
			if(StringUtils.isEmpty(tvTitle.getText().toString())){
				Toast.makeText(CreateLiveActivity.this, "直播标题未设置.", Toast.LENGTH_SHORT).show();
				tvTitle.requestFocus();
				return false;
			}
		}

		publisher = new StreamSettings(this);
		// The stream name comes from LoginChecker and is concatenated with an empty string before
		// it is checked for emptiness.
		String data=LoginChecker.getStreamName(this)+"";
		if(publisher==null || TextUtils.isEmpty(data)){
			Toast.makeText(this,"直播录制名称为创建成功.",Toast.LENGTH_SHORT).show();
			return false;
		}
		publisher.setStreamName(data);
		return true;
	}

	@SuppressWarnings("deprecation")
	void  filterLeaguesByDate(String date){
		int type = selectedTypeIndex+1;
		leagueNames.clear();
		// Cleared first so that, when no league is found, filterMatchesByLeague is called with an
		// empty name and keeps no match.
		btnMatch.setText("");
		if(matchSchedules!=null){
			for(ListEntity m : matchSchedules.getList()){
				boolean legueNameExist = false;
				boolean liveOk = false;

				if(type==1 && type == m.getLiveType()){
					liveOk = true;
				}else	if(type==2 && type == m.getLiveType()){
					liveOk = true;
				}else	if(type==3 ){
					liveOk = true;
				}

				for(String str : leagueNames){
					if(str.equals(m.getLeagueName())){
						legueNameExist =  true;
					}
				}
				String matDate = AbDateUtil.getStringByFormat(m.getMatchTime(), AbDateUtil.dateFormatCnYMD);

				// date must be in the dateFormatCnYMD format, since it is compared with each match
				// time formatted that way.
				if(!legueNameExist && date.equals(matDate)&&liveOk)
					leagueNames.add(m.getLeagueName());

			}
			if(leagueNames.size()>0){
				btnMatch.setText(leagueNames.get(0));
			}
			filterMatchesByLeague(btnMatch.getText().toString());
		}
	}

	private void showInvalidOperationDialog() {
		String url = ApiUrls.liveTypePriceUrl+"?memberId="+MyApplication.getCurrentUser().getUserId();
		AppLog.logInfo("aaa", url);

		super.httpClient.get(url,new LiveTypeResponseListener(this));
	}

	@SuppressWarnings("deprecation")
	final void filterMatchesByLeague(String league){
		int type = selectedTypeIndex+1;
		String dateString = this.btnDay.getText().toString();

		this.matchList.clear();
		if(matchSchedules!=null){
			List<ListEntity> list = this.matchSchedules.getList();

			// Turns the day button's dateFormatCnYMD text into dateFormatYMD so that the time of
			// day can be appended and parsed with dateFormatYMDHMS.
			String d = AbDateUtil.getStringByFormat(AbDateUtil.getDateByFormat(dateString, AbDateUtil.dateFormatCnYMD), AbDateUtil.dateFormatYMD);

			for(ListEntity m :list){
				boolean liveOk = false;
				if(type==1 && type == m.getLiveType()){
					liveOk = true;
				}else	if(type==2 && type == m.getLiveType()){
					liveOk = true;
				}else	if(type==3 ){
					liveOk = true;
				}

				if(m.getLeagueName().equals(league) && liveOk){

					AbDateUtil.getStringByFormat(m.getMatchTime(), AbDateUtil.dateFormatCnYMD);

					Date t = AbDateUtil.getDateByFormat(d+" 10:00:00", AbDateUtil.dateFormatYMDHMS);
					// Both bounds are inclusive; the end bound n is derived from t through
					// getDateByOffset with the arguments shown.
					Date n = AbDateUtil.getDateByOffset(t, 5, 1);
					System.out.println("t="+t.getTime()+" m="+m.getMatchTime().getTime()+" n="+n.getTime() );
					if(m.getMatchTime().getTime()>=t.getTime()&&m.getMatchTime().getTime()<=n.getTime())
						matchList.add(m);
				}
			}
			Collections.sort(matchList, new MatchTimeComparator());

		}else{
			Toast.makeText(this,"加载对阵数据失败",Toast.LENGTH_SHORT).show();
		}
		// The selection is cleared on every refilter, so initViews will demand a match or a title
		// again after any change of day or league.
		this.matchAdapter.setSelectedMatch(null);
		this.matchAdapter.notifyDataSetChanged();
	}

	/**
	 * Despite its name, rebuilds the list of match days for the current type, picks a day and
	 * cascades into filterLeaguesByDate; it shows a progress dialog while it runs.
	 */
	final void registerMuteReceiver(){

		if(!isProgressShowing())
			showProgressDialog();

		int type = selectedTypeIndex+1;

		// In expert mode 1, the topic section is hidden for types 1 and 2 and shown for type 3.
		if(this.expertType == 1){
			if( type==1|| type==2)
				liTopicLayout.setVisibility(View.INVISIBLE);
			else
				liTopicLayout.setVisibility(View.VISIBLE);
		}

		this.matchDates.clear();
		// Cleared first so that, when no day is found, filterLeaguesByDate receives an empty
		// string and finds no league.
		btnDay.setText("");

		if(matchSchedules!=null){
			List<ListEntity> list = this.matchSchedules.getList();
			for(ListEntity m :list){
				boolean typeOk = false;
				if(type==1 && type == m.getLiveType()){
					typeOk = true;
				}else	if(type==2 && type == m.getLiveType()){
					typeOk  = true;
				}else	if(type==3 ){
					typeOk  = true;
				}


				String matchDate = AbDateUtil.getStringByFormat(m.getMatchTime(), AbDateUtil.dateFormatCnYMD);
				boolean already = false;
				// The duplicate check only looks at days already added; a day skipped for one
				// match by the time rule below can still be added by a later match on that day.
				for(String str : matchDates){
					if(str.equals(matchDate))
						already  = true;
				}
				if(!already && typeOk){
					llMatchTeam.setVisibility(View.VISIBLE);
					// Type 1 keeps days of matches at or after matchSchedules.getTime(), type 2
					// keeps days of matches at or before it, and type 3 keeps every day and hides
					// the match section again.
					if(type==1){
						if(matchSchedules.getTime().getTime()<=m.getMatchTime().getTime())
							matchDates.add(matchDate);
					}else if(type==2){
						if(matchSchedules.getTime().getTime()>=m.getMatchTime().getTime())
							matchDates.add(matchDate);
					}else{
						matchDates.add(matchDate);
						llMatchTeam.setVisibility(View.GONE);
					}
				}
			}
			if(matchDates.size()>0){
				Collections.sort(matchDates,new  DateStringComparator() );
				String day = AbDateUtil.getStringByFormat(matchSchedules.getTime(), AbDateUtil.dateFormatCnYMD);
				// falls back to the last date when today's date is not in the list
				int index = 0;
				// Example: for days [a, b, c] with today equal to b, index stops at 1; with no day
				// equal to today, index ends at 2.
				for(int i=0;i<matchDates.size();i++){
					if(matchDates.get(i).equals(day)){
						index = i;
						break;
					}
					index = i;
				}
				btnDay.setText(matchDates.get(index));
			}
			filterLeaguesByDate(btnDay.getText().toString());
		}

		dismissProgressDialog();
	}

	final void startPublishActivity(){

		Intent it = new Intent();
		it.setClass(this, BasePublishDemo.class);
		it.putExtra(mediaKeyExtra,mediaType);
		it.putExtra(mediaTitleExtra,title);
		it.putExtra(mediaTimesExtra,publishTime);
		if(liveTypes!=null && liveTypes.size()>0)
			it.putExtra(mediaTypeIdExtra,String.valueOf(liveTypes.get(selectedTypeIndex).getFID()));
		it.putExtra(mediaPriceIdExtra,String.valueOf(0));
		if(!"".equals(bgImgUrl))
			it.putExtra(mediaBgImgUrlExtra,bgImgUrl);
		it.putExtra(mediaMatchIdExtra, matchId);
		it.putExtra(mediaLeagueExtra, leagueName);
		it.putExtra(mediaHteamExtra, homeTeamName);
		it.putExtra(mediaAteamExtra, awayTeamName);
		it.putExtra(mediaMatchDateExtra, matchDate);
		startActivity(it);
		finish();
	}

	private  void initViews30(){

		// The crop parameters must exist before showImagePicker or any CropHandler callback uses
		// them.
		shareHelper = new CropParams(this);

		// Value 1 shows the expert sections and the upload button, starts with no share target and
		// loads the remote data. Value 2 and every other value hide those sections and preselect
		// the first share target, and only value 2 sets expertMode.
		expertType = getIntent().getIntExtra("isExpert", 0);//专家身份显示
		if(expertType==1){
			llExportLayout.setVisibility(View.VISIBLE);
			liPhone.setVisibility(View.VISIBLE);

			liTopicLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
			liTopicLayout.setVisibility(View.INVISIBLE);
			shareChannel = -1;

			expertMode = 1;
			btnUpload.setVisibility(View.VISIBLE);
			loadLiveTypes();
            showInvalidOperationDialog();
		}else if(expertType==2){
            expertMode = 2;
			llExportLayout.setVisibility(View.GONE);
			liPhone.setVisibility(View.INVISIBLE);
            ivWeixin.setChecked(true);
            shareChannel =  0;
			btnUpload.setVisibility(View.GONE);
		}
		else{
			llExportLayout.setVisibility(View.GONE);
			liPhone.setVisibility(View.INVISIBLE);
			liTopicLayout.setBackgroundColor(getResources().getColor(R.color.topic_bg));
            ivWeixin.setChecked(true);
            shareChannel =  0;
			btnUpload.setVisibility(View.GONE);
		}

		inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE); 

		// Defaults to 1, the live video case; any other value changes the title hint.
		mediaType = getIntent().getIntExtra(mediaKeyExtra,1);
		tvTitle.setHint(mediaType==1?"给直播写个标题吧":"给语音写个标题吧");
		// The adapters are created here on lists that later steps fill in place, so these fields
		// must keep the same list instances.
		matchList = new ArrayList<>();
		matchAdapter = new ExpertListAdapter(this,matchList);
		treamListview.setAdapter(matchAdapter);

		liveTypes = new ArrayList<>();
		liveTypeAdapter = new LiveTypeAdapter(this, R.layout.item_livetype,liveTypes);
	    gridType.setAdapter(liveTypeAdapter);
		gridType.setOnItemClickListener(new TypeItemClickListener(this));

	}

	private void loadLiveTypes(){
		// Requests the match schedule with a progress dialog shown, and hands the response to
		// MatchSchedulesResponseListener.
		String url = ApiUrls.bstLiveMatchListUrl+"?memberId="+ MyApplication.getCurrentUser().getUserId();
		AppLog.logInfo("aaa",url);

		showProgressDialog();
		super.httpClient.get(url, new MatchSchedulesResponseListener(this));
	}

	CropParams shareHelper;
	private void showImagePicker() {
		// Resets the crop parameters before each pick, then offers two sheet items, one for the
		// album and one for the camera, each with its own listener.
		shareHelper.refresh();
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        dialog.addSheetItem("从相册里获取", ActionSheetDialog.ActionSheetColor.Blue,
                new SecondShareDialogClickListener(this))
                .addSheetItem("拍照", ActionSheetDialog.ActionSheetColor.Blue,
                        new ShareDialogClickListener(this))
                .show();
	}
	@Override
	protected void onDestroy() {
		// Removes the files CropHelper cached for this screen.
		CropHelper.clearCacheDir();
		super.onDestroy();
	}
	@Override
	public void showToast2(String message) {
		ToastUtil.makeToast(this,message,300).show();
	}

	@Override
	public CropParams getShareHelper() {
		return this.shareHelper;
	}
	
	@Override
	public void onCropped(Uri outputUri) {
		Log.d(TAG, "Crop Uri in path: " + outputUri.getPath());
				// Only when compression is off is the cropped image shown, saved into
				// FileUtil.imageCacheDir under the name avatar and uploaded; the URI is decoded
				// again for each of these steps.
				if(!shareHelper.compress){
					imageCover.setImageBitmap(CropUtils.decodeUriAsBitmap(CreateLiveActivity.this, outputUri));
					if(CropUtils.decodeUriAsBitmap(CreateLiveActivity.this, outputUri)!=null){
						uploadCoverImage(FileUtil.saveBitmap(CropUtils.decodeUriAsBitmap(CreateLiveActivity.this, outputUri), FileUtil.imageCacheDir, "avatar").getAbsolutePath());
					}

				}
	}
	
	@Override
	public void onCompressed(Uri outputUri) {
		Log.d(TAG, "onCompressed path: " + outputUri.getPath());
		// On the compressed path the image is only shown, not uploaded.
		imageCover.setImageBitmap(CropUtils.decodeUriAsBitmap(CreateLiveActivity.this, outputUri));
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void launchIntent(Intent intent, int code) {
		// Uses startActivityForResult so that the picker or camera result comes back through
		// onActivityResult to CropHelper.handleResult.
		startActivityForResult(intent, code);
	}
	
	@OnClick({R.id.image_cover,R.id.iv_weixin,R.id.iv_weixin_circle,R.id.iv_qq,R.id.iv_qqzone,R.id.iv_xinlang,R.id.li_topic_layout})
	public void OnClick(View view)
	{
		switch(view.getId())
		{
		case R.id.image_cover:
			showImagePicker();

			break;
		case R.id.iv_weixin:
			// The five share checkboxes act as a single choice: the other four are unchecked
			// first, then shareChannel takes this box's index while it stays checked, or -1 when
			// the tap unchecked it.
			clearOtherChannels(0);
			if(ivWeixin.isChecked())
				shareChannel = 0;
			else
				shareChannel = -1;
			break;
		case R.id.iv_weixin_circle:
			clearOtherChannels(1);
			if(ivWeixinCircle.isChecked())
				shareChannel = 1;
			else
				shareChannel = -1;
			break;
		case R.id.iv_qq:
			clearOtherChannels(2);
			if(ivQq.isChecked())
				shareChannel = 2;
			else
				shareChannel = -1;
			break;
		case R.id.iv_qqzone:
			clearOtherChannels(3);
			if(ivQqzone.isChecked())
				shareChannel = 3;
			else
				shareChannel = -1;
			break;
		case R.id.iv_xinlang:
			clearOtherChannels(4);
			if(ivXinlang.isChecked())
				shareChannel = 4;
			else
				shareChannel = -1;
			break;
		case R.id.li_topic_layout:
			
				Intent intent = new Intent(this,TopicListActivity.class);
				// Request code 211 is the one onActivityResult checks to append the returned topic
				// to the title.
				startActivityForResult(intent, 211);
			
			break;
		default:
			break;
		}
		
	}
	/**
	 * Unchecks every share checkbox except the one at index i, using the same 0 to 4 order as
	 * shareChannel; any other value changes nothing.
	 */
	private void clearOtherChannels(int i) {
		switch(i){
		case 0:
			ivWeixinCircle.setChecked(false);
			ivQq.setChecked(false);
			ivQqzone.setChecked(false);
			ivXinlang.setChecked(false);
			break;
		case 1:
			ivWeixin.setChecked(false);
			ivQq.setChecked(false);
			ivQqzone.setChecked(false);
			ivXinlang.setChecked(false);
			break;	
		case 2:
			ivWeixin.setChecked(false);
			ivWeixinCircle.setChecked(false);
			ivQqzone.setChecked(false);
			ivXinlang.setChecked(false);
			break ;
		case 3:
			ivWeixin.setChecked(false);
			ivWeixinCircle.setChecked(false);
			ivQq.setChecked(false);
			ivXinlang.setChecked(false);
			break ;
		case 4:
			ivWeixin.setChecked(false);
			ivWeixinCircle.setChecked(false);
			ivQq.setChecked(false);
			ivQqzone.setChecked(false);
			break;
		}
		
	}
	/**
	 * Read in onResume: when pendingPublish is true and resultReturned is false, publishing starts
	 * on the next resume.
	 */
	boolean	pendingPublish = false;
	boolean resultReturned = false;
	/**
	 * Validates first; with no share target it opens the publishing screen at once, otherwise it
	 * posts the media data through shareTo with the chosen target.
	 */
	public void actionStart(View v) {
		if (!initViews()) {
			return;
		}

		switch(shareChannel)
		{
		case -1:
			startPublishActivity();
			break;
		case 0:
			shareTo(SHARE_MEDIA.WEIXIN);
			break;
		case 1:
			shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
			break;
		case 2:
			shareTo(SHARE_MEDIA.QQ);
			break;
		case 3:
			shareTo(SHARE_MEDIA.QZONE);
			break;
		case 4:
			shareTo(SHARE_MEDIA.SINA);
			break;
		}
	}
	
	/**
	 * Copies the same values that startPublishActivity sends into an UploadBean and passes it to
	 * LocalVideoActivity as a Serializable under "upload_data", then closes this screen.
	 */
	public void actionUpload(View v) {
		if (!initViews()) {
			return;
		}
		UploadBean bean = new UploadBean();
		bean.setMediaType(mediaType);
		bean.setTitle(title);
		bean.setLiveTime(publishTime);
		if(liveTypes!=null && liveTypes.size()>0)
			bean.setTypeId(String.valueOf(liveTypes.get(selectedTypeIndex).getFID()));
		bean.setPriceId(String.valueOf(0));
		if(!"".equals(bgImgUrl))
			bean.setBgImgUrl(bgImgUrl);
		bean.setMatchId(matchId);
		bean.setLeagueName(leagueName);
		bean.setTeamHName(homeTeamName);
		bean.setTeamAName(awayTeamName);
		bean.setMatchDate(matchDate);
		Intent intent = new Intent(this, LocalVideoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("upload_data", bean);
		intent.putExtras(bundle);
		startActivity(intent);
		finish();
	}

	private void shareTo(final SHARE_MEDIA media)
	{
		// Returns without any message when there is no logged-in user.
		if(AppState.user == null)
			return;
	
		String url = ApiUrls.postMediaUrl;
		
		AbRequestParams params = new AbRequestParams();

		params.put("memberId", String.valueOf(AppState.getUserId()));
		params.put("title", title);
		// Relies on publisher, which initViews has just created and given the stream name.
		params.put("fileName", String.valueOf(publisher.getStreamName()));
		params.put("publishDate", publishTime);
		params.put("mediaType", String.valueOf(mediaType));
		params.put("matchId", matchId);
		params.put("league", leagueName);
		params.put("hteam", homeTeamName);
		params.put("ateam", awayTeamName);
		params.put("matchdate", matchDate);
		
		String typeId = "";
		if(liveTypes!=null && liveTypes.size()>0)
			typeId = String.valueOf(liveTypes.get(selectedTypeIndex).getFID());
		// typeId, and priceId with that same value, are sent only when liveTypes has entries; the
		// background image URL is sent only once it is non-empty.
		if(!"".equals(typeId))
			params.put("typeId", typeId);
		if(!"".equals(typeId))
			params.put("priceId", typeId);
		if(!"".equals(bgImgUrl))
			params.put("bgUrl", bgImgUrl);
		params.put("channel", LoginChecker.getChannel(this));
		params.put("cer",AppState.user.getCryptoCer());
		params.put("App",String.valueOf(AppConfig.appType));
		params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
		params.put("Serial",LoginChecker.getSerial(this));
		params.put("source","1");
		// The server response and the chosen share target are handled by ShareUrlResponseListener.
		super.httpClient.post(url, params,new ShareUrlResponseListener(this,media));
	}
	
	public void chooseDay(View v){
		inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 
				InputMethodManager.HIDE_NOT_ALWAYS);

		OptionsPickerView pickerView = new OptionsPickerView(this);
		ArrayList<String> list = new ArrayList<String>();
		int index = 0;
		// Nothing opens before matchSchedules is loaded. The picker starts on today's date if it is
		// listed, otherwise on the first entry. registerMuteReceiver falls back to the last entry
		// instead.
		if(matchSchedules==null)
			return;
		String day = AbDateUtil.getStringByFormat(matchSchedules.getTime(), AbDateUtil.dateFormatCnYMD);

		for(int i=0;i<matchDates.size();i++){
			list.add(matchDates.get(i));
			if(matchDates.get(i).equals(day))
				index = i;
		}

		pickerView.setCancelable(true);
		pickerView.setCancelable(true);
		pickerView.setPicker(list);
		pickerView.setCyclic(false);
		pickerView.setTitle("日期筛选");
		// The listener receives this copy of the list, so it maps the picked position to the day
		// string shown in the picker.
		pickerView.setOnoptionsSelectListener(new DayPickerSelectListener(this,list));
		pickerView.setSelectOptions(index);
		pickerView.show();
	}

	/**
	 * Offers the leagues found for the current day and always starts on the first one; the
	 * listener gets the same list copy the picker shows.
	 */
	public void chooseLeagueName(View v){
		inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 
				InputMethodManager.HIDE_NOT_ALWAYS);

		OptionsPickerView pickerView = new OptionsPickerView(this);
		ArrayList<String> list = new ArrayList<String>();
		for(int i=0;i<leagueNames.size();i++){
			list.add(leagueNames.get(i));
		}

		pickerView.setCancelable(true);
		pickerView.setCancelable(true);
		pickerView.setPicker(list);
		pickerView.setCyclic(false);
		pickerView.setTitle("联赛筛选");
		pickerView.setOnoptionsSelectListener(new MatchPickerSelectListener(this,list));
		pickerView.setSelectOptions(0);
		pickerView.show();
	}
	
	public void close(View v)
	{
		finish();
	}

	public void uploadCoverImage(String imagePath){
		if (AbStrUtil.isEmpty(imagePath)) {
			ToastUtil.makeToast(this, "获取图片失败", Toast.LENGTH_LONG).show();
			return;
		}

		AbRequestParams params = new AbRequestParams();

		File file = new File(imagePath);
		// The extension includes the dot, for example ".png" for a path ending in avatar.png.
		params.put("ext",file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".")));
		params.put("fileTypeName", "haobotongimg");
		try {

			// Opens the file only to read its content type for the miniType field; when that
			// throws an IOException, the trace is printed and the field is left out.
			URLConnection connection = file.toURL().openConnection();
			InputStream in = connection.getInputStream();
			try {
				params.put("miniType",connection.getContentType());
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		params.put("width", "60");
		params.put("height", "60");
		params.put("fileUploadType", "1");

		String contentType = null;


		// The file part's content type is image/jpeg for the JPEG result, image/png for png or
		// PNG, and null for any other result.
		switch (FileUtil.getImageType(file.getAbsolutePath())) {
			case "JPEG":
				contentType = "image/jpeg";
				break;
			case "png":
			case "PNG":
				contentType = "image/png";
				break;
			default:
				break;
		}

		params.put("Filedata", file, contentType);

		// The 60000 ms timeout is set on the activity's shared client before this post.
		super.httpClient.setTimeout(60000);

		super.httpClient.post("http://img.upload.example/imgserver/UploadImg",params,new UploadImageResponseListener(this));


	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
		// Crop results are handed to CropHelper first. Then a topic from request 211 with result
		// TopicListActivity.RESULT_CODE is appended to the title and the cursor moves to the end.
		CropHelper.handleResult(this, requestCode, resultCode, imageReturnedIntent);

		if(requestCode == 211){
			if(resultCode == TopicListActivity.RESULT_CODE){
				if(imageReturnedIntent!=null){
					String topic = imageReturnedIntent.getStringExtra("topic");
					if(!StringUtils.isEmpty(topic)){
						tvTitle.setText(tvTitle.getText().toString()+topic);
						Editable text = tvTitle.getText();
						tvTitle.setSelection(text.length());
					}
				}

			}
		}
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// pendingPublish is cleared before starting, so one pending request leads to one publish.
		if(pendingPublish && !resultReturned){
			pendingPublish = false;
			startPublishActivity();
		}
	}

	 /**
	  * Orders matches by ascending match time, earliest first.
	  */
	 class MatchTimeComparator implements Comparator<ListEntity>
	    {
			@Override
			public int compare(ListEntity one, ListEntity two) {
				one.getMatchTime();
	            Date t1 = one.getMatchTime();
	            Date t2 = two.getMatchTime();            
	            if(t1.getTime() >t2.getTime()){
	                return 1;
	            }
	            else if(t1.getTime() < t2.getTime()){
	                return -1;
	            }
	            else
	            {
	                return 0;
	            }
			}
	    	
	    }
	    
		 /**
		  * Orders day strings by the dates they parse to in dateFormatCnYMD, earliest first, so
		  * that days are compared as dates and not as text.
		  */
		 class DateStringComparator implements Comparator<String>
		    {

				@Override
				public int compare(String o1, String o2) {
		            Date t1 = AbDateUtil.getDateByFormat(o1, AbDateUtil.dateFormatCnYMD);
		            Date t2 = AbDateUtil.getDateByFormat(o2, AbDateUtil.dateFormatCnYMD);          
		            if(t1.getTime() >t2.getTime()){
		                return 1;
		            }
		            else if(t1.getTime() < t2.getTime()){
		                return -1;
		            }
		            else
		            {
		                return 0;
		            }
				}
		    	
		    }
	
}
