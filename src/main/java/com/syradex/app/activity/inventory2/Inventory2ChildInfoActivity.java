/*
 * Shows one stock-count item passed in by the caller, lets the user enter the counted quantity
 * either as one total or as up to ten lot-number rows, then submits it and returns the server's
 * record to the caller. initView fills the header, wires the tabs, the row adapter and the lot
 * dropdown, and loads the item's known lots into list. While a lot field has focus and the
 * keyboard is up, showLotList places cvLot under that field and setFilterData narrows it to
 * matching lots not yet entered. Row fields write straight into their items, so updateData
 * validates and serializes the adapter's data as it stands.
 */
package com.syradex.app.activity.inventory2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.card.MaterialCardView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.kcode.lib.utils.ToastUtils;
import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.Inventory2ChildInfoBean;
import com.syradex.app.model.Inventory2InfoLotBean;
import com.syradex.app.model.Inventory2InfoNumBean;
import com.syradex.app.model.Inventory2SelectBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DisplayUtils;
import com.syradex.app.utils.ScreenUtils;
import com.syradex.app.utils.keyboard.GlobalLayoutListener;
import com.syradex.app.utils.keyboard.OnKeyboardChangedListener;
import com.syradex.app.views.EditInputFilter;
import com.syradex.app.views.TabEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 盘点 商品详情
 */

public class Inventory2ChildInfoActivity extends BaseActivity implements OnKeyboardChangedListener {

    @Bind(R.id.ivBack)
    ImageView ivBack;

    @Bind(R.id.rlTitle)
    RelativeLayout rlTitle;
    @Bind(R.id.tvHint)
    TextView tvHint;
    @Bind(R.id.tvSubtitle)
    TextView tvSubtitle;
    @Bind(R.id.tvItemTitle)
    TextView tvItemTitle;
    @Bind(R.id.tvItemId)
    TextView tvItemId; //编码
    @Bind(R.id.tvItemFormat)
    TextView tvItemFormat; //规格
    @Bind(R.id.tvItemAddress)
    TextView tvItemAddress; //生产厂家
    @Bind(R.id.tvItemBtn)
    TextView tvItemBtn;

    @Bind(R.id.tab)
    CommonTabLayout tab;
    @Bind(R.id.rvNum)
    RecyclerView rvNum;
    @Bind(R.id.etSum)
    EditText etSum; //总量
    @Bind(R.id.llSum)
    LinearLayout llSum; //总量 布局

    @Bind(R.id.rvLot)
    RecyclerView rvLot; //存储批号 下拉选项
    @Bind(R.id.cvLot)
    MaterialCardView cvLot; //存储批号 下拉选项 布局

    @Bind(R.id.scrollView)
    NestedScrollView scrollView;

    @Bind(R.id.tvCancel)
    TextView tvCancel; //取消
    @Bind(R.id.tvSure)
    TextView tvSure; //确定
    @Bind(R.id.llBtn)
    LinearLayout llBtn;
    @Bind(R.id.llRoot)
    LinearLayout llRoot;

    /**
     * Rows of lot number and counted stock; row 0 always carries the add button and every other
     * row a delete button, because adds insert at 0 and a click at position 0 never removes.
     */
    private NumAdapter adapter;
    private LotAdapter lotAdapter;
    /**
     * Every lot from getLotData's reply; setFilterData picks the dropdown's contents from it, and
     * the dropdown is never given more than five entries.
     */
    private List<Inventory2InfoLotBean.DataBean> list;
    private String goodsId; //商品ID
    private String goodsType; //商品盘点方式：1按总量盘点，否则按批号盘点
    /**
     * Set by a row's focus listener and cleared on focus loss or after a row is added or removed;
     * showLotList and the dropdown click both act on this field.
     */
    private EditText etCode; //当前选中 批号Et

    /**
     * Whether the keyboard is up, as last reported to onChange; a lot field that gains focus opens
     * the dropdown at once only while this is true.
     */
    private boolean isShow;
    private String goodsCode; //商品编码
    /**
     * cvLot's own layout params, captured once in initView and changed in place by showLotList to
     * move and size the dropdown.
     */
    private RelativeLayout.LayoutParams params;
    /**
     * Mirrors the selected tab: true for the total tab (position 1), false for the lot tab;
     * updateData chooses its checks and payload shape from it.
     */
    private boolean isSum; //是否按总量

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inventory2_child_info_activity);
        // Binding must follow setContentView and come before initView, because initView reads the
        // bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        tvSubtitle.setText("商品信息");
        tvItemBtn.setVisibility(View.GONE);

        //软键盘 监听
        llRoot.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(llRoot, this));

        // The caller must pass the item as the serializable extra goodsBean; its check id, code
        // and goodsoptype are kept for the lot query and the submission.
        Inventory2SelectBean.DataBean bean = (Inventory2SelectBean.DataBean) getIntent().getSerializableExtra("goodsBean");
        goodsId = bean.getCheck_goods_id();
        goodsCode = bean.getGoods_code();
        goodsType = bean.getGoodsoptype();
        tvItemTitle.setText(bean.getGoods_name());
        tvItemId.setText("【" + bean.getGoods_code() + "】");
        tvItemFormat.setText(bean.getGoods_standard());
        tvItemAddress.setText(bean.getFactory_name());

        // The hint row appears only when is_moresite is "1"; isGroup changes only its text, so
        // that text can be set on a row that stays hidden.
        tvHint.setVisibility(TextUtils.equals("1", bean.getIs_moresite()) ? View.VISIBLE : View.GONE);
        //温馨提示
        boolean isGroup = getIntent().getBooleanExtra("isGroup", false);
        if (isGroup) {
            tvHint.setText("温馨提示：该商品为多货架商品，盘点前请确定商品所在货位，保证盘点正确");
        }

        //Tab
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        // Position 0 is counting by lot and position 1 counting by total, which is what
        // onTabSelect and the goodsType check below rely on.
        tabList.add(new TabEntity("按批号盘点", 0, 0));
        tabList.add(new TabEntity("按总量盘点", 0, 0));
        tab.setTabData(tabList);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isSum = position != 0;
                rvNum.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                llSum.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Items with goodsoptype "1" open on the total tab; isSum and both sections are set here
        // directly as well, so the state matches tab 1 from the start.
        if (TextUtils.equals("1", goodsType)) {
            tab.setCurrentTab(1);
            isSum = true;
            rvNum.setVisibility(View.GONE);
            llSum.setVisibility(View.VISIBLE);
        }

        //初始化数据源
        adapter = new NumAdapter();
        // bindToRecyclerView gives the adapter its RecyclerView, which getViewByPosition in the
        // clear handler below needs to find a row's EditText.
        adapter.bindToRecyclerView(rvNum);
        rvNum.setNestedScrollingEnabled(false);
        rvNum.setLayoutManager(new LinearLayoutManager(this));
        rvNum.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing the text runs that row's EditWatcher, which blanks the item's lotno,
                // refilters the dropdown and hides the clear icon.
                if (view.getId() == R.id.ivItemClear) { //清空
                    EditText edt = (EditText) Inventory2ChildInfoActivity.this.adapter.getViewByPosition(position, R.id.etItemCode);
                    edt.setText("");
                } else {
                    // Adding inserts a blank row at index 0, so it becomes the add row and the
                    // former first row moves to index 1; payload 1 then redraws only that row's
                    // button as delete. Example: rows [A, B] become [new, A, B], and A's button
                    // changes from add to delete.
                    if (position == 0) { //添加
                        // With ten rows present the add is refused, so the list never exceeds ten
                        // rows.
                        if (Inventory2ChildInfoActivity.this.adapter.getItemCount() < 10) {
                            Inventory2ChildInfoActivity.this.adapter.addData(0, new Inventory2InfoNumBean("", ""));
                            Inventory2ChildInfoActivity.this.adapter.notifyItemChanged(1, 1);
                        } else {
                            ToastUtils.show(Inventory2ChildInfoActivity.this, "最多添加10条");
                        }
                    } else { //删除
                        Inventory2ChildInfoActivity.this.adapter.remove(position);
                    }

                    // After any add or remove the focused lot field is released; clearing its
                    // focus also runs its focus listener, which hides the dropdown.
                    if (etCode != null) {
                        etCode.clearFocus();
                        etCode = null;
                    }
                }
            }
        });

        list = new ArrayList<>();
        lotAdapter = new LotAdapter();
        rvLot.setNestedScrollingEnabled(false);
        rvLot.setLayoutManager(new LinearLayoutManager(this));
        rvLot.setAdapter(lotAdapter);

        lotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // showLotList shows the dropdown only when etCode is set, so the chosen lot goes
                // into the focused field; setting the text runs that row's watcher, which stores
                // the lot in the item.
                etCode.setText(lotAdapter.getItem(position).getLotno());
                etCode.setSelection(etCode.getText().toString().length());
                cvLot.setVisibility(View.GONE);
                hideKeyboard();
            }
        });

        //过滤--清除多余前置0
        etSum.setFilters(new InputFilter[]{new EditInputFilter()});
        // Drops one leading zero unless a decimal point follows it: "05" becomes "5", while "0.5"
        // and "0" stay. setText re-enters this watcher, so "007" becomes "07" and then "7" before
        // the cursor is placed after the first character.
        etSum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty() && s.toString().startsWith("0")
                        && s.toString().length() > 1 && !TextUtils.equals(".", s.toString().substring(1, 2))) {
                    etSum.setText(s.toString().substring(1));
                    etSum.setSelection(1);
                }
            }
        });

        // Read after binding so showLotList can reposition the dropdown by editing these params;
        // the cast requires cvLot's parent to be a RelativeLayout.
        params = (RelativeLayout.LayoutParams) cvLot.getLayoutParams();
        // Called once, from initView, so list holds the lots of a single reply.
        getLotData();
    }

    /**
     * ivBack and tvCancel close the screen without setting a result; tvSure validates and submits,
     * and the screen closes only after a reply with code 0.
     */
    @OnClick({R.id.ivBack, R.id.tvCancel, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvSure:
                updateData();
                break;
        }
    }

    /**
     * 获取 存储批号
     */
    private void getLotData() {
        // Queries the lots known for goodsCode and fills the dropdown's source list.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp(Constant.getInventory2AddLot);
        myOkHttp.paramsNew("goods_code", goodsCode);
        // The reply is handed to handler, so the dialog dismissal and the adapter updates run on
        // that handler's thread rather than on the callback's.
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Inventory2InfoLotBean bean = new Gson().fromJson(result, Inventory2InfoLotBean.class);
                        // Only a reply with code 0 fills list, and the dropdown starts with at
                        // most its first five lots; any other code leaves the dropdown empty and
                        // only dismisses the dialog.
                        if (bean.code == 0) {
                            if (bean.getData() != null && bean.getData().toString().length() > 0) {
                                list.addAll(bean.getData());
                                if (list.size() > 5) { //默认显示5条
                                    lotAdapter.setNewData(list.subList(0, 5));
                                } else {
                                    lotAdapter.setNewData(list);
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    private void updateData() {
        String content;
        if (isSum) { //总量盘点
            // Total mode needs a non-empty etSum that StringUtils accepts as a number; otherwise a
            // toast is shown and nothing is sent.
            if (etSum.getText() == null || etSum.getText().toString().isEmpty()) {
                ToastUtils.show(this, "请填写药品总量");
                return;
            }
            if (!StringUtils.isNumber(etSum.getText().toString())) {
                ToastUtils.show(this, "请输入正确的盘点数量");
                return;
            }

            // The total is sent as a one-element list with an empty lot number, so the list
            // parameter has the same shape as in lot mode.
            List<Inventory2InfoNumBean> sumList = new ArrayList<>();
            sumList.add(new Inventory2InfoNumBean("", etSum.getText().toString()));
            content = new Gson().toJson(sumList);
        } else {
            //判断 批号是否重复
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Each row is checked in order: against every later row for a repeated lot number,
                // then for an empty lot or quantity, then for a numeric quantity; the first
                // failure shows a toast and stops. Example: rows ("A1","3") and ("A1","") report
                // the duplicate before the missing quantity.
                if (i < adapter.getItemCount() - 1) { //判断 存储批号是否有重复
                    for (int k = i + 1; k < adapter.getItemCount(); k++) {
                        // Empty lot numbers are skipped here, so blank rows are reported by the
                        // emptiness check below rather than as duplicates.
                        if (!adapter.getItem(i).getLotno().isEmpty() &&
                                TextUtils.equals(adapter.getItem(i).getLotno(), adapter.getItem(k).getLotno())) {
                            ToastUtils.show(this, "批号重复输入，请确认");
                            return;
                        }
                    }
                }
                if (adapter.getItem(i).getLotno().isEmpty() || adapter.getItem(i).getStore_stock().isEmpty()) {
                    ToastUtils.show(this, "请输入批号或盘点数量");
                    return;
                }
                if (!StringUtils.isNumber(adapter.getItem(i).getStore_stock())) {
                    ToastUtils.show(this, "请输入正确的盘点数量");
                    return;
                }
            }
            // Each item already holds its row's typed text through the EditWatchers, so the
            // adapter's data is serialized directly, the add row included.
            content = new Gson().toJson(adapter.getData());
        }

        //提交数据
        showProgressDialog("正在加载");
        // goodsoptype is sent as received even if the user switched tabs; only the contents of
        // list follow isSum.
        MyOkHttp myOkHttp = new MyOkHttp(Constant.getInventory2AddInfo);
        myOkHttp.paramsNew("check_goods_id", goodsId, "list", content,
                "goodsoptype", goodsType, "goods_code", goodsCode);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Inventory2ChildInfoBean bean = new Gson().fromJson(result, Inventory2ChildInfoBean.class);
                        // On code 0 the server message is shown and the returned record goes back
                        // to the caller as result extras before the screen closes; any other code
                        // only dismisses the dialog and keeps the screen open.
                        if (bean.code == 0) {
                            ToastUtils.show(Inventory2ChildInfoActivity.this, bean.msg);
                            if (bean.getData() != null && bean.getData().toString().length() > 0) {
                                Intent intent = new Intent();
                                intent.putExtra("name", bean.getData().getPersonname());
                                intent.putExtra("month", bean.getData().getMonth_day());
                                intent.putExtra("lotno", bean.getData().getLotno());
                                intent.putExtra("store", bean.getData().getStore_stock());
                                intent.putExtra("system", bean.getData().getSystem_stock());
                                intent.putExtra("unit", bean.getData().getGoods_unit());
                                setResult(Activity.RESULT_OK, intent);
                            } else {
                                setResult(Activity.RESULT_OK);
                            }
                            finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * 按输入过滤批号下拉列表，并去掉已填写的批号
     */
    private void setFilterData(String etKey) {
        // tempList is a fresh list, so removing entries below never alters list itself.
        List<Inventory2InfoLotBean.DataBean> tempList = new ArrayList<>();
        // An empty key offers every lot; otherwise only lots whose number contains the key,
        // skipping lots without a number.
        if (etKey.isEmpty()) {
            tempList.addAll(list);
        } else {
            if (!list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getLotno() != null &&
                            list.get(i).getLotno().contains(etKey)) {
                        tempList.add(list.get(i));
                    }
                }
            }
        }

        //判断当前是否已选定
        for (int i = (tempList.size() - 1); i >= 0; i--) {
            // Removes lots already typed in any row, the focused row included; walking backwards
            // keeps the indices valid after each remove. Example: lots [A1, A12, B3], key "A1" and
            // a row holding "A1" leave [A12].
            for (int k = 0; k < adapter.getItemCount(); k++) {
                if (TextUtils.equals(tempList.get(i).getLotno(), adapter.getItem(k).getLotno())) {
                    tempList.remove(i);
                    break;
                }
            }
        }
        // The same five-entry limit that getLotData applies.
        if (tempList.size() > 5) { //默认显示5条
            lotAdapter.setNewData(tempList.subList(0, 5));
        } else {
            lotAdapter.setNewData(tempList);
        }
    }

    /**
     * Keyboard up opens the dropdown for the focused lot field, if there is one; keyboard down
     * always hides it.
     */
    @Override
    public void onChange(boolean isInput, int keyboardHeight, int widthOffset, int heightOffset) {
        isShow = isInput;
        if (isInput) {
            showLotList();
        } else {
            cvLot.setVisibility(View.GONE);
        }
    }

    /**
     * 显示 存储批号 下拉列表
     */
    private void showLotList() {
        // Nothing is shown or scrolled unless a lot field has focus.
        if (etCode != null) {
            if (cvLot.getVisibility() == View.GONE) {
                cvLot.setVisibility(View.VISIBLE);
            }
            int[] location = new int[2];
            etCode.getLocationOnScreen(location);

            // Turns the field's screen position into a top margin inside the dropdown's parent: a
            // fixed 31dp offset and the scroll offset are added, and the status bar height and the
            // bottom of the header are subtracted, using tvHint as the header when it is shown and
            // rlTitle otherwise.
            if (tvHint.getVisibility() == View.GONE) {
                params.topMargin = location[1] + DisplayUtils.dp2px(this, 31)
                        + scrollView.getScrollY() - ScreenUtils.getStatusHeight(this) - rlTitle.getBottom();
            } else {
                params.topMargin = location[1] + DisplayUtils.dp2px(this, 31)
                        + scrollView.getScrollY() - ScreenUtils.getStatusHeight(this) - tvHint.getBottom();
            }

            // The dropdown starts at the field's left edge and is 22dp wider than the field.
            params.leftMargin = location[0];
            params.width = etCode.getWidth() + DisplayUtils.dp2px(this, 22);

            cvLot.setLayoutParams(params);
            int[] location2 = new int[2];
            llBtn.getLocationOnScreen(location2);

            // Scrolls so the field ends up 155dp above the top of llBtn. Example at 3 px per dp: a
            // field at y 900 and llBtn at y 1200 give temp 735 and a scroll of 165px.
            int temp = location2[1] - DisplayUtils.dp2px(this, 155);
            scrollView.scrollBy(0, location[1] - temp);

            // Refreshes the choices for whatever text is already in the field.
            setFilterData(etCode.getText().toString());
        }
    }

    /**
     * 盘点数量 适配器
     */
    private class NumAdapter extends BaseQuickAdapter<Inventory2InfoNumBean, BaseViewHolder> {

        /**
         * Starts with one blank row, which acts as the add row.
         */
        NumAdapter() {
            super(R.layout.inventory2_child_info_item);

            List<Inventory2InfoNumBean> list = new ArrayList<>();
            list.add(new Inventory2InfoNumBean("", ""));
            setNewData(list);
        }

        /**
         * Payload 1, sent after an add, only turns the shifted row's button into a grey delete;
         * any other payload only refreshes the clear icon, and no payload rebinds the whole row.
         */
        @Override
        public void convertPayloads(@NonNull BaseViewHolder holder, Inventory2InfoNumBean item, @NonNull List<Object> payloads) {
            if (payloads.isEmpty()) { // 完全刷新
                convert(holder, item);
            } else { // 不完全刷新
                if ((int) payloads.get(0) == 1) {
                    holder.setText(R.id.tvItemBtn, "删除")
                            .setTextColor(R.id.tvItemBtn, ContextCompat.getColor(
                                    Inventory2ChildInfoActivity.this, R.color.color_90));
                } else {
                    holder.setVisible(R.id.ivItemClear, !item.getLotno().isEmpty());
                }
            }
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, Inventory2InfoNumBean item) {
            // The label and colour follow the position: add in green at 0, delete in grey
            // elsewhere; clicks on the clear icon and the button go to the item-child listener set
            // in initView.
            holder.setText(R.id.tvItemBtn, holder.getAdapterPosition() == 0 ? "添加" : "删除")
                    .setTextColor(R.id.tvItemBtn, ContextCompat.getColor(Inventory2ChildInfoActivity.this,
                            holder.getAdapterPosition() == 0 ? R.color.color_3ec681 : R.color.color_90))
                    .setVisible(R.id.ivItemClear, !item.getLotno().isEmpty())
                    .addOnClickListener(R.id.ivItemClear)
                    .addOnClickListener(R.id.tvItemBtn);

            EditWatcher editWatcher = new EditWatcher(false, item, holder.getView(R.id.ivItemClear));
            // 绑定文字监听
            EditText edtCode = ((EditText) holder.getView(R.id.etItemCode));
            // A recycled row still holds the previous item's watcher in its tag; it is removed
            // before setText so binding does not write this item's text into the old item, and the
            // new watcher is added after setText so binding does not trigger it.
            if (edtCode.getTag(R.id.etItemCode) instanceof TextWatcher) {
                edtCode.removeTextChangedListener((TextWatcher) edtCode.getTag(R.id.etItemCode));
            }
            edtCode.setText(item.getLotno());
            edtCode.addTextChangedListener(editWatcher);
            edtCode.setTag(R.id.etItemCode, editWatcher);

            edtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Focus decides which field the dropdown serves; it opens at once only while
                    // the keyboard is up, and otherwise onChange opens it when the keyboard
                    // appears.
                    if (hasFocus) {
                        etCode = (EditText) v;
                        if (isShow) {
                            showLotList();
                        }
                    } else {
                        etCode = null;
                        cvLot.setVisibility(View.GONE);
                    }
                }
            });

            EditText edtNum = holder.getView(R.id.etItemNum);
            EditWatcher editWatcher2 = new EditWatcher(true, item, edtNum);

            //过滤--清除多余前置0
            edtNum.setFilters(new InputFilter[]{new EditInputFilter()});
            // The quantity field uses the same remove, set text, add and tag sequence as the lot
            // field.
            if (edtNum.getTag(R.id.etItemNum) instanceof TextWatcher) {
                edtNum.removeTextChangedListener((TextWatcher) edtNum.getTag(R.id.etItemNum));
            }
            edtNum.setText(item.getStore_stock());
            edtNum.addTextChangedListener(editWatcher2);
            edtNum.setTag(R.id.etItemNum, editWatcher2);
        }

        /**
         * Copies a row's field into its item on every change: the quantity field (isNum) into
         * store_stock and the lot field into lotno. For a lot field, view is the row's clear icon;
         * for a quantity field it is the EditText itself.
         */
        private class EditWatcher implements TextWatcher {

            private View view;
            private Inventory2InfoNumBean bean;
            private boolean isNum;

            EditWatcher(boolean isNum, Inventory2InfoNumBean item, View view) {
                this.isNum = isNum;
                this.bean = item;
                this.view = view;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isNum) {
                    if (!s.toString().isEmpty()) {
                        // Follows the same leading-zero rule as etSum; the item gets the stripped
                        // text, and the nested setText call stores it once more.
                        if (s.toString().startsWith("0") && s.toString().length() > 1
                                && !TextUtils.equals(".", s.toString().substring(1, 2))) {
                            ((EditText) view).setText(s.toString().substring(1));
                            ((EditText) view).setSelection(1);
                            bean.setStore_stock(s.toString().substring(1));
                        } else {
                            bean.setStore_stock(s.toString());
                        }
                    } else {
                        bean.setStore_stock(s.toString());
                    }
                } else {
                    // Every change to a lot field refilters the dropdown and shows the clear icon
                    // only while the field holds text.
                    bean.setLotno(s.toString());
                    //过滤下拉列表
                    setFilterData(s.toString());
                    view.setVisibility(s.toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                }
            }
        }
    }

    /**
     * 存储批号 下拉列表 适配器
     */
    private class LotAdapter extends BaseQuickAdapter<Inventory2InfoLotBean.DataBean, BaseViewHolder> {

        /**
         * Rows of the lot dropdown; each shows one lot number, and clicks are handled by the
         * listener set in initView.
         */
        LotAdapter() {
            super(R.layout.inventory2_child_info_lot_item);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, Inventory2InfoLotBean.DataBean item) {
            holder.setText(R.id.tvLotItem, item.getLotno());
        }
    }
}
