/*
 * A two-button dialog view that reports positive, negative and back actions to one
 * ActionClickListener as int codes. It inflates its own layout each time it is attached to a
 * window. At that point it sizes the root to 84% of the screen width and wires both buttons, so
 * the buttons respond only after attach. The back key is intercepted here, so it does not reach
 * the host.
 */
package com.lansator.sportsapp.biz.home.widget;

import android.content.Context;
import android.support.annotation.IntDef;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IMLongDistanceLoginView extends RelativeLayout implements View.OnClickListener {

    /**
     * May be null; every report checks it, so actions before setOnActionClickListener are dropped.
     */
    private ActionClickListener actionClickListener;

    public IMLongDistanceLoginView(Context context) {
        super(context);
    }

    public IMLongDistanceLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMLongDistanceLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only sees keys while this view is in the focused dispatch path; other keys go to the normal
     * handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // The back key is consumed for both the down and the up event, and the listener gets
        // ACTION_BACK once, on the up event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (actionClickListener != null && event.getAction() == KeyEvent.ACTION_UP) {
                actionClickListener.onAction(ACTION_BACK);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Inflated here, not in the constructors, so the children found below exist only once the
        // view is attached.
        LayoutInflater.from(getContext()).inflate(R.layout.view_global_long_distance_login_dialog,this);

        TextView mConfirmBtn = (TextView) findViewById(R.id.positive);
        TextView mCancelBtn = (TextView) findViewById(R.id.negative);


        LinearLayout layout = (LinearLayout) findViewById(R.id.root_ll);

        // E.g. a 1080-pixel-wide screen gives a 907-pixel root.
        layout.getLayoutParams().width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.84f);


        mConfirmBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
    }

    /**
     * Clicks from any view other than the two buttons are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.positive:
                if (actionClickListener != null) {
                    actionClickListener.onAction(ACTION_POSITIVE);
                }
                break;
            case R.id.negative:
                if (actionClickListener != null) {
                    actionClickListener.onAction(ACTION_NEGATIVE);
                }
                break;
        }
    }

    public void setOnActionClickListener(ActionClickListener listener) {
        this.actionClickListener = listener;
    }


    public interface ActionClickListener {
        void onAction(@Action int action);
    }

    public static final int ACTION_NEGATIVE = 1;
    public static final int ACTION_POSITIVE = 2;
    public static final int ACTION_BACK = 3;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ACTION_NEGATIVE, ACTION_POSITIVE, ACTION_BACK})
    public @interface Action {

    }
}
