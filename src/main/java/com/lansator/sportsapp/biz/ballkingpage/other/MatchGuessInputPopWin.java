/*
 * Bottom popup where the user types a bet amount. The constructor binds the views and hides the
 * score text, score layout, commit button and match text, so only the amount input, level icon and
 * price show. It then builds a focusable PopupWindow. show places the window at the bottom of a
 * parent and opens the soft keyboard. The sure button parses the typed text to a long and passes
 * it to OnBetListener.onBet, and closing the window reports onDismiss to the same listener when
 * one is set.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.util.KeyboardUtil;
import com.lansator.sportsapp.util.NumberUtil;

/**
 * desc   : 竞猜投注弹窗
 */
public class MatchGuessInputPopWin implements PopupWindow.OnDismissListener {
    @BindView(R.id.match_guess_level_iv)
    ImageView mLevelIv;
    @BindView(R.id.match_guess_price_tv)
    TextView mPriceTv;
    @BindView(R.id.match_guess_bet_score_tv)
    TextView mBetScoreTv;
    @BindView(R.id.match_guess_bet_input_edt)
    EditText mInputEdt;
    @BindView(R.id.match_guess_bet_input_layout)
    LinearLayout mInputLayout;
    @BindView(R.id.match_guess_bet_score_layout)
    LinearLayout mScoreLayout;
    @BindView(R.id.match_guess_bet_commit_btn)
    Button mCommitBtn;
    @BindView(R.id.match_guess_bet_match_tv)
    TextView mMatchTv;
    /**
     * Created during field initialization, before the constructor body runs, and attached to the
     * input field in setupPopup once binding has filled mInputEdt.
     */
    public TextWatcher textWatcher = new MatchGuessTextWatcher(this);

    private Context context;
    private PopupWindow popupWindow;

    private OnBetListener listener;

    public MatchGuessInputPopWin(Context context, String url, String price) {
        this.context = context;
        setupPopup(url, price);
    }

    public void setListener(OnBetListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.match_guess_bet_sure_btn)
    public void onClick() {
        String volume = mInputEdt.getText().toString();
        // The parsed value is passed on as is; with no listener set, the click does nothing.
        long v = NumberUtil.parseLong(volume);
        if (listener != null)
            listener.onBet(v);
    }

    @Override
    public void onDismiss() {
        // Posted to the input field so the ShowKeyboardTask runs on a later pass of the message
        // loop, after this dismiss callback has returned.
        mInputEdt.post(new ShowKeyboardTask(this));
        if (listener != null)
            listener.onDismiss();
    }

    private void setupPopup(String url, String price) {
        View view = View.inflate(context, R.layout.view_match_guess_betting, null);
        // Fills the @BindView fields through the matching _ViewBinding class; every view field is
        // null until this line, so the visibility calls must follow it.
        ButterKnife.bind(this, view);
        mBetScoreTv.setVisibility(View.GONE);
        mInputLayout.setVisibility(View.VISIBLE);
        mScoreLayout.setVisibility(View.GONE);
        mCommitBtn.setVisibility(View.GONE);
        mMatchTv.setVisibility(View.GONE);

        mInputEdt.addTextChangedListener(textWatcher);

        ImageLoaderHelper2.getInstance().displayImageDefault(url, mLevelIv);
        mPriceTv.setText(context.getString(R.string.global_price_unit, price));

        popupWindow = new PopupWindow(view, -1, -2);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // ADJUST_RESIZE makes the window resize for the soft keyboard instead of letting the
        // keyboard cover the input.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(this);
    }

    public PopupWindow show(View parent) {
        if (popupWindow == null) {
            setupPopup("", "");
        }
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        showSoftInput();
        return popupWindow;
    }

    private void showSoftInput() {
        KeyboardUtil.showSoftInput(mInputEdt, 100);
    }

    public interface OnBetListener {
        void onBet(long volume);

        void onDismiss();
    }
}
