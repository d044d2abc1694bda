/*
 * Lets the user pick company culture entries from a fixed list of thirteen and returns the picks
 * to the caller. initView builds the entries, preselects those whose value appears in the incoming
 * "cultureid" extra, and attaches MyAdapter to the list. Three pieces of state must stay in step:
 * each entry's select flag, the values list of picked values, and the isAll flag shown by the
 * select-all icon. Row taps in MyAdapter.onClick and the select-all branch of onViewClicked both
 * update all three, plus the count label. Confirm joins values with commas into the result extra.
 */
package com.syradex.app.activity.fuwuanli;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.FuwuanliCultureBean;
import com.syradex.app.utils.U;

import java.util.ArrayList;
import java.util.List;

public class FuwuanliCultureActivity extends BaseActivity {
    /**
     * Checked by PatchProxy.proxy at the top of each method; when the proxy reports the call as
     * supported, the method returns without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.rvCulture)
    RecyclerView rvCulture;
    @Bind(R.id.ivAll)
    ImageView ivAll;
    @Bind(R.id.llAll)
    LinearLayout llAll;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.tvSure)
    TextView tvSure;
    /**
     * Backing data for the adapter; each entry holds its display text, a short value and a select
     * flag.
     */
    private List<FuwuanliCultureBean> list;
    private MyAdapter adapter;
    /**
     * Values of the currently selected entries, in the order they were picked; confirm returns
     * this list and the count label counts it, not the entries.
     */
    private List<String> values;
    /**
     * True when every entry is selected; it drives the select-all icon through changeStatus.
     */
    private boolean isAll;
    private String cultureid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4325, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuwuanli_culture);
        // Binding has to happen before initView, which writes to tvNum and ivAll.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4326, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        values = new ArrayList<>();
        list = new ArrayList<>();
        list.add(new FuwuanliCultureBean("服务理念：顾客永远是对的", "服务理念"));
        list.add(new FuwuanliCultureBean("服务宗旨：最大限度让顾客满意", "服务宗旨"));
        list.add(new FuwuanliCultureBean("销售原则：对症、匹配、省钱", "销售原则"));
        list.add(new FuwuanliCultureBean("销售理念：提供真实信息，把商品的选择权交给顾客", "销售理念"));
        list.add(new FuwuanliCultureBean("执行理念：永不说不", "执行理念"));
        list.add(new FuwuanliCultureBean("执行目标：规范的过程，精准的结果", "执行目标"));
        list.add(new FuwuanliCultureBean("协作理念：责任百分百", "协作理念"));
        list.add(new FuwuanliCultureBean("团队理念：不分你我，只有我们", "团队理念"));
        list.add(new FuwuanliCultureBean("企业使命：提供高品质健康商品和服务，传导健康理念和健康知识，为顾客获得更多的健康而努力", "企业使命"));
        list.add(new FuwuanliCultureBean("企业愿景：创品牌店，创百年店", "企业愿景"));
        list.add(new FuwuanliCultureBean("企业精神：诚信、服务、创新、节约", "企业精神"));
        list.add(new FuwuanliCultureBean("企业价值观：服务他人，成就自我", "企业价值观"));
        list.add(new FuwuanliCultureBean("企业定位：高品质专业健康连锁药店", "企业定位"));
        // A comma-joined list of values from an earlier pick, such as "服务理念,团队理念"; an entry is
        // preselected when its value occurs anywhere in this string. If the extra is null or
        // empty, this block is skipped, isAll stays false and the count label keeps its layout
        // text.
        cultureid = getIntent().getStringExtra("cultureid");
        if (!TextUtils.isEmpty(cultureid)) {
            // Starts true and is cleared by any entry that is not found, so isAll ends true only
            // when all thirteen match.
            boolean flag = true;
            for (int i = 0; i < list.size(); i++) {
                if (cultureid.contains(list.get(i).getValue())) {
                    list.get(i).setSelect(true);
                    values.add(list.get(i).getValue());
                } else {
                    flag = false;
                }
            }
            tvNum.setText(values.size() + "条企业文化");
            isAll = flag;
            changeStatus();
        }

        // The adapter is attached after preselection, so the first bind already shows the selected
        // boxes.
        adapter = new MyAdapter();
        rvCulture.setLayoutManager(new LinearLayoutManager(this));
        rvCulture.setAdapter(adapter);
    }

    @OnClick({R.id.ivBack, R.id.llAll, R.id.tvSure})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4327, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llAll:
                // The flag is toggled first so that changeStatus shows the new state; values is
                // then rebuilt from scratch.
                isAll = !isAll;
                changeStatus();
                values.clear();
                if (isAll) {
                    // Selecting all re-adds every value in list order, so afterwards values holds
                    // thirteen entries regardless of the order in which rows were picked.
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (!adapter.getList().get(i).isSelect()) {
                            adapter.getList().get(i).setSelect(true);
                            // Payload 1 makes the payload overload of onBindViewHolder redraw only
                            // the checkbox, and only rows whose flag actually changed are
                            // notified.
                            adapter.notifyItemChanged(i, 1);
                        }
                        values.add(adapter.getList().get(i).getValue());
                    }
                } else {
                    // Deselecting all leaves values empty because of the clear above.
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (adapter.getList().get(i).isSelect()) {
                            adapter.getList().get(i).setSelect(false);
                            adapter.notifyItemChanged(i, 1);
                        }
                    }
                }
                tvNum.setText(values.size() + "条企业文化");
                break;
            case R.id.tvSure:
                // Confirming with nothing picked shows a toast and keeps the screen open.
                if (values.isEmpty()) {
                    U.ShowToast("请至少选择一个企业文化");
                    break;
                }

                // Example: values ["服务理念", "协作理念"] gives "服务理念,协作理念", which is the same format
                // initView parses on the next launch.
                StringBuilder content = new StringBuilder();
                for (int i = 0; i < values.size(); i++) {
                    content.append(values.get(i));
                    if (i < values.size() - 1) {
                        content.append(",");
                    }
                }
                setResult(Activity.RESULT_OK, new Intent().putExtra("cultureid", content.toString()));
                finish();
                break;
        }


    }

    private void changeStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4328, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // ivAll only reflects isAll, so every change to isAll must be followed by a call here.
        ivAll.setImageResource(isAll ? R.mipmap.ic_select_true : R.mipmap.ic_select_false);
    }


    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Returns the activity's own list, so changes made through it are changes to the adapter's
         * data.
         */
        private List<FuwuanliCultureBean> getList() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4333, new Class[0], List.class);
            return proxy.isSupported ? (List) proxy.result : list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 4334, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
            return proxy.isSupported ? (ViewHolder) proxy.result : new ViewHolder(LayoutInflater.from(FuwuanliCultureActivity.this).inflate(R.layout.activity_fuwuanli_culture_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position), payloads}, this, changeQuickRedirect, false, 4335, new Class[]{ViewHolder.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                return;
            }
            // Empty payloads mean a full bind. Any payload (here always the 1 sent with
            // notifyItemChanged) refreshes only the box image and leaves the text and listener as
            // they are.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                holder.ivCultureBox.setImageResource(list.get(position).isSelect() ? R.mipmap.ic_select_true : R.mipmap.ic_select_false);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4336, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            holder.ivCultureBox.setImageResource(list.get(position).isSelect() ? R.mipmap.ic_select_true : R.mipmap.ic_select_false);
            holder.tvCulture.setText(list.get(position).getCulture());
            // The position is stored as a tag under the clCulture id, so the shared onClick can
            // tell which row was tapped; one listener, the adapter itself, serves every row.
            holder.clCulture.setTag(R.id.clCulture, position);
            holder.clCulture.setOnClickListener(this);
        }

        @Override
        public int getItemCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4337, new Class[0], Integer.TYPE);
            return proxy.isSupported ? (int) proxy.result : list.size();
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4338, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            int pos = (int) v.getTag(R.id.clCulture);
            if (!list.get(pos).isSelect()) {
                // the clicked item is about to become selected, so only the others are checked
                boolean flag = true;
                for (int i = 0; i < list.size(); i++) {
                    if (i != pos && !list.get(i).isSelect()) {
                        flag = false;
                        break;
                    }
                }
                // changeStatus runs only when isAll actually changes. Example: with twelve entries
                // selected, tapping the thirteenth makes flag true and the select-all icon turns
                // on.
                if (isAll != flag) {
                    isAll = flag;
                    changeStatus();
                }
                values.add(list.get(pos).getValue());
            } else {
                // Unselecting any row means not every entry is selected any more.
                if (isAll) {
                    isAll = false;
                    changeStatus();
                }
                // Removes the first matching value; the entry values are distinct, so each removal
                // undoes exactly one add.
                values.remove(list.get(pos).getValue());
            }

            // values already reflects the new state here, even though the entry's flag flips only
            // on the next line.
            tvNum.setText(values.size() + "条企业文化");
            // The flip happens after the checks above because they read the old value of the flag.
            list.get(pos).setSelect(!list.get(pos).isSelect());
            notifyItemChanged(pos, 1);
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private ConstraintLayout clCulture;
            private ImageView ivCultureBox;
            private TextView tvCulture;

            /**
             * Looks up the three row views once per holder, so binding does not search the view
             * tree again.
             */
            private ViewHolder(View itemView) {
                super(itemView);
                clCulture = (ConstraintLayout) itemView.findViewById(R.id.clCulture);
                ivCultureBox = (ImageView) itemView.findViewById(R.id.ivCultureBox);
                tvCulture = (TextView) itemView.findViewById(R.id.tvCulture);
            }
        }
    }
}
