/*
 * Holds an inflated row view, caches its children by id and offers chainable setters that each
 * return this. create inflates a view when none is given and records the layout id, which
 * BaseRecyclerAdapter uses to recognise footer and placeholder rows. The four-argument constructor
 * tags the view with its holder, which lets create recover the holder from an existing view. The
 * remaining setters look up the target through findView and cast it to the widget type they need.
 */
package com.lansator.sportsapp.adapter.Base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lansator.bstapplib.R;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    /**
     * Set only by create when it inflates a view; holders built by the two-argument constructor
     * keep 0.
     */
    private int layoutId;
    public View itemView;
    /**
     * Written by create and by BaseRecyclerAdapter through setPosition; it is separate from
     * RecyclerView's own adapter position.
     */
    public int mPosition;                 //  每个item的位置
    private SparseArray<View> views;   /* 将对item控件的引用保存起来*/

    public CommonViewHolder(Context context, View itemView, ViewGroup parent, int position) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.mPosition = position;
        views = new SparseArray<>();
        // Tagging the view with its holder is what lets create recover the holder from a
        // convertView.
        itemView.setTag(this);
    }

    public static CommonViewHolder create(Context context, View convertView, ViewGroup parent,
                                          int layoutRes, int position) {
        // With no convertView, a view is inflated without attaching it to parent, and its layout
        // id is recorded. With one, the tagged holder is reused, only its position changes, and it
        // keeps its old layoutId.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
            CommonViewHolder holder = new CommonViewHolder(context, convertView, parent,
                    position);
            holder.layoutId = layoutRes;
            return holder;
        } else {
            CommonViewHolder holder = (CommonViewHolder) convertView.getTag();
            holder.mPosition = position;
            return holder;
        }
    }


    public static CommonViewHolder wrap(Context context, View itemView) {
        // Unlike the four-argument constructor, this does not tag the view; layoutId and mPosition
        // stay 0.
        return new CommonViewHolder(context, itemView);
    }

    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.views = new SparseArray<>();
    }

    public static CommonViewHolder inflate2(Context context, ViewGroup parent,
                                            int layoutRes) {
        // Inflates without attaching to parent; the holder has layoutId 0, as with wrap.
        View itemView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new CommonViewHolder(context, itemView);
    }

    public <T extends View> T findView(int viewId) {
        // On a cache miss it falls back to findViewById. A null result is stored but searched
        // again next time, since get returns null either way.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the caller's target type decides it, and a mismatch throws
        // ClassCastException at the call site.
        return (T) view;
    }

    /**
     * 显示图片
     *
     * @param viewId   imageview的id
     * @param imageUrl 图片的url
     */
    public CommonViewHolder loadImage(int viewId, String imageUrl) {
        // A null or empty URL leaves the ImageView untouched, so a recycled row keeps whatever
        // image it showed before.
        if (!TextUtils.isEmpty(imageUrl)) {
            // Caches in memory and on disk and decodes as RGB_565, which uses two bytes per pixel
            // instead of four and has no alpha. imgdefault shows while loading, for an empty URI
            // and on failure.
            com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true)
                    .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.imgdefault).showImageForEmptyUri(R.drawable.imgdefault)
                    .showImageOnFail(
                            R.drawable.imgdefault).build();
            ImageView imageView = findView(viewId);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, imageView, options);
        }
        return this;
    }

    /**
     * 显示图片, 不设默认图
     *
     * @param viewId   imageview的id
     * @param imageUrl 图片的url
     */
    public CommonViewHolder loadImageNoDefault(int viewId, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // Same caching and decoding, but with no placeholder, so the previous image stays
            // visible until the new one arrives.
            com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true)
                    .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageView imageView = findView(viewId);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, imageView, options);
        }
        return this;
    }

    /**
     * 显示图片
     *
     * @param imgView  imageview
     * @param imageUrl 图片的url
     */
    public CommonViewHolder loadImage(ImageView imgView, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true)
                    .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable
                    .imgdefault).showImageForEmptyUri(R.drawable.imgdefault)
                    .showImageOnFail(R.drawable.imgdefault).build();
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, imgView, options);
        }
        return this;
    }

    public CommonViewHolder setImageBitmap2(int viewId, Bitmap bitmap) {
        ImageView imageView = findView(viewId);
        imageView.setImageBitmap(bitmap);
        return this;
    }

    public CommonViewHolder setImageDrawable2(int viewId, Drawable drawable) {
        ImageView imageView = findView(viewId);
        imageView.setImageDrawable(drawable);
        return this;
    }

    public CommonViewHolder setImageRes(int viewId, int resId) {
        ImageView imageView = findView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public CommonViewHolder setBackgroundRes(int viewId, int resId) {
        View view = findView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public CommonViewHolder setBackgroundColor(int viewId, int color) {
        View view = findView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public CommonViewHolder loadImage(int viewId, String imageUrl, int resImg) {
        // Unlike the other loaders, an empty URL here shows resImg directly instead of leaving the
        // view unchanged.
        if (!TextUtils.isEmpty(imageUrl)) {
            com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true)
                    .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(resImg).showImageForEmptyUri(resImg)
                    .build();
            ImageView imageView = findView(viewId);
            // The URL is kept as the ImageView's tag before loading starts.
            imageView.setTag(imageUrl);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, imageView, options);
        } else {
            ImageView imageView = findView(viewId);
            imageView.setImageResource(resImg);
        }
        return this;
    }

    public CommonViewHolder setText3(int viewId, String text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    public CommonViewHolder setText4(int viewId, CharSequence text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    public CommonViewHolder setCharSequenceText(int viewId, CharSequence text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    public CommonViewHolder setHtmlText(int viewId, String s) {
        TextView view = findView(viewId);
        view.setText(Html.fromHtml(s));
        return this;
    }

    public CommonViewHolder setTextColor2(int viewId, String color) {
        TextView view = findView(viewId);
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything it cannot parse.
        view.setTextColor(Color.parseColor(color));
        return this;
    }

    public CommonViewHolder setTextColorValue(int viewId, int color) {
        TextView view = findView(viewId);
        // color is a packed ARGB value used as is, not a resource id.
        view.setTextColor((color));
        return this;
    }


    public CommonViewHolder setTextColorRes(int viewId, int color) {
        TextView view = findView(viewId);
        // Here color is a resource id, resolved through the stored context.
        view.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public CommonViewHolder setSelected2(int viewId, boolean selected) {
        View view = findView(viewId);
        view.setSelected(selected);
        return this;
    }

    public CommonViewHolder setEnabled(int viewId, boolean enabled) {
        View view = findView(viewId);
        view.setEnabled(enabled);
        return this;
    }

    public CommonViewHolder setTextSelected(int viewId, boolean selected) {
        TextView view = findView(viewId);
        view.setSelected(selected);
        return this;
    }

    public CommonViewHolder setVisibility2(int viewId, int visibility) {
        // The target must be a TextView, unlike setVisible, which accepts any View; visibility
        // takes View.VISIBLE, INVISIBLE or GONE.
        TextView view = findView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public CommonViewHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        // GONE also removes the view from layout, while setInvisible below uses INVISIBLE, which
        // keeps its space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonViewHolder setInvisible(int viewId, boolean visible) {
        View view = findView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * Sets the alpha of the view
     */
    @SuppressLint("NewApi")
    public CommonViewHolder setAlpha2(int viewId, float value) {
        // From API 11 on, setAlpha is used. On earlier versions, a zero-length AlphaAnimation with
        // fillAfter holds the alpha in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            findView(viewId).setAlpha(value);
        } else {
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            alpha.setDuration(0);
            alpha.setFillAfter(true);
            findView(viewId).startAnimation(alpha);
        }
        return this;
    }

    public CommonViewHolder setTypeface(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView view = findView(viewId);
            view.setTypeface(typeface);
            // The OR keeps the existing paint flags and adds subpixel text positioning.
            view.setPaintFlags(view.getPaintFlags()
                    | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    public CommonViewHolder setProgress2(int viewId, int progress) {
        ProgressBar view = findView(viewId);
        view.setProgress(progress);
        return this;
    }

    public CommonViewHolder setProgress3(int viewId, int progress, int max) {
        ProgressBar view = findView(viewId);
        // Max is set before progress because ProgressBar clamps progress to the current max. With
        // max 100, setting progress 150 first would cap it at 100 before the max became 200.
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    public CommonViewHolder setMax2(int viewId, int max) {
        ProgressBar view = findView(viewId);
        view.setMax(max);
        return this;
    }

    public CommonViewHolder setRating2(int viewId, float rating) {
        RatingBar view = findView(viewId);
        view.setRating(rating);
        return this;
    }

    public CommonViewHolder setRatingWithMax(int viewId, float rating, int max) {
        RatingBar view = findView(viewId);
        // Max is set before rating for the same reason as in setProgress3.
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    public CommonViewHolder setTag3(int viewId, Object tag) {
        View view = findView(viewId);
        view.setTag(tag);
        return this;
    }

    public CommonViewHolder setTag2(int viewId, int key, Object tag) {
        View view = findView(viewId);
        view.setTag(key, tag);
        return this;
    }

    public CommonViewHolder setChecked2(int viewId, boolean checked) {
        // Throws ClassCastException unless the view implements Checkable.
        Checkable view = (Checkable) findView(viewId);
        view.setChecked(checked);
        return this;
    }

    /**
     * 关于事件的
     */
    public CommonViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
        // A null listener is ignored, so this cannot clear an earlier one; the touch and
        // long-click setters below pass null through.
        if (listener != null) {
            View view = findView(viewId);
            view.setOnClickListener(listener);
        }
        return this;
    }

    public CommonViewHolder setOnTouchListener2(int viewId, View.OnTouchListener listener) {
        View view = findView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

    public CommonViewHolder setOnLongClickListener2(int viewId,
                                                    View.OnLongClickListener listener) {
        View view = findView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    public CommonViewHolder linkify(int viewId) {
        TextView view = findView(viewId);
        // Turns web, email, phone and map addresses found in the current text into links, so it
        // must be called after the text is set.
        Linkify.addLinks(view, Linkify.ALL);
        return this;
    }

    public View getItemView() {
        return itemView;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getItemPosition(){
        return mPosition;
    }

    public void setPosition(int position){
        // BaseRecyclerAdapter calls this on every bind.
        this.mPosition = position;
    }

    // ---- The names the adapters of the app's other versions use for the setters above.

    public CommonViewHolder setText(int viewId, CharSequence text) {
        return setText4(viewId, text);
    }

    public CommonViewHolder setText2(int viewId, CharSequence text) {
        return setText4(viewId, text);
    }

    public CommonViewHolder setBackgroundColor2(int viewId, int color) {
        return setBackgroundColor(viewId, color);
    }

    /** color is a colour value, as for {@link #setTextColorValue}. */
    public CommonViewHolder setTextColor(int viewId, int color) {
        return setTextColorValue(viewId, color);
    }

    /** color is a string such as "#RRGGBB", as for {@link #setTextColor2}. */
    public CommonViewHolder setTextColor(int viewId, String color) {
        return setTextColor2(viewId, color);
    }

    public CommonViewHolder setSpannedText(int viewId, CharSequence text) {
        return setText4(viewId, text);
    }

    public CommonViewHolder setImageResource(int viewId, int resId) {
        return setImageRes(viewId, resId);
    }

    public <T extends View> T getView(int viewId) {
        return findView(viewId);
    }
}
