/*
 * Shows the red packet rules as a dialog fragment with no title bar and a transparent window
 * background. The static show method creates the fragment and adds it to the given
 * FragmentManager. onCreateView then inflates the rule layout and wires its close button to a
 * DismissClickListener, which dismisses this dialog.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;

/**
 * RedPacketRuleDialog
 * 红包规则
 */

public class RedPacketRuleDialog extends LoadingDialogFragment {

    private View mView;

    /**
     * Returns null without showing anything when the activity is null or already finishing, so
     * callers must allow for a null result.
     */
    public static RedPacketRuleDialog show(Activity activity, FragmentManager fm) {

        if (activity == null || activity.isFinishing()) return null;

        RedPacketRuleDialog dlg = new RedPacketRuleDialog();
        // The fragment is tagged with its class name; commitAllowingStateLoss lets the add go
        // through even after the activity has saved its state.
        fm.beginTransaction()
                .add(dlg, RedPacketRuleDialog.class.getName())
                .commitAllowingStateLoss();
        return dlg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called with false before any view exists, so the base class setting is in place before
        // onCreateView runs.
        setFullScreen(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Dialog dialog = getDialog();
        // The title feature has to be requested before the dialog's content is set, which is why
        // it is done here, ahead of returning the inflated view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // mView is kept so bindCloseButton can find the close button inside it.
        mView = inflater.inflate(R.layout.fragment_red_packet_rule, container, false);

        bindCloseButton();
        return mView;
    }

    /**
     * Must run after mView is inflated; before that, findViewById would be called on a null field.
     */
    private void bindCloseButton() {
        mView.findViewById(R.id.red_packet_rule_close_btn).setOnClickListener(new DismissClickListener(this));
    }

}
