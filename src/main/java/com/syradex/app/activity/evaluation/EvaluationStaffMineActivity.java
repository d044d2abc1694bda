/*
 * Shows the user's monthly evaluations in a list, each with self and store-manager scores for
 * skill and manner, loaded from the getStaffMine endpoint. onCreate sets the layout, binds the
 * views and calls initView, which attaches MyAdapter and a pull-to-refresh listener and then
 * starts the first load. getData sends the request, and its success callback, posted through
 * handler, replaces the shared list and shows or hides the empty view. MyAdapter reads that list
 * by position, and a row tap opens either a detail screen or an evaluation screen. When the
 * evaluation screen returns RESULT_OK, the list reloads.
 */
package com.syradex.app.activity.evaluation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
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

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.EvaluationStaffMineBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工自评 -- 我的自评
 */

public class EvaluationStaffMineActivity extends BaseActivity {

    /**
     * Patch hook shared by the activity's methods, each of which checks PatchProxy first.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by ButterKnife.bind in onCreate, so these four views can only be used after that call.
     */
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * Owned by the activity and read by MyAdapter by position; it is created in initView before
     * the adapter is attached to the list view.
     */
    private List<EvaluationStaffMineBean.DataBean> list;
    private MyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3549, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluation_staff_mine_activity);
        // Binding has to come before initView, which uses tvTitle and xRecyclerview at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3550, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("我的自评");

        adapter = new MyAdapter();
        // The list is created before setAdapter, so getItemCount never sees a null list on the
        // first layout pass.
        list = new ArrayList<>();

        xRecyclerview.setAdapter(adapter);
        // Load-more is off and onLoadMore is empty, so only pull-to-refresh reloads, and a reload
        // replaces the whole list.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3556, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // A refresh runs the full request again; refreshComplete in the success callback
                // stops the refresh indicator.
                getData();
            }

            @Override
            public void onLoadMore() {
            }
        });

        // First load when the screen opens.
        getData();
    }

    @OnClick({R.id.img_back})
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3551, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        finish();
    }

    /**
     * 获取数据
     */
    private void getData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3552, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dialog is dismissed in the success callback on a reply and in the error listener
        // when the request fails; the error listener is set before the request is sent, so that a
        // failure coming at once is not lost.
        showProgressDialog("正在加载");
        // The request targets Constant.getStaffMine; the reply arrives in the success listener as
        // a raw string.
        MyOkHttp myOkHttp = new MyOkHttp(Constant.getStaffMine);
        myOkHttp.setLoadError(endRefreshOnError(xRecyclerview));
        myOkHttp.paramsNew();
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(final String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 3557, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The UI updates are posted through handler, so they run on that handler's thread
                // and not inside the network callback.
                handler.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3558, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        dismissProgressDialog();
                        xRecyclerview.refreshComplete();
                        EvaluationStaffMineBean bean = new Gson().fromJson(s, EvaluationStaffMineBean.class);
                        // Only code 0 changes the list; any other code leaves the list and empty
                        // view as they were, though the dialog and refresh indicator have already
                        // been ended above.
                        if (bean.code == 0) {
                            // Clearing before adding makes each load a full replacement, so
                            // refreshing never doubles rows; null or empty data leaves the list
                            // empty.
                            list.clear();
                            if (bean.getData() != null && !bean.getData().isEmpty()) {
                                list.addAll(bean.getData());
                            }
                            adapter.notifyDataSetChanged();

                            // With 0 entries the empty view is shown; with 3 entries it is hidden
                            // and the rows show.
                            emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 3553, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one the row tap uses for the evaluation screen; reloading after
        // RESULT_OK shows the new scores.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getData();
        }
    }

    /**
     * 适配器
     */
    class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        /**
         * Patch hook for the adapter's methods.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * ButterKnife binds these fields again in every onBindViewHolder, so they only refer to
         * the right row inside that call.
         */
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.tvSkillSelf)
        TextView tvSkillSelf;
        @Bind(R.id.tvMannerSelf)
        TextView tvMannerSelf;
        @Bind(R.id.tvSkillBoss)
        TextView tvSkillBoss;
        @Bind(R.id.tvMannerBoss)
        TextView tvMannerBoss;
        @Bind(R.id.clItem)
        ConstraintLayout clItem;

        @NonNull
        @Override
        public XrecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // For a method with a return value, a supported patch supplies the return value in
            // proxyResult.result.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 3559, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
            if (proxyResult.isSupported) {
                return (XrecyclerViewHolder) proxyResult.result;
            }

            // The row is inflated with parent for layout params but not attached, because
            // RecyclerView attaches it itself.
            return new XrecyclerViewHolder(LayoutInflater.from(EvaluationStaffMineActivity.this).inflate(R.layout.evaluation_staff_mine_item, parent, false), null, null);
        }

        @Override
        public void onBindViewHolder(@NonNull XrecyclerViewHolder holder, final int position) {
            if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 3560, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // This must run before the setText calls, because it points the six fields at this
            // holder's views.
            ButterKnife.bind(this, holder.getView());

            tvDate.setText(list.get(position).getContenttime());//日期

            // Only "1" counts as done. For any other value, including null, both self fields show
            // "--" in col_fe3d3d; for example, "0" gives "自评分--" in that color.
            if (TextUtils.equals("1", list.get(position).getDonescoreself())) {
                // The label is followed by the score in bold.
                tvSkillSelf.setText(new SimplifySpanBuild().append("自评分").append(new SpecialTextUnit(list.get(position).getProfscoreself(), 0, 0.0F).useTextBold()).build());
                tvMannerSelf.setText(new SimplifySpanBuild().append("自评分").append(new SpecialTextUnit(list.get(position).getAttiscoreself(), 0, 0.0F).useTextBold()).build());
            } else {
                tvSkillSelf.setText(new SimplifySpanBuild().append("自评分").append(new SpecialTextUnit("--", ContextCompat.getColor(EvaluationStaffMineActivity.this, R.color.col_fe3d3d), 0.0F).useTextBold()).build());
                tvMannerSelf.setText(new SimplifySpanBuild().append("自评分").append(new SpecialTextUnit("--", ContextCompat.getColor(EvaluationStaffMineActivity.this, R.color.col_fe3d3d), 0.0F).useTextBold()).build());
            }

            // Same rule for the manager's scores: "1" shows them, and anything else shows a
            // colored "--".
            if (TextUtils.equals("1", list.get(position).getDonescoreleader())) {
                tvSkillBoss.setText(new SimplifySpanBuild().append("店长评分").append(new SpecialTextUnit(list.get(position).getProfscoreleader(), 0, 0.0F).useTextBold()).build());
                tvMannerBoss.setText(new SimplifySpanBuild().append("店长评分").append(new SpecialTextUnit(list.get(position).getAttiscoreleader(), 0, 0.0F).useTextBold()).build());
            } else {
                tvSkillBoss.setText(new SimplifySpanBuild().append("店长评分").append(new SpecialTextUnit("--", ContextCompat.getColor(EvaluationStaffMineActivity.this, R.color.col_fe3d3d), 0.0F).useTextBold()).build());
                tvMannerBoss.setText(new SimplifySpanBuild().append("店长评分").append(new SpecialTextUnit("--", ContextCompat.getColor(EvaluationStaffMineActivity.this, R.color.col_fe3d3d), 0.0F).useTextBold()).build());
            }

            // Each bind sets a new listener that holds this row's position.
            clItem.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3563, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    try {

                        // A row whose contenttime differs from the month DateUtil.getLastMonth
                        // derives from the current year-month always opens the detail screen.
                        if (!TextUtils.equals(list.get(position).getContenttime(), DateUtil.getLastMonth(DateUtil.getCurrentYearMonth(), 0, -1, 0))) {
                            startActivity(new Intent(EvaluationStaffMineActivity.this, EvaluationStaffDetailActivity.class)
                                    .putExtra("date", list.get(position).getContenttime()));
                        } else {
                            // For that month, once both the self and manager scores are done, the
                            // row opens the detail screen.
                            if (TextUtils.equals("1", list.get(position).getDonescoreself())
                                    && TextUtils.equals("1", list.get(position).getDonescoreleader())) {//都评价了，就去详情
                                startActivity(new Intent(EvaluationStaffMineActivity.this, EvaluationStaffDetailActivity.class)
                                        .putExtra("date", list.get(position).getContenttime()));
                            } else {
                                // Otherwise the evaluation screen opens with request code 1.
                                // isDone and the earlier self scores are passed; for example, a
                                // self score done with 80 and 90 passes those values, and a row
                                // not yet done passes "" for both.
                                startActivityForResult(new Intent(EvaluationStaffMineActivity.this, EvaluationStaffEvaluationActivity.class)
                                        .putExtra("date", list.get(position).getContenttime())
                                        .putExtra("isDone", TextUtils.equals("1", list.get(position).getDonescoreself()))//是否评价过
                                        .putExtra("skillSelf", TextUtils.equals("1", list.get(position).getDonescoreself()) ? list.get(position).getProfscoreself() : "")//技能
                                        .putExtra("mannerSelf", TextUtils.equals("1", list.get(position).getDonescoreself()) ? list.get(position).getAttiscoreself() : "")//态度
                                        , 1);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception thrown while handling the tap is printed and the tap does
                        // nothing.
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A supported patch supplies the item count instead of the list size.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3561, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            // The count is the size of the shared list; it is 0 when the empty view is shown.
            return list.size();
        }
    }
}
