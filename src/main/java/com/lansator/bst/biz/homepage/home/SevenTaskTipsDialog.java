/*
 * Shows the server's seven-day task tip as an AlertDialog. newInstance stores the tip in the
 * fragment's arguments, and onCreateDialog reads it back each time the dialog is built, so the tip
 * comes back with the arguments when the fragment is recreated.
 */
package com.lansator.bst.biz.homepage.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.lansator.bst.model.home.homepage.NewSevenTaskTips;
import com.lansator.sportsapp.util.ProfileNavigator;

/**
 * 7日任务提示 on the home page: the server's tip about the seven-day tasks, with a button to the task
 * page when it gave one.
 */
public class SevenTaskTipsDialog extends DialogFragment {
    /**
     * Bundle key shared by newInstance and onCreateDialog; the tip must be Serializable to go into
     * the Bundle.
     */
    private static final String ARG_TIPS = "tips";

    public static SevenTaskTipsDialog newInstance(NewSevenTaskTips tips) {
        SevenTaskTipsDialog dialog = new SevenTaskTipsDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TIPS, tips);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments or a missing tip fall back to an empty NewSevenTaskTips, so the
        // getters below are called on an object and never on null.
        NewSevenTaskTips tips = getArguments() == null ? null : (NewSevenTaskTips) getArguments().getSerializable(ARG_TIPS);
        if (tips == null) {
            tips = new NewSevenTaskTips();
        }
        final String url = tips.getUrl();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(TextUtils.isEmpty(tips.getTitle()) ? "7日任务" : tips.getTitle())
                .setMessage(tips.getDesc());
        // Without a url there is nothing to open, so only a "知道了" button is shown; its null
        // listener just lets the dialog dismiss.
        if (TextUtils.isEmpty(url)) {
            builder.setPositiveButton("知道了", null);
        } else {
            builder.setNegativeButton("关闭", null)
                    .setPositiveButton(TextUtils.isEmpty(tips.getBtnText()) ? "去完成" : tips.getBtnText(),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ProfileNavigator.openUrl(getActivity(), url);
                                }
                            });
        }
        return builder.create();
    }
}
