/*
 * Renders one activity-type button inside the type grid and decides what a tap does. Binding gives
 * the holder the item, the grid's whole item list, its adapter and the current listener. It then
 * styles the label: one special name gets the hot background and selected colors, and the bean's
 * flag sets the selected state. A tap may first require login. It then opens the type's web URL if
 * one is set; otherwise it clears most selection flags, and either starts an activity for four
 * fixed ids or forwards the type to the listener.
 */
package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.dk.activityChat.DkActChatActivity;
import com.lansator.bst.biz.dk.dkOnline.DkOnlineActivity;
import com.lansator.bst.biz.dk.photowall.DkPhotoWallActivity;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.sportsapp.model.dklive.DkActivity;
import com.lansator.sportsapp.service.LoginService;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

/**
 * item 活动 类型
 */
public class DkActTypeChildItemDelegate extends BaseItemDelegate<DkActivity.TypeBean, DkActTypeChildItemDelegate.DkActTypeChildVH> {
    /**
     * Every holder receives this value. When it is true, a tap first checks login through
     * LoginService, passing the fragment manager.
     */
    private boolean loginRequired;
    private FragmentManager fragmentManager;
    /**
     * This listener is set through setOnTypeClickListener and copied into a holder on each bind. A
     * listener set later therefore reaches a holder only at that holder's next bind.
     */
    private OnTypeClickListener listener;

    private ColorStateList selectedColor;
    private ColorStateList unselectedColor;

    public DkActTypeChildItemDelegate(Context c, boolean loginRequired, FragmentManager fragmentManager) {
        Resources res = c.getResources();
        this.loginRequired = loginRequired;
        this.fragmentManager = fragmentManager;
        // Both color state lists are resolved once, against the context's theme, and reused for
        // every row.
        selectedColor = ResourcesCompat.getColorStateList(res, R.color.color_red_white, c.getTheme());
        unselectedColor = ResourcesCompat.getColorStateList(res, R.color.color_primary_text_white, c.getTheme());
    }

    @Override
    public DkActTypeChildVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View root = inflater.inflate(R.layout.item_dk_act_list_type_child, parent, false);
        return new DkActTypeChildVH(root, loginRequired, fragmentManager);
    }

    @Override
    public void onBindViewHolder(List<?> list, DkActivity.TypeBean data, RecyclerView.Adapter adapter, DkActTypeChildVH holder, int position) {
        // A recycled holder must have the current item, list, adapter and listener when it is
        // tapped, so these are refreshed on every bind.
        holder.bind(data, list, adapter, listener);
        holder.itemView.setOnClickListener(holder);
        // isLive is true only when the name exactly equals the literal. That type gets the hot
        // background and the selected color list; every other type gets the default background and
        // the unselected list.
        boolean isLive = TextUtils.equals("明星", data.getName());

        holder.typeNameTv.setBackgroundResource(isLive ? R.drawable.dk_act_list_type_hot_bg : R.drawable.dk_act_list_type_bg);
        holder.typeNameTv.setTextColor(isLive ? selectedColor : unselectedColor);
        // The view's selected state follows the bean's flag, and onClick clears that flag on most
        // types.
        holder.typeNameTv.setSelected(data.isSelectd());
        holder.typeNameTv.setText(data.getName());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkActivity.TypeBean;
    }

    static class DkActTypeChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R2.id.type_name_tv)
        TextView typeNameTv;
        DkActivity.TypeBean type;
        boolean loginRequired;
        FragmentManager fragmentManager;
        OnTypeClickListener listener;
        RecyclerView.Adapter adapter;
        /**
         * This is the adapter's full item list, which can hold items of other classes; onClick
         * filters it with instanceof.
         */
        private List<?> list;

        public DkActTypeChildVH(View itemView, boolean loginRequired, FragmentManager fragmentManager) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.loginRequired = loginRequired;
            this.fragmentManager = fragmentManager;
        }

        public void bind(DkActivity.TypeBean type, List<?> list, RecyclerView.Adapter adapter, OnTypeClickListener listener) {
            this.type = type;
            this.adapter = adapter;
            this.list = list;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // The holder lacks its item, list or adapter until bind has run, so a tap before then
            // is ignored.
            if (type == null || adapter == null || this.list == null) {
                return;
            }
            Context context = v.getContext();
            if (loginRequired) {
                // When checkLogin returns false the tap is dropped before any page is opened or
                // any flag is changed.
                if (!LoginService.getInstance().checkLogin(context, fragmentManager)) {
                    return;
                }
            }

            String url = type.getUrl();
            String url1 = type.getUrl1();
            // A non-empty url takes precedence over every id branch, and url1 replaces it when
            // url1 is set. For example, url "a" with url1 "b" opens "b", while an empty url skips
            // this branch whatever url1 holds. Selection flags are left untouched on this path.
            if (!TextUtils.isEmpty(url)) {
                Intent intent = MyWebViewActivity.createIntent(context, type.getName(), !TextUtils.isEmpty(url1) ? url1 : url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }

            // 去掉上次选中
            for (Object o : list) {
                if (o instanceof DkActivity.TypeBean) {
                    DkActivity.TypeBean typeBean = (DkActivity.TypeBean) o;
                    // Types with ids 1184 and 1185 keep their flags. Every other TypeBean in the
                    // list, including the tapped one, is set unselected.
                    if (!(TextUtils.equals(typeBean.getId(), "1184") || TextUtils.equals(typeBean.getId(), "1185"))) {
                        typeBean.setSelectd(false);
                    }
                }
            }

            Intent intent = null;
            String id = type.getId();
            // id定制处理 自定义
            switch (id) {
                case "1185":
                    intent = new Intent(context, DkOnlineActivity.class);
                    break;
                case "1184":
                    intent = DkActChatActivity.newIntent(context, id);
                    break;
                case "1175":
                    // 照片墙
                    intent = DkPhotoWallActivity.createIntent(context, type.getDid());
                    break;
                case "1186":
                    // 明星直播间
                    intent = DKLiveActivity.newIntent(context, NumberUtil.toLong(type.getLiveId()));
                    break;
                default:
                    // When no listener is set, a tap on an ordinary type only clears the selection
                    // flags.
                    if (listener != null) {
                        listener.onTypeClick(type);
                    }
                    break;
            }

            // The intent stays null on the default branch, so nothing is started there. NEW_TASK
            // lets startActivity work when the view's context is not an Activity.
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        }
    }

    public void setOnTypeClickListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * This is called for taps on types that have no url and none of the four fixed ids.
     */
    public interface OnTypeClickListener {
        void onTypeClick(DkActivity.TypeBean type);
    }
}
