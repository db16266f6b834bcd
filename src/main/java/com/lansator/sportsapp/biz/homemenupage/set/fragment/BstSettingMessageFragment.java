/*
 * Shows per-product and per-group message settings in a pull-to-refresh RecyclerView and sends
 * each toggle to the server. Views are bound in onCreateView, but initViews runs only in
 * onLazyLoad, where it builds the adapter over typeModels and starts loadSettingsData; the adapter
 * is given this fragment as its click listener. onClick reads the clicked view's id and tag to
 * expand or collapse a row or toggle group attention or receiving. For product checkboxes it sets
 * fragmentNum and goes through onSubscribeCheckChanged, which may first open a confirmation or
 * phone dialog before postCustomSmsSettings. Each request's reply goes to its own listener class,
 * which holds this fragment.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.settingmessage.SettingMessageAdapter;
import com.lansator.sportsapp.biz.usercenter.BindMobileDialog;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.BstProductInfo;
import com.lansator.sportsapp.model.BstReferalSquareItem;
import com.lansator.sportsapp.model.BstSetMSGGroupsModel;
import com.lansator.sportsapp.model.BstSetMSGModel;
import com.lansator.sportsapp.model.BstSetMSGTypeModel;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.pull.AbPtrHander;
import com.lansator.sportsapp.widget.AlertDialogBuilder;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置消息
 */
public class BstSettingMessageFragment extends BaseFragment implements View.OnClickListener, BindMobileDialog.OnMobileBoundListener {
    @BindView(R.id.pull_to_refresh_frame_layout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    LoadingDialog3 loadingDialog;

    /**
     * Set only while showBindMobileDialog builds its dialog; updateObtainCodeButton reads it, so
     * that method may run only after the dialog is built.
     */
    TextView obtainCodeView;

    /**
     * Row models, indexed by the int position that row views carry as their tag.
     */
    List<BstSetMSGTypeModel> typeModels = new ArrayList<>();
    SettingMessageAdapter adapter;
    BstSetMSGModel setMsgModel;
    /**
     * Which checkbox kind was tapped last: 1 for subscribe_box, 2 for promotion_box.
     * onSubscribeCheckChanged and postCustomSmsSettings branch on it, so it must be set before
     * they run.
     */
    int fragmentNum;

    protected String mobile = "";

    /**
     * When true, updateObtainCodeButton shows the gray waiting style and leaves the text as it is.
     */
    boolean countingDown = false;
    private long countDownMillis = 60000;
    /**
     * A 60-second countdown that ticks every second; field initializers run in order, so
     * countDownMillis is already set at this point.
     */
    CountDownTimer countDownTimer = new CodeCountDownTimer(this, countDownMillis, 1000);

    @Override
    public void onMobileBound(String mobile) {
    }

    /**
     * Installs an AbPtrHander as both the header view and a UI handler so that it draws the pull
     * progress; a null layout is skipped.
     */
    protected void setupPullRefresh(PtrFrameLayout mPtrFrameLayout) {
        if (mPtrFrameLayout != null) {
            AbPtrHander header = new AbPtrHander(getActivity());
            mPtrFrameLayout.setHeaderView(header);
            mPtrFrameLayout.addPtrUIHandler(header);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settingmessage, container, false);
        // Fills mPtrFrameLayout and mRecyclerView; both stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Does nothing for a detached fragment or when no user is logged in. The GET URL carries the
     * node id, member id and the user's crypto cer as query parameters, and
     * SettingMessageLoadListener handles the reply.
     */
    public void loadSettingsData() {
        if (isDetached()) {
            return;
        }
        if (AppState.user != null) {
            String request_url = ApiUrls.productSetInfoV620Url + "?nodeId=" + AppConfig.getNodeId()
                    + "&memberId=" + AppState.getUserId() + "&cer=" + AppState.user.getCryptoCer();
            AppLog.logInfo("aaa", ApiUrls.productSetInfoV620Url);
            AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
            SettingMessageLoadListener settingsHttpResponseListener = new SettingMessageLoadListener(this);
            httpUtil.get(request_url, settingsHttpResponseListener);
        }
    }

    /**
     * True when the list cannot scroll further up (direction -1), or when the view is not bound
     * yet.
     */
    public boolean isRecyclerAtTop() {
        if (mRecyclerView != null) {
            return !ViewCompat.canScrollVertically(mRecyclerView, -1);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Row toggles carry an int position tag and checkboxes carry their data model; each branch
        // casts the tag to the type its view id implies.
        if (id == R.id.open_clos_ll_two) {
            int pos = (int) v.getTag();
            BstSetMSGTypeModel model = typeModels.get(pos);
            BstSetMSGGroupsModel groupSquareItem = model.getmBstSetMSGGroupsModel();
            // Flips the group row's expanded state and redraws the whole list.
            groupSquareItem.setOpenState(!groupSquareItem.isOpenState());
            adapter.notifyDataSetChanged();
        } else if (id == R.id.open_clos_ll) {//隐藏或者显示
            int position= (int) v.getTag();
            BstSetMSGTypeModel typeModel = typeModels.get(position);
            BstReferalSquareItem item = typeModel.getmBstReferalSquareItem();
            item.setOpenState(!item.isOpenState());
            adapter.notifyDataSetChanged();
        } else if (id == R.id.promotion_box_two) {
            final BstSetMSGGroupsModel.ListGroupBean listGroup = (BstSetMSGGroupsModel.ListGroupBean) v.getTag();
            // Sends type 0 to unfollow a followed group and 1 to follow.
            if (listGroup.isIsAttention()) {//取消订阅
                postGroupAttention(0, listGroup);
            } else {
                postGroupAttention(1, listGroup);
            }
        } else if (id == R.id.subscribe_box) {
            fragmentNum = 1;
            BstProductInfo productInfo = (BstProductInfo) v.getTag();
            onSubscribeCheckChanged(productInfo, (AppCompatCheckBox) v);
        } else if (id == R.id.promotion_box) {
            fragmentNum = 2;
            BstProductInfo productInfo1 = (BstProductInfo) v.getTag();
            onSubscribeCheckChanged(productInfo1, (AppCompatCheckBox) v);
        } else if (id == R.id.subscribe_box_two) {
            final BstSetMSGGroupsModel.ListGroupBean bean = (BstSetMSGGroupsModel.ListGroupBean) v.getTag();
            // With no logged-in user the tap does nothing.
            if (AppState.user != null) {
                // Without a bound phone this opens BindMobileDialog and sends nothing; otherwise
                // it sends type 0 to stop receiving or 1 to start.
                if (AppState.user.getMobile() == null || "".equals(AppState.user.getMobile())) {
                    // 判断是否绑定手机号
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    BindMobileDialog bindMobileDialog = new BindMobileDialog();
                    bindMobileDialog.setOnBindListener(this);
                    ft.add(bindMobileDialog, BstSettingMessageFragment.class.getSimpleName());
                    bindMobileDialog.setCancelable(true);
                    // commitAllowingStateLoss lets the dialog be added even after the state has
                    // been saved, but then it may not come back on restore.
                    ft.commitAllowingStateLoss();
                } else {
                    if (bean.isIsReceive()) {
                        postGroupReceive(0, bean);
                    } else {
                        postGroupReceive(1, bean);
                    }
                }
            }
        }
    }


    /**
     * Builds a dialog with phone and code inputs. The obtain-code view asks for a code through
     * MobileInputClickListener, and the bind button passes both inputs, the product, the checkbox
     * and the builder to VerifyCodeSubmitListener.
     */
    final void showBindMobileDialog(final BstProductInfo info, final AppCompatCheckBox checkBox) {
        View v = View.inflate(getActivity(), R.layout.dialog_phone, null);

        final EditText mobileInput = (EditText) v.findViewById(R.id.et_phone);
        final EditText verifyCodeInput = (EditText) v.findViewById(R.id.et_code);

        obtainCodeView = (TextView) v.findViewById(R.id.tv_obtain_code);
        updateObtainCodeButton();
        obtainCodeView.setOnClickListener(new MobileInputClickListener(this, mobileInput));

        final AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity());
        dialogBuilder.build().setTitle("为了你的账号安全和方便找回密码，请关联手机号码");
        dialogBuilder.addCustomView(v);
        dialogBuilder.setNegativeButton("确定关联", new VerifyCodeSubmitListener(this, mobileInput, verifyCodeInput,info, checkBox,dialogBuilder), false);

        dialogBuilder.setPositiveButton("取消", null);
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }


    /**
     * Asks whether to turn on SMS delivery of recommendations and warns that a fee is charged for
     * each one received. ProductCheckConfirmListener handles the buttons and
     * ReceiveMsgDismissListener the dismiss.
     */
    private void showReceiveMessageDialog(final BstProductInfo info, final AppCompatCheckBox checkBox) {
        AlertDialog.Builder builder = new AlertDialog.Builder()
                .setTitle("开启推介短信接收功能")
                .setTextSize(15)
                .setLeftButton("取消", android.R.color.holo_blue_dark)
                .setRightButton("确定",android.R.color.holo_blue_dark)
                .setMessage("系统将自动发送该产品最新推介到您手机号,成功收到推介短信后将自动扣除推介费用");

        AlertDialog dialog = AlertDialog.newInstance(builder);
        dialog.setOnButtonClickListener(new ProductCheckConfirmListener(this, dialog, info, checkBox));

        dialog.setOnDismissListener(new ReceiveMsgDismissListener(this, dialog));

        dialog.show(getChildFragmentManager(), null);
    }


    /**
     * Runs from onLazyLoad after onCreateView, so the bound views are present here.
     */
    private void initViews() {
        loadingDialog = new LoadingDialog3(getActivity());
        setupPullRefresh(mPtrFrameLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new SettingMessageAdapter(getActivity(), typeModels, this);
        mRecyclerView.setAdapter(adapter);

        // PullToRefreshHandler holds this fragment for its refresh callbacks.
        mPtrFrameLayout.setPtrHandler(new PullToRefreshHandler(this));

        loadSettingsData();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        initViews();
    }


    /**
     * In the idle state the view is green with the white text 获取验证码; while counting down it turns
     * gray with black text and keeps its current text.
     */
    final void updateObtainCodeButton() {
        if (!countingDown) {
            obtainCodeView.setBackgroundResource(R.drawable.green_solid);
            obtainCodeView.setTextColor(getActivity().getResources().getColor(R.color.white));
            obtainCodeView.setText("获取验证码");
        } else {
            obtainCodeView.setBackgroundResource(R.drawable.gray_solid);
            obtainCodeView.setTextColor(getActivity().getResources().getColor(R.color.black));
        }
    }

    /**
     * Requests a code by GET with the mobile number in the query, and SendCodeListener handles the
     * reply. A detached fragment skips the request.
     */
    final void requestVerifyCode(String mobile) {
        if (isDetached()) {
            return;
        }
        String url = ApiUrls.verifyCodeUrl + "?mobile=" + mobile + "&way=bst&verifyType=1&key=1";
        AbHttpUtil abHttpUtil = new AbHttpUtil(getActivity());
        abHttpUtil.get(url, new SendCodeListener(BstSettingMessageFragment.this));
    }

    /**
     * Turns the checkbox into the field that fragmentNum selects, returns early if that matches
     * the stored value, otherwise stores it on the product and posts both values. For fragmentNum
     * 1 a checked box means smsType 0 and an unchecked one -1; for 2 a checked box means league 1
     * and an unchecked one 0. When AppConfig.appType is 1 the _GoodBall fields are used, otherwise
     * the _DFW fields.
     */
    final void postCustomSmsSettings(BstProductInfo info,AppCompatCheckBox checkBox) {
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("nodeId", String.valueOf(AppConfig.getNodeId()));
        params.put("productId", String.valueOf(info.getProductId()));
        params.put("cer", AppState.user.getCryptoCer());
        if (fragmentNum == 1) {
            int smsType;
            if (checkBox.isChecked()) {
                smsType = 0;
            } else {
                smsType = -1;
            }

            // 状态未变化时不提交
            if (AppConfig.appType == 1) {
                // Example: an unchecked box gives -1, and if the stored GoodBall type is already
                // -1, nothing is sent.
                if (smsType == info.getCustomSmsType_GoodBall()) {
                    return;
                }
                info.setCustomSmsType_GoodBall(smsType);
            } else {
                if (smsType == info.getCustomSmsType_DFW()) {
                    return;
                }
                info.setCustomSmsType_DFW(smsType);
            }
            if (AppConfig.appType == 1) {
                info.setCustomLeague_GoodBall(info.getCustomLeague_GoodBall());
            }else {
                info.setCustomLeague_DFW(info.getCustomLeague_DFW());
            }

            // Sends whatever getCustomSmsType and getCustomLeague return, which come from
            // BstProductInfo.
            params.put("smsType", info.getCustomSmsType());
            params.put("league", info.getCustomLeague());
        } else if (fragmentNum == 2) {

            int league;
            if (checkBox.isChecked()) {
                league = 1;
            } else {
                league = 0;
            }

            if (AppConfig.appType == 1) {
                if (league == info.getCustomLeague_GoodBall()) {
                    return;
                }
                info.setCustomLeague_GoodBall(league);
            }else {
                if (league == info.getCustomLeague_DFW()) {
                    return;
                }
                info.setCustomLeague_DFW(league);
            }
            if (AppConfig.appType == 1) {
                info.setCustomSmsType_GoodBall(info.getCustomSmsType_GoodBall());
            }else {
                info.setCustomSmsType_DFW(info.getCustomSmsType_DFW());
            }

            params.put("league", info.getCustomLeague());
            params.put("smsType", info.getCustomSmsType());
        }
        String url = ApiUrls.updateConfigUrl;
        AppLog.logInfo("aaaa", url);
        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        ReferralSetListener referralSetListener = new ReferralSetListener(this);
        // ReferralSetListener handles the server reply.
        httpUtil.post(url, params, referralSetListener);
    }


    /**
     * Type 1 follows the group and 0 unfollows it; GroupAttentionToggleListener gets the bean
     * along with the reply.
     */
    private void postGroupAttention(int type, final BstSetMSGGroupsModel.ListGroupBean listGroupBean) {
        if (isDetached()) {
            return;
        }
        String url = ApiUrls.tjSetAttentionUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("type", type);
        params.put("memberId", AppState.getUserId());
        params.put("groupId", listGroupBean.getGroupId());

        AppLog.logInfo("aaaa", params.toString());

        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        GroupAttentionToggleListener attentionSettingsHttpResponseListener = new GroupAttentionToggleListener(BstSettingMessageFragment.this,listGroupBean);
        httpUtil.post(url, params, attentionSettingsHttpResponseListener);
    }

    /**
     * Type 1 starts and 0 stops message delivery for the group; unlike postGroupAttention, no
     * memberId is sent.
     */
    private void postGroupReceive(int type, final BstSetMSGGroupsModel.ListGroupBean groupBean) {
        if (isDetached()) {
            return;
        }
        String url = ApiUrls.setAndCancelReceiveUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("type", type);
        params.put("groupId", groupBean.getGroupId());
        AppLog.logInfo("aaaa", "Params>>>" + params.toString());
        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        GroupReceiveToggleListener groupReceiveToggleListener = new GroupReceiveToggleListener(BstSettingMessageFragment.this,groupBean);
        httpUtil.post(url, params, groupReceiveToggleListener);
    }

    /**
     * Sends the current mobile field, which starts empty, and the typed code together with the
     * account fields. The listener receives the product and the checkbox.
     */
    void postReceiveMessageSetting(BstProductInfo info,AppCompatCheckBox checkBox, String code) {
        // Skipped when detached; AppState.user must be non-null for the lines below.
        if (isDetached()) {
            return;
        }
        String url = ApiUrls.updateUserInfoUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("source", AppConfig.source);
        params.put("serial", LoginChecker.getSerial(getActivity()));
        params.put("node", AppState.user.getNode());
        params.put("cer", AppState.user.getCryptoCer());
        params.put("memberId", String.valueOf(AppState.getUserId()));
        // Sends the numeric version code, whereas FeedbackActivity sends the version name.
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(getActivity())));

        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        BindPhoneListener mBindPhoneHttpResponseListener = new BindPhoneListener(BstSettingMessageFragment.this,info,checkBox);
        httpUtil.post(url, params, mBindPhoneHttpResponseListener);
    }

    /**
     * Asks before turning on SMS reminders; ConfirmReceiveClickListener handles yes, and
     * CancelClickListener, which is given only the product, handles no.
     */
    private void confirmReceiveRemind( final BstProductInfo info,final AppCompatCheckBox checkBox) {
        // 确认短信接收
        new AlertDialogBuilder(getActivity())
                .build().setTitle("短信接收").setMessage("开启推介短信提醒功能？")
                .setPositiveButton("确定", new ConfirmReceiveClickListener(this, info, checkBox))
                .setNegativeButton("取消", new CancelClickListener(this, info)).show();
    }

    /**
     * Decides whether a checkbox change needs a dialog before anything is posted.
     */
    private void onSubscribeCheckChanged(final BstProductInfo info, final AppCompatCheckBox checkBox) {
        AppLog.logInfo("aaaa", "mFragmentNum>>>" + fragmentNum);

        if (fragmentNum == 1) {
            // 已绑定手机号或取消勾选时直接处理
            if (AppState.user.getMobile() != null && !"".equals(AppState.user.getMobile()) || !checkBox.isChecked()) {
                // A newly checked box not marked fromCancel asks for confirmation first; an
                // unchecked box, or a check flagged fromCancel, posts at once.
                if (!info.isFromCancel() && checkBox.isChecked()) {
                    AppLog.logInfo("aaaa", "affirmReceiverMessagerRemind>>>");
                    confirmReceiveRemind(info,checkBox);
                } else {
                    postCustomSmsSettings(info,checkBox);
                }
            } else {
                AppLog.logInfo("aaaa", "showReceiveMsgDialog>>>");
                // A checked box with no bound phone shows the SMS fee dialog.
                showReceiveMessageDialog(info,checkBox);
            }
        } else if (fragmentNum == 2 && checkBox.isChecked()) {
            User user = AppState.user;
            if (user != null && (user.getMobile() == null || "".equals(AppState.user.getMobile()))) {
                AppLog.logInfo("aaaa", "showReceiveMsgDialog2222222222>>>");
                showReceiveMessageDialog(info,checkBox);
            } else {
                AppLog.logInfo("aaaa", "postCheckChanged22222>>>");
                postCustomSmsSettings(info,checkBox);
            }
        } else {
            // Unchecked promotion boxes and any other fragmentNum post directly.
            AppLog.logInfo("aaaa", "postCheckChanged11111111111>>>");
            postCustomSmsSettings(info,checkBox);
        }
    }
}
