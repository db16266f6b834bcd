/*
 * Renders the header of a product detail list: each NewBstProductDetail item becomes one inflated
 * head view, and its many sub-views are filled from the item's DataBean and ProductBean.
 * onBindViewHolder sets visibility, text, images and tags directly on the holder's views. It then
 * hands the product, the group and field lists and the preview block to holder methods that
 * remember what they last bound and skip work when the same data comes again. Taps on the share,
 * money, receive, remind and attention buttons go to the shared clickListener, with data stored as
 * the view's tag. Group-buy and field taps go through the holder to an OnDetailClickListener.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.product.curve.CurveSection;
import com.lansator.bst.model.product.NewBstProductDetail;
import com.lansator.bst.model.product.NewBstProductDetail.FieldEntity;
import com.lansator.bst.model.product.NewBstProductDetail.GroupEntity;
import com.lansator.bst.model.product.NewBstProductDetail.GroupListItem;
import com.lansator.bst.model.product.ShareMode;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailHeadAdapter extends BaseItemDelegate<NewBstProductDetail, ProductDetailHeadAdapter.ProductDetailHeadHolder> {

    public static String SHOW_EVERY_DAY_KEY = "show_every_day";
    public static String PRODUCT_ID_KEY = "PRODUCT_ID";
    /**
     * Used for Glide loads, resource and color lookups, and inflating the win-trend icons.
     */
    Context context;
    /**
     * Shared by five buttons. Each gets a tag the listener can read: a ShareMode for the share
     * button, and the whole NewBstProductDetail for the other four.
     */
    View.OnClickListener clickListener;

    public ProductDetailHeadAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Copied into the holder only when the group/field card is shown. It must be set before
     * binding for group-buy and field taps to reach it.
     */
    private OnDetailClickListener detailListener;


    public void setDetailListener(OnDetailClickListener detailListener) {
        this.detailListener = detailListener;
    }

    @Override
    public ProductDetailHeadHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.view_product_detail_head, container, false);

        return new ProductDetailHeadHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> data, NewBstProductDetail dataBean, RecyclerView.Adapter adapter, ProductDetailHeadHolder holder, int position) {
        // getData() and getProduct() are dereferenced without null checks, so every bound item
        // must carry both.
        NewBstProductDetail.DataBean object = dataBean.getData();
        ArrayList<ShareMode> shareModes = object.getShare();
        boolean is_bk = object.is_bk();
        NewBstProductDetail.DataBean.ProductBean product = object.getProduct();
        // bindProduct runs first. It returns early when the same ProductBean instance was bound
        // before.
        holder.bindProduct(product);
        boolean receive = object.isReceive();
        String btnTitle = object.getBtn_title();
        String btnSubTitle = object.getBtn_sub_title();
        int cp_type = product.getCp_type();
        String product_id = product.getProduct_id();
        com.bumptech.glide.Glide.with(context).load(object.getProduct().getHead_url()).crossFade().into(holder.productImage);
        // The share block is filled only when exactly two share modes arrive. The first gives the
        // HTML info text and one icon; the second gives the button's name, icon and tag. With any
        // other count these views keep whatever they showed before, and getShare() must be
        // non-null.
        if (shareModes.size() == 2) {
            ShareMode shareMode = shareModes.get(0);
            ShareMode shareMode1 = shareModes.get(1);

            String title = shareMode.getTitle();
            holder.mShareInfo.setText(Html.fromHtml(title));
            com.bumptech.glide.Glide.with(context).load(shareMode.getIcon()).into(holder.share_img);
            com.bumptech.glide.Glide.with(context).load(shareMode1.getIcon()).into(holder.share_image);
            holder.share_name.setText(shareMode1.getTitle());
            holder.detail_share_tv.setTag(shareMode1);
            holder.detail_share_tv.setOnClickListener(clickListener);
        }
        // These flags map directly to VISIBLE or GONE on every bind, so a recycled holder never
        // keeps a stale visibility for these views.
        holder.gold_iv.setVisibility(product.IsNecessary() ? View.VISIBLE : View.GONE);
        holder.hot_tv.setVisibility(object.isDis_info() ? View.VISIBLE : View.GONE);
        holder.is_bk_tv.setVisibility(is_bk ? View.VISIBLE : View.GONE);
        if (object.isDis_info()) {
            // A fixed HTML string with one colored segment. It is set only when dis_info is true,
            // which is also when hot_tv is shown.
            holder.hot_tv.setText(Html.fromHtml("您拥有购买以下推介<font color='#EF2900'> 买一送一 </font>特惠"));
        }
        boolean is_rebate = object.isIs_rebate();
        if (object.isTopViewState()) {
            holder.share_member_view.setVisibility(View.VISIBLE);
        } else {
            holder.share_member_view.setVisibility(View.GONE);
        }
        holder.share_view.setVisibility(is_rebate ? View.VISIBLE : View.GONE);
        holder.recommend_expert_grade_tv.setVisibility(product.IsGrade_name() ? View.VISIBLE : View.GONE);
        // The grade label's text, background and text color are all set again on every bind that
        // shows it, using the orange stroke shape and the main color.
        if (product.IsGrade_name()) {
            String grade_name = product.getGrade_name();
            int shapeBG = R.drawable.shape_stroke_orange_corner;
            int color = context.getResources().getColor(R.color.main_color);
            holder.recommend_expert_grade_tv.setText(grade_name);
            holder.recommend_expert_grade_tv.setBackgroundResource(shapeBG);
            holder.recommend_expert_grade_tv.setTextColor(color);
        }
        // cp_type 1 and 2 show the two-week profit row, with each value followed by a fixed
        // suffix. Each value's color is one of two fixed colors, chosen by IsLastweekSize or
        // IsThisweekSize. Every other cp_type shows week_view_one instead.
        if (cp_type == 1 || cp_type == 2) {
            holder.week_win_view.setVisibility(View.VISIBLE);
            holder.week_view_one.setVisibility(View.GONE);
            holder.up_week_win_tv.setText(product.getLastweek_profit() + "分");
            holder.week_win_tv.setText(product.getThisweek_profit() + "分");
            holder.up_week_win_tv.setTextColor(product.IsLastweekSize() ? Color.parseColor("#2F805D") : Color.parseColor("#FF0034"));
            holder.week_win_tv.setTextColor(product.IsThisweekSize() ? Color.parseColor("#2F805D") : Color.parseColor("#FF0034"));
        } else {
            holder.week_win_view.setVisibility(View.GONE);
            holder.week_view_one.setVisibility(View.VISIBLE);

        }
        // A null trend hides the row and leaves the old icons in place. A non-null list clears the
        // icons first, so rebinding does not append duplicates.
        if (product.getWin_trend() != null) {
            if (product.getWin_trend().size() > 0) {
                holder.winning_layout.setVisibility(View.VISIBLE);
            } else {
                holder.winning_layout.setVisibility(View.GONE);
            }
            holder.add_winning_view.removeAllViews();
            // Only "1" and "0" add an icon; any other string inflates a view that is then dropped.
            // For example, ["1","0","x","1"] adds three icons: win, lose, win.
            for (int i = 0; i < product.getWin_trend().size(); i++) {
                ImageView imageView = (ImageView) View.inflate(context, R.layout.add_winning_view, null);
                String s = product.getWin_trend().get(i);
                switch (s) {
                    case "1":
                        imageView.setImageResource(R.drawable.user_icon_win);
                        holder.add_winning_view.addView(imageView);
                        break;
                    case "0":
                        imageView.setImageResource(R.drawable.user_icon_lose);
                        holder.add_winning_view.addView(imageView);
                        break;
                }
            }
        } else {
            holder.winning_layout.setVisibility(View.GONE);
        }
        String bestAt = product.getProduct_typename();
        String productIntroduce = product.getProduct_desc();
        String productFollow = product.getAttention_count() + "关注";
        String productTitle = product.getProduct_name();
        String winning_ratio = product.getWin_month();
        // The monthly win rate is hidden when the string is empty or when NumberUtil.toInt gives
        // 0. Otherwise "%s%%" appends a literal percent sign, so "65" shows as "65%".
        if (TextUtils.isEmpty(winning_ratio) || NumberUtil.toInt(winning_ratio) == 0) {
            holder.winning_tv.setVisibility(View.GONE);
            holder.winningTitleTv.setVisibility(View.GONE);
        } else {
            holder.winning_tv.setVisibility(View.VISIBLE);
            holder.winningTitleTv.setVisibility(View.VISIBLE);
            holder.winning_tv.setText(String.format("%s%%", winning_ratio));
        }

        // The value and its title are hidden or shown together, depending on whether a type name
        // is present.
        if (TextUtils.isEmpty(bestAt)) {
            holder.goodat_tv.setVisibility(View.GONE);
            holder.goodAtTitleTv.setVisibility(View.GONE);
        } else {
            holder.goodat_tv.setVisibility(View.VISIBLE);
            holder.goodAtTitleTv.setVisibility(View.VISIBLE);
            holder.goodat_tv.setText(bestAt);
        }
        // The whole item is used as the tag, so clickListener can reach any of its fields.
        holder.li_money.setTag(dataBean);
        holder.li_money.setOnClickListener(clickListener);

        com.bumptech.glide.Glide.with(context).load(object.getProduct().getHead_url()).crossFade().into(holder.productImage);
        holder.tv_productIntroduce.setText(productIntroduce);
        holder.tv_title.setText(productTitle);
        // The container is hidden only when all three show flags are false. Otherwise each of its
        // three buttons follows its own flag.
        if (!object.isShowRemind() && !object.isShowAttention() && !object.isShowReceive()) {
            holder.attentionContainerLl.setVisibility(View.GONE);
        } else {
            holder.attentionContainerLl.setVisibility(View.VISIBLE);
            // The receive button shows details_btn_qxdxjs when receive is true. Otherwise it shows
            // one of two drawables, chosen by AppState.isSensitiveData().
            int rDxjsId = AppState.isSensitiveData() ? R.drawable.details_btn_dxjs_sen : R.drawable.details_btn_dxjs;

            holder.set_msg_ll.setImageResource(receive ? R.drawable.details_btn_qxdxjs : rDxjsId);
            holder.set_msg_ll.setTag(dataBean);
            holder.set_msg_ll.setOnClickListener(clickListener);
            holder.set_msg_ll.setVisibility(object.isShowReceive() ? View.VISIBLE : View.GONE);

            int rTjtxId = AppState.isSensitiveData() ? R.drawable.details_btn_tjtx_sen : R.drawable.details_btn_tjtx;

            // Chosen the same way as the receive button: isRemind() selects details_btn_qxtjtx,
            // and otherwise the sensitive-data check picks between the two remaining drawables.
            holder.tv_take.setImageResource(object.isRemind() ?
                    R.drawable.details_btn_qxtjtx : rTjtxId);
            holder.tv_take.setTag(dataBean);
            holder.tv_take.setOnClickListener(clickListener);
            holder.tv_take.setVisibility(object.isShowRemind() ? View.VISIBLE : View.GONE);

            // The attention button has no sensitive-data variant; only isAttention() picks its
            // drawable.
            holder.attention_tv.setImageResource(object.isAttention() ?
                    R.drawable.details_btn_qxgz : R.drawable.details_btn_gz);
            holder.attention_tv.setTag(dataBean);
            holder.attention_tv.setOnClickListener(clickListener);
            holder.attention_tv.setVisibility(object.isShowAttention() ? View.VISIBLE : View.GONE);
        }

        // getGroup() and getField() must not be null. When the card is shown, at least one of the
        // two lists is non-empty, and bindGroupsAndFields relies on that for its grid span count.
        if (object.getGroup().isEmpty() && object.getField().isEmpty()) {
            holder.mGroupCv.setVisibility(View.GONE);
        } else {
            holder.mGroupCv.setVisibility(View.VISIBLE);
            holder.bindGroupsAndFields(object.getGroup(), object.getField(), object.getFieldTitle());
            // Assigned after the lists are bound. It is read only when something is tapped, so
            // this order does not affect binding.
            holder.listener = detailListener;
        }

        // The preview block is bound on every pass, whatever the group state.
        holder.bindPreview(object.getPreview());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Any NewBstProductDetail is claimed, with no check of its contents.
        return item instanceof NewBstProductDetail;
    }

    /**
     * Holds every head view plus the last bound product, lists and preview; these let repeated
     * binds of the same data return early. It also receives group-tab and field taps from the
     * inner adapters and forwards them to listener.
     */
    static class ProductDetailHeadHolder extends RecyclerView.ViewHolder
            implements ProductDetailGroupDelegate.GroupSelectListener, HeadFieldAdapter.FieldClickListener {
        @BindView(R.id.share_member_view)
        RelativeLayout share_member_view;
        @BindView(R.id.attention_container_ll)
        LinearLayout attentionContainerLl;
        @BindView(R.id.attention_tv)
        ImageView attention_tv;
        @BindView(R.id.tv_productIntroduce)
        TextView tv_productIntroduce;
        @BindView(R.id.up_week_win_tv)
        TextView up_week_win_tv;
        @BindView(R.id.week_win_tv)
        TextView week_win_tv;
        @BindView(R.id.detail_share_tv)
        TextView detail_share_tv;
        @BindView(R.id.share_name)
        TextView share_name;
        @BindView(R.id.share_img)
        ImageView share_img;
        @BindView(R.id.share_image)
        ImageView share_image;
        @BindView(R.id.li_money)
        ImageView li_money;
        @BindView(R.id.goodat_tv)
        TextView goodat_tv;
        @BindView(R.id.winning_tv)
        TextView winning_tv;
        @BindView(R.id.winning_title_tv)
        TextView winningTitleTv;
        @BindView(R.id.goodat_title_tv)
        TextView goodAtTitleTv;
        @BindView(R.id.set_msg_ll)
        ImageView set_msg_ll;
        @BindView(R.id.add_winning_view)
        LinearLayout add_winning_view;
        @BindView(R.id.winning_layout)
        LinearLayout winning_layout;
        @BindView(R.id.productImage)
        RoundedImageView productImage;
        @BindView(R.id.gold_iv)
        ImageView gold_iv;
        @BindView(R.id.recommend_expert_grade_tv)
        TextView recommend_expert_grade_tv;
        @BindView(R.id.hot_tv)
        TextView hot_tv;
        @BindView(R.id.is_bk_tv)
        TextView is_bk_tv;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_take)
        ImageView tv_take;


        @BindView(R.id.share_view)
        LinearLayout share_view;
        @BindView(R.id.week_win_view)
        LinearLayout week_win_view;
        @BindView(R.id.week_view_one)
        LinearLayout week_view_one;
        @BindView(R.id.share_info_tv)
        TextView mShareInfo;
        @BindView(R.id.group_ll)
        LinearLayout mGroupLl;
        @BindView(R.id.group_rv)
        RecyclerView mGroupRv;
        @BindView(R.id.group_cv)
        CardView mGroupCv;
        @BindView(R.id.group_img_iv)
        ImageView mGroupImgIv;
        @BindView(R.id.group_name_tv)
        TextView mGroupNameTv;
        @BindView(R.id.group_price_tv)
        TextView mGroupPriceTv;
        @BindView(R.id.group_ori_price_tv)
        TextView mGroupOriPriceTv;
        @BindView(R.id.group_buy_tv)
        TextView mGroupBuyTv;
        @BindView(R.id.group_left_tv)
        TextView mGroupLeftTv;
        @BindView(R.id.group_content_rl)
        RelativeLayout mGroupContentRl;
        @BindView(R.id.heat_ll)
        LinearLayout mHeatLl;
        @BindView(R.id.heat_tv)
        TextView mHeatTv;
        @BindView(R.id.field_rv)
        RecyclerView mFieldRv;
        @BindView(R.id.preview_ll)
        LinearLayout mPreviewLl;
        @BindView(R.id.preview_title_tv)
        TextView mPreviewTitleTv;
        @BindView(R.id.preview_content_tv)
        TextView mPreviewContentTv;
        @BindView(R.id.preview_fold_iv)
        ImageView mPreviewFoldIv;
        @BindView(R.id.curve_data_view)
        View mCurveDataView;

        /**
         * Created once per product id in bindProduct, and refreshed on later binds of the same id.
         */
        private CurveSection curveLoader;
        private String curveProductId;
        /**
         * Added to mFieldRv only once, because adding it again would stack the spacing.
         */
        private GridSpacingDecoration fieldSpacing;
        /**
         * The last bound product, compared by reference in bindProduct.
         */
        private NewBstProductDetail.DataBean.ProductBean product;
        /**
         * The last lists bound, compared through ListUtil2.listsEqual to skip rebuilding.
         */
        private List<NewBstProductDetail.GroupEntity> groupEntities;
        private List<NewBstProductDetail.FieldEntity> fieldEntities;
        /**
         * Rebuilt on every change in bindGroupsAndFields. bindGroups reuses it, so it needs to be
         * non-null there.
         */
        private MultiTypeAdapter groupAdapter;
        private MultiTypeAdapter fieldAdapter;
        /**
         * The item the buy button sends. Null means a buy tap does nothing.
         */
        private NewBstProductDetail.GroupListItem selectedGroup;
        /**
         * Set by the adapter from detailListener, and may be null.
         */
        private OnDetailClickListener listener;
        /**
         * The last preview, compared by reference. setPreviewFolded also reads it on fold taps.
         */
        private NewBstProductDetail.PreviewEntity previewEntity;

        public ProductDetailHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setFlags replaces all of the paint's flags with strike-through plus anti-alias, so
            // the original price always renders struck through.
            mGroupOriPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        /**
         * Shows the field grid in place of the single group item; the two never show together.
         */
        private void showFieldList() {
            mFieldRv.setVisibility(View.VISIBLE);
            mGroupContentRl.setVisibility(View.GONE);
        }

        @OnClick({R.id.group_buy_tv, R.id.preview_fold_iv})
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.group_buy_tv) {
                // Nothing is sent until a group item has been bound and a listener has been set.
                if (selectedGroup != null && listener != null) {
                    listener.onGroupClick(selectedGroup);
                }
            } else if (id == R.id.preview_fold_iv) {
                // a selected fold icon means all preview messages are shown
                setPreviewFolded(v.isSelected());
                // The state is read before it is toggled. Right after bindPreview the icon is
                // unselected, so a tap unfolds all messages and selects it; the next tap folds
                // back to the first message and unselects it.
                v.setSelected(!v.isSelected());
            }
        }

        public void bindProduct(NewBstProductDetail.DataBean.ProductBean product) {
            // A null product and the same instance are both ignored. A new instance with equal
            // content is still bound again.
            if (product == null) return;
            if (this.product == product) return;
            this.product = product;

            if (this.product.isShowCurve()) {
                // 初始化图表
                if (curveLoader == null || !TextUtils.equals(curveProductId, this.product.getProduct_id())) {
                    // Created once per product id; later binds of the same id that show a curve
                    // call refresh() instead of constructing again.
                    curveProductId = this.product.getProduct_id();
                    curveLoader = new CurveSection(mCurveDataView, curveProductId, "");
                } else {
                    curveLoader.refresh();
                }

            } else {
                // Without a curve the view is hidden, and no CurveSection is created or refreshed.
                mCurveDataView.setVisibility(View.GONE);
            }
        }

        private void bindGroupsAndFields(List<GroupEntity> groups,
                                         List<FieldEntity> fields, String fieldTitle) {
            Context ctx = itemView.getContext();
            // Returns early when both lists match the last ones, which keeps the current tab
            // content and selection when the same item is bound again.
            if (ListUtil2.listsEqual(groups, groupEntities) && ListUtil2.listsEqual(fields, fieldEntities)) {
                return;
            }
            groupEntities = groups;
            fieldEntities = fields;
            // A fresh adapter is built on each change. Its delegate reports tab taps back to
            // onGroupSelected on this holder.
            groupAdapter = new MultiTypeAdapter(false, null);
            ProductDetailGroupDelegate groupDelegate = new ProductDetailGroupDelegate();
            groupDelegate.setListener(this);
            groupAdapter.delegateManager.addDelegate(groupDelegate);
            // When fields exist, a synthetic GroupEntity marked as a field, named fieldTitle,
            // becomes the first tab, ahead of the real groups.
            if (!fields.isEmpty()) {
                GroupEntity fieldGroup = new GroupEntity();
                fieldGroup.setField(true);
                fieldGroup.setName(fieldTitle);
                groupAdapter.addItem(fieldGroup);
            }

            groupAdapter.addItems(groupEntities);

            int count = groupAdapter.getItemCount();
            // More than four tabs scroll horizontally, and up to four fill a grid with one column
            // per tab. For example, a field tab plus three groups gives 4 tabs and a 4-span grid;
            // plus four groups gives 5 and a horizontal list. The caller guarantees at least one
            // tab, since GridLayoutManager rejects a span count below 1.
            if (count > 4) {
                mGroupRv.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
            } else {
                mGroupRv.setLayoutManager(new GridLayoutManager(ctx, groupAdapter.getItemCount()));
            }
            mGroupRv.setAdapter(groupAdapter);
            // Picks the first content shown: the field grid when fields exist, else the first item
            // of the first group, else neither. INVISIBLE keeps the grid's space in the layout.
            if (!fields.isEmpty()) {
                setupFieldRecycler();
                showFieldList();
            } else if (!groupEntities.isEmpty() && !groupEntities.get(0).getList().isEmpty()) {
                bindGroupItem(groupEntities.get(0).getList().get(0));
            } else {
                mGroupContentRl.setVisibility(View.GONE);
                mFieldRv.setVisibility(View.INVISIBLE);
            }
        }

        private void setupFieldRecycler() {
            Context ctx = itemView.getContext();
            // Two columns with 8dp spacing. The spacing decoration is created once and reused
            // across calls.
            mFieldRv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            int space = AbViewUtil.dip2px(ctx, 8);
            if (fieldSpacing == null) {
                fieldSpacing = new GridSpacingDecoration(space, true, 0);
                mFieldRv.addItemDecoration(fieldSpacing);
            }
            // A new delegate and adapter are made on each call and fed the current fieldEntities.
            // Field taps come back through onFieldClick.
            HeadFieldAdapter delegate = new HeadFieldAdapter();
            delegate.setListener(this);
            fieldAdapter = new MultiTypeAdapter(false, null);
            fieldAdapter.setItems(fieldEntities);
            fieldAdapter.delegateManager.addDelegate(delegate);
            mFieldRv.setAdapter(fieldAdapter);
        }

        /**
         * Rebinds only the group tabs and the first item. It calls groupAdapter.clear(), so
         * bindGroupsAndFields must have created the adapter first.
         */
        private void bindGroups(List<GroupEntity> groups) {
            Context ctx = itemView.getContext();
            if (ListUtil2.listsEqual(groups, groupEntities)) {
                return;
            }
            groupEntities = groups;
            // Fewer than two groups hide the tab row. Otherwise the adapter is refilled with a
            // field tab under a fixed name, followed by the groups.
            if (groups.size() < 2) {
                mGroupRv.setVisibility(View.GONE);
            } else {
                groupAdapter.clear();
                mGroupRv.setVisibility(View.VISIBLE);
                mGroupRv.setLayoutManager(new GridLayoutManager(ctx, groups.size()));
                mGroupRv.setAdapter(groupAdapter);

                NewBstProductDetail.GroupEntity fieldGroup = new NewBstProductDetail.GroupEntity();
                fieldGroup.setField(true);
                fieldGroup.setName("优惠包场");
                groupAdapter.addItem(fieldGroup);
                groupAdapter.addItems(groups);
            }
            // The first item of the first group is shown whenever one exists.
            if (!groupEntities.isEmpty() && !groupEntities.get(0).getList().isEmpty()) {
                mGroupContentRl.setVisibility(View.VISIBLE);
                bindGroupItem(groupEntities.get(0).getList().get(0));
            } else {
                mGroupContentRl.setVisibility(View.GONE);
            }
        }

        /**
         * Shows one group item in place of the field grid and makes it the item the buy button
         * sends.
         */
        private void bindGroupItem(NewBstProductDetail.GroupListItem group) {
            // 显示小组包场
            mGroupContentRl.setVisibility(View.VISIBLE);
            mFieldRv.setVisibility(View.GONE);

            this.selectedGroup = group;
            mGroupNameTv.setText(group.getTitle());
            ImageLoader.load(group.getIcon(), mGroupImgIv, R.drawable.shape_solid_gray);
            // For example, countDesc "3" and price "30" give "3/周 30V".
            mGroupPriceTv.setText(String.format("%s/周 %sV", group.getCountDesc(), group.getPrice()));
            // The original price is shown only when one is given.
            if (TextUtils.isEmpty(group.getOriPrice())) {
                mGroupOriPriceTv.setVisibility(View.GONE);
            } else {
                mGroupOriPriceTv.setVisibility(View.VISIBLE);
                mGroupOriPriceTv.setText(String.format("原价: %sV", group.getOriPrice()));
            }

            // The remaining count is shown when NumberUtil.toInt gives more than 0. The whole
            // formatted text is passed to SpanUtil.highlight together with the main color.
            if (NumberUtil.toInt(group.getLeft()) > 0) {
                mGroupLeftTv.setVisibility(View.VISIBLE);
                int mainColor = ContextCompat.getColor(itemView.getContext(), R.color.main_color);
                Spanned spanned = SpanUtil.highlight(String.format("剩余场次: [%s场]", group.getLeft()), new int[]{mainColor});
                mGroupLeftTv.setText(spanned);
            } else {
                mGroupLeftTv.setVisibility(View.GONE);
            }

            // The heat row is shown only when heat text is present.
            if (TextUtils.isEmpty(group.getHeat())) {
                mHeatLl.setVisibility(View.GONE);
            } else {
                mHeatLl.setVisibility(View.VISIBLE);
                mHeatTv.setText(group.getHeat());
            }
        }

        /**
         * The field tab shows the field grid. A group tab shows its first item, and a group with
         * an empty list hides the item and clears the selection.
         */
        @Override
        public void onGroupSelected(GroupEntity group) {
            if (group.isField()) {
                showFieldList();
            } else {
                List<GroupListItem> list = group.getList();
                if (!list.isEmpty()) {
                    bindGroupItem(list.get(0));
                } else {
                    // Once the selection is cleared, the buy button sends nothing.
                    selectedGroup = null;
                    mGroupContentRl.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onFieldClick(FieldEntity field) {
            // A field tap is forwarded only when both the field and the listener are non-null.
            if (field != null && listener != null) {
                listener.onFieldClick(field);
            }
        }

        private void bindPreview(NewBstProductDetail.PreviewEntity preview) {
            // Returns early for the same reference, so a rebind does not fold an expanded preview.
            if (previewEntity == preview) {
                return;
            }
            previewEntity = preview;
            // previewEntity is tested first, so a null preview never reaches getList().
            if (previewEntity == null || preview.getList().isEmpty()) {
                mPreviewLl.setVisibility(View.GONE);
                return;
            }
            mPreviewLl.setVisibility(View.VISIBLE);
            mPreviewTitleTv.setText(preview.getTitle());
            // A single message needs no fold control. With more than one, the icon is reset to
            // unselected to match the folded state set next.
            if (preview.getList().size() == 1) {
                mPreviewFoldIv.setVisibility(View.GONE);
            } else {
                mPreviewFoldIv.setVisibility(View.VISIBLE);
                mPreviewFoldIv.setSelected(false);
            }
            // Every newly bound preview starts folded.
            setPreviewFolded(true);
        }

        private void setPreviewFolded(boolean folded) {
            // Guards fold taps that arrive after an empty or null preview was bound.
            if (previewEntity == null || previewEntity.getList().isEmpty()) {
                return;
            }
            List<NewBstProductDetail.PreviewListEntity> list = previewEntity.getList();
            // Folded shows only the first message. Unfolded joins all messages with newlines and
            // puts none after the last, so "a", "b", "c" become "a\nb\nc".
            if (folded) {
                NewBstProductDetail.PreviewListEntity entity = list.get(0);
                mPreviewContentTv.setText(entity.getMsg());
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    sb.append(list.get(i).getMsg());
                    if (i != list.size() - 1) {
                        sb.append("\n");
                    }
                }
                mPreviewContentTv.setText(sb.toString());
            }
        }
    }

    /**
     * Receives the group item chosen for purchase and any field entry tapped in the head's field
     * grid.
     */
    public interface OnDetailClickListener {
        void onGroupClick(NewBstProductDetail.GroupListItem item);

        void onFieldClick(NewBstProductDetail.FieldEntity field);
    }
}
