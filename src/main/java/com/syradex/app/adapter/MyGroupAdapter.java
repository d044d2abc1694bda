/*
 * Feeds a list of UserModel groups into a list adapter and shows each group's name in a recycled
 * row. A tap on a row opens a detail screen chosen by the tag. The tag "contact" starts
 * MyContactGroupDetailActivity from the context. Anything else, including no tag, starts
 * MyGroupDetailActivity for a result from the activity given to setActivity. Both screens receive
 * the group id and name, and only the second also gets selectType.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.MyContactGroupDetailActivity;
import com.syradex.app.activity.MyGroupActivity;
import com.syradex.app.activity.MyGroupDetailActivity;
import com.syradex.app.model.UserModel;

import java.util.ArrayList;

public class MyGroupAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    private ArrayList<UserModel> models;
    private String selectType;
    private MyGroupActivity activity;
    /**
     * Stays null until setTag is called; only the exact value "contact" changes the click target.
     */
    private String mTag;

    public MyGroupAdapter(Context context, ArrayList<UserModel> models, String selectType) {
        this.context = context;
        this.models = models;
        this.selectType = selectType;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    @Override
    public int getCount() {
        // A patch that handles the call supplies the count. Otherwise the count is the size of the
        // list passed to the constructor, which is held by reference.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6423, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 6424, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        final ViewHolder holder;
        // A fresh row is inflated only when there is none to reuse. The holder is kept in the
        // view's tag, so a recycled row skips the lookup.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_group_zi_ding_yi, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvDateResult.setText(models.get(position).groupname);
        // The listener is replaced on every bind, so a recycled row always opens the group at its
        // current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTag != null && mTag.equals("contact")) {
                    Intent intent = new Intent(context, MyContactGroupDetailActivity.class);
                    intent.putExtra("id", models.get(position).groupid);
                    intent.putExtra("name", models.get(position).groupname);
                    context.startActivity(intent);
                } else {
                    // On this path activity must already be set through setActivity; the context
                    // is not used here.
                    Intent intent = new Intent(activity, MyGroupDetailActivity.class);
                    intent.putExtra("id", models.get(position).groupid);
                    intent.putExtra("name", models.get(position).groupname);
                    intent.putExtra("selectType", selectType);
                    activity.startActivityForResult(intent, 22);
                }
            }
        });
        return convertView;
    }

    public void setActivity(MyGroupActivity activity) {
        this.activity = activity;
    }

    static class ViewHolder {
        @Bind(R.id.tv_date_result)
        TextView tvDateResult;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
