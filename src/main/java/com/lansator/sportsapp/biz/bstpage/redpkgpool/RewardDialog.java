/*
 * A dialog that hosts a RewardFragment and a RewardResultFragment in a single container and swaps
 * between them with a FragmentSwitcher on its child fragment manager. onCreate reads the reward
 * position and builds both children. onActivityCreated then dims and sizes the window, attaches
 * each child's positive-button listener and shows RewardFragment first. A host registers through
 * setListener for onRewardSelected callbacks.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.FragmentSwitcher;
import com.lansator.sportsapp.util.ScreenUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 红包池打赏弹窗
 */
public class RewardDialog extends DialogFragment {


    /**
     * Positions passed on to RewardFragment.newInstance. The IntDef has SOURCE retention, so it
     * checks callers only at compile time and any int is accepted at runtime.
     */
    public static final int POS_PRIMARY = 1;
    public static final int POS_SECONDARY = 2;
    public static final int POS_THIRD = 3;
    public static final int POS_FOURTH = 4;

    @IntDef({POS_PRIMARY, POS_SECONDARY, POS_THIRD, POS_FOURTH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RewardPos{}


    public static final String KEY_REWARD_POS = "key_reward_pos";

    /**
     * Action codes reported through RewardListener. RedPkgPoolFragment reloads its pool only for
     * the value 2.
     */
    public static final int ACTION_PRIMARY = 1;

    public static final int ACTION_SECONDARY = 2;

    @IntDef({ACTION_PRIMARY,ACTION_SECONDARY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
    }


    private FragmentSwitcher fragmentSwitcher;

    /**
     * Both children are created once in onCreate, so the listeners attached in onActivityCreated
     * act on the same instances that showFragment displays.
     */
    private RewardFragment rewardFragment;

    private int rewardPos;

    RewardResultFragment rewardResultFragment;


    public RewardDialog() {
    }

    /**
     * The position travels in the arguments Bundle, so it survives the framework re-creating the
     * dialog.
     */
    public static RewardDialog newInstance(@RewardPos int rewardPos) {
        RewardDialog dialog = new RewardDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_REWARD_POS, rewardPos);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Returns early when the dialog has no window, in which case neither child gets a listener and
     * nothing is shown. Otherwise the background dims to 0.4 and the width is 88% of the screen: a
     * 1080 px screen gives 950 px (950.4 truncated).
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (this.getDialog().getWindow() == null)
            return;

        WindowManager.LayoutParams lp = this.getDialog().getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        this.getDialog().getWindow().setAttributes(lp);
        this.getDialog().setCanceledOnTouchOutside(true);
        this.getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        int width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.88f);
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        rewardFragment.setPositiveListener(new RewardDialogClickListener(this));
        rewardResultFragment.setPositiveListener(new RewardDialogDismissListener(this));

        showFragment(rewardFragment);
    }

    /**
     * Without arguments, rewardPos stays 0, which is outside the RewardPos values. The switcher
     * must exist before onActivityCreated calls showFragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.NotAnimation);
        Bundle arguments = getArguments();
        if (null != arguments) {
            rewardPos = arguments.getInt(KEY_REWARD_POS);
        }
        fragmentSwitcher = new FragmentSwitcher(getChildFragmentManager());

        rewardFragment = RewardFragment.newInstance(rewardPos);
        rewardResultFragment = new RewardResultFragment();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_red_pool_reward, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Puts the given child into fragment_container. Called with rewardFragment at start-up.
     */
    void showFragment(Fragment fragment) {
        fragmentSwitcher.switchFragment(R.id.fragment_container, fragment, false, null);
    }

    /**
     * Stays null until setListener is called.
     */
    RewardListener listener;

    public void setListener(RewardListener listener) {
        this.listener = listener;
    }

    public interface RewardListener {
        void onRewardSelected(int action);
    }


}
