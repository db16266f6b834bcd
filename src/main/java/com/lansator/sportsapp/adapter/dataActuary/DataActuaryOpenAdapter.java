/*
 * Lists the purchasable data packages and their child offers, then drives the buy flow. Each
 * DataBean row uses the "all" layout when its type is "0" and the open layout otherwise, and each
 * ListBean row uses the child layout. A tap on a buy button reaches onItemClick, which checks
 * login and then balance, and either opens recharge or calls showBuyDialog. showBuyDialog stores
 * the chosen type in lastType, which onClick later passes to buyDefault. onBuyResult closes the
 * loading dialog, shows a toast and dismisses the host popup. filterType, set by filterByType,
 * decides which open rows show their price and buy button.
 */
package com.lansator.sportsapp.adapter.dataActuary;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.bstapplib.R;
import com.lansator.module.api.OddsApi;
import com.lansator.api.callback.MemberApi;
import com.lansator.common.holder.EmptyViewHolder;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;
import com.lansator.sportsapp.model.dataActuary.DataActuaryOpen;
import com.lansator.sportsapp.service.LoginService;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.List;

public class DataActuaryOpenAdapter extends SimpleListAdapter<RecyclerView.ViewHolder, Object>
        implements OddsApi.BuyCallback, View.OnClickListener, SimpleListAdapter.OnItemClickListener<RecyclerView.ViewHolder, Object> {
    /**
     * This name is passed to buyDefault as its tag.
     */
    private static final String TAG = DataActuaryOpenAdapter.class.getName();
    /**
     * These are the three view types. getItemViewType returns -1 for null or unknown items, and
     * those items get an EmptyViewHolder.
     */
    private static final int TYPE_OPEN = 1;

    private static final int TYPE_ALL = 2;

    private static final int TYPE_CHILD = 3;

    /**
     * This is the popup that hosts the list. It is dismissed after every buy result.
     */
    private PopupWindow popupWindow;
    private MemberApi buyHelper;

    private int blueColor;
    private int textColor;

    /**
     * This is the full model that filterByType reads. setData only stores it and does not change
     * the shown items.
     */
    private DataActuaryOpen dataActuaryOpen;
    /**
     * An empty or null value means every open row shows its price and buy button. Any other value
     * shows them only on rows of that type.
     */
    private String filterType;
    private LoadingDialog2 loadingDialog;
    /**
     * This is the type of the package last shown in the buy dialog, and onClick buys it. It is
     * null until showBuyDialog runs.
     */
    private String lastType;
    private FragmentManager fragmentManager;

    public DataActuaryOpenAdapter(PopupWindow popupWindow, final Context context, FragmentManager fragmentManager) {
        super(context);

        this.fragmentManager = fragmentManager;
        this.popupWindow = popupWindow;

        blueColor = context.getResources().getColor(R.color.actionsheet_blue);
        textColor = context.getResources().getColor(R.color.text_color_4);

        // The adapter is its own item click listener, and onItemClick handles the buy buttons.
        setItemClickListener(this);

        buyHelper = new MemberApi();
        loadingDialog = new LoadingDialog2();
    }

    public void setData(DataActuaryOpen dataActuaryOpen) {
        this.dataActuaryOpen = dataActuaryOpen;
    }

    @Override
    public int getItemViewType(int position) {
        // A DataBean with type "0" maps to TYPE_ALL, and any other type, such as "3", maps to
        // TYPE_OPEN. A ListBean maps to TYPE_CHILD.
        Object o = getItem(position);
        if (o == null) {
            return -1;
        }
        if (o instanceof DataActuaryOpen.DataBean) {
            DataActuaryOpen.DataBean dataBean = (DataActuaryOpen.DataBean) o;
            if ("0".equals(dataBean.getType())) {
                return TYPE_ALL;
            } else {
                return TYPE_OPEN;
            }
        } else if (o instanceof DataActuaryOpen.DataBean.ListBean) {
            return TYPE_CHILD;
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
        // This path depends on showBuyDialog having set lastType first. The adapter itself is
        // passed in as the OddsApi.BuyCallback.
        loadingDialog.show(fragmentManager, null);
        buyHelper.buyDefault(getContext(), TAG, lastType, this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case TYPE_OPEN:
                v = inflater.inflate(R.layout.item_data_actuary_open, parent, false);
                return new DataActuaryOpenVH(v);
            case TYPE_ALL:
                v = inflater.inflate(R.layout.item_data_actuary_open_all, parent, false);
                return new DataActuaryOpenAllVH(v);
            case TYPE_CHILD:
                v = inflater.inflate(R.layout.item_data_actuary_open_child, parent, false);
                return new DataActuaryOpenChildVH(v);
            // Unknown types still need a holder, so an empty placeholder is returned instead of
            // null.
            case -1:
            default:
                return new EmptyViewHolder(getContext());
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, View.OnClickListener l) {
        // The holder's current adapter position is used rather than the position argument. -1
        // means the holder is no longer attached to a row.
        if (holder == null || holder.getAdapterPosition() == -1) {
            return;
        }

        Object o = getItem(holder.getAdapterPosition());
        if (o == null) {
            return;
        }

        if (holder instanceof DataActuaryOpenVH) {
            DataActuaryOpenVH vh = (DataActuaryOpenVH) holder;

            if (!(o instanceof DataActuaryOpen.DataBean)) return;
            DataActuaryOpen.DataBean data = (DataActuaryOpen.DataBean) o;
            // With filterType "2", a row of type "2" is VISIBLE and a row of type "1" is
            // INVISIBLE, which keeps its space. An empty filter shows every row's price and buy
            // button.
            int visibility = TextUtils.equals(filterType, data.getType()) || TextUtils.isEmpty(filterType) ?
                    View.VISIBLE : View.INVISIBLE;
            vh.openBuyTv.setVisibility(visibility);
            vh.openPriceTv.setVisibility(visibility);

            // A non-empty expire date marks a package that is already open. It shows that date in
            // blue and the renew label in place of the validity period and the open label.
            boolean isOld = !TextUtils.isEmpty(data.getExpireDate());
            vh.openNameTv.setText(data.getName());
            vh.openDayTv.setText(isOld ? data.getExpireDate() : data.getValidPeriod());
            vh.openDayTv.setTextColor(isOld ? blueColor : textColor);

            // The price is shown with a V suffix, so "30" becomes "30V".
            vh.openPriceTv.setText(String.format("%sV", data.getPrice()));
            vh.openDescTv.setText(data.getDesc());
            vh.openBuyTv.setText(isOld ? "续费" : "开通");
            vh.openBuyTv.setOnClickListener(l);

            vh.openDescTv.setVisibility(TextUtils.isEmpty(data.getDesc()) ? View.GONE : View.VISIBLE);
            vh.recommendTv.setVisibility(data.isIsRecommend() ? View.VISIBLE : View.GONE);
        } else if (holder instanceof DataActuaryOpenAllVH) {
            DataActuaryOpenAllVH vh = (DataActuaryOpenAllVH) holder;

            if (!(o instanceof DataActuaryOpen.DataBean)) return;
            DataActuaryOpen.DataBean data = (DataActuaryOpen.DataBean) o;

            vh.openNameTv.setText(data.getName());
            vh.openDescTv.setText(data.getDesc());
            vh.openPriceTv.setText(String.format("%sV", data.getPrice()));

            vh.isCheapestTv.setVisibility(data.isCheapest() ? View.VISIBLE : View.GONE);

            boolean isOld = !TextUtils.isEmpty(data.getExpireDate());
            vh.openBuyTv.setText(isOld ? "续费" : "开通");
            vh.openBuyTv.setOnClickListener(l);

            vh.openDescTv.setVisibility(TextUtils.isEmpty(data.getDesc()) ? View.GONE : View.VISIBLE);

            // The transparent placeholder appears at once, so a recycled row does not keep the
            // previous row's logo while the new icon loads or after it fails.
            Glide.with(getContext())
                    .load(data.getIcon())
                    .asBitmap()
                    .error(R.drawable.shape_transparent)
                    .placeholder(R.drawable.shape_transparent)
                    .into(vh.logoIv);

        } else if (holder instanceof DataActuaryOpenChildVH) {
            DataActuaryOpenChildVH vh = (DataActuaryOpenChildVH) holder;

            if (!(o instanceof DataActuaryOpen.DataBean.ListBean)) return;
            DataActuaryOpen.DataBean.ListBean data = (DataActuaryOpen.DataBean.ListBean) o;

            // This click reaches onItemClick, where the buy_group_tv case does nothing.
            vh.buyGroupTv.setOnClickListener(l);

            vh.oldPriceTv.setText(String.format("%sV", data.getOriPrice()));
            vh.newPriceTv.setText(String.format("%sV", data.getNowPrice()));
            vh.descTv.setText(data.getTitle());

            // setFlags replaces all paint flags with strike-through plus anti-aliasing.
            vh.oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    @Override
    public void onBuyResult(int position, String option, @Nullable DataActuaryBuyResult result) {
        // This runs the same way for success, failure and a null result. ResultMessageUtil picks
        // the success or failure text, and the popup closes in both cases.
        loadingDialog.dismiss();
        String msg = ResultMessageUtil.getMessage(result, "购买成功", "购买失败");
        ToastUtil.getInstance(getContext()).show(msg);
        popupWindow.dismiss();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, SimpleListAdapter<RecyclerView.ViewHolder, Object> adapter) {
        if (holder == null || holder.getAdapterPosition() == -1) {
            return;
        }

        Object o = getItem(holder.getAdapterPosition());
        if (o == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.open_buy_tv:
                // The login check comes before the price is read. When it fails, nothing else
                // happens.
                if (!LoginService.getInstance().checkLogin(getContext(), fragmentManager)) {
                    return;
                }
                if (!(o instanceof DataActuaryOpen.DataBean)) return;
                DataActuaryOpen.DataBean data = (DataActuaryOpen.DataBean) o;

                // An unparsable price yields whatever NumberUtil.parseDouble returns. With too
                // little balance, recharge opens with a deposit string, for example "0&jid=2&js=1"
                // for type "2".
                double totalNum = NumberUtil.parseDouble(data.getPrice());
                if (!LoginService.getInstance().hasEnoughBalance(totalNum)) {
                    //余额不足 跳充值页面
                    String deposit = String.format("0&jid=%s&js=1", data.getType());
                    LoginService.getInstance().startRecharge(getContext(), deposit);
                    return;
                }
                showBuyDialog(data);

                break;
            case R.id.buy_group_tv:
                break;
        }
    }

    /**
     * lastType must be stored before the dialog opens, because onClick reads it to buy the same
     * package. The type is passed as an int and the price with its V suffix.
     */
    private void showBuyDialog(DataActuaryOpen.DataBean data) {
        lastType = data.getType();
        boolean isOld = !TextUtils.isEmpty(data.getExpireDate());

        buyHelper.showBuyDialog(data.getName(), NumberUtil.parseInt(data.getType()), isOld, data.getPrice() + "V", getContext(), fragmentManager, this);
    }

    /**
     * The type filter is cleared to "" when getList(type) returns as many items as getData(), for
     * example 4 of 4, so every buy button shows. Otherwise filterType keeps the type. The
     * adapter's items are then replaced with the filtered list.
     */
    private void filterByType(String type) {
        if (dataActuaryOpen != null) {
            List<Object> data = dataActuaryOpen.getList(type);
            filterType = dataActuaryOpen.getData().size() == data.size() ? "" : type;
            resetItems(data);
        }
    }

    /**
     * This holder binds the open layout's views through ButterKnife.
     */
    public static class DataActuaryOpenVH extends RecyclerView.ViewHolder {
        @BindView(R.id.open_name_tv)
        TextView openNameTv;
        @BindView(R.id.open_day_tv)
        TextView openDayTv;
        @BindView(R.id.open_price_tv)
        TextView openPriceTv;
        @BindView(R.id.open_desc_tv)
        TextView openDescTv;
        @BindView(R.id.open_buy_tv)
        TextView openBuyTv;
        @BindView(R.id.recommend_tv)
        TextView recommendTv;

        public DataActuaryOpenVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This holder binds the views of the "all" layout for type "0" packages.
     */
    public class DataActuaryOpenAllVH extends RecyclerView.ViewHolder {
        @BindView(R.id.open_name_tv)
        TextView openNameTv;
        @BindView(R.id.open_desc_tv)
        TextView openDescTv;
        @BindView(R.id.open_buy_tv)
        TextView openBuyTv;
        @BindView(R.id.open_price_ll)
        LinearLayout openPriceLl;
        @BindView(R.id.open_price_tv)
        TextView openPriceTv;
        @BindView(R.id.is_cheapest_tv)
        TextView isCheapestTv;
        @BindView(R.id.logo_iv)
        ImageView logoIv;

        public DataActuaryOpenAllVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This holder binds a child offer row with its old and new price.
     */
    public class DataActuaryOpenChildVH extends RecyclerView.ViewHolder {
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.old_price_tv)
        TextView oldPriceTv;
        @BindView(R.id.new_price_tv)
        TextView newPriceTv;
        @BindView(R.id.buy_group_tv)
        TextView buyGroupTv;

        public DataActuaryOpenChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
