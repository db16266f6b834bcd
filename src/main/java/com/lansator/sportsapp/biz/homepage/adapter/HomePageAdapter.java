package com.lansator.sportsapp.biz.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.sportsapp.adapter.binder.ViewBinder;
import com.lansator.sportsapp.adapter.multitype.MultiTypeAdapter;
import com.lansator.sportsapp.biz.homepage.viewBinder.BallKingViewBinder;
import com.lansator.sportsapp.biz.homepage.viewBinder.BannerViewBinder;
import com.lansator.sportsapp.model.home.HomePageData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the old home page (banner row, ball-king entries, modules, news and the column
 * wrappers), each class bound by its own binder. The row's view type is the index its class was
 * registered at.
 */
public class HomePageAdapter extends MultiTypeAdapter {

    private final List<Class<?>> types = new ArrayList<>();
    /**
     * 0 lists every row of the page, news included (see HomePageData.getList).
     */
    private int listType;

    public HomePageAdapter(Context context) {
        register(HomePageData.BannerWrapper.class, new BannerViewBinder(context));
        register(HomePageData.BallKingBean.class, new BallKingViewBinder(context));
        register(HomePageData.ModulesBean.class, new TextRowBinder());
        register(HomePageData.NewsBean.class, new TextRowBinder());
        register(HomePageData.TwoColumnGolds.class, new TextRowBinder());
        register(HomePageData.ThreeColumnGolds.class, new TextRowBinder());
        register(HomePageData.PicThreeColumnGolds.class, new TextRowBinder());
        register(HomePageData.ChatRoomWrapper.class, new TextRowBinder());
    }

    @Override
    public void register(Class<?> cls, com.lansator.sportsapp.adapter.binder.ViewBinder binder) {
        types.add(cls);
        super.register(cls, binder);
    }

    /**
     * The view type of rows of this class, or -1 when no binder is registered for it.
     */
    public int getViewType(Class<?> cls) {
        return types.indexOf(cls);
    }

    public int getListType() {
        return listType;
    }

    /**
     * Shows the page's rows; rows whose binder finds them unchanged are not rebound.
     */
    public void setData(HomePageData data) {
        final List<?> oldRows = getItems();
        final List<Object> newRows = data.getList(listType);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldRows.size();
            }

            @Override
            public int getNewListSize() {
                return newRows.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return oldPosition == newPosition && oldRows.get(oldPosition).getClass() == newRows.get(newPosition).getClass();
            }

            @Override
            @SuppressWarnings("unchecked")
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                Object oldItem = oldRows.get(oldPosition);
                ViewBinder binder = getBinder(oldItem.getClass());
                return binder != null && binder.areContentsSame(oldItem, newRows.get(newPosition));
            }
        });
        setItems(newRows);
        diff.dispatchUpdatesTo(this);
    }

    /**
     * A full-width text row; a module row shows its description (the pushed live score).
     */
    static class TextRowBinder extends ViewBinder<Object, TextRowBinder.TextHolder> {

        @NonNull
        @Override
        public TextHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new TextHolder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull TextHolder holder, @NonNull Object item) {
            holder.text.setText(item instanceof HomePageData.ModulesBean ? ((HomePageData.ModulesBean) item).getDesc() : null);
        }

        static class TextHolder extends RecyclerView.ViewHolder {
            final TextView text;

            TextHolder(TextView itemView) {
                super(itemView);
                text = itemView;
            }
        }
    }
}
