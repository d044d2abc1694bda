/*
 * Lists IntegralModel departments by name, one item_intergral_name row each. Tapping a name opens
 * a sub-department screen: IntegralSuborActivity when the tag is "integral", ContactSuborActivity
 * for any other tag. Both get the department id, the hasChildDept and hasDirectMember flags, and
 * the name as title. Clicks are handled on the name view itself, because holders are created
 * without item listeners.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.ContactSuborActivity;
import com.syradex.app.activity.IntegralSuborActivity;
import com.syradex.app.model.IntegralModel;

import java.util.ArrayList;

public class IntegralDeptAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    private String mTag;
    private ArrayList<IntegralModel> listData;
    private Context context;

    public IntegralDeptAdapter(Context context, ArrayList<IntegralModel> listData, String tag) {
        this.mTag = tag;

        this.context = context;
        // The list is held by reference; a null list makes getItemCount throw.
        this.listData = listData;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Swaps in the new list and redraws all rows.
     */
    public void update(ArrayList<IntegralModel> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }



    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intergral_name, parent, false);
        // No item click or long-click handlers are set; clicks are wired per row in
        // onBindViewHolder.
        XrecyclerViewHolder viewHolder = new XrecyclerViewHolder(view, null, null);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        ButterKnife.bind(this, holder.getView());
        final IntegralModel integralModel = listData.get(position);
        // The name view is looked up through the holder on each bind, not through adapter fields,
        // so every row keeps its own view and its own listener.
        TextView integralInfo = (TextView) holder.getView(R.id.tv_detp_name);
        integralInfo.setText(integralModel.name);
        integralInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.equals accepts null, so a null tag takes the else branch and opens
                // ContactSuborActivity.
                if (TextUtils.equals(mTag, "integral")) {
                    context.startActivity(new Intent(context, IntegralSuborActivity.class).putExtra("deptid", integralModel.deptid)
                            .putExtra("hasChildDept", integralModel.hasChildDept).putExtra("hasDirectMember", integralModel.hasDirectMember)
                            .putExtra("title", integralModel.name));
                } else {
                    context.startActivity(new Intent(context, ContactSuborActivity.class).putExtra("deptid", integralModel.deptid)
                            .putExtra("hasChildDept", integralModel.hasChildDept).putExtra("hasDirectMember", integralModel.hasDirectMember)
                            .putExtra("title", integralModel.name));
                }
            }
        });
    }
}
