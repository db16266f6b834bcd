/*
 * Dialog pinned to the right edge of the screen that lists props in a two-column grid, lets the
 * user pick one and a count, and submits the purchase through DkChatRoomApi.buyLive. newInstance
 * stores the media id, room id and prop list as arguments, and onCreate reads them and creates the
 * API. onCreateView drops the title and binds the views, onActivityCreated fills the account line
 * and the grid, and onStart places and styles the dialog window. Unlike PropListFragment, the list
 * is shown as given, with no placeholder padding or pages.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.dkactivity.liveroom.DkChatRoomApi;
import com.lansator.bst.model.dkactvity.PropItemEntity;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.RecycView.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：右侧道具列表
 */

public class PropListSideFragment extends DialogFragment {
    private static final String KEY_MEDIA_ID="params_media_id";
    private static final String KEY_ROOM_ID="params_ROOM_id";
    private static final String KEY_PROP_LIST="params_prop";
    @BindView(R.id.account_tv)
    TextView mAccountTv;
    @BindView(R.id.recharge_tv)
    TextView mRechargeTv;
    @BindView(R.id.send_btn)
    Button mSendBtn;
    @BindView(R.id.count_tv)
    TextView mCountTv;
    @BindView(R.id.count_layout)
    LinearLayout mCountLayout;
    @BindView(R.id.prop_list_rv)
    RecyclerView mPropRv;

    private PropSideItemDelegate itemDelegate;
    private String mediaId="";
    private String roomId="";
    private List<PropItemEntity> propList;
    private DkChatRoomApi chatRoomApi;
    private MultiTypeAdapter adapter;
    /**
     * Passed as the count argument of buyLive; starts at "1".
     */
    String count="1";

    @OnClick({R.id.recharge_tv, R.id.send_btn,R.id.count_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_tv:
                openRecharge();
                break;
            case R.id.send_btn:
                sendProp();
                break;
            case R.id.count_tv:
                showCountPop(view);
                break;
        }
    }

    private void openRecharge() {
        getActivity().startActivity(CommonWebActivity.newIntent(getActivity(), "http://pay.example/bst/payg.aspx?webServiceId=0", PayHelper.WEB_TITLE));
    }

    /**
     * Reads the selection from itemDelegate. With nothing selected, a toast asks for a prop and no
     * request is made.
     */
    private void sendProp() {
        String prop = itemDelegate.getSelectedId();
        if (TextUtils.isEmpty(prop)) {
            ToastUtil.getInstance(getActivity()).show("请选择道具");
            return;
        }
        chatRoomApi.buyLive(mediaId, prop, count, roomId, new PropListSideCallback(this));
    }

    /**
     * The grid has two columns separated by a gray decoration of space 1, and its items are the
     * argument list itself, one cell per prop.
     */
    private void initPropList(){
        adapter = new MultiTypeAdapter(false, null);
        mPropRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        SpaceItemDecoration decoration=new SpaceItemDecoration.Builder(getActivity())
                .setSpace(1)
                .setColor(ContextCompat.getColor(getContext(),R.color.gray))
                .build();
        mPropRv.addItemDecoration(decoration);
        itemDelegate = new PropSideItemDelegate(getContext());
        adapter.delegateManager.addDelegate(itemDelegate);
        mPropRv.setAdapter(adapter);
        adapter.setItems(propList);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SpannableString s=new SpannableString("充值");
        // The underline covers both characters of the recharge label.
        s.setSpan(new UnderlineSpan(),0,2,0);
        mRechargeTv.setText(s);
        User user = UserService.getInstance().getUser(getContext());
        mAccountTv.setText(user.getSportsAccount());
        initPropList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        mediaId = arguments.getString(KEY_MEDIA_ID);
        roomId = arguments.getString(KEY_ROOM_ID);
        propList = arguments.getParcelableArrayList(KEY_PROP_LIST);
        chatRoomApi = new DkChatRoomApi(getActivity());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature is requested here, before the dialog's content is set, since a
        // window feature cannot be requested after content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_dk_prop_list_right, container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the API object created in onCreate when the view is torn down.
        chatRoomApi.dispose();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        // Lets the back key dismiss the dialog.
        setCancelable(true);
        if (dialogWindow != null) {
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // Right gravity pins the window to the screen's right edge. The window is given a
            // transparent background, and its animations come from the DialogRightAnim style.
            p.gravity = Gravity.RIGHT;
            dialogWindow.setLayout(ScreenUtil.getScreenHeight(getActivity()), p.height);//两个为分别固定宽度和高度
            dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, p.width);//两个为分别固定宽度和高度
            dialogWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));
            dialogWindow.setWindowAnimations(R.style.DialogRightAnim);
        }
    }
    public static PropListSideFragment newInstance(String mediaId,String roomId,List<PropItemEntity> list) {
        // Copies into an ArrayList because putParcelableArrayList needs one; a null list throws in
        // addAll.
        ArrayList<PropItemEntity> params = new ArrayList<>();
        params.addAll(list);

        PropListSideFragment fragment = new PropListSideFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MEDIA_ID,mediaId);
        bundle.putString(KEY_ROOM_ID,roomId);
        bundle.putParcelableArrayList(KEY_PROP_LIST, params);

        fragment.setArguments(bundle);
        return fragment;
    }

    private void showCountPop(View anchor){
        // A new popup is created on each tap; its callback is given this fragment and the popup.
        NumberSelectPopup popup = new NumberSelectPopup(getActivity());
        popup.setListener(new PropListSideCountCallback(this,popup));
        popup.showAtBottomRight(anchor);
    }
}
