/*
 * Renders the user header row of the "me" list. isForViewType claims User items. Binding picks
 * between a logged-in view, with avatar, nickname, member ID and an optional grade badge, and a
 * logged-out view with the default avatar and a login/register prompt. The branch follows
 * UserManager's login state at bind time, not the fields of the item. Clicks on the avatar, badge
 * or name open UserInfoActivity when the user is logged in and LoginActivity otherwise.
 */
package com.lansator.course.biz.main.me;

import android.content.Context;
import android.content.Intent;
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
import com.lansator.course.biz.account.LoginActivity;
import com.lansator.course.biz.account.UserInfoActivity;
import com.lansator.course.model.account.User;
import com.lansator.course.widget.CircleImageView;

import java.util.List;

public class MeIndexHeaderItemDelegate extends BaseItemDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        bindUserHolder(items, (User) item, adapter, (UserHolder) holder, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof User;
    }

    public UserHolder createHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_me_index_header, parent, false);
        return new UserHolder(view);
    }

    public void bindUserHolder(List<?> items, User item, RecyclerView.Adapter adapter, UserHolder holder, int position) {
        if (UserManager.getInstance().isLogin(holder.itemView.getContext())) {
            // A null icon path is replaced, so the loader never receives null, and icon_user_none
            // is passed along as the default drawable.
            ImageLoader.load(item.getIcon() == null ? "" : item.getIcon(), holder.mHeadIconIv, R.drawable.icon_user_none);
            holder.mUserNameTv.setText(item.getNickName());
            holder.mUserIdTv.setVisibility(View.VISIBLE);
            // For example, a member ID of 1024 displays as "ID: 1024".
            holder.mUserIdTv.setText(String.format("ID: %s", item.getMemberId()));
            // A missing grade logo hides the badge. Setting GONE also clears a badge left over
            // from a recycled row.
            if (TextUtils.isEmpty(item.getSportsGradeLogo())) {
                holder.mGradeIv.setVisibility(View.GONE);
            } else {
                holder.mGradeIv.setVisibility(View.VISIBLE);
                ImageLoader.load(item.getSportsGradeLogo(), holder.mGradeIv);
            }
        } else {
            ImageLoader.loadResource(R.drawable.icon_user_none, holder.mHeadIconIv);
            holder.mUserNameTv.setText("登录/注册");
            // When logged out, the item's fields are not read, and the ID and badge views are
            // hidden.
            holder.mUserIdTv.setVisibility(View.GONE);
            holder.mGradeIv.setVisibility(View.GONE);
        }
    }


    static class UserHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.head_icon_iv)
        CircleImageView mHeadIconIv;
        @BindView(R.id.grade_iv)
        ImageView mGradeIv;
        @BindView(R.id.user_name_tv)
        TextView mUserNameTv;
        @BindView(R.id.user_id_tv)
        TextView mUserIdTv;

        public UserHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Listeners are set once per holder rather than on each bind. They stay correct after
            // recycling because onClick reads the login state at click time.
            mHeadIconIv.setOnClickListener(this);
            mGradeIv.setOnClickListener(this);
            mUserNameTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Context context = view.getContext();
            if (UserManager.getInstance().isLogin(context)) {
                context.startActivity(new Intent(context, UserInfoActivity.class));
            } else {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        }
    }

}
