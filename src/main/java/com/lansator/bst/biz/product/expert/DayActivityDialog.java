/*
 * Shows a title-less dialog that cannot be cancelled and lists the gifts of one daily activity.
 * newInstance stores the DayActivityInfo in the fragment arguments as a Serializable. onCreateView
 * inflates and caches the layout, and onViewCreated reads the info back to fill the price text and
 * the gift RecyclerView. onStart then stretches the window to the screen width on a transparent
 * background. show is the entry point and adds the dialog under its class name as tag.
 */
package com.lansator.bst.biz.product.expert;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lansator.bst.model.product.DayActivityInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.util.ScreenUtil;

/**
 * 天天送精彩活动dialog
 */

public class DayActivityDialog extends LoadingDialogFragment {

    /**
     * Set in onCreateView and read in onViewCreated, so the lookups there depend on onCreateView
     * having run first.
     */
    private View mView;//缓存view
    private static final String PARAMS_KEY="params_info";

    public static DayActivityDialog newInstance(DayActivityInfo activityInfo){
        DayActivityDialog dialog=new DayActivityDialog();
        Bundle bundle=new Bundle();
        bundle.putSerializable(PARAMS_KEY,activityInfo);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        // Back presses and outside touches do not close the dialog; only the close button wired in
        // onViewCreated does.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        mView = inflater.inflate(R.layout.fragment_product_day_activity, container, false);
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        //弹窗的大小
        Window window = getDialog().getWindow();
        // Without a window the method returns early, leaving the background and width unchanged.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width is forced to the screen width; the height keeps whatever the window
        // attributes already hold.
        lp.width = ScreenUtil.getScreenWidth(getActivity());
        window.setAttributes(lp);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast relies on the arguments having been filled by newInstance.
        DayActivityInfo activityInfo= (DayActivityInfo) getArguments().getSerializable(PARAMS_KEY);
        RecyclerView recyclerView=(RecyclerView) mView.findViewById(R.id.gift_rv);
        TextView textView=(TextView)mView.findViewById(R.id.price_tv);
        textView.setText(activityInfo.getVal());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new ProductActivityAdapter(getActivity(),activityInfo.getGiftList()));
        mView.findViewById(R.id.close_btn).setOnClickListener(new CloseClickListener(this));
    }

    public static void show(FragmentManager fm, DayActivityInfo info) {
        String tag = DayActivityDialog.class.getName();
        // commitAllowingStateLoss lets show run even after the activity saved its state, but then
        // the dialog may not come back when that state is restored. Calling show twice adds two
        // dialogs under the same tag.
        fm.beginTransaction().add(newInstance(info), tag).commitAllowingStateLoss();
    }
}
