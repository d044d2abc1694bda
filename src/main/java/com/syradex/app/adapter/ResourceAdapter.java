/*
 * Shows a single header row for a resource screen: a rotating text banner built from notice titles
 * and contents, a link to the notice list, and four shortcut layouts that each open a different
 * activity. The list always reports one item, and onCreateViewHolder inflates the header layout.
 * onBindViewHolder then binds the adapter's own @Bind fields to that row and fills the banner
 * through setDataHeader. Because the fields live on the adapter, they refer to the row bound most
 * recently. update swaps the notice list and triggers a rebind, and every method first lets the
 * Robust PatchProxy run patched code instead.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.CourseOnLineActivity;
import com.syradex.app.activity.InnovationHonorActivity;
import com.syradex.app.activity.NewsListActivity;
import com.syradex.app.activity.ResourceNoticeDetailActivity;
import com.syradex.app.activity.ResourceNoticeNewActivity;
import com.syradex.app.activity.ServiceCaseActivity;
import com.syradex.app.model.ResourceModel;
import com.syradex.app.widget.adRotatorComponent.TextAdvertisements;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Set once in the constructor and only read back through getmTag.
     */
    private String mTag = "";
    private ArrayList<ResourceModel> listNoticeData;

    public ResourceAdapter(Context context, ArrayList<ResourceModel> listNoticeData, String tag) {
        this.listNoticeData = listNoticeData;
        this.context = context;
        mTag = tag;
    }

    public String getmTag() {
        return mTag;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show up
     * on the next bind. notifyDataSetChanged makes onBindViewHolder run again and rebuild the
     * banner.
     */
    public void update(ArrayList<ResourceModel> listNoticeData) {
        if (PatchProxy.proxy(new Object[]{listNoticeData}, this, changeQuickRedirect, false, 6498, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        this.listNoticeData = listNoticeData;
        notifyDataSetChanged();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6499, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (proxyResult.isSupported) {
            return (XrecyclerViewHolder) proxyResult.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recourse_view, parent, false);
        // The click listeners are read at creation time, so a holder made before onItemClick is
        // assigned keeps the older value.
        XrecyclerViewHolder holder = new XrecyclerViewHolder(view, onItemClick, longClick);
        return holder;
    }

    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    /**
     * 设置公告数据
     */
    private void setDataHeader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6500, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each notice becomes a title/content object appended in list order, so a banner index
        // matches a position in listNoticeData. A notice whose put throws is logged and left out
        // of the array.
        JSONArray jsonArr = new JSONArray();
        for (int k = 0; k < listNoticeData.size(); k++) {
            try {
                JSONObject jobj = new JSONObject();
                jobj.put("title", listNoticeData.get(k).noticetitle);
                jobj.put("content", listNoticeData.get(k).noticecontext);
                jsonArr.put(jobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A new banner is created on every bind. removeAllViews drops the previous banner's view
        // first, so rebinding does not stack several banners inside llAdView.
        TextAdvertisements mTextAdvertisements = new TextAdvertisements(context, true,
                1500);
        llAdView.removeAllViews();
        View view = mTextAdvertisements.initView(jsonArr);
        llAdView.addView(view);
        mTextAdvertisements
                .setAdItmeOnClickListener(new TextAdvertisements.AdOnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void adOnClick(int index) {
                        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 6508, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        Intent intent =new Intent(context, ResourceNoticeDetailActivity.class);
                        intent.putExtra("noticeid",listNoticeData.get(index).noticeid);
                        context.startActivity(intent);
                    }
                });
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6501, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Binds to the adapter itself, not the holder, so llAdView and the other fields are set
        // here before setDataHeader uses them.
        ButterKnife.bind(this, holder.getView());
                // With an empty list the banner is not rebuilt and llAdView keeps what it already
                // shows. listNoticeData must be non-null at this point.
                if (listNoticeData.size() != 0){
            setDataHeader();
        }

        // The notice-center link is wired through the holder on each bind rather than through
        // @OnClick. Clicking it opens the notice list screen.
        holder.getView(R.id.tv_notice_center).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6509, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                context.startActivity(new Intent(context,ResourceNoticeNewActivity.class));
            }
        });
    }


    @Override
    public int getItemCount() {
        // The whole header is one item, whatever the list size. This is why onBindViewHolder never
        // reads position.
        return 1;
    }

    @Bind(R.id.ll_ad_view)
    LinearLayout llAdView;
    @Bind(R.id.tv_notice_center)
    TextView tvNoticeCenter;
    @Bind(R.id.ll_company_news)
    LinearLayout llCompanyNews;
    @Bind(R.id.ll_online_class)
    LinearLayout llOnlineClass;
    @Bind(R.id.ll_innovation_honor)
    LinearLayout llInnovationHonor;
    @Bind(R.id.ll_service_case)
    LinearLayout llServiceCase;

    /**
     * The binder's debounced listeners call this with the clicked layout, and its id decides which
     * activity starts. An id not listed here does nothing.
     */
    @OnClick({R.id.ll_company_news, R.id.ll_online_class, R.id.ll_innovation_honor, R.id.ll_service_case})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6502, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_company_news:
                context.startActivity(new Intent(context, NewsListActivity.class));
                break;
            case R.id.ll_online_class:
                context.startActivity(new Intent(context, CourseOnLineActivity.class));
                break;
            case R.id.ll_innovation_honor:
                context.startActivity(new Intent(context, InnovationHonorActivity.class));
                break;
            case R.id.ll_service_case:
                context.startActivity(new Intent(context, ServiceCaseActivity.class));
                break;
        }
    }
}
