/*
 * Shows a month's evaluation scores for staff members in a pull-to-refresh list, fetched from one
 * of two endpoints depending on the logged-in user's job name. initData reads the type argument,
 * sets up the shared list and adapter, works out the starting month and calls getData. getData
 * sends month, keyword and type, then on the handler thread clears and refills that same list and
 * notifies the adapter, which reads the list directly and opens a modify or evaluation screen when
 * a row is tapped. onCreateView binds views and registers with EventBus and onDestroyView undoes
 * both, so month and keyword changes posted on the bus re-run getData only while the view exists.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.EvaluationGroupListBean;
import com.syradex.app.entity.EvaluationGroupListBean1;
import com.syradex.app.fragment.BaseFragment;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluationGroupListFragment extends BaseFragment {
    /**
     * Checked at the start of each method through PatchProxy.proxy; when the proxy reports the
     * call as supported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned by the generated ViewBinder when onCreateView binds and set back to null by the
     * unbind in onDestroyView, which is why the response runnables test it for null.
     */
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;

    private EvaluationGroupListFragment.MyAdapter adapter;
    /**
     * Flat member list that the adapter indexes by position; initData creates it and getData only
     * clears and refills it, so the adapter always reads the current contents.
     */
    private List<EvaluationGroupListBean.DataBean.MemberArrBean> list;
    /**
     * Sent as the doneStatus parameter in string form; read from the fragment arguments, 0 when
     * absent.
     */
    private int type;
    /**
     * Month parameter of each request; null until initData computes it, and replaced by each bus
     * event.
     */
    private String month;
    /**
     * Keyword parameter; empty until a bus event sets it, so the first request sends an empty
     * keyword.
     */
    private String name = "";

    public EvaluationGroupListFragment() {
    }

    /**
     * Stores type in the arguments bundle so it is restored along with the fragment; initData
     * reads it back under the same "type" key.
     */
    public static EvaluationGroupListFragment newInstance(int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, null, changeQuickRedirect, true, 3478,
                new Class[]{int.class}, EvaluationGroupListFragment.class);
        if (result.isSupported) {
            return (EvaluationGroupListFragment) result.result;
        }
        EvaluationGroupListFragment f = new EvaluationGroupListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect,
                false, 3479, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.evaluation_group_list_fragment, container, false);
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView; EventBus throws when the same subscriber
        // registers twice, so the two calls must stay matched per view.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void initData(int pageIndex) {
        if (PatchProxy.proxy(new Object[]{new Integer(pageIndex)}, this, changeQuickRedirect, false, 3480,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
        // The list is assigned before setAdapter, so getItemCount has a list to read when the
        // recycler view first queries the adapter.
        adapter = new MyAdapter();
        list = new ArrayList<>();
        xRecyclerview.setAdapter(adapter);
        // Only pull-to-refresh is used: onLoadMore does nothing, and a refresh repeats the request
        // with the current month and keyword.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3485, new Class[0], void.class).isSupported) {
                    return;
                }
                getData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The row click compares contenttime against this same DateUtil expression; if it throws,
        // month keeps its previous value (null on the first run) and the request is still sent.
        try {
            month = DateUtil.getLastMonth(DateUtil.getCurrentYearMonth(), 0, -1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getData();
    }

    /**
     * Each call shows the progress dialog, and both the success and the error runnables dismiss it
     * as their first step.
     */
    private void getData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3481, new Class[0], void.class).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        // A failed request of either branch closes the dialog and the refresh; it is set before
        // the request is sent, so that a failure coming at once is not lost.
        MyOkHttp.IonError failed = new MyOkHttp.IonError() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(String errorMsg) {
                if (PatchProxy.proxy(new Object[]{errorMsg}, this, changeQuickRedirect, false, 3495,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                handler.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3496, new Class[0],
                                void.class).isSupported) {
                            return;
                        }
                        dismissProgressDialog();
                        if (xRecyclerview != null) {
                            xRecyclerview.refreshComplete();
                        }
                    }
                });
            }
        };
        // Users whose job name is "店长" get the shop list, whose data is a list of groups each
        // holding members; everyone else gets the group list, whose data is the members
        // themselves. Both send the same three parameters, with type turned into a string.
        if (TextUtils.equals("店长", UserManager.getInstance().mUserData.jobname)) {
            MyOkHttp httpUtil = new MyOkHttp(Constant.getShopList);
            httpUtil.setLoadError(failed);
            httpUtil.paramsNew("keyword", name, "month", month, "doneStatus", type + "");
            httpUtil.setLoadSuccess(new MyOkHttp.IonSuccess() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void result(final String result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 3486,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3487, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }
                            // Dismissed before the view check so the dialog closes even when the
                            // view is already gone.
                            dismissProgressDialog();
                            if (xRecyclerview == null) {
                                return;
                            }
                            xRecyclerview.refreshComplete();
                            // An empty or malformed body never gets here: MyOkHttp.paramsNew sends
                            // it to the error listener, so result is always a JSON object.
                            EvaluationGroupListBean bean = new Gson().fromJson(result, EvaluationGroupListBean.class);
                            // On a non-zero code the previous rows, the adapter and the empty view
                            // are left untouched; only the dialog and the refresh indicator have
                            // been reset.
                            if (bean.code == 0) {
                                // Cleared before refilling so a refresh replaces rows instead of
                                // appending to them.
                                list.clear();
                                if (bean.getData() != null && !bean.getData().isEmpty()) {
                                    // only the first "ungrouped" group gets its first member marked
                                    boolean b = false;
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        // Example: groups [A with a1, a2; "未分组" with u1, u2;
                                        // another "未分组" with v1] give u1 the "-1" flag and leave
                                        // v1 as it is, so the adapter starts a new section line at
                                        // u1 although u1 is not a leader.
                                        if (!b && bean.getData().get(i).getGroupname().contains("未分组")) {
                                            if (bean.getData().get(i).getMemberArr() != null && !bean.getData().get(i).getMemberArr().isEmpty()) {
                                                bean.getData().get(i).getMemberArr().get(0).setIsgroupleader("-1");
                                            }
                                            // Set even when the matching group has no members, so
                                            // a later "未分组" group is still not marked.
                                            b = true;
                                        }
                                        // Every group's members are appended in server order, so
                                        // group boundaries survive only as the leader flags; a group
                                        // without a member array adds none.
                                        if (bean.getData().get(i).getMemberArr() != null) {
                                            list.addAll(bean.getData().get(i).getMemberArr());
                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                // The empty view changes only after a successful response; on
                                // error it keeps its last state.
                                emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                        }
                    });
                }
            });
        } else {
            MyOkHttp httpUtil = new MyOkHttp(Constant.getGroupList);
            httpUtil.setLoadError(failed);
            httpUtil.paramsNew("keyword", name, "month", month, "doneStatus", type + "");
            httpUtil.setLoadSuccess(new MyOkHttp.IonSuccess() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void result(final String result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 3488,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3489, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }
                            dismissProgressDialog();
                            if (xRecyclerview == null) {
                                return;
                            }
                            xRecyclerview.refreshComplete();
                            // This branch adds no "-1" marks, so section lines come only from the
                            // server's leader flags and from the first row.
                            EvaluationGroupListBean1 bean = new Gson().fromJson(result, EvaluationGroupListBean1.class);
                            if (bean.code == 0) {
                                list.clear();
                                if (bean.getData() != null && !bean.getData().isEmpty()) {
                                    list.addAll(bean.getData());
                                }
                                adapter.notifyDataSetChanged();
                                emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Delivered on the main thread; the fragment's own type is kept, so each registered fragment
     * refetches its own doneStatus with the new month and keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCurrent(EvaluationGroupListActivity.EvaluationGroupBus bus) {
        if (PatchProxy.proxy(new Object[]{bus}, this, changeQuickRedirect, false, 3482,
                new Class[]{EvaluationGroupListActivity.EvaluationGroupBus.class}, void.class).isSupported) {
            return;
        }
        month = bus.getMonth();
        name = bus.getName();
        getData();
    }

    @Override
    public View initView() {
        return null;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3483, new Class[0], void.class).isSupported) {
            return;
        }
        // The list and the adapter outlive the view; only the bound views and the bus registration
        // are dropped here.
        super.onDestroyView();
        // Unbinding nulls the bound views. A response still pending sees the null views in its
        // posted runnable and returns.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the outer list by position and holds its own bound row views; each onBindViewHolder
     * rebinds those fields to the holder's view, so they point at the row bound last and are valid
     * only within that call.
     */
    class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        @NonNull
        public XrecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
                    false, 3490, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
            if (result.isSupported) {
                return (XrecyclerViewHolder) result.result;
            }
            // Passes null for the holder's two extra arguments; the row's views are looked up
            // through ButterKnife in onBindViewHolder instead.
            return new XrecyclerViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.evaluation_group_list_item, parent, false), null, null);
        }

        @Override
        public void onBindViewHolder(@NonNull XrecyclerViewHolder holder, final int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3491,
                    new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
                return;
            }
            // Rebinding on each call is what makes the shared fields below refer to this row; the
            // generated binder throws if the row layout lacks any of the ten ids.
            ButterKnife.bind(this, holder.getView());
            // The same default image covers both the loading state and a failed load.
            Glide.with(getContext()).load(list.get(position).getImageurl()).placeholder(R.mipmap.pic_userinfo_default_new).error(R.mipmap.pic_userinfo_default_new).into(ivHead);
            tvName.setText(list.get(position).getPersonname());
            tvLabel.setVisibility(TextUtils.equals("1", list.get(position).getIsgroupleader()) ? View.VISIBLE : View.GONE);
            // Example: rows flagged "0", "0", "1", "-1" get vLine, vLine1, vLine, vLine; both
            // lines are set on every bind, so a recycled row keeps no earlier state.
            if (TextUtils.equals("1", list.get(position).getIsgroupleader()) || TextUtils.equals("-1", list.get(position).getIsgroupleader()) || position == 0) {
                vLine.setVisibility(View.VISIBLE);
                vLine1.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.GONE);
                vLine1.setVisibility(View.VISIBLE);
            }
            // Own scores are shown bold when donescoreself is "1"; any other value, null included,
            // shows "--" in the col_fe3d3d color for both skill and manner.
            if (TextUtils.equals("1", list.get(position).getDonescoreself())) {
                tvSkillSelf.setText(new SimplifySpanBuild().append("自评分").append(new SpecialTextUnit(list.get(position).getProfscoreself(), 0, 0.0F).useTextBold()).build());
                tvMannerSelf.setText(new SimplifySpanBuild().append("自评分").append(new SpecialTextUnit(list.get(position).getAttiscoreself(), 0, 0.0F).useTextBold()).build());
            } else {
                tvSkillSelf.setText(new SimplifySpanBuild().append("自评分").append(new SpecialTextUnit("--", ContextCompat.getColor(getContext(), R.color.col_fe3d3d), 0.0F).useTextBold()).build());
                tvMannerSelf.setText(new SimplifySpanBuild().append("自评分").append(new SpecialTextUnit("--", ContextCompat.getColor(getContext(), R.color.col_fe3d3d), 0.0F).useTextBold()).build());
            }
            if (TextUtils.equals("1", list.get(position).getDonescoreleader())) {
                // The prefix is "店长评分" when grouptype is "0" and "组长评分" otherwise, whether or not
                // the leader has scored yet; donescoreleader only decides between the scores and
                // "--".
                tvSkillBoss.setText(new SimplifySpanBuild().append(TextUtils.equals("0", list.get(position).getGrouptype()) ? "店长评分" : "组长评分").append(new SpecialTextUnit(list.get(position).getProfscoreleader(), 0, 0.0F).useTextBold()).build());
                tvMannerBoss.setText(new SimplifySpanBuild().append(TextUtils.equals("0", list.get(position).getGrouptype()) ? "店长评分" : "组长评分").append(new SpecialTextUnit(list.get(position).getAttiscoreleader(), 0, 0.0F).useTextBold()).build());
            } else {
                tvSkillBoss.setText(new SimplifySpanBuild().append(TextUtils.equals("0", list.get(position).getGrouptype()) ? "店长评分" : "组长评分").append(new SpecialTextUnit("--", ContextCompat.getColor(getContext(), R.color.col_fe3d3d), 0.0F).useTextBold()).build());
                tvMannerBoss.setText(new SimplifySpanBuild().append(TextUtils.equals("0", list.get(position).getGrouptype()) ? "店长评分" : "组长评分").append(new SpecialTextUnit("--", ContextCompat.getColor(getContext(), R.color.col_fe3d3d), 0.0F).useTextBold()).build());
            }
            // A new listener is set on every bind, capturing this row's position.
            clItem.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3494,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    try {
                        // Three cases: a record whose contenttime differs from the computed month
                        // opens the modify screen; a current-month record already scored by the
                        // leader opens it too; only an unscored current-month record opens the
                        // evaluation screen. Each gets the record's contenttime as "date" and
                        // personid as "id".
                        if (!TextUtils.equals(list.get(position).getContenttime(), DateUtil.getLastMonth(DateUtil.getCurrentYearMonth(), 0, -1, 0))) {
                            startActivity(new Intent(getContext(), EvaluationGroupModifyActivity.class).putExtra("date", list.get(position).getContenttime()).putExtra("id", list.get(position).getPersonid()));
                        } else if (TextUtils.equals("1", list.get(position).getDonescoreleader())) {
                            startActivity(new Intent(getContext(), EvaluationGroupModifyActivity.class).putExtra("date", list.get(position).getContenttime()).putExtra("id", list.get(position).getPersonid()));
                        } else {
                            startActivity(new Intent(getContext(), EvaluationGroupEvaluationActivity.class).putExtra("date", list.get(position).getContenttime()).putExtra("id", list.get(position).getPersonid()));
                        }
                    } catch (Exception e) {
                        // A DateUtil failure is printed and the tap opens nothing.
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the fragment's list, so the count follows each clear and refill once
            // notifyDataSetChanged runs.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3492,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return list.size();
        }

        /**
         * Filled by ButterKnife.bind in onBindViewHolder; the adapter itself never unbinds them.
         */
        @Bind(R.id.vLine)
        View vLine;
        @Bind(R.id.vLine1)
        View vLine1;
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvLabel)
        TextView tvLabel;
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

    }
}
