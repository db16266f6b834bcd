/*
 * Bottom-sheet picker for a refund reason. newInstance stores the reason list in the arguments,
 * onCreateView inflates the layout and wires the cancel and confirm buttons, and onActivityCreated
 * loads the list into the wheel picker. Confirming reports the picked index and text to the
 * registered listener, and both buttons close the dialog.
 */
package com.lansator.bst.biz.refund;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lansator.bstapplib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款原因选择对话框
 */

public class ReasonSelectDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private static final String PARAMS_KEY = "params_list";
    private WheelPicker picker;
    private View mView;
    private List<String> reasons = new ArrayList<>();

    private OnReasonSelectedListener listener;

    /**
     * Keeping the list in the arguments bundle lets it survive the system recreating the fragment.
     */
    public static ReasonSelectDialog newInstance(ArrayList<String> reasons) {
        ReasonSelectDialog dialog = new ReasonSelectDialog();
        Bundle params = new Bundle();
        params.putStringArrayList(PARAMS_KEY,reasons);
        dialog.setArguments(params);
        return dialog;
    }

    private void initViews() {
        picker = mView.findViewById(R.id.content_vp);
        View cancel = mView.findViewById(R.id.cancel_tv);
        View positive = mView.findViewById(R.id.positive_tv);
        cancel.setOnClickListener(this);
        positive.setOnClickListener(this);
    }

    /**
     * Runs after onCreateView, so picker has already been found when the list is set.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayList<String> arrayList = getArguments().getStringArrayList(PARAMS_KEY);
        if (arrayList != null) {
            // Clearing first keeps a repeated call from duplicating the entries.
            reasons.clear();
            reasons.addAll(arrayList);
        }
        picker.setData(reasons);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_tv) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host's
            // state has been saved.
            dismissAllowingStateLoss();
        } else if (id == R.id.positive_tv) {
            // Without a listener the confirm button only closes the dialog. The listener is held
            // in a field, not in the arguments.
            if (listener != null) {
                int position = picker.getCurrentItemPosition();
                listener.onReasonSelected(position, reasons.get(position));
            }
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_refund_select_reason, container, false);
        initViews();
        return mView;
    }

    public void setListener(OnReasonSelectedListener listener) {
        this.listener = listener;
    }
    
    public interface OnReasonSelectedListener {
        /**
         * 当选择原因项时回调
         * @param index 原因项索引
         * @param reason 原因
         */
        void onReasonSelected(int index, String reason);
    }
}
