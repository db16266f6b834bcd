/*
 * Shows a list of hot words in a dialog and reports the one the user taps. newInstance stores the
 * words in the fragment arguments, onCreate copies them into hotWords, and onViewCreated builds a
 * RecyclerView whose MultiTypeAdapter uses a HotWordAdapter carrying the current listener. onStart
 * then styles the window with left gravity, a transparent background and a slide-in animation.
 * setListener must be called before the view is created, because the listener is handed to the
 * delegate only in onViewCreated.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 热词列表弹窗
 */
public class HotWordDialog extends DialogFragment {

    /**
     * Arguments key under which newInstance stores the word list and onCreate reads it back.
     */
    public static final String KEY_PARAMS_LIST = "params_list";

    private List<String> hotWords = new ArrayList<>();

    private HotWordListener listener;

    /**
     * Passing the list through the arguments lets it survive the system recreating the fragment.
     */
    public static HotWordDialog newInstance(ArrayList<String> messageList) {
        HotWordDialog dialog = new HotWordDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_PARAMS_LIST, messageList);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Requires arguments, as set by newInstance. If the list is missing, hotWords stays empty
        // and the dialog shows no rows.
        List<String> list = bundle.getStringArrayList(KEY_PARAMS_LIST);
        if (list != null) {
            hotWords.addAll(list);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //去掉dialog 的title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.fragment_hot_word_dialog, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();


        // Window attributes are applied here, after the dialog exists and as it becomes visible.
        Window win = getDialog().getWindow();
        setCancelable(true);
        if (win != null) {

            WindowManager.LayoutParams params = win.getAttributes();

            params.gravity = Gravity.LEFT;


            win.setLayout(ScreenUtil.getScreenWidth(getActivity()), params.height);

            win.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);


            // A transparent window background leaves only the inflated layout's own background
            // visible.
            win.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));
            win.setWindowAnimations(R.style.DialogLeftAnim);  //添加动画
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);


        HotWordAdapter delegate = new HotWordAdapter();
        // The listener is read once, at this point; a later setListener call does not reach this
        // delegate.
        if (listener != null) {
            delegate.setListener(listener);
        }
        adapter.delegateManager.addDelegate(delegate);
        recyclerView.setAdapter(adapter);
        adapter.addItems(hotWords);

    }

    public void setListener(HotWordListener listener) {
        this.listener = listener;
    }

    public interface HotWordListener {
        void onWordSelected(String hotWord);
    }

}
