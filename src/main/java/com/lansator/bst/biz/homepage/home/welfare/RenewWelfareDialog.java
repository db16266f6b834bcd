/*
 * Builds an alert dialog from the text and url that newInstance stores in the fragment's
 * arguments, and chooses its buttons by whether a url is present. The renew button hands that url
 * to ProfileNavigator.openUrl.
 */
package com.lansator.bst.biz.homepage.home.welfare;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.lansator.sportsapp.util.ProfileNavigator;

/**
 * 续费提醒 of the home page: the server's renewal text, and, when it gave a link, a button that opens
 * the renewal page.
 */
public class RenewWelfareDialog extends DialogFragment {
    private static final String ARG_TEXT = "text";
    private static final String ARG_URL = "url";

    public static RenewWelfareDialog newInstance(String text, String url) {
        RenewWelfareDialog dialog = new RenewWelfareDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        args.putString(ARG_URL, url);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Declared final so that the anonymous click listener below can capture it.
        final String url = args.getString(ARG_URL);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle("续费提醒")
                .setMessage(args.getString(ARG_TEXT));
        // A null or empty url gives a single acknowledging button, since there is no page to open;
        // for example, newInstance(text, null) shows only 知道了.
        if (TextUtils.isEmpty(url)) {
            builder.setPositiveButton("知道了", null);
        } else {
            // With a url, the dialog gets two buttons: one that dismisses and one that opens the
            // url.
            builder.setNegativeButton("以后再说", null)
                    .setPositiveButton("立即续费", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ProfileNavigator.openUrl(getActivity(), url);
                        }
                    });
        }
        return builder.create();
    }
}
