/*
 * Shows a pull-to-refresh expandable list of products and lets the user pick a radio option for
 * one setting per product. The setting depends on fragmentNum: 1 is the message (SMS) setting, 2
 * is the league setting, and any other value is the auto-publish setting. onCreateView picks the
 * layout and then runs initView, initAdapter and initRefresh. onLazyLoad calls loadData, which
 * sends a GET request answered by ReferalHandler, and updateList copies referralData into the list
 * shared with the adapter. A radio click goes through onClick and handleRadioChecked, which either
 * shows a dialog (for example when the user has no mobile number) or calls postCheckChanged to
 * store the choice and POST it. setFragmentNum must run before onCreateView, because the layout
 * and the adapter read fragmentNum only there.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.view.pullview.AbPullExpandableListView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ReferralSquareAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.BstProductInfo;
import com.lansator.sportsapp.model.BstReferalDatas;
import com.lansator.sportsapp.model.BstReferalSquareItem;
import com.lansator.sportsapp.widget.AlertDialogBuilder;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class BstReferralSetFragment extends BaseFragment implements
        AbPullExpandableListView.OnHeaderUpdateListener, View.OnClickListener {

	/**
	 * Set in onCreateView; initView looks the list up in it, so it must be inflated first.
	 */
	private View rootView;

    private AbPullExpandableListView listView;

    /**
     * Shared with the adapter: updateList clears and refills this same list rather than replacing
     * it.
     */
    private List<BstReferalSquareItem> squareItems;

    ReferralSquareAdapter adapter;

    LoadingDialog3 progressDialog;

    /**
     * Defaults to 0, which takes the "any other value" path everywhere: publish layout and the
     * isConfirm setting.
     */
    private int fragmentNum;

    /*推荐设置*/
    BstReferalDatas referralData;

	/**
	 * Enables pull-to-refresh, disables load-more, and routes pinned-header callbacks to
	 * getPinnedHeader and updatePinnedHeader.
	 */
	private void initView() {
        progressDialog = new LoadingDialog3(getActivity());
        listView = (AbPullExpandableListView) rootView
                .findViewById(R.id.lv_referralmegset);
        listView.getHeaderView()
                .setHeaderProgressBarDrawable(
                        getActivity().getResources().getDrawable(
                                        R.drawable.progress_circular));
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setOnHeaderUpdateListener(this);
    }

    /**
     * The adapter gets fragmentNum when it is built, so a later setFragmentNum call does not reach
     * it; this fragment is also passed as a View.OnClickListener.
     */
    private void initAdapter() {

        squareItems=new ArrayList<>();
        adapter = new ReferralSquareAdapter(getActivity(), squareItems,fragmentNum,this);
        listView.setAdapter(adapter);
    }

	/**
	 * Replaces the list contents in place, invalidates the adapter and stops the refresh spinner,
	 * then expands every group so all rows show; for example, 3 groups lead to expandGroup(0), (1)
	 * and (2).
	 */
	final void updateList() {
		if (this.squareItems != null) {
			this.squareItems.clear();
		}

		if (this.squareItems != null) {
			this.squareItems.addAll(referralData.getData());
		}

		adapter.notifyDataSetInvalidated();
        listView.stopRefresh();

		int count=this.squareItems.size();
		for (int i = 0; i < count; i++) {
			listView.expandGroup(i);
		}
	}

	protected String mobile = "";

	/**
	 * Needs codeButton to be set by showBindPhoneDialog. While counting down, only the colours
	 * change and the current text is left as it is.
	 */
	final void updateCodeButton(){
		if (!countingDown) {
			codeButton.setBackgroundResource(R.drawable.green_solid);
			codeButton.setTextColor(getActivity().getResources().getColor(R.color.white));
			codeButton.setText("获取验证码");
		}else {
			codeButton.setBackgroundResource(R.drawable.gray_solid);
			codeButton.setTextColor(getActivity().getResources().getColor(R.color.black));
		}
	}

	/**
	 * Read by updateCodeButton to choose between the active look and the waiting look.
	 */
	boolean countingDown = false;
	/**
	 * 60 000 ms in total; with the 1000 ms tick on the next line this gives 60 ticks.
	 */
	private long countdownMillis = 60 * 1000;

	/**
	 * Field initializers run in the order they are written, so countdownMillis is already 60 000
	 * here; moving this line above it would pass 0. Building a CountDownTimer does not start it.
	 */
	CountDownTimer countDownTimer = new CodeCountdownTimer(this, countdownMillis, 1000);

	/**
	 * Starts the first refresh, then attaches RefreshListener for later pulls.
	 */
	private void initRefresh() {

		listView.onFirstRefersh();
		listView.setAbOnListViewListener(new RefreshListener(this));
	}

	/**
	 * mobile1 is appended to the query as it is, together with the fixed way, verifyType and key
	 * parameters; SendCodeHandler receives the reply along with this fragment.
	 */
	final void requestVerifyCode(String mobile1) {
		String url = ApiUrls.verifyCodeUrl + "?mobile=" + mobile1
				+ "&way=bst&verifyType=1&key=1";
		AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
		httpUtil.get(url, new SendCodeHandler(this));
	}

    /**
     * Inflates a new group-header view on every call, filling the width and wrapping the height.
     */
    @Override
    public View getPinnedHeader() {
        View headerView = View.inflate(getActivity(),
                R.layout.activity_bst_referralsquare_group, null);
        headerView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadData();
    }

    /**
     * Does nothing if no user is logged in. nodeId, memberId and cer travel in the query string,
     * and the log line prints only the base URL.
     */
    public void loadData() {
        if (AppState.user != null) {

            String Url = ApiUrls.productSetInfoV620Url + "?nodeId="
                    + AppConfig.getNodeId() + "&memberId="
                    + AppState.getUserId() + "&cer="
                    + AppState.user.getCryptoCer();

            AppLog.logInfo("aaa", "产品列表" + ApiUrls.productSetInfoV620Url);
            AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
            httpUtil.get(Url, new ReferalHandler(this));
        }
    }

    /**
     * Call this before onCreateView; see fragmentNum.
     */
    public void setFragmentNum(int frgmNum) {
        this.fragmentNum = frgmNum;
    }

    /**
     * The clicked view's tag must be a BstProductInfo, or the cast throws ClassCastException. Ids
     * other than radio1 to radio4 are ignored, and all four are handled the same way.
     */
    @Override
    public void onClick(View view) {

        BstProductInfo item;

        item = (BstProductInfo) view.getTag();

        int viewId = view.getId();
        if (viewId == R.id.radio1) {
            handleRadioChecked(item, view.getId());
        } else if (viewId == R.id.radio2) {
            handleRadioChecked(item, view.getId());
        } else if (viewId == R.id.radio3) {
            handleRadioChecked(item, view.getId());
        } else if (viewId == R.id.radio4) {
            handleRadioChecked(item, view.getId());
        }

    }

    /**
     * fragmentNum 1 gives the message layout and any other value gives the publish layout. The
     * init order matters because initAdapter and initRefresh use the listView found by initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (fragmentNum == 1)
            rootView = inflater.inflate(
                    R.layout.activity_bst_referral_message_set_fragment, null);
        else
            rootView = inflater.inflate(
                    R.layout.activity_bst_referral_publish_set_fragment, null);

        initView();
        initAdapter();
        initRefresh();
        return rootView;
    }

    /**
     * The header text is the title and desc joined with no separator, so title "A" and desc "B"
     * show as "AB".
     */
    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        if (adapter == null || headerView == null) {
            return;
        }

        BstReferalSquareItem firstVisibleGroup = (BstReferalSquareItem) adapter
                .getGroup(firstVisibleGroupPos);
        TextView textView = (TextView) headerView.findViewById(R.id.tv_group);
        if (textView != null && firstVisibleGroup != null) {
            textView.setText(firstVisibleGroup.getTitle()
                    + firstVisibleGroup.getDesc());
        }
    }

	/**
	 * Maps checkId to a value for the current mode, then compares it with the stored field for the
	 * product type: productType 1 uses the _GoodBall field and any other uses _DFW. If the value
	 * is unchanged it returns without sending anything; otherwise it stores the value and posts
	 * it. For example, in mode 1, radio2 gives 1, and if the _GoodBall field already holds 1, no
	 * request is sent.
	 */
	final void postCheckChanged(BstProductInfo item, int checkId) {
		AbRequestParams params = new AbRequestParams();
		params.put("memberId", String.valueOf(AppState.getUserId()));
		params.put("nodeId", String.valueOf(AppConfig.getNodeId()));
		params.put("productId", String.valueOf(item.getProductId()));
		params.put("cer", AppState.user.getCryptoCer());

		if (this.fragmentNum == 1) {// 消息

			// An unmatched id keeps 0, the same value as radio4.
			int value = 0;

			if (checkId == R.id.radio1)
				value = -1;
			else if (checkId == R.id.radio2)
				value = 1;
			else if (checkId == R.id.radio3)
				value = 3;
			else if (checkId == R.id.radio4)
				value = 0;

			if (AppConfig.productType == 1) {
				if (value == item.getCustomSmsType_GoodBall())
					return;
				item.setCustomSmsType_GoodBall(value);
			} else {
				if (value == item.getCustomSmsType_DFW())
					return;
				item.setCustomSmsType_DFW(value);
			}

			// The request sends the value from the unsuffixed getter, not directly from the field
			// that was just set.
			params.put("smsType", item.getCustomSmsType());
		} else if (this.fragmentNum == 2) {// 联赛

			// An unmatched id keeps 0, the same value as radio2.
			int value = 0;

			if (checkId == R.id.radio1)
				value = 1;
			else if (checkId == R.id.radio2)
				value = 0;

			if (AppConfig.productType == 1) {
				if (value == item.getCustomLeague_GoodBall())
					return;
				item.setCustomLeague_GoodBall(value);
			} else {
				if (value == item.getCustomLeague_DFW())
					return;
				item.setCustomLeague_DFW(value);
			}

			params.put("league", item.getCustomLeague());
		} else {
			// 自动发布
			int value = 1;

			if (checkId == R.id.radio1)
				value = 1;
			else if (checkId == R.id.radio2)
				value = 0;

			if (AppConfig.productType == 1) {
				if (value == item.getCustomIsComfirm_GoodBall())
					return;
				item.setCustomIsComfirm_GoodBall(value);
			} else {
				if (value == item.getCustomIsComfirm_DFW())
					return;
				item.setCustomIsComfirm_DFW(value);
			}

			params.put("isConfirm", item.getCustomIsComfirm());
		}

		String url = ApiUrls.updateConfigUrl;
		AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
		// ReferalSetHandler handles the reply; the item was already updated above, before the
		// request was sent.
		httpUtil.post(url, params, new ReferalSetHandler(this));
	}

	/**
	 * Assigned by showBindPhoneDialog; updateCodeButton dereferences it.
	 */
	TextView codeButton;

	/**
	 * Stores the dialog's code button and sets its first look from countingDown. The phone field
	 * goes to MobileClickListener, and the confirm text "确定关联" sits in the negative slot, wired to
	 * VerifyClickListener with both fields, item, checkId and the builder.
	 */
	final void showBindPhoneDialog(final BstProductInfo item, final int checkId) {

		View view = View
				.inflate(getActivity(), R.layout.dialog_phone, null);
		final EditText etPhoneEditText = (EditText) view
				.findViewById(R.id.et_phone);
		final EditText etCodeEditText = (EditText) view
				.findViewById(R.id.et_code);

		codeButton = (TextView) view.findViewById(R.id.tv_obtain_code);

		updateCodeButton();
		codeButton.setOnClickListener(new MobileClickListener(this,etPhoneEditText));

		AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity());

		dialogBuilder.build().setTitle("为了你的账号安全和方便找回密码，请关联手机号码")
				.setTitleLineVisible(true)
				.setNegativeButton("确定关联", new VerifyClickListener(this,etPhoneEditText,etCodeEditText,item, checkId, dialogBuilder), false)
				.setPositiveButton("取消", null)
				.addCustomView(view)
				.setCanceledOnTouchOutside(false).show();
	}

    /**
     * Confirm goes to ConfirmDialogClickListener with the dialog, item and checkId; cancel goes to
     * DismissRefreshClickListener. The dialog is shown through the child fragment manager.
     */
    private void showReceiveMsgDialog(final BstProductInfo item,
                                      final int checkId) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder();
        AlertDialog dlg;
        dialogBuilder
                .setTitle("开启推介短信接收功能")
                .setTitleTextSize(15)
                .setNegativeButton("取消", android.R.color.holo_blue_dark)
                .setPositiveButton("确定", android.R.color.holo_blue_dark)
                .setMessage(
                        "系统将自动发送该产品最新推介到您手机号"
                                + ",成功收到推介短信后将自动扣除推介费用");

        dlg = AlertDialog.create(dialogBuilder);

        dlg.setPositiveListener(new ConfirmDialogClickListener(this, dlg,item,checkId));
        dlg.setNegativeListener(new DismissRefreshClickListener(this, dlg));

        dlg.show(getChildFragmentManager(), null);
    }

    /**
     * 询问是否开启推介短信提醒功能
     */
    private void confirmReceiveRemind(final BstProductInfo item,
                                      final int checkId) {
        // Confirm hands item and checkId to ProductClickListener, while cancel passes only item to
        // CancelClickListener.
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity());
        dialogBuilder
                .build()
                .setTitle("短信接收")
                .setMessage("开启推介短信提醒功能？")
                .setPositiveButton("确定",
                        new ProductClickListener(this, item,checkId))
                .setNegativeButton("取消",
                        new CancelClickListener(this, item))
                .show();
    }

	/**
	 * In mode 1, having no mobile number and picking anything other than radio1 opens
	 * showReceiveMsgDialog. Leaving radio1 for another option opens confirmReceiveRemind, unless
	 * item.isFromCancel() is true, in which case nothing happens. Every other case posts. For
	 * example, with a mobile number set, a previous state of radio1 and a click on radio3, it asks
	 * first and sends nothing yet. In mode 2, only radio1 with no mobile number opens the dialog.
	 * Other modes always post.
	 */
	private void handleRadioChecked(final BstProductInfo item,
                                  final int checkId) {

		AppLog.logInfo("aaaa", "mFragmentNum>>>" + this.fragmentNum);

		if (this.fragmentNum == 1) {
			if ((AppState.user.getMobile() == null || "".equals(AppState.user
					.getMobile())) && checkId != R.id.radio1) {
				AppLog.logInfo("aaaa", "showReceiveMsgDialog>>>");
				showReceiveMsgDialog(item, checkId);
			} else {
				if (checkId != R.id.radio1
						&& item.getPreviousStateId() == R.id.radio1) {
					if (!item.isFromCancel()) {
						AppLog.logInfo("aaaa", "affirmReceiverMessagerRemind>>>");
						confirmReceiveRemind(item, checkId);
					}

				} else {
					AppLog.logInfo("aaaa", "postCheckChanged>>>");
					postCheckChanged(item, checkId);
				}
			}

		} else if (this.fragmentNum == 2) {

			if (checkId == R.id.radio1
					&& AppState.user != null
					&& (AppState.user.getMobile() == null || "".equals(AppState.user
							.getMobile()))) {
				AppLog.logInfo("aaaa", "showReceiveMsgDialog2222222222>>>");
				showReceiveMsgDialog(item, checkId);
			} else {
				AppLog.logInfo("aaaa", "postCheckChanged22222>>>");
				postCheckChanged(item, checkId);
			}
		} else {
			postCheckChanged(item, checkId);
		}

	}

	/**
	 * POSTs the phone number, code and account identifiers to updateUserInfoUrl; BindMobileHandler
	 * receives the mobile number, item and checkId to carry on afterwards.
	 */
	final void bindPhone(final BstProductInfo item,
                         final int checkId, String mobile1, String code1) {
		AppLog.logInfo("aaaa", mobile1);
		String url = ApiUrls.updateUserInfoUrl;
		AbRequestParams params = new AbRequestParams();
		params.put("mobile", mobile1);
		params.put("code", code1);
		params.put("source", AppConfig.source);
		params.put("serial", LoginChecker.getSerial(getActivity()));
		params.put("node", AppState.user.getNode());
		params.put("cer", AppState.user.getCryptoCer());

		params.put("memberId", String.valueOf(AppState.getUserId()));

		params.put("version", String.valueOf(MyApplication.getInstance()
				.getVersionCode(getActivity())));

		AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
		httpUtil.post(url, params, new BindMobileHandler(this, mobile1, item,checkId));

	}

}
