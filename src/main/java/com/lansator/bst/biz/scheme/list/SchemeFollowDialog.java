/*
 * Lets a logged-in user choose how many shares of a lottery scheme to follow, then submits that
 * choice. The scheme id and a per-share price arrive in the arguments made by newInstance and are
 * read in onCreate. One of four step buttons (1, 10, 50, 100) sets how much the minus and plus
 * buttons change the count, and each change redraws the count and the total, count times price.
 * Submitting sends the count and the user's nickname to the scheme API with a callback that holds
 * this dialog; showBuySuccess shows the success dialog.
 */
package com.lansator.bst.biz.scheme.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lansator.bst.api.scheme.SchemeServerApi;
import com.lansator.course.biz.product.scheme.BuySuccessDialog;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ToastUtil;

/**
 * <p>
 * 彩票方案跟买的对话框
 */
public class SchemeFollowDialog extends LoadingDialogFragment {
    /**
     * 方案的id
     */
    public static final String ARG_ID = "id";
    /**
     * 方案的默认初始价格
     */
    public static final String ARG_PRICE = "price";

    @BindView(R.id.magnification_tv)
    TextView mMagnificationTv;
    @BindView(R.id.magnification_two_tv)
    TextView mMagnificationTwoTv;
    @BindView(R.id.magnification_three_tv)
    TextView mMagnificationThreeTv;
    @BindView(R.id.magnification_four_tv)
    TextView mMagnificationFourTv;
    @BindView(R.id.less_tv)
    ImageView mLessTv;
    @BindView(R.id.update_number_tv)
    TextView mUpdateNumberTv;
    @BindView(R.id.add_tv)
    ImageView mAddTv;
    @BindView(R.id.all_number_left_tv)
    TextView mAllNumberLeftTv;
    @BindView(R.id.all_number_tv)
    TextView mAllNumberTv;
    @BindView(R.id.joint_buy_tv)
    TextView mJointBuyTv;
    @BindView(R.id.bug_view)
    LinearLayout mBugView;
    Unbinder unbinder;

    /**
     * Step applied by minus and plus; starts at 1 to match the first step button, which
     * onActivityCreated marks selected.
     */
    private int magnification = 1;
    /**
     * Shares to follow; the minus button never takes it below 0.
     */
    private int count = 1;
    /**
     * 方案单价
     */
    private int unitPrice = 2;
    private String schemeId;

    private SchemeServerApi api;

    public static SchemeFollowDialog newInstance(String id, String price) {

        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        // The price string is stored as an int, so the dialog works with whole units only.
        args.putInt(ARG_PRICE, NumberUtil.toInt(price));

        SchemeFollowDialog fragment = new SchemeFollowDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once views are bound, to match magnification's starting value of 1.
        mMagnificationTv.setSelected(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        schemeId = getArguments().getString(ARG_ID);
        // The default of 2 applies only when the arguments hold no price; newInstance always puts
        // one.
        unitPrice = getArguments().getInt(ARG_PRICE,2);

        api = new SchemeServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before the content is set, so this comes first in
        // onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_scheme_follow_dialog, container, false);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.magnification_tv, R.id.magnification_two_tv, R.id.magnification_three_tv, R.id.magnification_four_tv, R.id.less_tv, R.id.add_tv, R.id.joint_buy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.magnification_tv:
                // Each step button sets its step and becomes the only selected one; the count
                // itself stays as it is.
                magnification = 1;
                selectMagnification(view);
                break;
            case R.id.magnification_two_tv:
                magnification = 10;
                selectMagnification(view);
                break;
            case R.id.magnification_three_tv:
                magnification = 50;
                selectMagnification(view);
                break;
            case R.id.magnification_four_tv:
                magnification = 100;
                selectMagnification(view);
                break;
            case R.id.less_tv:
                decreaseCount();
                break;
            case R.id.add_tv:
                increaseCount();
                break;
            case R.id.joint_buy_tv: {
                submitFollow();
            }
            break;
        }
    }

    private void submitFollow() {
        // The minus button can bring the count to exactly 0, so that case is refused here.
        if (count <= 0) {
            ToastUtil.getInstance(getContext()).show("认购份数必须大于0");
            return;
        }

        String nickName = UserService.getInstance().getUser(getContext()).getNickName();
        // This local string shadows the field and is passed both to the API and to the callback.
        String count = String.valueOf(this.count);

        api.followScheme(schemeId, count,nickName,new SchemeFollowCallback(this,count));
    }


    private void decreaseCount() {
        // Decreases are refused when the step would take the count below zero.
        if (count - magnification < 0)
            return;
        // With count 30, a step of 50 is refused, while a step of 10 leaves 20.
        count -= magnification;
        refreshCounts();
    }

    private void increaseCount() {
        // No upper bound: each tap adds the current step.
        count += magnification;
        refreshCounts();
    }

    private void refreshCounts() {
        //总投注
        int allNum = count * unitPrice;
        mUpdateNumberTv.setText(String.valueOf(count));
        mAllNumberTv.setText(String.valueOf(allNum));
    }

    private void selectMagnification(View view) {
        // All four are cleared and then the tapped one is marked, so one step button stays
        // selected.
        mMagnificationTv.setSelected(false);
        mMagnificationTwoTv.setSelected(false);
        mMagnificationThreeTv.setSelected(false);
        mMagnificationFourTv.setSelected(false);
        view.setSelected(true);
    }

    final void showBuySuccess(int fgCount, String detailTitle) {
        // The success dialog is added as a child of this dialog, with the given share count and
        // title.
        BuySuccessDialog dialog = BuySuccessDialog.newInstance(fgCount, detailTitle);
        getChildFragmentManager().beginTransaction().add(dialog,"dialog").commitAllowingStateLoss();
    }
}
