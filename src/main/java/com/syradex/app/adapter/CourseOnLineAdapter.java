/*
 * Shows a list of learning resources in a RecyclerView, with one inflated item_course_online row
 * per ResourceModel. update swaps the backing list and redraws, and getItemCount and
 * onBindViewHolder read that same list by position. Each bind attaches the row's views to the
 * adapter's own annotated fields through ButterKnife, then fills in the title, the formatted date
 * and the type name. Each method that starts with PatchProxy.proxy returns the proxy's result
 * instead of running its body when that result is supported.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.ResourceModel;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

/**
 * 学习资源列表
 *
 */
public class CourseOnLineAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    private String mTag = "";
    /**
     * Replaced by the constructor and by update, and it must be non-null whenever getItemCount or
     * onBindViewHolder runs, since both use it directly.
     */
    private ArrayList<ResourceModel> courses = null;
    public ViewOnItemClick onItemClick;

    ViewOnItemLongClick longClick;

    public String getmTag() {
        return mTag;
    }

    public CourseOnLineAdapter(Context context, ArrayList<ResourceModel> courses, String mTag) {
        this.context = context;
        this.courses = courses;
        this.mTag = mTag;
    }

    public void update(ArrayList<ResourceModel> courses) {
        if (PatchProxy.proxy(new Object[]{courses}, this, changeQuickRedirect, false, 6184,
                new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        // The caller's list object itself is kept, so changes the caller makes to it later appear
        // at the next bind.
        this.courses = courses;
        notifyDataSetChanged();
    }


    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this,
                changeQuickRedirect, false, 6185, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_online, parent, false);
        // Holders receive the onItemClick and longClick values current at creation time, so
        // setOnItemClick must be called before rows are created for them to get that listener.
        return new XrecyclerViewHolder(view, onItemClick, this.longClick);
    }

    /**
     * These fields point at the views of whichever row was bound most recently; onBindViewHolder
     * rebinds them before each use.
     */
    @Bind(R.id.tv_class_title)
    TextView tvClassTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_TypeName)
    TextView tvTypeName;
    @Bind(R.id.ll_time)
    LinearLayout llTime;

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6186,
                new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Must come before the setText calls, so the fields refer to this holder's views rather
        // than to an earlier row's.
        ButterKnife.bind(this, holder.getView());
        ResourceModel model = courses.get(position);
        tvClassTitle.setText(model.onlineCourseTitle);
        // With an empty time the date text is cleared, so a reused row shows no other item's date.
        // The time must be a whole number in text form, or Long.valueOf throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(model.time))
            tvTime.setText( DateUtil.getDate(Long.valueOf(model.time), "yyyy年MM月dd日"));
        else
            tvTime.setText("");
        tvTypeName.setText(model.onlineCourseTypeName);

    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6187, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return courses.size();
    }

    /**
     * Holders already created keep the listener they were given in onCreateViewHolder.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
