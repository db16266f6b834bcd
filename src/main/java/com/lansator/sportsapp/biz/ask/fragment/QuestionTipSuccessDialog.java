/*
 * Shows a titleless dialog whose single button closes it. present adds a new instance through a
 * fragment transaction, and onCreate turns off full-screen mode. onCreateView inflates the layout,
 * clears the window background and wires the button through bindDismissButton.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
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

public class QuestionTipSuccessDialog extends LoadingDialogFragment {
    /**
     * Set in onCreateView, so bindDismissButton works only after inflation.
     */
    private View mView;

    public static void present(Activity activity, FragmentManager fragmentManager) {
        // A missing or finishing activity gets no dialog, so no fragment is added to a host that
        // is closing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        QuestionTipSuccessDialog fragment = new QuestionTipSuccessDialog();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragment, "sss");
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // though the dialog may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    public void bindDismissButton() {
        mView.findViewById(R.id.question_tips_success_btn).setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mView = inflater.inflate(R.layout.fragment_question_tip_success, container, false);

        bindDismissButton();
        return mView;
    }
}
