/*
 * Shows one goods item's inventory check results in a centred popup, with one row per person and a
 * nested list of that person's check entries. Either setData or the first creation loads the
 * header texts and the person list through initData. initData also clears the difference flag on
 * every person except the first, so only the first person's entries can be coloured as
 * differences. Each person row builds its own inner adapter, which lays out an entry either by lot
 * number or by total quantity.
 */
package com.syradex.app.activity.inventory2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.syradex.app.R;
import com.syradex.app.model.Inventory2DetailBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Inventory2GroupDialog extends CenterPopupView {

    @Bind(R.id.tvItemTitle)
    TextView tvItemTitle;
    @Bind(R.id.tvItemId)
    TextView tvItemId;
    @Bind(R.id.tvItemFormat)
    TextView tvItemFormat;
    @Bind(R.id.tvItemAddress)
    TextView tvItemAddress;
    @Bind(R.id.tvItemBtn)
    TextView tvItemBtn;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.ivClose)
    ImageView ivClose;
    @Bind(R.id.clClose)
    ConstraintLayout clClose;
    /**
     * The adapter is non-null only after onCreate, so setData uses it to tell whether the views
     * are bound yet.
     */
    private MyAdapter adapter;
    /**
     * The bean is kept here so onCreate can still load it when setData was called before the popup
     * was created.
     */
    private Inventory2DetailBean.DataBean bean;

    public Inventory2GroupDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at nine tenths of the window height with integer arithmetic, so a 2000 px
        // window gives 1800.
        return XPopupUtils.getWindowHeight(getContext()) * 9 / 10;
    }

    @Override
    public int getMaxWidth() {
        // With a 1080 px wide window, 1080 * 96 / 100 truncates to 1036.
        return XPopupUtils.getWindowWidth(getContext()) * 96 / 100;
    }

    @Override
    public void onCreate() {
        // bind must come first, because every view field is null until it runs and the lines below
        // read rv.
        ButterKnife.bind(this);
        adapter = new MyAdapter();
        // Turning off nested scrolling keeps this list from handling scroll on its own inside the
        // popup's content.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        // initData reads bean, so bean has to be set by this point, which means setData must have
        // been called before creation.
        initData();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.inventory2_group_dialog;
    }

    @OnClick({R.id.clClose, R.id.ivClose})
    public void onViewClicked(View view) {
        // Both ids fall through to the same dismiss, so the close icon and the close area behave
        // the same.
        switch (view.getId()) {
            case R.id.clClose:
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    public void setData(Inventory2DetailBean.DataBean bean) {
        show();
        this.bean = bean;
        // Before onCreate the views are unbound and initData would fail. In that case onCreate
        // calls initData itself later, using the bean stored just above.
        if (adapter != null) {
            initData();
        }
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // bean and its person list must be non-null here, and so must each person's check list
        // after the first, or the loop below throws.
        tvItemTitle.setText(bean.getGoods_name());
        tvItemId.setText("【" + bean.getGoods_code() + "】");
        tvItemFormat.setText(bean.getGoods_standard());
        tvItemAddress.setText(bean.getFactory_name());
        tvItemBtn.setVisibility(View.GONE);

        //除第一个人外，其余人员的盘点记录is_differences都置为0
        List<Inventory2DetailBean.DataBean.PersonListBean> personList = new ArrayList<>();
        // With three persons, only the check entries of the second and third persons are set to
        // "0". The first person's entries keep their flags. The change is written into the bean's
        // own objects, so it stays after the dialog closes.
        for (int i = 0; i < bean.getPerson_list().size(); i++) {
            if (i != 0) {
                for (int j = 0; j < bean.getPerson_list().get(i).getCheck_list().size(); j++) {
                    bean.getPerson_list().get(i).getCheck_list().get(j).setIs_differences("0");
                }
            }
            personList.add(bean.getPerson_list().get(i));
        }
        // The copy keeps the order of the original list, so the first row is always the person
        // whose flags were kept.
        adapter.setNewData(personList);
    }

    private class MyAdapter extends BaseQuickAdapter<Inventory2DetailBean.DataBean.PersonListBean, BaseViewHolder> {

        MyAdapter() {
            super(R.layout.inventory2_group_dialog_item);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(@NotNull BaseViewHolder holder, Inventory2DetailBean.DataBean.PersonListBean bean) {

            String temp = "";
            // The label depends only on the first check entry. A null or empty list, or a first
            // entry with no lot number, counts as a total count, so entries lower in the list do
            // not change it.
            if (bean.getCheck_list() == null || bean.getCheck_list().isEmpty() || bean.getCheck_list().get(0).getLotno() == null || bean.getCheck_list().get(0).getLotno().isEmpty()) {
                temp = "（按总量盘点）";
            } else {
                temp = "（按批号盘点）";
            }

            holder.setText(R.id.tvItem, bean.getPersonname() + "  " + bean.getMonth_day() + temp);

            // vItem is shown on every row except the one at adapter position 0.
            holder.setVisible(R.id.vItem, holder.getAdapterPosition() != 0);

            // A new inner adapter is made each time a row is bound, so the entries never carry
            // over from the person shown earlier in that recycled view.
            ItemAdapter itemAdapter = new ItemAdapter();
            RecyclerView rv = holder.getView(R.id.rvItem);
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new LinearLayoutManager(Inventory2GroupDialog.this.getContext()));
            rv.setAdapter(itemAdapter);

            itemAdapter.setNewData(bean.getCheck_list());
        }

        private class ItemAdapter extends BaseQuickAdapter<Inventory2DetailBean.DataBean.PersonListBean.CheckListBean, BaseViewHolder> {

            ItemAdapter() {
                super(R.layout.inventory2_group_dialog_item_item);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void convert(@NotNull BaseViewHolder holder, Inventory2DetailBean.DataBean.PersonListBean.CheckListBean bean) {
                // An entry with a lot number takes three lines: lot, store stock, then system
                // stock. An entry without one takes two lines and blanks tvItem3, so nothing is
                // left over from a recycled row.
                if (bean.getLotno() == null || bean.getLotno().isEmpty()) {
                    holder.setText(R.id.tvItem1, "门店实货：" + bean.getStore_stock() + bean.getGoods_unit())
                            .setText(R.id.tvItem2, "系统库存：" + bean.getSystem_stock() + bean.getGoods_unit())
                            .setText(R.id.tvItem3, "")
                            .setVisible(R.id.vLine, false);
                } else {
                    holder.setText(R.id.tvItem1, "批号：" + bean.getLotno())
                            .setText(R.id.tvItem2, "门店实货：" + bean.getStore_stock() + bean.getGoods_unit())
                            .setText(R.id.tvItem3, "系统库存：" + bean.getSystem_stock() + bean.getGoods_unit())
                            .setVisible(R.id.vLine, true);
                }
                // TextUtils.equals accepts null, so an entry whose flag is missing or "0" gets
                // color_90. Only "1" gets col_f13e47, and it is applied to all three lines alike.
                holder.setTextColor(R.id.tvItem1, ContextCompat.getColor(Inventory2GroupDialog.this.getContext(), TextUtils.equals("1", bean.getIs_differences()) ? R.color.col_f13e47 : R.color.color_90))
                        .setTextColor(R.id.tvItem2, ContextCompat.getColor(Inventory2GroupDialog.this.getContext(), TextUtils.equals("1", bean.getIs_differences()) ? R.color.col_f13e47 : R.color.color_90))
                        .setTextColor(R.id.tvItem3, ContextCompat.getColor(Inventory2GroupDialog.this.getContext(), TextUtils.equals("1", bean.getIs_differences()) ? R.color.col_f13e47 : R.color.color_90));
            }
        }
    }
}
