/*
 * Builds one AlertDialog from its arguments. When open is true it holds a phone-number field and
 * refuses an empty number with a toast; otherwise it only asks for confirmation. Confirming adds
 * the product id, target, action and number to CourseRequest's user parameters and posts them to
 * the SMS-remind URL. The listener set at that moment receives the returned model. The arguments
 * live in the fragment's bundle and survive recreation. The listener is a plain field and must be
 * set again after recreation.
 */
package com.lansator.common.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.lansator.api.http.RequestParams;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.CourseRequest;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;

/**
 * 短信提醒 of the expert products: turns the SMS notice of a product's new analyses on (asking for
 * the phone number) or off, through Product/SetSmsRemind. action "1" turns it on, "2" off; target
 * is the product's SMS code or source. The listener gets the server's answer (null when the
 * request failed).
 */
public class SmsVerifyDialog extends DialogFragment {
    static final String ARG_OPEN = "open";
    static final String ARG_PRODUCT_ID = "productId";
    static final String ARG_TARGET = "target";
    static final String ARG_ACTION = "action";

    public interface SmsVerifyListener {
        void onVerifyResult(ABaseModel model);
    }

    private SmsVerifyListener listener;

    public static SmsVerifyDialog newInstance(boolean open, String productId, String target, String action) {
        SmsVerifyDialog dialog = new SmsVerifyDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARG_OPEN, open);
        args.putString(ARG_PRODUCT_ID, productId);
        args.putString(ARG_TARGET, target);
        args.putString(ARG_ACTION, action);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(SmsVerifyListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no bundle, open reads false and every string reads null.
        final Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final boolean open = args.getBoolean(ARG_OPEN);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle("短信提醒");
        // Created in both modes so the click code can always read it; in the off mode it is never
        // shown and gives an empty number.
        final EditText phoneEt = new EditText(getActivity());
        if (open) {
            phoneEt.setHint("请输入接收短信的手机号");
            phoneEt.setInputType(InputType.TYPE_CLASS_PHONE);
            builder.setView(phoneEt).setMessage("专家发布新推荐时，以短信通知您");
        } else {
            builder.setMessage("确定不再接收该产品的短信提醒？");
        }
        builder.setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Trimmed, so spaces alone count as an empty number.
                String mobile = phoneEt.getText().toString().trim();
                if (open && TextUtils.isEmpty(mobile)) {
                    ToastUtil.getInstance(getActivity()).show("请输入手机号");
                    return;
                }
                submit(args, mobile);
            }
        });
        return builder.create();
    }

    private void submit(Bundle args, String mobile) {
        // The fragment may be detached by the time the button fires; then nothing is sent.
        if (getActivity() == null) {
            return;
        }
        RequestParams params = CourseRequest.userParams(getActivity());
        params.put("productId", args.getString(ARG_PRODUCT_ID));
        params.put("smsCode", args.getString(ARG_TARGET));
        params.put("type", args.getString(ARG_ACTION));
        // Sent in both modes, as an empty string when turning the notice off.
        params.put("mobile", mobile);
        // Captured now, so a listener set after the click does not receive this answer.
        final SmsVerifyListener target = listener;
        CourseRequest.postModel(getActivity(), ApiUrls.PRODUCT_SMS_REMIND, params, ABaseModel.class,
                new CourseRequest.Result<ABaseModel>() {
                    @Override
                    public void onResult(boolean success, String message, ABaseModel data) {
                        // success and message are dropped; the listener judges by the model alone.
                        if (target != null) {
                            target.onVerifyResult(data);
                        }
                    }
                });
    }
}
