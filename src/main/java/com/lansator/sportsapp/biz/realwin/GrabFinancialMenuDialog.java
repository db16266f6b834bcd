/*
 * A confirmation dialog for buying a group package with points. Price, group id and an optional
 * group name arrive through the arguments, and the text shows the user's balance left after
 * paying. Confirming shows a loading dialog and sends the request through SportsApi with this
 * dialog as the GrabResultListener. onRequestResult then shows a toast, closes the loading dialog,
 * reports success to the optional ResultCallback and closes this dialog. onCreate must have read
 * the arguments before onViewCreated formats the text.
 */
package com.lansator.sportsapp.biz.realwin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.api.common.callback.GrabResultListener;
import com.lansator.api.callback.SportsApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.net.HttpURLConnection;

/**
 * 抢购菜单对话框
 */
public class GrabFinancialMenuDialog extends DialogFragment implements GrabResultListener {
    /**
     * Optional. Without it, the outcome is only shown as a toast.
     */
    private ResultCallback resultCallback;

    /**
     * isSuccess is true only when the result code equals HTTP_OK.
     */
    public interface ResultCallback {
        void onResult(boolean isSuccess);
    }


    //点数
    private double grabPrice;
    //组id
    private String groupId;
    //套餐名称
    private String groupName;

    /**
     * Bundle keys shared by the newInstance overloads and onCreate. Renaming one side silently
     * drops that argument.
     */
    private static final String KEY_GRAB_PRICE = "grab_price";
    private static final String KEY_GROUP_ID = "group_id";
    private static final String KEY_GROUP_NAME = "group_name";
    /**
     * Passed as the second argument of loadGroupMembers.
     */
    private static final String TAG = GrabFinancialMenuDialog.class.getName();
    private SportsApi presenter;

    @BindView(R.id.content_tv)
    TextView contentTv;

    private LoadingDialog2 loadingDialog;


    /**
     * This overload leaves the group name out, so groupName is null after onCreate and the text
     * falls back to the fixed default package name.
     */
    public static GrabFinancialMenuDialog newInstance(double grabPrice, String groupId) {
        GrabFinancialMenuDialog fragment = new GrabFinancialMenuDialog();
        Bundle args = new Bundle();
        args.putDouble(KEY_GRAB_PRICE, grabPrice);
        args.putString(KEY_GROUP_ID, groupId);
        fragment.setArguments(args);
        return fragment;
    }

    public static GrabFinancialMenuDialog newInstance(double grabPrice, String groupId, String groupName) {
        GrabFinancialMenuDialog fragment = new GrabFinancialMenuDialog();
        Bundle args = new Bundle();
        args.putDouble(KEY_GRAB_PRICE, grabPrice);
        args.putString(KEY_GROUP_ID, groupId);
        args.putString(KEY_GROUP_NAME, groupName);
        fragment.setArguments(args);
        return fragment;
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * The values come from the arguments Bundle, which the framework restores when the fragment is
     * recreated. Without arguments, grabPrice stays 0 and groupId stays null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.NotAnimation);
        Bundle bundle = getArguments();
        if (bundle != null) {
            grabPrice = bundle.getDouble(KEY_GRAB_PRICE);
            groupId = bundle.getString(KEY_GROUP_ID);
            groupName = bundle.getString(KEY_GROUP_NAME);
        }
        presenter = new SportsApi();
        loadingDialog = new LoadingDialog2();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_grab_financial_menu, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no signed-in user, the text keeps what the layout set.
        if (AppState.user != null) {
            //siteType为1时使用体育账户的点数,否则使用DFW账户的点数
            double unGrabScore = NumberUtil.formatDouble(AppConfig.siteType
                    == 1 ? AppState.user.getSportsAccount() : AppState.user.getDfwAccount());

            // The balance is not checked against the price. For example, a balance of 100 and a
            // price of 30 give 70, while a price of 130 gives -30.
            double afterScore = unGrabScore - grabPrice;

            // fromHtml lets the string resource carry markup. The three format arguments are the
            // package name or a default when it is empty, the formatted price, and the formatted
            // balance after paying.
            contentTv.setText(Html.fromHtml(getString(R.string.financial_menu_grab, TextUtils.isEmpty(groupName) ? "蓝鲸净胜套餐" : groupName, "" + NumberUtil.formatDouble(grabPrice), "" + NumberUtil.formatDouble(afterScore))));
        }
    }

    @OnClick({R.id.cancel_tv, R.id.positive_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.positive_tv:
                submitGrab();
                break;
        }
    }

    /**
     * The loading dialog is a child of this dialog and is dismissed in onRequestResult. This
     * dialog stays open until the result arrives.
     */
    private void submitGrab() {
        loadingDialog.show(getChildFragmentManager(), null);
        presenter.loadGroupMembers(getContext(), TAG, groupId, this);
    }

    /**
     * Any code other than HTTP_OK counts as failure. The toast text comes from ResultMessageUtil,
     * falling back to the given success or failure text. This dialog closes after every result.
     */
    @Override
    public void onRequestResult(int code, ABaseModel baseModel) {
        String msg = ResultMessageUtil.getMessage(baseModel, "抢购成功", "抢购失败");
        ToastUtil.getInstance(getContext()).show(msg);
        loadingDialog.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(code == HttpURLConnection.HTTP_OK);
        }
        dismiss();
    }

    /**
     * Does nothing when the dialog has no window. Otherwise it dims the background to 0.4, lets an
     * outside touch cancel, and sets the width to 88 percent of the screen, so 720 px gives 633
     * px; the height wraps the content.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog().getWindow() == null) return;
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.dimAmount = 0.4f;//设置弹窗背景色区域的透明度
        getDialog().getWindow().setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        int w = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.88f);
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setLayout(w, h);
    }
}
