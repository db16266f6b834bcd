/*
 * A dialog that collects a prize recipient's name, mobile number, address and size. ButterKnife
 * binds the fields and the six clickable views in onCreateView. A size tap records the size and
 * highlights only that choice; submit trims and checks the fields and, if all are filled, passes
 * them to the callback set with setCallback. Close is the only path in this code that dismisses
 * it.
 */
package com.lansator.bst.biz.share.invitation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToastUtil;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

/**
 * Asks for the recipient of a physical prize: name, mobile, address and a size. Submit checks
 * that all are given and hands them to the {@link RecipientInfoListener}, which claims the prize.
 */
public class FillRecipientInfoDialog extends DialogFragment {

    public interface RecipientInfoListener {
        void onRecipientInfoSubmit(String name, String mobile, String address, String size);
    }

    @BindView(R.id.name_edt)
    EditText mNameEdt;
    @BindView(R.id.mobile_edt)
    EditText mMobileEdt;
    @BindView(R.id.address_edt)
    EditText mAddressEdt;
    /**
     * The order of these ids must match SIZES, because a view's index picks its size string.
     */
    @BindViews({R.id.size_s_tv, R.id.size_m_tv, R.id.size_l_tv, R.id.size_xl_tv})
    List<TextView> mSizeViews;

    /** The sizes offered, in the order of the size views. */
    static final String[] SIZES = {"S", "M", "L", "XL"};

    private RecipientInfoListener callback;
    /**
     * Stays empty until a size is tapped, and submit refuses to continue while it is empty.
     */
    String size = "";

    public void setCallback(RecipientInfoListener callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The title is removed before the view is created, because a window feature can only
            // be requested before content is set.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_fill_recipient_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.submit_tv, R.id.close_iv, R.id.size_s_tv, R.id.size_m_tv, R.id.size_l_tv, R.id.size_xl_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close_iv) {
            dismissAllowingStateLoss();
        } else if (id == R.id.submit_tv) {
            submit();
        } else {
            // One of the size choices: only the tapped one stays selected.
            for (int i = 0; i < mSizeViews.size(); i++) {
                // Views are compared by identity, so exactly one view matches the tapped one and
                // all the others are deselected.
                boolean chosen = mSizeViews.get(i) == view;
                mSizeViews.get(i).setSelected(chosen);
                if (chosen) {
                    size = SIZES[i];
                }
            }
        }
    }

    private void submit() {
        // Trimming makes a field that holds only spaces count as empty.
        String name = mNameEdt.getText().toString().trim();
        String mobile = mMobileEdt.getText().toString().trim();
        String address = mAddressEdt.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(address)) {
            ToastUtil.getInstance(getActivity()).showToast("请填写完整的收件信息");
            return;
        }
        if (TextUtils.isEmpty(size)) {
            ToastUtil.getInstance(getActivity()).showToast("请选择尺码");
            return;
        }
        // submit never closes the dialog; with no callback set, a valid form does nothing at all.
        if (callback != null) {
            callback.onRecipientInfoSubmit(name, mobile, address, size);
        }
    }
}
