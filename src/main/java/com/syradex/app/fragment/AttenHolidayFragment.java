/*
 * Displays attendance detail rows in a recycler inside an AttenExaminActivity, using the same
 * host-supplied recycler setup as the examine list. onCreateView binds the view, wraps mList in an
 * AttenAdapter, attaches it and calls initData. The handler appends any non-empty Code 0
 * AttenDetileList that arrives with what 1 to mList and refreshes the adapter.
 */
package com.syradex.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.examin.deprecated.AttenExaminActivity;
import com.syradex.app.adapter.AttenAdapter;
import com.syradex.app.model.AttenDetileList;

import java.util.ArrayList;
import java.util.List;

public class AttenHolidayFragment extends BaseFragment implements ViewOnItemClick {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    AttenAdapter mAttenAdapter;
    AttenExaminActivity mDetlieActivity;


    @Override
    public void OnItemClickListener(View view, int position) {

    }

    /**
     * Inflates the same list layout the examine fragment uses and keeps it in the inherited view
     * field.
     */
    @Override
    public View initView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6695, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        view = View.inflate(getActivity(), R.layout.fraglayout, null);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 6696, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host is an AttenExaminActivity;
        // onCreateView needs this field for the adapter and the recycler setup.
        mDetlieActivity = (AttenExaminActivity) activity;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6697, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        mAttenAdapter = new AttenAdapter(mList, R.layout.fragitemlayout, mDetlieActivity, this, null);
        // This runs after ButterKnife.bind, which sets xRecyclerview.
        mDetlieActivity.iniXrecyclerView(xRecyclerview);


        xRecyclerview.setAdapter(mAttenAdapter);
        initData();

        return v;
    }

    /**
     * Unlike the examine list, pages are only appended. Nothing here clears mList, and an empty or
     * missing page leaves both the list and the adapter unchanged.
     */
    Handler handler = new Handler() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 6700, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            if (msg.what == 1) {
                AttenDetileList model = (AttenDetileList) msg.obj;
                if (model.Code == 0) {
                    if (model.getData() == null || model.getData().size() == 0) {
                    } else {

                        mList.addAll(model.getData());
                        mAttenAdapter.updata(mList);
                    }
                }
            }
        }
    };

    private void initData() {

    }

    @Override
    public void initData(int index) {

    }

    /**
     * Raw list shared with the adapter; its entries come from AttenDetileList.getData.
     */
    List mList = new ArrayList();


    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6698, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Unbinding clears xRecyclerview. The handler does not read it, so a late reply touches
        // only mList and the adapter.
        ButterKnife.unbind(this);

    }
}
