/*
 * Lets the user pick a reward amount and pay it. onViewCreated sets the texts for rewardMode and
 * requests the amount list, and onRewardAmountLoaded builds a three-column grid from the reply and
 * sets rewardState by whether the balance covers the first amount. The positive button submits the
 * selected amount in REWARD_STATE, checking the balance again first, or opens the pay page in
 * RECHARGE_STATE. onRewardSubmitted hides the loading dialog and, on code 200, passes positiveTv
 * to the listener from setPositiveListener. Cancel taps go to that same listener, so it must be
 * set before the user can tap.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.api.callback.OddsApi;
import com.lansator.api.callback.MemberApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.R;
import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.adapter.RedPoolRewardAdapter;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.redpkgpool.RedPoolRewardAmount;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

/**
 * Description : 红包打赏
 */
public class RewardFragment extends BaseFragment implements
                OddsApi.RewardAmountCallback,
                OddsApi.RewardSubmitCallback{
        /**
         * Tag sent with both presenter requests, fetchList and submitMoney.
         */
        private static final String TAG = RewardFragment.class.getName();

        /**
         * Argument key written by newInstance; its int is read back into rewardMode in onCreate.
         */
        public static final String REWARD_POS_KEY = "key_reward_pos";

        /**
         * Values of rewardState; until the first successful amount load it stays 0, which matches
         * neither case, so positive taps do nothing.
         */
        private static final int REWARD_STATE = 1 ;
        private static final int RECHARGE_STATE = 2 ;

        @BindView(R.id.msg_tv)
        TextView msgTv;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.positive_tv)
        TextView positiveTv;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.content_tv)
        TextView contentTv;

        @BindColor(R.color.red1)
        int colorRed;
        @BindColor(R.color.orange_timeselect)
        int colorOrange;

        /**
         * 当前打赏状态
         * <p>
         * {@link #REWARD_STATE} 打赏
         * {@link #RECHARGE_STATE 余额不足}
         */
        private int rewardState;

        /**
         * 当前打赏模式
         * <p>
         * 1. V币打赏
         * 2. 余额打赏
         * 3. 提现申请结果
         */
        private int rewardMode;

        /**
         * Single callback for both cancel taps and successful submits; while it is null both are
         * silently dropped.
         */
        private View.OnClickListener listener;
        private MemberApi presenter;
        /**
         * Null until the first successful onRewardAmountLoaded, so submitReward does nothing
         * before the list arrives; a later load replaces it with a new adapter.
         */
        private RedPoolRewardAdapter adapter;
        private LoadingDialog2 loadingDialog;

        public RewardFragment() {
                // Required empty public constructor
        }

        /**
         * Example: newInstance(1) makes rewardMode 1, so amounts show the "V" unit and submitMoney
         * is sent the mode "1".
         */
        public static RewardFragment newInstance(int pos) {
                RewardFragment fragment = new RewardFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(REWARD_POS_KEY, pos);
                fragment.setArguments(bundle);
                return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                Bundle arguments = getArguments();
                // Without arguments rewardMode stays 0: onViewCreated leaves the layout's own
                // texts, the unit becomes "元", and "0" is sent as the mode.
                if (arguments != null) {
                        rewardMode = arguments.getInt(REWARD_POS_KEY);
                }
                presenter = new MemberApi();
                loadingDialog = new LoadingDialog2();
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                @Nullable Bundle savedInstanceState) {
                View view = inflater.inflate(com.lansator.bstapplib.R.layout.fragment_red_pool_reward, container, false);
                ButterKnife.bind(this, view);
                return view;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                // Modes 1 and 2 share the amount-picking texts; mode 3 swaps in result texts but
                // still loads the same picker below.
                if (rewardMode == 1 || rewardMode == 2) {
                        titleTv.setText("打赏红包");
                        contentTv.setText("请选择打赏金额");
                } else if (rewardMode == 3) {
                        titleTv.setText("申请结果");
                        contentTv.setText("恭喜大神提现成功!\n给其它人打赏个红包鼓励一下吧!");
                }
                // Runs on every view creation; the reply arrives in onRewardAmountLoaded with this
                // fragment as the callback.
                presenter.fetchList(getContext(), TAG, this);
        }

        /**
         * The balance comes from AppState.user as a string, chosen by AppConfig.appType (1 uses
         * getSportsAccount, otherwise getDfwAccount), and must exceed the amount strictly: balance
         * 10 and amount 10 give 0 > 0, so false. No logged-in user also gives false, and a string
         * that Double.parseDouble cannot read makes it throw here.
         */
        private boolean isBalanceEnough(double moneyV) {
                if (AppState.user == null) {
                        return false;
                }
                String remain = AppConfig.appType == 1 ? AppState.user.getSportsAccount() : AppState.user.getDfwAccount();
                double remainV = Double.parseDouble(remain);
                return remainV - moneyV > 0;
        }

        /**
         * Stores the state, then restyles: REWARD_STATE clears the message and shows an orange
         * "打赏" button, and RECHARGE_STATE shows a shortage message and a red "去充值" button; any
         * other value is only stored.
         */
        private void updateRewardState(int state) {
                rewardState = state;
                switch (rewardState) {
                        case REWARD_STATE:
                                msgTv.setText("");
                                positiveTv.setText("打赏");
                                positiveTv.setTextColor(colorOrange);
                                break;
                        case RECHARGE_STATE:
                                // Mode 1 reports V币 as short; every other mode reports the
                                // balance.
                                msgTv.setText(rewardMode == 1 ? "您的V币不足" : "您的余额不足");
                                positiveTv.setText("去充值");
                                positiveTv.setTextColor(colorRed);
                                break;
                }
        }

        /**
         * Ids are compared against com.lansator.bstapplib.R, the same R used by
         * RewardFragment_ViewBinding when it wires these two views.
         */
        @OnClick({R.id.cancel_tv, R.id.positive_tv})
        public void onClick(View view) {
                int id = view.getId();
                if (id == com.lansator.bstapplib.R.id.cancel_tv) {
                        if(listener != null) {
                                listener.onClick(view);
                        }
                } else if (id == com.lansator.bstapplib.R.id.positive_tv) {
                        // The outcome follows the last updateRewardState call, which runs on load
                        // and again on each submit attempt.
                        switch (rewardState) {
                                case REWARD_STATE:
                                        submitReward();
                                        break;
                                case RECHARGE_STATE:
                                        AskUtils.openPayWebView(getContext());
                                        break;
                        }
                }
        }

        /**
         * Example: with balance 50 and selected amount 100 the state switches to RECHARGE_STATE
         * without submitting, so the next positive tap opens the pay page; with amount 20 the
         * state stays REWARD_STATE and the request is sent. A selection of -1 only shows a toast.
         */
        private void submitReward() {
                if (adapter != null) {
                        int selected = adapter.getSelectedPosition();
                        if (selected == -1) {
                                ToastUtil.getInstance(getContext()).show("请选择打赏金额");
                        } else {
                                RedPoolRewardAmount.DataEntity item = adapter.getItem(selected);
                                boolean isEnough = isBalanceEnough(item.getMoney());
                                updateRewardState(!isEnough ? RECHARGE_STATE : REWARD_STATE);
                                if (isEnough) {
                                        // Shown before the request and dismissed at the start of
                                        // onRewardSubmitted, whatever the result.
                                        loadingDialog.show(getChildFragmentManager(), null);
                                        // 提交打赏金额
                                        // param 1: 打赏金额id
                                        // param 2: 打赏模式，1：V币， 2：余额
                                        presenter.submitMoney(getContext(), TAG, item.getId()+"", rewardMode+"", this);
                                }
                        }
                }
        }

        @Override
        public void onRewardAmountLoaded(int i, @Nullable RedPoolRewardAmount myBaseModel) {
                // Any other code, or a null model, leaves the previous adapter, list and state
                // untouched.
                if (i == 200 && myBaseModel != null) {
                        String unit = rewardMode == 1 ? "V" : "元";
                        // The unit is "V" only for mode 1 and "元" otherwise.
                        adapter = new RedPoolRewardAdapter(getContext(), unit);
                        adapter.updateItems(1, myBaseModel.getData());
                        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        adapter.setItemClickListener(new RewardAdapterItemClickListener(this));
                        recyclerView.setAdapter(adapter);

                        // 设置默认选择状态
                        boolean enough = isBalanceEnough(myBaseModel.getData().get(0).getMoney());
                        // The state rests on the first entry's money read just above; an empty
                        // data list would make that get(0) throw IndexOutOfBoundsException.
                        updateRewardState(!enough ? RECHARGE_STATE : REWARD_STATE);
                }
        }

        @Override
        public void onRewardSubmitted(int i, @Nullable ABaseModel aBaseModel) {
                // Dismissed first so the loading dialog closes on both success and failure.
                loadingDialog.dismiss();
                if (i == 200) {
                        if (listener != null) {
                                // Success is reported as a click on positiveTv, so the listener
                                // receives positiveTv's id here, while cancel taps pass cancelTv.
                                listener.onClick(positiveTv);
                        }
                } else {
                        // Other codes show a toast whose text ResultMessageUtil builds from the
                        // model, given the success and failure texts.
                        String msg = ResultMessageUtil.getMessage(aBaseModel, "打赏成功", "打赏失败");
                        ToastUtil.getInstance(getContext()).show(msg);
                }
        }

        /**
         * Replaces any earlier listener, because only one is held.
         */
        public void setPositiveListener(View.OnClickListener listener) {
                this.listener = listener;
        }
}
