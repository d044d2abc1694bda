/*
 * Lists notices with one row per IntegralModel, each showing a priority label, a title, the editor
 * with the edit time, and the content. update swaps the list and refreshes the rows.
 * onCreateViewHolder inflates a row with the click listeners current at that moment.
 * onBindViewHolder binds the adapter's own @Bind fields to the row and fills them from the model
 * at that position. Because those fields live on the adapter, they refer to the right row only
 * during that bind call.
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
import com.syradex.app.model.IntegralModel;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

public class ResourceNoticeAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held by reference and read by both getItemCount and onBindViewHolder, so it must be non-null
     * once the list is laid out.
     */
    private ArrayList<IntegralModel> notices;
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    private String tag;
    private final Context context;

    public ResourceNoticeAdapter(Context context, ArrayList<IntegralModel> notices) {
        this.context = context;
        this.notices = notices;
    }

    /**
     * Stores tag beside the new list. notifyDataSetChanged then rebinds every visible row from
     * that list.
     */
    public void update(ArrayList<IntegralModel> notices, String tag) {
        if (PatchProxy.proxy(new Object[]{notices, tag}, this, changeQuickRedirect, false, 6510, new Class[]{ArrayList.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.notices = notices;
        this.tag = tag;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        //PatchProxy.proxy判断是否需要执行补丁代码,如果已执行补丁则isSupported为true
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6511, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            //补丁代码已执行，直接return
            return (int) proxyResult.result;
        }
        // The row count follows the list directly, so three notices give three rows.
        return notices.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //PatchProxy.proxy判断是否需要执行补丁代码,如果已执行补丁则isSupported为true
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6512, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (proxyResult.isSupported) {
            //补丁代码已执行，直接return
            return (XrecyclerViewHolder) proxyResult.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_notice, parent, false);
        XrecyclerViewHolder holder = new XrecyclerViewHolder(view, onItemClick, longClick);
        return holder;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6513, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Rebinds the adapter fields to this row on every call, so the setText calls below land on
        // the row at position.
        ButterKnife.bind(this, holder.getView());
        IntegralModel notice = notices.get(position);
        // A typeid of "0", "1" or "2" chooses the label and its color. Any other value, null
        // included, leaves the label text and color as the row already had them.
        if (TextUtils.equals(notice.typeid, "0")) {
            mTvTypeid.setText("[一般]");
            mTvTypeid.setTextColor(context.getResources().getColor(R.color.color_6));
        } else if (TextUtils.equals(notice.typeid, "1")) {
            mTvTypeid.setText("[重要]");
            mTvTypeid.setTextColor(context.getResources().getColor(R.color.col_4ba634));
        } else if (TextUtils.equals(notice.typeid, "2")) {
            mTvTypeid.setText("[紧急]");
            mTvTypeid.setTextColor(context.getResources().getColor(R.color.col_f6ab));
        }
        // Models with a non-empty noticetitle use the notice fields, and the others fall back to
        // title and context.
        if (!TextUtils.isEmpty(notice.noticetitle)) {
            mTvNoticetitle.setText(notice.noticetitle);
        }else{
            mTvNoticetitle.setText(notice.title);
        }
      // When edittime is present it must be a number string, since parseLong throws otherwise. The
      // pattern starts with two spaces that separate the editor name from the date. An empty
      // edittime leaves the editor line unchanged.
      if (!TextUtils.isEmpty(notice.edittime)) {
          String strNowDate = DateUtil.getDate(Long.parseLong(notice.edittime), "  yyyy年MM月dd日 HH:mm");
          mTvEditorname.setText(notice.editorname+strNowDate);
      }
        // The content choice keys off noticetitle rather than noticecontext, so it pairs with the
        // title choice above.
        if (!TextUtils.isEmpty(notice.noticetitle)) {
            mTvNoticecontext.setText(notice.noticecontext);
        }else{
            mTvNoticecontext.setText(notice.context);
        }
    }

    /**
     * Only holders created after this call get the listener, because onCreateViewHolder passes it
     * in when each holder is made.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    @Bind(R.id.tv_typeid)
    TextView mTvTypeid;
    @Bind(R.id.tv_noticetitle)
    TextView mTvNoticetitle;
    @Bind(R.id.tv_editorname)
    TextView mTvEditorname;
    @Bind(R.id.tv_noticecontext)
    TextView mTvNoticecontext;
}
