/*
 * Shows a small untitled dialog with a text input and a send button, whose hint and label come
 * from the fragment arguments. newInstance builds the fragment, stores the hint and label in its
 * arguments, attaches the send callback and adds the fragment to the given manager. onCreate reads
 * the arguments back, and onCreateView binds the views and applies them. Pressing send hands the
 * current input text to the callback; the dialog itself neither checks nor clears the text.
 */
package com.lansator.sportsapp.biz.ask;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;

public class EditAndSendFragment extends LoadingDialogFragment {

    /**
     * This is set through setOnSendListener rather than the arguments, so it is not kept in the
     * Bundle. It is null on an instance the system recreates with the default constructor.
     */
    private OnSendListener sendListener;

    public interface OnSendListener {
        void onSend(String message);
    }

    @BindView(R.id.ask_detail_input_edt)
    EditText mInputEdt;
    @BindView(R.id.ask_detail_send_btn)
    Button   mSendBtn;

    public static final String EXTRA_EDIT_HINT  = "params_edit_hint";
    public static final String EXTRA_BUTTON_TEXT = "params_button_text";

    private String editHint;
    private String buttonText;

    public void setOnSendListener(OnSendListener l) {
        this.sendListener = l;
    }

    @OnClick(R.id.ask_detail_send_btn)
    public void onClick() {
        // The text is passed as typed, including an empty string. With no listener set, the tap
        // does nothing.
        String message = mInputEdt.getText().toString();

        if (null != sendListener) {
            sendListener.onSend(message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This assumes arguments were set, as newInstance does. Without them, getArguments returns
        // null and this line throws.
        Bundle args = getArguments();
        editHint = args.getString(EXTRA_EDIT_HINT);
        buttonText = args.getString(EXTRA_BUTTON_TEXT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This is called before the dialog receives its content view, as requestWindowFeature
        // requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.view_input_and_send_popwin, container, false);
        ButterKnife.bind(this, view);
        // The views exist only after binding, so the hint and label are applied here rather than
        // in onCreate.
        updateViews();
        return view;
    }

    private void updateViews() {
        mInputEdt.setHint(editHint);
        mSendBtn.setText(buttonText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        //Remove dialog background;
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focus moves to the input each time the dialog starts.
        mInputEdt.requestFocus();
    }

    public static EditAndSendFragment newInstance(FragmentManager fm, String hint, String buttonText, OnSendListener l) {
        EditAndSendFragment fragment = new EditAndSendFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_EDIT_HINT,hint);
        args.putString(EXTRA_BUTTON_TEXT,buttonText);
        fragment.setArguments(args);
        fragment.setOnSendListener(l);

        // The fragment is added with the tag "fragment" and no container, so as a DialogFragment
        // it appears as a dialog rather than inside a layout.
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(fragment, "fragment");
        fragment.setCancelable(true);
        // Allowing state loss lets this commit run even after the host has saved its state. The
        // add is then not recorded in that saved state.
        ft.commitAllowingStateLoss();
        return fragment;
    }
}
