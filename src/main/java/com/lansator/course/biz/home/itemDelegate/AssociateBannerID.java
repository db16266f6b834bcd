/*
 * Shows a banner row for UserBindInfo items that carry a caidian id. Each bind fills the name and
 * address from the logged-in member when there is one, and from the item otherwise; the logo
 * always comes from the item. Tapping the access text opens CommonWebActivity on one of two login
 * pages, chosen again at tap time from the login state. When the user is logged in, the member's
 * address and kefu id are added to the page's query.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.utils.UserManager;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.course.model.account.MdMember;
import com.lansator.course.model.bindstore.UserBindInfo;

import java.util.List;

/**
 * 描述：绑定用户广告条
 */

public class AssociateBannerID extends BaseItemDelegate<UserBindInfo, AssociateBannerID.AssociateBannerVH> {

    private static final String LOGIN_URL = "http://vip.portal.example/app/login.aspx?url=http%3a%2f%2fvip.portal.example%2fv.html%23!%2flotteryIndex_n";//未登录到首页

    /**
     * onClick appends the member's URL-encoded address and kefu id to this one as extra query
     * parameters.
     */
    private static final String LOGIN_URL_STORE = "http://vip.portal.example/app/login.aspx?url=http%3a%2f%2fvip.portal.example%2fv.html%23!%2flotteryIndex_n%2f1";//已登录到切换彩点

    /**
     * Used only in onBindViewHolder to read the login state; the click handler reads it from the
     * tapped view's context instead.
     */
    private Context context;

    public AssociateBannerID(Context context) {
        this.context = context;
    }

    @Override
    public AssociateBannerVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_home_page_associate, parent, false);
        return new AssociateBannerVH(v);
    }

    @Override
    public void onBindViewHolder(List<?> dataList, UserBindInfo data, RecyclerView.Adapter adapter, AssociateBannerVH vh, int position) {

        // The login state is read on every bind, so a rebind after login switches the text source
        // to the member.
        boolean isLogin = UserManager.getInstance().isLogin(context);
        MdMember mdMember = UserManager.getInstance().getMember(context);

        if (isLogin) {
            vh.storeNameTv.setText(mdMember.getRemark_name());
            vh.storeAddressTv.setText(mdMember.getAddress());
        } else {
            vh.storeNameTv.setText(data.getRemarkName());
            vh.storeAddressTv.setText(data.getCaidianAddress());
        }

        // The logo comes from the item whatever the login state.
        ImageLoader.load(data.getLogo_img(), vh.storeLogoIv);

        // The item is handed to the holder so its click check has something to test; the holder
        // itself is the click listener.
        vh.setInfo(data);
        vh.accessStoreTv.setOnClickListener(vh);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Items with an empty or null caidian id are left for other delegates.
        return item instanceof UserBindInfo && !TextUtils.isEmpty(((UserBindInfo) item).getCaidianId());
    }

    static class AssociateBannerVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.store_logo_iv)
        ImageView storeLogoIv;
        @BindView(R.id.store_name_tv)
        TextView storeNameTv;
        @BindView(R.id.store_address_tv)
        TextView storeAddressTv;
        @BindView(R.id.access_store_tv)
        TextView accessStoreTv;

        private UserBindInfo info;

        AssociateBannerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(AssociateBannerVH.this, itemView);
        }


        @Override
        public void onClick(View v) {
            // Clicks before the first bind are ignored.
            if (info == null) return;

            Context context = v.getContext();

            boolean isLogin = UserManager.getInstance().isLogin(context);
            MdMember mdMember = UserManager.getInstance().getMember(context);

            Intent intent = null;
            if (!isLogin) {
                intent = CommonWebActivity.newIntent(context, LOGIN_URL, "");
            } else {
                // The address goes through Uri.encode so spaces or an ampersand in it cannot break
                // the query string; the kefu id is appended as is.
                intent = CommonWebActivity.newIntent(context, LOGIN_URL_STORE + "&new_caidian_address=" + Uri.encode(mdMember.getAddress()) + "&new_caidian_id=" + mdMember.getKefu_id(), "");
            }
            // FLAG_ACTIVITY_NEW_TASK lets the start work even when the view's context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        public void setInfo(UserBindInfo info) {
            this.info = info;
        }
    }
}
