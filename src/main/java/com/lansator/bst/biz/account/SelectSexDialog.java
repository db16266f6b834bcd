/*
 * Shows a dialog with two radio buttons for choosing a sex, preselected from a string argument,
 * and reports the tapped choice to a listener before closing. The value travels through the
 * fragment arguments from newInstance to onCreate. onViewCreated then checks one button and hooks
 * both, and the window is sized once the activity exists.
 */
package com.lansator.bst.biz.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;

public class SelectSexDialog extends DialogFragment implements View.OnClickListener {

    public interface OnSexSelectedListener{
        void onSexSelected(String sex);
    }

    private static final String SEX_PARAM_KEY = "params:sex";

    RadioGroup sexGroup;
    RadioButton manRadio;
    RadioButton womanRadio;

    private String sex;

    private OnSexSelectedListener sexSelectedListener;

    /**
     * Because the value goes through the arguments rather than a field, it survives the system
     * recreating the fragment.
     */
    public static SelectSexDialog newInstance(String sex) {
        SelectSexDialog fragment = new SelectSexDialog();
        Bundle bundle = new Bundle();
        bundle.putString(SEX_PARAM_KEY, sex);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnSexSelectedListener(OnSexSelectedListener listener) {
        sexSelectedListener = listener;
    }

    public void setupWindow() {
        // When the dialog has no window, the method returns early and keeps the default size and
        // dim.
        if (null == getDialog().getWindow()) return;
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // 背景昏暗度 1最黑
        params.dimAmount = 0.4f;
        getDialog().getWindow().setAttributes(params);
        // 点击其他区域是否可以关闭
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The width is 82% of the screen, truncated: on a 1080-pixel-wide screen, 1080 × 0.82 =
        // 885.6, which gives 885. The height wraps the content.
        int mScreenWidth = ScreenUtil.getScreenWidth(getContext());
        int width = (int) (mScreenWidth * 0.82f);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupWindow();
    }

    @Override
    public void onClick(View v) {
        String sex;
        // The listener receives 男 or 女, and any clicked view other than man_rb yields 女.
        if(v.getId() == R.id.man_rb){
            sex = "男";
        } else {
            sex = "女";
        }
        if(null != sexSelectedListener){
            sexSelectedListener.onSexSelected(sex);
        }
        // The dialog closes after the listener runs, and it also closes when no listener is set.
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, for the style to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NotAnimation);
        Bundle bundle = getArguments();
        if(null != bundle) {
            sex = bundle.getString(SEX_PARAM_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_sex, container, false);
        manRadio = view.findViewById(R.id.man_rb);
        womanRadio = view.findViewById(R.id.woman_rb);
        sexGroup = view.findViewById(R.id.sex_group);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the exact string "1" preselects man; null, an empty string or any other value
        // preselects woman.
        boolean isMan = "1".equals(sex);
        sexGroup.check(isMan ? R.id.man_rb : R.id.woman_rb);
        // The listeners sit on the buttons rather than the group, so tapping the already-checked
        // button still reports and dismisses.
        manRadio.setOnClickListener(this);
        womanRadio.setOnClickListener(this);
    }
}
