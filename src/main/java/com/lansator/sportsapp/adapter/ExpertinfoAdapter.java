/*
 * Shows an expert's mixed list with three row kinds chosen from each item's type: live rows,
 * review rows and a title row with a "more" link. getListItemViewType maps the type to a code, and
 * createListViewHolder inflates the matching layout and holder. bindViewHolder repeats the mapping
 * so each cast matches the holder that was created. Images load through the base adapter's
 * imageLoader with two option sets, one for pictures and one for expert heads. Taps go to separate
 * listener objects built on each bind.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BaseListAdapter;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import java.util.List;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ExpertinfoAdapter extends BaseListAdapter {

    /**
     * View type codes; they are only compared with each other here, so they just need distinct
     * values.
     */
    private final int TYPE_LIVE = 1;
    private final int TYPE_REVIEW = 2;
    private final int TYPE_TITLE = 3;

    Context context;
    /**
     * The same list object as the base class's list field, so both names see the same items.
     */
    List<ExpertLiveDetailItem> items;
    /**
     * Both option sets cache in memory and on disk and decode as ARGB_8888. Pictures fall back to
     * bg_auto_pic04 and heads to login_head while loading, for an empty URL and on failure.
     */
    DisplayImageOptions pictureOptions;
    DisplayImageOptions headOptions;

    public ExpertinfoAdapter(Context context, List<ExpertLiveDetailItem> items) {
        super(context);
        this.pictureOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).showImageOnLoading(R.drawable.bg_auto_pic04)
                .showImageForEmptyUri(R.drawable.bg_auto_pic04).showImageOnFail(R.drawable.bg_auto_pic04).build();
        this.headOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).showImageOnLoading(R.drawable.login_head)
                .showImageForEmptyUri(R.drawable.login_head).showImageOnFail(R.drawable.login_head).build();
        this.list=items;
        this.context = context;
        this.items = items;
    }

    /**
     * These start as empty text and type 1; setExtra replaces both together.
     */
    String  extraText="";
    int extraType=1;

    public void setExtra(String text,int type){
        this.extraText=text;
        this.extraType=type;
    }

    /**
     * Item type 1 maps to a live row and 3 to a title row; every other value, 2 or 0 included,
     * gets a review row.
     */
    @Override
    public int getListItemViewType(int position) {

        ExpertLiveDetailItem item= (ExpertLiveDetailItem) list.get(position);

        int type= item.getType();
        if(type==1){
            return TYPE_LIVE;
        }else if (type==3){
            return TYPE_TITLE;
        }

        return TYPE_REVIEW;
    }

    @Override
    protected RecyclerView.ViewHolder createListViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_LIVE: {
                View view = inflater.inflate(R.layout.item_expertinfo_type_one, parent, false);
                return new ViewHolderLive(view);
            }

            case TYPE_REVIEW: {
                View view = inflater.inflate(R.layout.item_expertinfo_type_two, parent, false);
                return new ViewHolderReview(view);
            }

            case TYPE_TITLE: {
                View view = inflater.inflate(R.layout.item_expertinfo_type_title, parent, false);
                return new ViewHolderTitle(view);
            }
        }
        // Reached only for a view type other than the three codes, which getListItemViewType never
        // returns.
        return null;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, final int position, boolean isItem) {
        // The type is worked out again from the item rather than taken from the holder, so it must
        // agree with what createListViewHolder used or the casts below fail.
        int type = getListItemViewType(position);
        final ExpertLiveDetailItem item=(ExpertLiveDetailItem) list.get(position);


        switch (type) {
            case TYPE_LIVE: {
                final ViewHolderLive holder1= (ViewHolderLive) holder;
                holder1.tvType.setVisibility(View.VISIBLE);
                // Media type 1 reads as 视频 (video) and anything else as 音频 (audio). The count
                // appends 在看 (watching now), so 37 views gives "37在看".
                holder1.tvType.setText(item.getMediaType()==1?"视频":"音频");
                holder1.tvNumber.setText(item.getViewCount()+"在看");
                // With an empty URL the placeholder is shown.
                if(!StringUtils.isEmpty(item.getImg())){
                    imageLoader.displayImage(item.getImg(), holder1.ivPic, pictureOptions);
                }else{
                    imageLoader.displayImage(null, holder1.ivPic, pictureOptions);
                }
                holder1.tvExpertName.setText(item.getAuthor().getExpertName());

                holder1.reRoot.setOnClickListener(new ExpertLiveDetailClickListener2(this,item));

            } break;

            case TYPE_REVIEW: {
                final ViewHolderReview holder2= (ViewHolderReview) holder;
                holder2.tvType.setVisibility(View.VISIBLE);
                holder2.tvType.setText(item.getMediaType()==1?"视频":"音频");
                // Here the count uses 已看 or 已听 (watched or listened) by the same media-type test,
                // so 120 views of type 2 reads "120人已听".
                holder2.tvNumber.setText(item.getViewCount()+"人已"+(item.getMediaType()==1?"看":"听"));
                holder2.tvExpertName.setText(item.getAuthor().getExpertName());
                holder2.tvDesc.setText(item.getTitle());
                // Passing null instead of skipping the call still replaces a head left over from a
                // recycled row, showing login_head.
                if(!StringUtils.isEmpty(item.getAuthor().getHeadImg())){
                    imageLoader.displayImage(item.getAuthor().getHeadImg(), holder2.ivExpertIcon, headOptions);
                }else{
                    imageLoader.displayImage(null, holder2.ivExpertIcon, headOptions);
                }
                if(!StringUtils.isEmpty(item.getImg())){
                    imageLoader.displayImage(item.getImg(), holder2.ivPic, pictureOptions);
                }else{
                    imageLoader.displayImage(null, holder2.ivPic, pictureOptions);
                }

                // The picture is sized from the screen width less 5 dp: half of that for the width
                // and a third for the height. On a 1080-pixel screen with a 15-pixel margin,
                // integer division gives 1065 / 2 = 532 and 1065 / 3 = 355.
                ViewGroup.LayoutParams lp=holder2.ivPic.getLayoutParams();
                lp.width=(MyApplication.screenWidth- AbViewUtil.dip2px(mContext,5))/2;
                lp.height=(MyApplication.screenWidth- AbViewUtil.dip2px(mContext,5))/3;
                holder2.ivPic.setLayoutParams(lp);
                // This label follows the author type, not the media type: author type 1 gives 视频
                // and any other gives 音频, so it can differ from tvType above.
                if(item.getAuthorType()==1){
                    holder2.tvMp4Mp3.setText("视频");
                }else{
                    holder2.tvMp4Mp3.setText("音频");
                }

                holder2.ll_view.setOnClickListener(new ExpertLiveClickListener(this,item));

            } break;

            case TYPE_TITLE: {
                ViewHolderTitle holder3= (ViewHolderTitle) holder;
                // Title rows read no item data; only the "more" link gets a listener, built with
                // just the adapter.
                holder3.tvMore.setOnClickListener(new ExpertMoreReviewClickListener(this));
            } break;
        }

    }


    /**
     * Live row views from item_expertinfo_type_one.
     */
    static class ViewHolderLive extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_expert_name)
        TextView tvExpertName;
        @BindView(R.id.re_root)
        RelativeLayout reRoot;


        ViewHolderLive(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Review row views from item_expertinfo_type_two.
     */
    static class ViewHolderReview extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.iv_expert_icon)
        CircleImageView ivExpertIcon;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_mp4_mp3)
        TextView tvMp4Mp3;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_expert_name)
        TextView tvExpertName;

        @BindView(R.id.ll_view)
        LinearLayout ll_view;

        ViewHolderReview(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderReviewMore extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.iv_expert_icon)
        CircleImageView ivExpertIcon;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_expert_name)
        TextView tvExpertName;

        @BindView(R.id.ll_view)
        LinearLayout ll_view;

        ViewHolderReviewMore(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Title row from item_expertinfo_type_title, holding only its "more" link.
     */
    static class ViewHolderTitle extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more)
        TextView tvMore;

        ViewHolderTitle(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
