/*
 * Renders home-page list entries whose type id is 26 as a card with an icon, a title, a name and a
 * "get" button. isForViewType picks these rows, onCreateViewHolder inflates the card, and
 * onBindViewHolder fills it. Binding also attaches a ReturnItemClickListener, which forwards taps
 * to whatever SignGetListener setListener last stored.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.returnx;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * 数据类型: {@link com.lansator.sportsapp.model.home.HomePageBean.DataBean} <br>
 * ViewHolder: {@link SignHolder}
 */
public class HomePageReturnItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.SignBean>, HomePageReturnItemDelegate.SignHolder> {
    /**
     * Read only when the button is tapped, so setting it after rows are bound still takes effect;
     * while null, taps do nothing.
     */
    SignGetListener listener;

    public void setListener(SignGetListener listener) {
        this.listener = listener;
    }

    @Override
    public SignHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        View root = inflater.inflate(R.layout.item_home_page_return, parent, false);
        return new SignHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<HomePageBean.SignBean> item, RecyclerView.Adapter adapter, SignHolder holder, int position) {
        ImageLoader.load(item.getIcon(), holder.mIconIv, 0);

        holder.mTitleTv.setText(item.getTitle());
        holder.mNameTv.setText(item.getName());

        // A new listener is made on each bind, and it carries no item, so onGetClick cannot tell
        // which row was tapped.
        holder.mGetTv.setOnClickListener(new ReturnItemClickListener(this));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Needs both the DataBean type and type id 26; any other object returns false.
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == 26;
    }

    static class SignHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.get_tv)
        TextView mGetTv;

        public SignHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SignGetListener {
        void onGetClick();
    }
}
