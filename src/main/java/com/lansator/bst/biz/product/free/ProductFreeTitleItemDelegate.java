/*
 * Renders TitleItem header rows: icon, optional description, free badge, set button, message box
 * and a looping list of notices. Each part is hidden when its data is empty. TitleHolder binds its
 * views through ButterKnife and builds its nested notice list once, when it is created. Every bind
 * stores the delegate's listener and the current item on the holder, so a tap on set_tv reports
 * the item shown at that moment. Notices are pushed to the nested adapter only when the list has
 * changed.
 */
package com.lansator.bst.biz.product.free;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.Collections;
import java.util.List;

public class ProductFreeTitleItemDelegate extends BaseItemDelegate<ProductFreeTitleItemDelegate.TitleItem, ProductFreeTitleItemDelegate.TitleHolder> {

    /**
     * Copied into each holder during bind, so a listener set after rows are bound reaches them
     * only on their next bind.
     */
    private TitleClickListener listener;

    public void setListener(TitleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof TitleItem;
    }

    @Override
    public TitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_free_title_info, parent, false);
        return new TitleHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, TitleItem item, RecyclerView.Adapter adapter, TitleHolder holder, int position) {
        ImageLoader.load(item.getIconUrl(), holder.mIconIv, 0);
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.mDescTv.setVisibility(View.GONE);
        } else {
            holder.mDescTv.setVisibility(View.VISIBLE);
            holder.mDescTv.setText(item.getDesc());
        }
        holder.mFreeIv.setVisibility(item.free ? View.VISIBLE : View.GONE);

        // The set button appears only when the item has a type; its label follows isSubscribed.
        if (TextUtils.isEmpty(item.getType())) {
            holder.mSetTv.setVisibility(View.GONE);
        } else {
            holder.mSetTv.setVisibility(View.VISIBLE);
            holder.mSetTv.setText(item.isSubscribed() ? "" : "");
        }

        if (TextUtils.isEmpty(item.getMsg())) {
            holder.mMsgFl.setVisibility(View.GONE);
        } else {
            holder.mMsgFl.setVisibility(View.VISIBLE);
            holder.mMsgTv.setText(item.getMsg());
        }
        // getNotices turns a null list into an empty one, so this check also hides the list when
        // notices were never set.
        List<String> notice = item.getNotices();
        if (notice.isEmpty()) {
            holder.mNoticeRv.setVisibility(View.GONE);
        } else {
            holder.mNoticeRv.setVisibility(View.VISIBLE);
            holder.updateNotices(notice);
        }

        // Holders are recycled, so the listener and item are reassigned on every bind; otherwise a
        // click could report an item bound earlier.
        holder.listener = listener;
        holder.item = item;
    }


    /**
     * Notices are not part of the constructor and must be supplied through setNotices; until then
     * getNotices returns an empty list.
     */
    public static class TitleItem {
        String iconUrl, desc, type, msg;
        List<String> notices;
        boolean free;

        public TitleItem(String iconUrl, String desc, String type, String msg, boolean free) {
            this.iconUrl = iconUrl;
            this.desc = desc;
            this.type = type;
            this.msg = msg;
            this.free = free;
        }

        public String getDesc() {
            return desc;
        }

        public String getType() {
            return type;
        }

        public String getMsg() {
            return msg;
        }

        public List<String> getNotices() {
            return notices == null ? Collections.<String>emptyList() : notices;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        /**
         * True only when type equals "1"; because equals is called on the literal, a null type
         * gives false rather than an exception.
         */
        public boolean isSubscribed() {
            return "1".equals(type);
        }

        public void setNotices(List<String> notices) {
            this.notices = notices;
        }
    }

    public interface TitleClickListener {
        void onTitleClick(TitleHolder holder, TitleItem item);
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.set_tv)
        TextView mSetTv;
        @BindView(R.id.free_iv)
        ImageView mFreeIv;
        @BindView(R.id.msg_tv)
        TextView mMsgTv;
        @BindView(R.id.msg_fl)
        FrameLayout mMsgFl;
        @BindView(R.id.notice_rv)
        LooperPageRecyclerView mNoticeRv;

        TitleClickListener listener;

        TitleItem item;

        private MultiTypeAdapter noticeAdapter;
        List<String> notices;

        public TitleHolder(View itemView) {
            super(itemView);

            // The bind has to happen first, because the lines below use mNoticeRv.
            ButterKnife.bind(this, itemView);
            // The nested list cannot take focus and does not join nested scrolling with the outer
            // list.
            mNoticeRv.setFocusable(false);
            mNoticeRv.setNestedScrollingEnabled(false);
            mNoticeRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            noticeAdapter = new LoopingAdapter(this, false, null);
            noticeAdapter.delegateManager.addDelegate(new ProductFreeScrollItemDelegate());
            mNoticeRv.setAdapter(noticeAdapter);
        }

        /**
         * Compares the new list with the last one applied, using ListUtil2.listsEqual. When a
         * rebind brings an equal list, setItems is skipped and the looping list is not reset.
         */
        public void updateNotices(List<String> notice) {
            if (!ListUtil2.listsEqual(notice, this.notices)) {
                this.notices = notice;
                noticeAdapter.setItems(notice);
            }
        }

        @OnClick(R.id.set_tv)
        public void onViewClicked() {
            // A click that arrives before the first bind has neither a listener nor an item, so it
            // is ignored.
            if (listener != null && item != null) {
                listener.onTitleClick(this, item);
            }
        }
    }


}
