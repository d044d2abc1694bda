/*
 * Lists the score entries for one person and month, each showing value, whether it adds or
 * deducts, its source, remark, handler and handled time. A section header appears only above the
 * first row and an add-score link only under the last, so the rows read as one block. The link
 * opens the handle screen with the adapter's personid and month and the tag addOtherScore. Rows
 * come from the list passed in, or from the one later swapped in by update.
 */
package com.syradex.app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.PerformanceDetailActivity;
import com.syradex.app.activity.PerformanceHandleActivity;
import com.syradex.app.model.PerformanceModel;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

public class ExpandablePerformanceAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private PerformanceDetailActivity context;
    private ArrayList<PerformanceModel> mArrUserModel = new ArrayList<>();
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    /**
     * personid and month are never read while binding; they only travel with the add-score intent.
     */
    private String personid;
    private String month;

    public ExpandablePerformanceAdapter(PerformanceDetailActivity context,
                                        ArrayList<PerformanceModel> mArrUserModel, String personid, String month) {
        this.context = context;
        this.mArrUserModel = mArrUserModel;
        this.personid = personid;
        this.personid = personid;
        this.month = month;
    }

    /**
     * Swaps in the new list reference and redraws; getCount and getView read whichever list is
     * current.
     */
    public void update(ArrayList<PerformanceModel> mArrUserModel) {
        if (PatchProxy.proxy(new Object[]{mArrUserModel}, this, changeQuickRedirect, false, 6208, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }

        this.mArrUserModel = mArrUserModel;
        notifyDataSetChanged();
    }

    /**
     * Rows come straight from mArrUserModel by position, so getItem gives nothing back and the id
     * is the index.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6209, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return mArrUserModel.size();
    }

    /**
     * Cached child views, attached to each inflated row by setTag.
     */
    class Holder {
        TextView tv_from;
        TextView tv_score;
        TextView tv_score_info;
        TextView tv_remark;
        TextView tv_handle_man;
        TextView tv_handle_date;
        TextView tv_add_score;
        LinearLayout ll_other_score_title;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 6210, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        Holder viewHolder;
        final PerformanceModel data = mArrUserModel.get(position);
        if (convertView == null) {
            viewHolder = new Holder();
            convertView = View.inflate(context, R.layout.item_performance_other_score, null);
            viewHolder.tv_from = (TextView) convertView.findViewById(R.id.tv_from);
            viewHolder.tv_score = (TextView) convertView.findViewById(R.id.tv_score);
            viewHolder.tv_score_info = (TextView) convertView.findViewById(R.id.tv_score_info);
            viewHolder.tv_remark = (TextView) convertView.findViewById(R.id.tv_remark);
            viewHolder.tv_handle_man = (TextView) convertView.findViewById(R.id.tv_handle_man);
            viewHolder.tv_handle_date = (TextView) convertView.findViewById(R.id.tv_handle_date);
            viewHolder.tv_add_score = (TextView) convertView.findViewById(R.id.tv_add_score);
            viewHolder.ll_other_score_title = (LinearLayout) convertView.findViewById(R.id.ll_other_score_title);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (Holder) convertView.getTag();
        }
        // Position-dependent parts are set on every bind, since rows get recycled
        if (position == 0) viewHolder.ll_other_score_title.setVisibility(View.VISIBLE);
        else viewHolder.ll_other_score_title.setVisibility(View.GONE);
        // With one entry, the header and the add-score link both show on that same row. With three
        // entries, row 0 gets the header and row 2 gets the link.
        if (position == mArrUserModel.size() - 1) {
            viewHolder.tv_add_score.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_add_score.setVisibility(View.GONE);
        }
        // An incOrDec of exactly 1 marks a deduction (减分); any other value, null included, shows
        // as an addition (加分). Example: value 5, incOrDec 1 and from X give the text 5 - 减分 - X.
        viewHolder.tv_score_info.setText(data.value + " - " + (TextUtils.equals("1", data.incOrDec) ? "减分" : "加分") + " - " + data.from);
        viewHolder.tv_remark.setText(data.comment);
        viewHolder.tv_handle_man.setText("处理人：" + data.dousername);
        // dotime must be a decimal epoch value string, since Long.valueOf throws on null or
        // non-numeric text. The value is formatted as month, day and 24-hour time.
        viewHolder.tv_handle_date.setText("处理时间：" + DateUtil.getDate(Long.valueOf(data.dotime), "MM月dd日 HH:mm"));
        // The listener is set on every row but the link is visible only on the last one. It
        // ignores the row and uses only the adapter's personid and month.
        viewHolder.tv_add_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6211, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                context.startActivity(new Intent(context, PerformanceHandleActivity.class)
                        .putExtra("personid", personid)
                        .putExtra("month", month)
                        .putExtra("tag", "addOtherScore"));
            }
        });
        return convertView;
    }
}
