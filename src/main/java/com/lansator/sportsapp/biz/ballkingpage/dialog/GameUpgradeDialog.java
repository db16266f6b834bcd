/*
 * Dialog fragment for the guessing-game upgrade. It only inflates a fixed layout, without a title
 * bar, and keeps the parent's full-screen mode turned off. The static show method builds the
 * dialog and adds it to the given fragment manager under the class name as its tag.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;

/**
 * 用户猜赛游戏升级-对话框
 */
public class GameUpgradeDialog extends LoadingDialogFragment  {

    /**
     * 显示对话框
     */
    public static GameUpgradeDialog show(Activity activity, FragmentManager fragmentManager) {
        GameUpgradeDialog dialog = new GameUpgradeDialog();
        // When the activity is null or finishing, the new dialog is still returned but never
        // added, so the caller gets an instance that is not displayed.
        if (activity == null || activity.isFinishing())
            return dialog;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(dialog, GameUpgradeDialog.class.getName());
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, at the cost of the add being lost on restore.
        ft.commitAllowingStateLoss();


        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is placed in the dialog's
        // window, so it is done here before the layout is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.fragment_game_upgrade, container, false);
    }
}
