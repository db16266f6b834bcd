/*
 * Shows an alert dialog whose message comes from the arguments Bundle that newInstance writes,
 * with a dismiss button and a button that starts UserCouponActivity. Because the text travels in
 * the arguments and not in a field, the fragment can rebuild the same dialog after it is
 * recreated.
 */
package com.lansator.bst.biz.homepage.home.welfare;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.lansator.bst.biz.user.coupon.UserCouponActivity;

/**
 * 优惠券到账 notice of the home page: the server's text about coupons just given to the user, with
 * a button to the user's coupons.
 */
public class CouponWelfareDialog extends DialogFragment {
    private static final String ARG_TEXT = "text";

    public static CouponWelfareDialog newInstance(String text) {
        CouponWelfareDialog dialog = new CouponWelfareDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Falls back to an empty Bundle when the fragment was built without newInstance; getString
        // then returns null and the dialog shows no message instead of crashing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle("优惠券到账")
                .setMessage(args.getString(ARG_TEXT))
                .setNegativeButton("知道了", null)
                .setPositiveButton("去查看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new android.content.Intent(getActivity(), UserCouponActivity.class));
                    }
                })
                .create();
    }
}
