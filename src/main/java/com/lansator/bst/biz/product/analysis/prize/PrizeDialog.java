/*
 * Non-full-screen dialog that shows a prize from its parcelable argument and then closes itself.
 * When a prize is present, onViewCreated fills the texts and creates a 4-second timer that
 * PrizeTimerStarter starts 200 ms later. Each tick writes the seconds left onto the add button,
 * and the finish writes zero and dismisses. Both a tap on that button and the timer's finish
 * dismiss through a PrizeDismissTask posted 200 ms later.
 */
package com.lansator.bst.biz.product.analysis.prize;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailPayPrize;

import java.lang.ref.WeakReference;

public class PrizeDialog extends LoadingDialogFragment implements View.OnClickListener {

    private static final String ARG_PRIZE = "prize";

    private TextView numTv;
    private TextView titleTv;
    private TextView validTv;
    private TextView addTv;

    private TjDetailPayPrize prize;

    /**
     * Package-visible for PrizeTimerStarter; cleared in onDestroyView, so a starter that runs
     * afterwards finds nothing to start.
     */
    PrizeCountDownTimer timer;

    public PrizeDialog() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        if (getArguments() != null) {
            // Without arguments prize stays null, and onViewCreated leaves the texts and timer
            // unset.
            prize = getArguments().getParcelable(ARG_PRIZE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_tj_detail_pay_prize, container, false);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further ticks and the finish callback from writing to addTv after the
        // view is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        numTv = (TextView) view.findViewById(R.id.num_tv);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        validTv = (TextView) view.findViewById(R.id.valid_tv);
        addTv = (TextView) view.findViewById(R.id.add_tv);

        addTv.setOnClickListener(this);

        if (prize != null) {
            numTv.setText(prize.getNum());
            titleTv.setText(prize.getTitle());
            validTv.setText(prize.getValid());

            timer = new PrizeCountDownTimer(4000, this);

            // The timer was created just above, so when PrizeTimerStarter runs 200 ms later it
            // starts it unless the view was destroyed in between.
            new Handler().postDelayed(new PrizeTimerStarter(this), 200);
        }
    }

    public static PrizeDialog newInstance(TjDetailPayPrize item) {
        PrizeDialog fragment = new PrizeDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PRIZE, item);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the dialog through a weak reference and ticks every 1000 ms.
     */
    class PrizeCountDownTimer extends CountDownTimer {

        private WeakReference<PrizeDialog> dialogRef;

        public PrizeCountDownTimer(long millisInFuture, PrizeDialog dialog) {
            super(millisInFuture, 1000);
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void onFinish() {
            if (dialogRef != null) {
                // Zero is written explicitly because the last tick may have shown a higher number.
                dialogRef.get().addTv.setText("收入囊中 (0)");
                dialogRef.get().dismissDelayed();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (dialogRef != null) {
                // Integer division gives whole seconds; for example 3200 ms left shows 3 and 999
                // ms shows 0.
                String text = String.valueOf(millisUntilFinished / 1000);
                dialogRef.get().addTv.setText(String.format("收入囊中 (%s)", text));
            }
        }
    }

    /**
     * Dismissal is deferred 200 ms through a handler bound to the calling thread's looper.
     */
    private void dismissDelayed() {
        new Handler().postDelayed(new PrizeDismissTask(this), 200);
    }

    @Override
    public void onClick(View v) {
        dismissDelayed();
    }
}
