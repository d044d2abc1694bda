/*
 * Shows a paged, pull-to-refresh list of attendance abnormality records awaiting examination,
 * inside a host that must be an AttenExaminActivity. onCreateView binds the views, registers with
 * EventBus, builds the adapter over mList and loads the first page. Refresh, load-more and a "REF"
 * event each set or bump pageindex and call initData. initData sends the query through the host's
 * HTTP helper with this fragment's handler, which merges the ExaminModel reply into mList. Tapping
 * a row opens ExaminActivity for that record.
 */
package com.syradex.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.examin.deprecated.AttenExaminActivity;
import com.syradex.app.activity.examin.deprecated.ExaminActivity;
import com.syradex.app.adapter.AttenExaminAdapter;
import com.syradex.app.model.ExaminEntity;
import com.syradex.app.model.ExaminModel;
import com.syradex.app.utils.Logger;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class AttenExaminFragment extends BaseFragment implements ViewOnItemClick {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    AttenExaminAdapter mAttenAdapter;
    /**
     * Set in onAttach. It supplies the request parameters, the HTTP helper and the recycler setup,
     * so onCreateView and initData rely on it.
     */
    AttenExaminActivity mDetlieActivity;

    @Override
    public View initView() {
        // When PatchProxy reports isSupported, its result replaces this method's body; most
        // methods in this class begin the same way.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6684, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        view = View.inflate(getActivity(), R.layout.fraglayout, null);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 6685, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        mDetlieActivity = (AttenExaminActivity) activity;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6686, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        // Registered here and unregistered in onDestroyView, so only a fragment with a view gets
        // "REF" events.
        EventBus.getDefault().register(this);
        // The adapter is given mList, the same list the handler later fills and passes to updata.
        mAttenAdapter = new AttenExaminAdapter(mList, R.layout.examinfraglayout, mDetlieActivity, this, null);
        // This must come after ButterKnife.bind, because xRecyclerview is null until then.
        mDetlieActivity.iniXrecyclerView(xRecyclerview);


        xRecyclerview.setAdapter(mAttenAdapter);
        xRecyclerview.setLoadingMoreEnabled(true);
        // The first load uses pageindex as it stands. The listener below resets it to 1 on refresh
        // and adds one on load-more, so two scrolls to the end go 1, 2, 3.
        initData();
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6692, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6693, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                pageindex++;
                initData();
            }
        });

        return v;
    }

    /**
     * Handles the reply that initData's request delivers with what code 1; other codes are
     * ignored.
     */
    Handler handler = new Handler() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 6694, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            if (msg.what == 1) {
                // The view may already be unbound (null) when a late response arrives; the later
                // uses of xRecyclerview and m_emptyView are guarded the same way.
                if (xRecyclerview != null) {
                    xRecyclerview.refreshComplete();
                    xRecyclerview.loadMoreComplete();
                }
                ExaminModel model = (ExaminModel) msg.obj;
                // Only Code 0 changes the list. On page 1 the old rows are cleared first, so a
                // refresh replaces the list rather than appending to it.
                if (model.Code == 0) {
                    if (pageindex == 1) {
                        mList.clear();
                    }
                    // An empty or missing page turns off further loading with setNoMore; a
                    // non-empty page hides the empty view.
                    if (model.getData() == null || model.getData().size() == 0) {
                        if (xRecyclerview != null) {
                            xRecyclerview.setNoMore(true);
                        }
                    } else if (m_emptyView != null) {
                        m_emptyView.setVisibility(View.GONE);

                    }
                        // The append and the adapter update run for any Code 0 reply, including an
                        // empty page. So a refresh that returns nothing still clears the shown
                        // list.
                        if (model.getData() != null) {
                            mList.addAll(model.getData());
                        }
                        mAttenAdapter.updata(mList);

                }
            }
        }
    };

    // request the current page of abnormal attendance records to examine
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6687, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Parameters go as alternating name and value pairs; pageindex is sent as text and
        // pagesize is fixed at 10.
        String[] params = new String[]{"uid", mDetlieActivity.uid, "token", mDetlieActivity.token, "abnormaltype", mDetlieActivity.abnormaltype, "searchbox", mDetlieActivity.searchbox, "pageindex", "" + pageindex, "pagesize", "10"};

        mDetlieActivity.getOkhttpRequest("https://api.oa-server.example/api/Attendance/API_Get_Attendance_AbnormalExamineListPage", handler, 1, new ExaminModel(), params);

    }

    @Override
    public void initData(int index) {

    }

    /**
     * Rows shown by the adapter, in page order. The list is cleared only when a page 1 reply with
     * Code 0 arrives.
     */
    List<ExaminEntity> mList = new ArrayList<>();

    /**
     * Any poster of the string "REF" reloads the list from page 1; other strings are ignored.
     */
    @Subscribe
    public void onEventMainThread(String event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 6688, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (event) {
            case "REF":
                pageindex = 1;
                initData();
                break;
        }

    }

    @Bind(R.id.empty_view)
    LinearLayout m_emptyView;

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6689, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Unbinding nulls the view fields that the handler checks before use.
        ButterKnife.unbind(this);

    }

    @Override
    public void OnItemClickListener(View view, int pos) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(pos)}, this, changeQuickRedirect, false, 6690, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Logger.tag(" pos " + pos);
        Intent intent = new Intent(mDetlieActivity, ExaminActivity.class);
        // pos is one past the mList index: pos 1 opens the record at mList.get(0) and passes its
        // abid as the "aid" extra.
        intent.putExtra("aid", mList.get(pos - 1).getAbid());
        startActivity(intent);
    }
}
