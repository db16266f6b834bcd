/*
 * Shows a paid product group identified by the group_id argument: its price, description, expert
 * avatar, purchase buttons, SMS-notification setting and an embedded JinYuManTangFragment. Loading
 * goes through MemberApi.fetchByType with this fragment as the callback, and onProductGroupLoaded
 * stores the result in product, which the click handlers later read. Buying first checks the
 * user's balance and then opens GrabFinancialMenuDialog. On success, onResult reloads the group,
 * posts a sendPlaySuccess event and asks for a mobile number if none is bound. The SMS toggle
 * sends the opposite of isMsgReceive, and onGroupStateResult writes back the value from the reply.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.api.product.OddsApi;
import com.lansator.api.callback.MemberApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.sportsapp.biz.image.ImageLoaders;
import com.lansator.sportsapp.biz.image.ImageRequest;
import com.lansator.sportsapp.biz.realwin.GrabFinancialMenuDialog;
import com.lansator.sportsapp.biz.realwin.GrabSuccessDialog;
import com.lansator.sportsapp.biz.realwin.JinYuManTangFragment;
import com.lansator.sportsapp.biz.usercenter.BindMobileDialog;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.model.product.ProductGroupModel;
import com.lansator.sportsapp.util.FragmentSwitcher;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

import java.net.HttpURLConnection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 真实战绩 页
 */

public class RealSuccessFragment extends LazyLoadFragment implements GrabFinancialMenuDialog.ResultCallback,
        OddsApi.ProductGroupCallback, BindMobileDialog.OnMobileBoundListener, OddsApi.GroupStateCallback {

    @BindView(R.id.currentPrice_tv)
    TextView currentPriceTv;//当前价格
    @BindView(R.id.expert_header_view)
    RoundedImageView expertHeaderIv;//头像
    @BindView(R.id.expert_intro_tv)
    TextView expertIntroTv;//描述
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.kf_tv)
    ImageView kfTv;
    @BindView(R.id.pay_main_title)
    TextView payMainTitleTV;
    @BindView(R.id.pay_sub_title)
    TextView paySubTitleTv;
    @BindView(R.id.set_msg_iv)
    ImageView msgSettingIv;

    @BindView(R.id.set_msg_ll)
    LinearLayout msgSettingLl;
    @BindView(R.id.set_msg_tv)
    TextView msgSettingTv;
    @BindView(R.id.msg_setting_info_tv)
    TextView msgSettingInfoTv;
    @BindView(R.id.product_condition_tv)
    TextView titleTv;

    @BindView(R.id.product_name_tv)
    TextView productNameTv;

    @BindView(R.id.divider)
    ImageView msgSettingLine;

    @BindView(R.id.root_fl)
    FrameLayout rootFl;

    /**
     * This stays null until a successful load. The grab click does nothing while it is null.
     */
    private ProductGroupModel.DataBean product;


    private static final String TAG = RealSuccessFragment.class.getName();

    private LoadingDialog2 loadingDialog;

    private MemberApi orderPresenter;

    private FragmentSwitcher fragmentSwitcher;

    private boolean isMsgReceive;//是否已设置接收短信，用于更新短信按钮的状态

    /**
     * 是否懒加载
     */
    private boolean isLazyLoad;

    /**
     * 分组id
     */
    private String groupId;

    private static final String ARG_IS_LAZY_LOAD = "is_lazy_load";

    private static final String ARG_GROUP_ID = "group_id";

    public static RealSuccessFragment newInstance(boolean isLazyLoad, String groupId) {
        RealSuccessFragment fragment = new RealSuccessFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_LAZY_LOAD, isLazyLoad);
        args.putString(ARG_GROUP_ID, groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        // With lazy loading, the first request waits for loadData. Otherwise onViewCreated sends
        // it and loadData does nothing.
        if (isLazyLoad) {
            loadGroupInfo();
        }
    }

    @OnClick({R.id.set_msg_ll, R.id.pay_ll, R.id.grab_ll, R.id.kf_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_msg_ll://短信接收
                // Setting SMS needs a logged-in user and a bound mobile. Without a mobile the bind
                // dialog opens with false, and a successful bind then triggers the toggle through
                // onMobileBound.
                if (!NavigationHelper.checkLogin(getActivity())) {
                    return;
                }
                if (!!TextUtils.isEmpty(AppState.user.getMobile())) {//未绑定 绑定
                    showBindMobileDialog(false);
                    return;
                }
                toggleMsgSetting();
                break;
            case R.id.pay_ll:
                openPayWebView();
                break;
            case R.id.grab_ll:
                if (AppState.user == null || product == null) {
                    return;
                }
                // The local groupId comes from the loaded product's id and shadows the field taken
                // from the arguments.
                double money = product.getPrice();
                String groupId = product.getId() + "";
                // The balance is checked before the purchase menu opens; see hasEnoughBalance for
                // the strict rule.
                if (!hasEnoughBalance(money)) {
                    showInsufficientBalanceDialog();
                } else {
                    GrabFinancialMenuDialog financialMenu = GrabFinancialMenuDialog
                            .newInstance(money, groupId);

                    financialMenu.setResultCallback(this);

                    financialMenu.show(getChildFragmentManager(), null);
                }
                break;
            case R.id.kf_tv:
                // The customer-service page opens only after a load that supplied a non-empty
                // online-service URL. Otherwise onProductGroupLoaded hides the icon.
                if (product == null || TextUtils.isEmpty(product.getOnlineService())) {
                    return;
                }
                Intent intent = new Intent(getContext(), MyWebViewActivity.class);
                intent.putExtra("title", "小帆客服");
                intent.putExtra("url", product.getOnlineService());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter, dialog, retry listener and switcher are created once per fragment
        // instance and reused across reloads. The arguments are read here, before any load can use
        // groupId.
        orderPresenter = new MemberApi();
        loadingDialog = new LoadingDialog2();
        retryListener = new RetryClickListener();
        fragmentSwitcher = new FragmentSwitcher(getChildFragmentManager());
        Bundle arguments = getArguments();
        if (arguments != null) {
            isLazyLoad = arguments.getBoolean(ARG_IS_LAZY_LOAD);
            groupId = arguments.getString(ARG_GROUP_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_red_three, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The loading overlay goes up before the first request, so it covers the page until
        // onProductGroupLoaded hides it.
        PageStateManager.getInstance().showLoading(rootFl, null);
        super.onViewCreated(view, savedInstanceState);
        if (!isLazyLoad) {
            loadGroupInfo();
        }
    }

    private boolean hasEnoughBalance(double purchaseAmount) {//余额是否足够
        // Reads the sports account when platformType is 1 and the other account otherwise, parsing
        // it from a string. A non-numeric string makes parseDouble throw. The balance must exceed
        // the price: a balance of "100" with a price of 100 gives 0, which is not above 0, so the
        // insufficient-balance dialog shows.
        return AppState.user != null && Double.parseDouble(AppConfig.platformType == 1 ? AppState
                .user.getSportsAccount() : AppState.user.getDfwAccount()) - purchaseAmount > 0;
    }

    @Override
    public void onResult(boolean isSuccess) {
        if (!isSuccess) {
            return;
        }
        // A failed purchase changes nothing. After a success the group is reloaded, and a
        // sendPlaySuccess event is posted on the default EventBus.
        loadGroupInfo();
        EventBus.getDefault().post(new sendPlaySuccess());

        boolean isMobileBound = AppState.user != null && !TextUtils.isEmpty(AppState.user.getMobile());

        // Without a bound mobile, the bind dialog opens with true to mark the purchase as done.
        // With a bound mobile, the success dialog shows instead.
        if (!isMobileBound) {
            showBindMobileDialog(true);
        } else {
            showGrabSuccessDialog();
        }
    }

    @Override
    public void onMobileBound(String mobile) {
        // Requests the opposite of the current SMS state right after a mobile is bound.
        toggleMsgSetting();
    }


    /**
     * The loading dialog stays up until onGroupStateResult dismisses it.
     */
    private void toggleMsgSetting() {
        loadingDialog.show(getChildFragmentManager(), null);
        // Sends the inverse of the current state. isMsgReceive itself changes only when the reply
        // arrives.
        orderPresenter.setGroupState(getContext(), TAG, !isMsgReceive, groupId, this);
    }

    @Override
    public void onProductGroupLoaded(int code, ProductGroupModel model) {
        hideStatusView();
        // The bottom bar first follows the response code alone. For a loaded product it is set
        // again below from the status.
        bottomLayout.setVisibility(code == HttpURLConnection.HTTP_OK ? View.VISIBLE : View.GONE);
        // An OK code with a null model falls to the else branch and shows the no-data message.
        if (code == HttpURLConnection.HTTP_OK && model != null) {
            product = model.getData();
            currentPriceTv.setText(product.getPriceDesc());
            expertIntroTv.setText(product.getDesc());
            titleTv.setText(product.getName());
            productNameTv.setText(product.getPriceDesc());

            payMainTitleTV.setText(product.getBtnTitle());
            paySubTitleTv.setText(product.getBtnSubTitle());

            isMsgReceive = product.isReceive();
            refreshMsgSettingUi();
            ImageLoaders.getInstance().load(new ImageRequest.Builder()
                    .setFragment(this)
                    .setUrl(product.getImg())
                    .setPlaceholder(R.drawable.imgdefault)
                    .setTarget(expertHeaderIv)
                    .build());

            // Any non-zero status counts as red. Status 0 keeps the bottom bar visible and passes
            // false to the child fragment; status 1 hides the bar and passes true.
            boolean isRed = product.getStatus() != 0;
            AppLog.logInfo(TAG, isRed);
            JinYuManTangFragment hfdpFragment = JinYuManTangFragment.newInstance(isRed, groupId);
            // Each successful load, including the reload after a purchase, puts a new child
            // fragment into the container through fragmentSwitcher.
            fragmentSwitcher.showFragment(R.id.fragment_container, hfdpFragment);
            bottomLayout.setVisibility(isRed ? View.GONE : View.VISIBLE);
            kfTv.setVisibility(TextUtils.isEmpty(product.getOnlineService()) ? View.GONE :
                    View.VISIBLE);
        } else {
            // Code 404 shows the load-failed text and any other failure shows the no-data text.
            // Both offer retry, which shows loading again and reloads.
            PageStateManager.getInstance().showMessage(rootFl, null, R.color.white, code == 404 ? "加载失败" :
                    "暂无数据", retryListener);
        }
    }


    /**
     * Created in onCreate, before any load can fail, so it already exists when
     * onProductGroupLoaded passes it to the message view.
     */
    private RetryClickListener retryListener;

    @Override
    public void onGroupStateResult(int code, boolean isReceive, ABaseModel baseModel) {
        // Dismisses the dialog shown by toggleMsgSetting and takes the state from the reply,
        // whatever the code. A toast appears only when the code is 404.
        loadingDialog.dismiss();
        isMsgReceive = isReceive;
        refreshMsgSettingUi();
        if (code == 404) {
            String msg = ResultMessageUtil.getMessage(baseModel, "设置成功", "设置失败");
            ToastUtil.getInstance(getContext()).show(msg);
        }
    }

    private void loadGroupInfo() {
        orderPresenter.fetchByType(getContext(), TAG, groupId, this);
    }

    private void refreshMsgSettingUi() {
        // All five views follow isMsgReceive. Once receiving is set, the icon, divider and info
        // text are hidden and the label switches to the set state.
        msgSettingLl.setSelected(isMsgReceive);
        msgSettingTv.setText(isMsgReceive ? "已设置短信接收" : "短信接收设置");
        msgSettingIv.setVisibility(isMsgReceive ? View.GONE : View.VISIBLE);
        msgSettingLine.setVisibility(isMsgReceive ? View.GONE : View.VISIBLE);
        msgSettingInfoTv.setVisibility(isMsgReceive ? View.GONE : View.VISIBLE);
    }

    private void hideStatusView() {
        PageStateManager.getInstance().hide(rootFl);
    }

    /**
     * 显示手机绑定弹窗
     *
     * @param areadyPurchased 是否已经购买
     */
    private void showBindMobileDialog(boolean areadyPurchased) {
        // The flag goes to the dialog: false comes from the SMS click and true comes after a
        // purchase.
        BindMobileDialog bindDialog = BindMobileDialog.newInstance(areadyPurchased);
        bindDialog.setOnBindListener(this);
        bindDialog.show(getChildFragmentManager(), null);
    }

    /**
     * 显示购买成功，并且用户设置过手机号
     */
    private void showGrabSuccessDialog() {
        GrabSuccessDialog successDialog = new GrabSuccessDialog();
        successDialog.show(getChildFragmentManager(), "grab_success");
    }


    private void showInsufficientBalanceDialog() {
        AlertDialog insufficientDialog = AlertDialog.newInstance(new AlertDialog.Builder()
                .setTitle("提示").setTitleColor(R.color.primary_text_color)
                .setMessage("余额不足").setMessageColor(R.color.primary_text_color)
                .setNegativeButton("取消", R.color.primary_text_color)
                .setPositiveButton("去充值", R.color.primary_text_color));
        insufficientDialog.setOnConfirmListener(new RealSuccessConfirmListener(this, insufficientDialog));
        insufficientDialog.show(getChildFragmentManager(), null);
    }

    private class RetryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            PageStateManager.getInstance().showLoading(rootFl, null);
            loadGroupInfo();
        }
    }

    /**
     * 开通组套界面
     */
    final void openPayWebView() {
        // Requires login, and nothing opens until a product has been loaded.
        if (!NavigationHelper.checkLogin(getActivity())) {
            return;
        }
        if (product != null) {
            String arrays = product.getBtnUrlWebTitle();
            String btnUrl = product.getBtnUrl();
            // Example: product id 12 gives the parameter "0&groupId=12".
            String param = "0&groupId=" + product.getId();
            List<String> urlList = NavigationHelper.getWebTitleAndUrl(arrays, btnUrl, param);
            Intent intent = new Intent(getContext(), PayWebViewActivity.class);
            // The helper's list is read with the title at index 0 and the URL at index 1.
            intent.putExtra("title", urlList.get(0));
            intent.putExtra("url", urlList.get(1));
            startActivity(intent);
        }
    }
}
