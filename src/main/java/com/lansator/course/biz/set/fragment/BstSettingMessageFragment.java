/*
 * Loads the user's message settings from the server and shows them as one flat list of product
 * rows (type 0) followed by group rows (type 1), which the fragment shares by reference with
 * SettingMessageAdapter. The adapter gets this fragment as its click listener, so every tap on a
 * row comes back to onClick. onClick either toggles a row's expanded state, posts a group
 * attention or receive change, or passes a product checkbox to handleCheckChange. For products,
 * handleCheckChange may go through a confirmation dialog and phone binding with an SMS code before
 * postProductSetting runs. postProductSetting changes the product model first and puts the old
 * values back when the server refuses or the request fails. fragmentNum is shared state: onClick
 * sets it just before the product path, and postProductSetting reads it again when it runs.
 */
package com.lansator.course.biz.set.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbStrUtil;
import com.lansator.course.R;
import com.lansator.sportsapp.adapter.settingmessage.SettingMessageAdapter;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;
import com.lansator.course.utils.Logger;
import com.lansator.course.api.ApiUrls;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.bindmobile.BindMobileDialog;
import com.lansator.course.common.AppConfig;
import com.lansator.course.common.tools.JsonParser2;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.course.model.BaseModel;
import com.lansator.course.model.account.User;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.model.BstReferalSetResultDatas;
import com.lansator.sportsapp.model.BstProductInfo;
import com.lansator.sportsapp.model.BstReferalSquareItem;
import com.lansator.sportsapp.model.BstSetMSGGroupsModel;
import com.lansator.sportsapp.model.BstSetMSGModel;
import com.lansator.sportsapp.model.BstSetMSGTypeModel;
import com.lansator.sportsapp.model.Update;
import com.lansator.sportsapp.model.usercenter.UpdateUser;
import com.lansator.course.widget.LoadingDialog;
import com.lansator.course.widget.uiHandler.AbPtrHander;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 推荐短信管理页面
 */

public class BstSettingMessageFragment extends BaseFragment implements View.OnClickListener, BindMobileDialog.OnBindSuccessListener {


    /**
     * Bound by ButterKnife in onCreateView and still null before that, which is why
     * checkCanRefresh checks it.
     */
    @BindView(R.id.RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout mPtrFrameLayout;
    /**
     * Shared by reference with the adapter. loadData clears and refills it in place, and onClick
     * indexes it with the position stored in a view's tag, so its order must match the adapter's
     * positions.
     */
    List<BstSetMSGTypeModel> items = new ArrayList<>();

    /**
     * Created in initView; every callback that changes items or a model calls notifyDataSetChanged
     * on it so the rows are redrawn from the models.
     */
    SettingMessageAdapter adapter;
    BstSetMSGModel messageModel;
    /**
     * 1 for a subscribe box and 2 for a promotion box. It is set in onClick, and
     * postProductSetting reads whatever value it holds when it finally runs, which may be after
     * dialogs or the bind request.
     */
    int fragmentNum;
    private LoadingDialog loadingDialog;
    /**
     * The number that was typed when a verification code was requested; bindMobile sends this
     * value, not the phone field's current text.
     */
    protected String mobile = "";
    /**
     * True while the countdown runs. It blocks repeated code requests and makes updateCodeButton
     * pick the gray style.
     */
    private boolean isCounting = false;
    private long countdownMillis = 60000L;
    /**
     * One shared timer of 60000 ms that ticks every 1000 ms; each start() restarts it from the
     * full minute.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(countdownMillis, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 45300 ms left shows as 45秒.
            codeButton.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // The flag is cleared before restyling so that updateCodeButton takes the green, idle
            // branch.
            isCounting = false;
            // updateCodeButton calls getActivity().getResources(), and the timer can finish after
            // the fragment has left its activity.
            if (getActivity() != null) {
                updateCodeButton();
            }
        }
    };
    /**
     * Reassigned each time showBindMobileDialog inflates a dialog, so the timer and
     * updateCodeButton always write to the most recent dialog's button.
     */
    private TextView codeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settingmessage, container, false);
        // Fields are bound here, before initView needs them.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * List setup and the first request happen here, when BaseFragment triggers lazy loading,
     * rather than in onCreateView.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        initView();
    }

    private void initView() {

        setupHeader(mPtrFrameLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Passing this fragment as the listener routes the adapter's row clicks to onClick.
        adapter = new SettingMessageAdapter(getActivity(), items, this);
        mRecyclerView.setAdapter(adapter);
        // Pulling is allowed only when the list is at its top, and a pull reloads the whole list.
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return checkCanRefresh();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });
        // First load, done without waiting for a pull.
        loadData();
    }

    /**
     * 确定能否下刷，取决于RecycleView是否滑动到顶部
     */
    public boolean checkCanRefresh() {
        if (mRecyclerView != null) {
            // canScrollVertically with -1 asks whether the list can still move up; false means it
            // is at the top, so a pull may start.
            return !ViewCompat.canScrollVertically(mRecyclerView, -1);
        }
        // Before binding there is no list to scroll, so refresh is allowed.
        return true;
    }


    /**
     * The same AbPtrHander is set as the header view and added as a UI handler so it can follow
     * the pull. A null frame is skipped.
     */
    protected void setupHeader(PtrFrameLayout ptrFrameLayout) {
        if (ptrFrameLayout != null) {
            AbPtrHander ptrHeader = new AbPtrHander(getActivity());
            ptrFrameLayout.setHeaderView(ptrHeader);
            ptrFrameLayout.addPtrUIHandler(ptrHeader);
        }
    }

    public void loadData() {
        // Callbacks below use getActivity, so nothing is requested once the fragment is detached.
        if (isDetached()) return;
        UserManager mUserManager = UserManager.getInstance();
        // Only a logged-in user triggers the request. The else branch still ends any running
        // refresh so the pull header does not stay open.
        if (mUserManager.isLogin(getContext())){
            User mUser = mUserManager.getUser(getContext());

        String messageMSGUrl = ApiUrls.MESSAGE_SETTING ;
        Logger.log("aaa",messageMSGUrl);
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(getActivity());
        // Plain GET with no parameters; the outcome arrives in the callbacks below.
        mAbHttpUtil.get(messageMSGUrl, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                // refreshComplete is also called in onFinish, so the pull ends on success and on
                // failure alike.
                mPtrFrameLayout.refreshComplete();
                messageModel = JsonParser2.fromJson(
                        content, BstSetMSGModel.class);
                if (messageModel != null) {
                    // The list is rebuilt only when status is 1 and data is present; in every
                    // other case the previous items stay on screen.
                    if (messageModel.getStatus() == 1) {
                        if (messageModel.getData() != null) {
                            // Clearing before refilling keeps repeated refreshes from duplicating
                            // rows.
                            items.clear();
                            if (messageModel.getData().getProducts() != null) {
                                for (BstReferalSquareItem item : messageModel.getData().getProducts()) {
                                    // Products come first as type 0 and groups follow as type 1.
                                    // For example, 3 products and 2 groups give positions 0–2 of
                                    // type 0 and 3–4 of type 1.
                                    items.add(new BstSetMSGTypeModel(0, item));
                                }
                            }
                            if (messageModel.getData().getGroups() != null) {
                                for (BstSetMSGGroupsModel item : messageModel.getData().getGroups()) {
                                    items.add(new BstSetMSGTypeModel(1, item));
                                }

                            }

                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A response that cannot be parsed shows the no-data toast.
                    ToastUtil.show(getActivity(), R.string.nodata, Toast.LENGTH_SHORT);
                    ToastHelper.getInstance(getContext()).show("");
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                mPtrFrameLayout.refreshComplete();
            }

            @Override
            public void onFailure(int statusCode, String content,
                                  Throwable error) {
                // A failed request only shows a toast; the current items are kept.
                ToastUtil.show(getActivity(), "获取失败", Toast.LENGTH_SHORT);
            }
        });
    } else {
        mPtrFrameLayout.refreshComplete();
    }

    }

    @Override
    public void onClick(View v) {
        // The adapter sets the tags: the expand rows carry an int position, the product boxes
        // carry a BstProductInfo and the group boxes carry a ListGroupBean.
        switch (v.getId()) {
            case R.id.open_clos_ll:

                // The position must point at a product entry (type 0), because only its square
                // item is read; the open_clos_ll_two case reads the group model instead.
                int pos = (int) v.getTag();
                BstSetMSGTypeModel typeModel = items.get(pos);
                BstReferalSquareItem item = typeModel.getmBstReferalSquareItem();
                // The expanded state lives on the model itself, and the adapter redraws from it.
                item.setOpenState(!item.isOpenState());
                adapter.notifyDataSetChanged();
                break;
            case R.id.open_clos_ll_two:

                int pos2 = (int) v.getTag();
                BstSetMSGTypeModel typeModel2 = items.get(pos2);
                BstSetMSGGroupsModel typemodel = typeModel2.getmBstSetMSGGroupsModel();
                typemodel.setOpenState(!typemodel.isOpenState());
                adapter.notifyDataSetChanged();
                break;


            // A product box sets fragmentNum to 2 and goes through handleCheckChange. A group box
            // flips attention: a group already followed sends type 0, any other sends type 1.
            case R.id.promotion_box:
            case R.id.promotion_box_two:
                if (v.getId() == R.id.promotion_box){
                    fragmentNum = 2;
                    handleCheckChange((BstProductInfo) v.getTag(), (AppCompatCheckBox) v);
                }else {
                    final BstSetMSGGroupsModel.ListGroupBean bean = (BstSetMSGGroupsModel.ListGroupBean) v.getTag();
                    if (bean.isIsAttention()){
                        updateAttentionState(0,bean);
                    }else {
                        updateAttentionState(1,bean);
                    }
                }
                break;
            // A product box sets fragmentNum to 1. A group box needs a login and a bound mobile;
            // without a mobile it only opens BindMobileDialog with this fragment as listener. With
            // a mobile it flips receiving: type 0 if the group is already received, 1 otherwise.
            case R.id.subscribe_box:
            case R.id.subscribe_box_two:
                if (v.getId() == R.id.subscribe_box){
                    fragmentNum = 1;
                    handleCheckChange((BstProductInfo) v.getTag(), (AppCompatCheckBox) v);

                }else {
                    final BstSetMSGGroupsModel.ListGroupBean bean = (BstSetMSGGroupsModel.ListGroupBean) v.getTag();
                    UserManager userManager = UserManager.getInstance();
                    if (!userManager.isLogin(getContext())) return;
                    User user = userManager.getUser(getContext());
                    if (user.getMobile() == null || "".equals(user.getMobile())) {
                        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                        BindMobileDialog dialog = new BindMobileDialog();
                        dialog.setListener(this);
                        transaction.add(dialog, getClass().getSimpleName());
                        dialog.setCancelable(true);
                        // commitAllowingStateLoss lets the dialog be added even after the state
                        // has been saved, at the cost of losing it if that state is restored.
                        transaction.commitAllowingStateLoss();
                    }else {
                        if (bean.isIsReceive()){
                            updateReceiveState(0,bean);
                        }else {
                            updateReceiveState(1,bean);
                        }

                    }


                }


                break;
            default:
                break;
        }
    }

    @Override
    public void onBindSuccess(String data) {

    }

    /**
     * Posts type (1 turns receiving on, 0 turns it off) and groupId. The local isReceive flag
     * flips only on a successful reply, but the adapter is refreshed in either case so the row is
     * redrawn from the model's state.
     */
    private void updateReceiveState( final int i, final BstSetMSGGroupsModel.ListGroupBean model) {

        if (isDetached()) return;
        String recevieStateUrl = ApiUrls.GROUP_RECEIVE;
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(getActivity());
        AbRequestParams params = new AbRequestParams();
        params.put("type", i);
        params.put("groupId", model.getGroupId());
        Logger.log("aaaa", "Params>>>" + params.toString());
        mAbHttpUtil.post(recevieStateUrl, params, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);

                BaseModel baseModel = JsonParser2.fromJson(content,BaseModel.class);
                Logger.log("aaaa",content);
                // Only code 0 is treated as success here; the status field is not checked.
                if (baseModel != null && baseModel.getCode() == 0){
                    model.setIsReceive(!model.isIsReceive());
                }
                adapter.notifyDataSetChanged();


            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    /**
     * Same flow as updateReceiveState but for attention. A user who is not logged in is handed to
     * checkLogin, and nothing is posted.
     */
    private void updateAttentionState(final int i, final BstSetMSGGroupsModel.ListGroupBean model ) {

        if (isDetached()) return;
        String attentionUrl = ApiUrls.GROUP_ATTENTION;
        AbRequestParams params = new AbRequestParams();
        UserManager mUserManager = UserManager.getInstance();
        if (!mUserManager.isLogin(getContext())){
            mUserManager.checkLogin(this);
            return;
        }


        params.put("type", i);
        params.put("groupId", model.getGroupId());
        Logger.log("aaaa", params.toString());
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(getActivity());
        mAbHttpUtil.post(attentionUrl, params, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);
                BaseModel baseModel = JsonParser2.fromJson(content,BaseModel.class);

                // Success here needs both code 0 and status 1 before the local flag flips.
                if (baseModel != null && baseModel.getCode() == 0 && baseModel.getStatus() ==1){
                    model.setIsAttention(!model.isIsAttention());
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });

    }

    /**
     * 处理状态改变
     */
    private void handleCheckChange(final BstProductInfo mBstProductInfo, final AppCompatCheckBox checkBox) {

        // Requires a login, then chooses a path from fragmentNum, the checkbox state and whether
        // the cached user has a mobile number. Every path ends in postProductSetting, either
        // directly or after a dialog.
        Logger.log("aaaa", "mFragmentNum>>>" + fragmentNum);
        UserManager userManager = UserManager.getInstance();
        if (!userManager.isLogin(getContext()))
            return;
        User user = userManager.getUser(getContext());
        // Subscribe case: with no mobile, checking the box starts the binding path and unchecking
        // it posts directly. With a mobile, see the next branch.
        if (fragmentNum == 1) {
            if (user.getMobile() == null || "".equals(user.getMobile())) {//需要绑定
                if (checkBox.isChecked()) {
                    Logger.log("aaaa", "showReceiveMsgDialog>>>");
                    showReceiveMsgDialog(mBstProductInfo, checkBox);
                } else {
                    postProductSetting(mBstProductInfo, checkBox);
                }
            } else {
                // isFromCancel is true only during the redraw made by showSmsRemindDialog's cancel
                // button. While it is true, or when the box is unchecked, the change is posted at
                // once; a newly checked box first gets the confirmation dialog.
                if (mBstProductInfo.isFromCancel() || !checkBox.isChecked()) {
                    postProductSetting(mBstProductInfo, checkBox);
                } else {
                    Logger.log("aaaa", "affirmReceiverMessagerRemind>>>");
                    showSmsRemindDialog(mBstProductInfo, checkBox);

                }
            }
        } else if (fragmentNum == 2) {
            // Promotion case: only a checked box with no bound mobile needs the binding dialog;
            // every other combination posts directly. Any fragmentNum other than 1 or 2 falls to
            // the final else and also posts.
            if (checkBox.isChecked()) {
                if (user.getMobile() == null || "".equals(user.getMobile())) {//需要绑定
                    Logger.log("aaaa", "showReceiveMsgDialog2222222222>>>");
                    showReceiveMsgDialog(mBstProductInfo, checkBox);
                } else {
                    Logger.log("aaaa", "postCheckChanged22222>>>");
                    postProductSetting(mBstProductInfo, checkBox);
                }
            } else {
                Logger.log("aaaa", "postCheckChanged11111111111>>>");
                postProductSetting(mBstProductInfo, checkBox);
            }
        } else {
            Logger.log("aaaa", "postCheckChanged11111111111>>>");
            postProductSetting(mBstProductInfo, checkBox);
        }
    }

    /**
     * 要接收短信时，需要绑定手机号，故弹窗提示
     */
    private void showReceiveMsgDialog(final BstProductInfo mBstProductInfo, final AppCompatCheckBox checkBox) {
        // Cancel only redraws the list from the unchanged model; confirm opens the phone-binding
        // dialog for the same product and checkbox.
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle("开启推介短信接收功能")
                .setMessage("系统将自动发送该产品最新推介到您手机号,成功收到推介短信后将自动扣除推介费用")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        adapter.notifyDataSetChanged();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showBindMobileDialog(mBstProductInfo, checkBox);
                    }
                }).create();
        dialog.show();
    }

    /**
     * 显示绑定手机号窗口
     */
    private void showBindMobileDialog(final BstProductInfo mBstProductInfo, final AppCompatCheckBox checkBox) {
        // The custom view holds the phone field, the code field and the get-code button. Storing
        // the button in codeButton lets the timer update this dialog's button.
        View view = View.inflate(getActivity(), R.layout.dialog_phone, null);
        final EditText phoneInput = (EditText) view.findViewById(R.id.et_phone);
        final EditText codeInput = (EditText) view.findViewById(R.id.et_code);
        codeButton = (TextView) view.findViewById(R.id.tv_obtain_code);

        // Styles the button for the current isCounting, so a dialog opened during a countdown
        // shows the gray button at once.
        updateCodeButton();

        codeButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                // The error is shown when the field is empty, or holds text that is not a mobile
                // number, and no countdown is running. For example, "123" while idle shows the
                // error; during a countdown any input falls to the else branch and returns at the
                // isCounting check.
                if (AbStrUtil.isEmpty(phoneInput.getText().toString().trim()) && !isCounting || !phoneInput.getText().toString().equals("") && !AbStrUtil.isMobileNo(phoneInput.getText().toString().trim()) && !isCounting) {
                    phoneInput.setError(Html.fromHtml("<font color='#FF0000'>" + getActivity().getResources().getString(R.string.registermobile) + "</font>"));
                    phoneInput.requestFocus();
                } else {
                    if (isCounting) {
                        return;
                    }
                    // The flag is set and the button restyled before the timer starts; onFinish
                    // undoes both after 60 s.
                    isCounting = true;
                    updateCodeButton();
                    // 倒计时60s
                    countDownTimer.start();
                    // Saves the number used for this request, which bindMobile sends later.
                    mobile = phoneInput.getText().toString();


                    requestVerifyCode(phoneInput.getText().toString());

                }
            }

        });

        // Confirm checks the phone first, then requires a non-empty code, and only calls
        // bindMobile when both pass. Cancel just redraws the list.
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle("提醒")
                .setMessage("系统将自动发送该产品最新推介到您手机号,成功收到推介短信后将自动扣除推介费用")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        adapter.notifyDataSetChanged();
                    }
                }).setPositiveButton("确定绑定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same phone rule as the get-code button but without the isCounting
                        // condition.
                        if (AbStrUtil.isEmpty(phoneInput.getText().toString().trim())
                                || !phoneInput.getText().toString().equals("")
                                && !AbStrUtil.isMobileNo(phoneInput.getText()
                                .toString().trim())) {
                            phoneInput
                                    .setError(Html
                                            .fromHtml("<font color='#FF0000'>"
                                                    + getActivity().getResources()
                                                    .getString(
                                                            R.string.registermobile)
                                                    + "</font>"));
                            phoneInput.requestFocus();
                        } else if (AbStrUtil.isEmpty(codeInput.getText().toString().trim())) {
                            codeInput
                                    .setError(Html
                                            .fromHtml("<font color='#FF0000'>请输入验证码</font>"));
                            codeInput.requestFocus();
                        } else {
                            // Only the trimmed code is passed; the number sent is the one saved
                            // when the code was requested.
                            bindMobile(mBstProductInfo, checkBox, codeInput.getText().toString().trim());
                        }
                    }
                }).create();
        dialog.show();
    }

    /**
     * 调用倒计时后需要更新界面
     */
    private void updateCodeButton() {
        // Idle shows green with white text and the get-code label. Counting shows gray with black
        // text, while onTick supplies the remaining seconds.
        if (isCounting == false) {
            codeButton.setBackgroundResource(R.drawable.green_solid);
            codeButton.setTextColor(getActivity().getResources().getColor(R.color.white));
            codeButton.setText("获取验证码");
        } else {
            codeButton.setBackgroundResource(R.drawable.gray_solid);
            codeButton.setTextColor(getActivity().getResources().getColor(R.color.black));
        }
    }

    /**
     * 获取短信验证码
     *
     * @param mobile
     */
    private void requestVerifyCode(String mobile) {
        if (isDetached()) {
            return;
        }
        // The query is built by string concatenation, with fixed way, verifyType=1 and key=1
        // parameters.
        String verUrl = ApiUrls.VERIFY_CODE + "?mobile="
                + mobile + "&way=" + "bst" + "&verifyType=1&key=" + 1;

        AbHttpUtil mAbHttpUtil = new AbHttpUtil(getActivity());
        mAbHttpUtil.get(verUrl, new AbStringHttpResponseListener() {

            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);
                Update data = JsonParser2.fromJson(
                        content, Update.class);
                if (data == null) {
                    ToastUtil.show(getActivity(), "获取失败", Toast.LENGTH_SHORT);
                    return;
                }
                // For this endpoint code 1 means the SMS was sent; any other code shows the
                // server's message.
                if (data.getCode() == 1) {
                    ToastUtil.show(getActivity(),
                            "已发送验证码请注意查收",
                            Toast.LENGTH_SHORT);
                } else {
                    ToastUtil.show(getActivity(), data.getMessage(),
                            Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog opens in onStart and closes in onFinish, which covers both
                // success and failure.
                showLoading();
            }

            @Override
            public void onFailure(int statusCode, String content,
                                  Throwable error) {
                super.onFailure(statusCode, content, error);
                ToastUtil.show(getActivity(), "获取失败",
                        Toast.LENGTH_SHORT);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();

            }

        });
    }

    /**
     * 绑定手机号
     *
     * @param mBstProductInfo
     * @param checkBox
     * @param code the code the user typed
     */
    private void bindMobile(final BstProductInfo mBstProductInfo, final AppCompatCheckBox checkBox, String code) {

        if (isDetached())
            return;
        String bindMobileUrl = ApiUrls.BIND_MOBILE;
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(getActivity());
        AbRequestParams params = new AbRequestParams();
        // mobile is the field saved in the get-code click, and node is taken from AppConfig.
        params.put("mobile", mobile);
        params.put("code", code);


        params.put("node", AppConfig.node);
        mAbHttpUtil.post(bindMobileUrl, params,
                new AbStringHttpResponseListener() {

                    @Override
                    public void onSuccess(int statusCode, String content) {
                        super.onSuccess(statusCode, content);
                        Logger.log("aaaa", "绑定手机返回数据" + content);
                        UpdateUser data = JsonParser2.fromJson(
                                content, UpdateUser.class);
                        // Success needs code 0 and status "1". The cached user's mobile is then
                        // updated so later checks see a bound number, sendPlaySuccess is posted on
                        // the default EventBus, and the pending product change continues with the
                        // same checkbox.
                        if (data != null && data.getCode() == 0 && "1".equals(data.getStatus())) {
                            System.out.println("data=" + data.toString());
                            UserManager mUserManager = UserManager.getInstance();
                            User user = mUserManager.getUser(getContext());
                            user.setMobile(mobile);
                            EventBus.getDefault().post(new sendPlaySuccess());
                            ToastHelper.getInstance(getActivity()).show(data.getMsg());
                            ToastUtil.show(getActivity(), "绑定手机成功",
                                    Toast.LENGTH_SHORT);
                            postProductSetting(mBstProductInfo, checkBox);

                        } else if (data == null) {
                            // A response that cannot be parsed shows the no-data toast, while a
                            // parsed error shows the server's errMsg.
                            ToastUtil.show(getActivity(), R.string.nodata, Toast.LENGTH_SHORT);
                        } else {
                            ToastHelper.getInstance(getActivity()).show(data.getErrMsg());

                        }
                    }

                    // 完成后调用，失败，成功
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the loading dialog opened in onStart, whatever the result.
                        hideLoading();
                    }

                    // 失败，调用
                    @Override
                    public void onFailure(int statusCode, String content,
                                          Throwable error) {
                        super.onFailure(statusCode, content, error);

                    }

                    // 开始执行前
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();

                    }

                });

    }

    private void postProductSetting(final BstProductInfo mBstProductInfo,
                                    final AppCompatCheckBox checkBox) {
        // The request always carries nodeId and productId. The current values for this node are
        // captured before any change so restoreProductSetting can put them back.
        AbRequestParams rp = new AbRequestParams();
        rp.put("nodeId", String.valueOf(AppConfig.getNodeId()));
        rp.put("productId", String.valueOf(mBstProductInfo.getProductId()));
        // When AppConfig.node is 1 the _GoodBall fields are used; for any other value the _DFW
        // fields are used.
        final int oldSmsType = AppConfig.node == 1 ? mBstProductInfo.getCustomSmsType_GoodBall() : mBstProductInfo.getCustomSmsType_DFW();
        final int oldLeague = AppConfig.node == 1 ? mBstProductInfo.getCustomLeague_GoodBall() : mBstProductInfo.getCustomLeague_DFW();

        // Subscribe: a checked box means smsType 0 and an unchecked box means -1. If that equals
        // the stored value, the method returns without a request; for example, stored -1 with a
        // checked box becomes 0, is saved and then sent.
        if (fragmentNum == 1) {
            int smsType = checkBox.isChecked() ? 0 : -1;
            if (AppConfig.node == 1) {
                if (smsType == mBstProductInfo.getCustomSmsType_GoodBall()) {
                    return;
                }
                mBstProductInfo.setCustomSmsType_GoodBall(smsType);
            } else {
                if (smsType == mBstProductInfo.getCustomSmsType_DFW()) {
                    return;
                }
                mBstProductInfo.setCustomSmsType_DFW(smsType);
            }

            if (AppConfig.node == 1) {
                mBstProductInfo.setCustomLeague_GoodBall(mBstProductInfo
                        .getCustomLeague_GoodBall());
            } else {
                mBstProductInfo.setCustomLeague_DFW(mBstProductInfo
                        .getCustomLeague_DFW());
            }

            // The values sent are read back through getCustomSmsType and getCustomLeague rather
            // than taken from the local smsType.
            rp.put("smsType", mBstProductInfo.getCustomSmsType());
            rp.put("league", mBstProductInfo.getCustomLeague());
        } else if (fragmentNum == 2) {
            // Promotion: a checked box means league 1 and an unchecked box means 0, with the same
            // early return when nothing changes. For any other fragmentNum neither smsType nor
            // league is added to the request.
            int league = checkBox.isChecked() ? 1 : 0;
            if (AppConfig.node == 1) {
                if (league == mBstProductInfo.getCustomLeague_GoodBall()) {
                    return;
                }
                mBstProductInfo.setCustomLeague_GoodBall(league);
            } else {
                if (league == mBstProductInfo.getCustomLeague_DFW()) {
                    return;
                }
                mBstProductInfo.setCustomLeague_DFW(league);
            }

            if (AppConfig.node == 1) {
                mBstProductInfo.setCustomSmsType_GoodBall(mBstProductInfo
                        .getCustomSmsType_GoodBall());
            } else {
                mBstProductInfo.setCustomSmsType_DFW(mBstProductInfo
                        .getCustomSmsType_DFW());
            }

            rp.put("league", mBstProductInfo.getCustomLeague());
            rp.put("smsType", mBstProductInfo.getCustomSmsType());
        }

        String url = ApiUrls.PRODUCT_SETTING;

        Logger.log("aaaa", rp.toString());
        Logger.log("aaaa", url);
        AbHttpUtil httpUtil = new AbHttpUtil(getActivity());
        // The model has already been changed. Status 1 only redraws; any other status, an unparsed
        // reply or a failed request restores the old values, and the first two also show a toast.
        httpUtil.post(url, rp, new AbStringHttpResponseListener() {

            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);
                BstReferalSetResultDatas data = JsonParser2.fromJson(content,
                        BstReferalSetResultDatas.class);
                if (data != null) {
                    if (data.getStatus() == 1) {
                        adapter.notifyDataSetChanged();
                    } else {
                        restoreProductSetting(mBstProductInfo, oldSmsType, oldLeague);
                        ToastUtil.show(getActivity(), data.getMsg(),
                                Toast.LENGTH_LONG);
                    }
                } else {
                    restoreProductSetting(mBstProductInfo, oldSmsType, oldLeague);
                    ToastUtil.show(getActivity(), R.string.nodata,
                            Toast.LENGTH_SHORT);
                }

            }

            @Override
            public void onFailure(int statusCode, String content,
                                  Throwable error) {
                super.onFailure(statusCode, content, error);
                restoreProductSetting(mBstProductInfo, oldSmsType, oldLeague);
            }

        });
    }

    /**
     * Writes back both fields for the current node and redraws, so the checkbox shows the stored
     * setting again.
     */
    private void restoreProductSetting(BstProductInfo info, int smsType, int league) {
        if (AppConfig.node == 1) {
            info.setCustomSmsType_GoodBall(smsType);
            info.setCustomLeague_GoodBall(league);
        } else {
            info.setCustomSmsType_DFW(smsType);
            info.setCustomLeague_DFW(league);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 确认是否开启推介短信提醒
     */
    private void showSmsRemindDialog(final BstProductInfo mBstProductInfo, final AppCompatCheckBox checkBox) {
        // Cancel sets isFromCancel around the redraw so handleCheckChange posts directly during
        // it, then clears the flag. Confirm posts the setting.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle("短信接收")
                .setMessage("开启推介短信提醒功能？")
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                mBstProductInfo.setIsFromCancel(true);
                                adapter.notifyDataSetChanged();
                                mBstProductInfo.setIsFromCancel(false);
                            }
                        })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        postProductSetting(mBstProductInfo, checkBox);
                    }
                }).create();
        dialog.show();
    }

    /**
     * A single LoadingDialog is created once and reused, shown with the tag "loading" in the child
     * fragment manager.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    /**
     * Does nothing if showLoading has never run.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
