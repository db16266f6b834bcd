/*
 * Runs a one-second countdown and writes the remaining time into an optional TextView. The
 * constructor builds a CountdownTicker over the full duration, and start and cancel pass through
 * to it. Each tick calls updateText, and the ticker's finish calls the listener set here.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.lansator.sportsapp.core.TimeFormatter;

public class Countdown {
    private TextView textView;
    private long durationMillis;
    /**
     * Package-visible so the ticker can read it when time runs out. Null means no callback.
     */
    OnFinishListener finishListener;
    private CountDownTimer timer;

    public Countdown(long durationMillis) {
        this(durationMillis,null);
    }

    public Countdown(long durationMillis, TextView textView) {
        this.durationMillis = durationMillis;
        this.textView = textView;
        // The timer is built only here, so the duration cannot change after construction.
        createTimer();
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }


    /**
     * 创建计时器
     */
    private void createTimer() {
        timer = new CountdownTicker(this,durationMillis,1000L);
    }

    /**
     * 启动
     */
    public void start(){
        // Android's CountDownTimer restarts from the full duration each time start is called.
        timer.start();
    }

    /**
     * 取消
     */
    public void cancel(){
        timer.cancel();
    }


    /**
     * 更新显示的内容
     *
     * @param remainMillis 剩余时间，单位毫秒
     */
    void updateText(long remainMillis) {
        if (remainMillis <= 0) {
            textView.setText("00:00:00");
            return;
        }
        // Integer division drops the partial second, so 5,999 ms becomes 5 seconds.
        long validSeconds = remainMillis / 1000;
        String validTime = TimeFormatter.formatSeconds(validSeconds);
        if(textView != null){
            textView.setText(validTime);
        }
    }

    /**
     * 设置当倒计时结束时的回调接口。
     */
    public void setOnFinishListener(OnFinishListener listener){
        this.finishListener = listener;
    }


    /**
     * 当倒计时结束时的回调接口
     */
    public interface OnFinishListener {
        void onFinish();
    }
}
