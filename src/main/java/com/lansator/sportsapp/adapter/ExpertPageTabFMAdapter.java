/*
 * Binds expert media items into load-more list rows, choosing the cover height, labels, play icons
 * and a price badge from each item's fields and from the logged-in user. The constructor fixes
 * typeId, which here only sets the cover area's aspect ratio, and stores a ValueCallback2.
 * bindItemViewHolder casts each holder to the inner ViewHolder that createItemViewHolder creates.
 * Taps on the avatar and on the rl_back row go to separate listener objects, which get the
 * adapter, the item and its type.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.Date;

import pl.droidsonroids.gif.GifImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ExpertPageTabFMAdapter extends LoadMoreRecyclerAdapter<ExpertLiveDetailItem,RecyclerView.ViewHolder> {
    /**
     * Shows bg_auto_pic04 while loading and for an empty URL; no failure image is set in these
     * options.
     */
    private DisplayImageOptions mediaOptions;
    ValueCallback2 valueCallback;
    private int typeId;

    public ExpertPageTabFMAdapter(Context context, int typeId,ValueCallback2 valueCallback) {
        super(context);
        this.mediaOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.bg_auto_pic04).showImageForEmptyUri(R.drawable.bg_auto_pic04).build();
        this.typeId=typeId;
        this.valueCallback=valueCallback;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_media_live, null);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder vholder, int position) {
        final ExpertLiveDetailItem item = getItem(position);
        final ViewHolder holder = (ViewHolder) vholder;

        imageLoader.displayImage(item.getImg(), holder.imgReview, mediaOptions);
        // The avatar loads with the base adapter's loginHeadOptions.
        imageLoader.displayImage(item.getAuthor().getHeadImg(),holder.ivExpertIcon,loginHeadOptions);
        holder.tvExpertName.setText(item.getAuthor().getExpertName());


         AppLog.logInfo("aaa","typeid>>>"+typeId);

        float width = 0;
        float height;
        // In both branches the width is the screen width less a 20 dp margin. typeId 1 gives a 5:2
        // cover and any other value gives 3:2. On a 1080-pixel screen with a 60-pixel margin the
        // width is 1020, so the height is 408 for typeId 1 and 680 otherwise.
        if(typeId==1){
            width = ScreenUtil.getScreenWidth(context) - LoginChecker.dip2px(context, 20.0F);
            height = 2*width/5.0f;
        }else{
            width = ScreenUtil.getScreenWidth(context) - LoginChecker.dip2px(context, 20.0F);
            height = 2*width/3.0f;
        }
        // Only the height is overwritten and the width keeps its layout value; the int cast drops
        // the fraction.
        ViewGroup.LayoutParams lp = holder.reBgLayout.getLayoutParams();
        lp.height = (int) height;
        holder.reBgLayout.setLayoutParams(lp);



        // Win info shows only when it is non-empty; the else branch hides it again on a recycled
        // row that showed it.
        if(!AbStrUtil.isEmpty(item.getWinInfo())){
            holder.tvWinNumber.setVisibility(View.VISIBLE);
            holder.tvWinNumber.setText(item.getWinInfo());
        }else{
            holder.tvWinNumber.setVisibility(View.GONE);
        }

        final int type = item.getType();
        Date time = item.getLastUpdate();
        String typeName=item.getTypeName();

        // The tag background follows the exact type name: 实时推介 and 辣评 each get their own drawable.
        // Any other name, null included, falls to wonderful_back, because the literal is the
        // receiver of equals.
        if("实时推介".equals(typeName)){
            holder.tvMediaType.setBackgroundResource(R.drawable.promotion_back);
        }else if("辣评".equals(typeName)){
            holder.tvMediaType.setBackgroundResource(R.drawable.hot_back);
        }else{
            holder.tvMediaType.setBackgroundResource(R.drawable.wonderful_back);
        }


        // The title is wrapped in a font tag so Html.fromHtml draws it grey (#666666); an empty
        // title hides the view entirely.
        String temmp = "<html><body>" +
                "<font color=\"#666666\">"
                + item.getTitle()
                + "</font></body></html>";

        holder.tvExpertTime.setText(LoginChecker.formatTime(time));
        holder.tvTetle.setText(Html.fromHtml(temmp));
        holder.tvTetle.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);

        // Type 1 rows show the play icon and the animated new badge instead of the 视频/音频 text
        // label; other types do the reverse. In both cases media type 1 reads as watched and 2 as
        // listened. For any other media type, neither the count text nor the icon is set.
        if (type == 1) {
            holder.tvMp4Mp3.setVisibility(View.GONE);
            holder.imgMediaType.setVisibility(View.VISIBLE);
            holder.ivNew.setVisibility(View.VISIBLE);

            if (item.getMediaType() == 1) {
                holder.looknumber.setText(String.valueOf(item.getViewCount()) + "人已看");
                holder.imgMediaType.setBackgroundResource(R.drawable.btn_play_mtv);
            } else if (item.getMediaType() == 2) {
                holder.looknumber.setText(String.valueOf(item.getViewCount()) + "人已听");
                holder.imgMediaType.setBackgroundResource(R.drawable.btn_play_radio);
            }

        } else {
            holder.tvMp4Mp3.setVisibility(View.VISIBLE);
            holder.imgMediaType.setVisibility(View.GONE);
            holder.ivNew.setVisibility(View.GONE);

            if (item.getMediaType() == 1) {
                holder.tvMp4Mp3.setText("视频");
                holder.looknumber.setText(String.valueOf(item.getViewCount()) + "人已看");
            } else if (item.getMediaType() == 2) {
                holder.tvMp4Mp3.setText("音频");
                holder.looknumber.setText(String.valueOf(item.getViewCount()) + "人已听");

            }
        }

        // Author type 2 hides both imgV and the type-name tag; any other author type shows them,
        // with the tag text from getTypeName.
        if (item.getAuthorType() == 2) {
            holder.imgV.setVisibility(View.GONE);
            holder.tvMediaType.setVisibility(View.GONE);
        } else {
            holder.imgV.setVisibility(View.VISIBLE);
            holder.tvMediaType.setVisibility(View.VISIBLE);
            holder.tvMediaType.setText(item.getTypeName());
        }

        // The price badge appears only for a logged-in user who is not an expert, on an item that
        // is not free. It reads 已阅 (read) once the item is read, otherwise the price plus "V", so
        // price 5 gives "5V". With no user there is no badge.
        if(AppState.user!=null){
            if(!item.isIsFree()&&!AppState.user.isExpert()){
                holder.rlNewRecording.setVisibility(View.VISIBLE);
                if(item.isIsRead()){
                    holder.tvMediaPrice.setText("已阅");
                }else{
                    holder.tvMediaPrice.setText(item.getPrice()+"V");
                }
            }else{
                holder.rlNewRecording.setVisibility(View.GONE);
            }
        }else{
            holder.rlNewRecording.setVisibility(View.GONE);
        }

        // Both listeners get the adapter, the item and the item's type, but their constructors
        // take the last two in opposite order.
        holder.ivExpertIcon.setOnClickListener(new ExpertLiveDetailClickListener(this,type,item));

        holder.rlBack.setOnClickListener(new ExpertLiveFollowClickListener(this,item,type));

    }



    /**
     * Views of item_media_live; ButterKnife fills each field when the holder is built.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_review)
        ImageView imgReview;
        @BindView(R.id.img_media_type)
        ImageView imgMediaType;
        @BindView(R.id.looknumber)
        TextView looknumber;
        @BindView(R.id.rl_back)
        LinearLayout rlBack;
        @BindView(R.id.iv_expert_icon)
        CircleImageView ivExpertIcon;
        @BindView(R.id.tv_expert_name)
        TextView tvExpertName;
        @BindView(R.id.tv_expert_time)
        TextView tvExpertTime;
        @BindView(R.id.tv_media_type)
        TextView tvMediaType;
        @BindView(R.id.imgV)
        ImageView imgV;
        @BindView(R.id.tv_mp4_mp3)
        TextView tvMp4Mp3;
        @BindView(R.id.tv_tetle)
        TextView tvTetle;
        @BindView(R.id.ll_view)
        LinearLayout llView;
        @BindView(R.id.re_bg_layout)
        RelativeLayout reBgLayout;
        @BindView(R.id.tv_win_number)
        TextView tvWinNumber;
        @BindView(R.id.rl_new_recording)
        RelativeLayout rlNewRecording;
        @BindView(R.id.iv_new)
        GifImageView ivNew;

        @BindView(R.id.tv_media_price)
        TextView tvMediaPrice;
        @BindView(R.id.view)
        View line;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
