/*
 * Feeds a RecyclerView with one row per person's point record: icon, name, number, a position line
 * and accumulated points. Each bind points the adapter's own @Bind fields at the current row
 * through ButterKnife, so those fields refer only to the row most recently bound. Clicks are wired
 * per row. The icon opens the person's profile. The add/subtract button, visible only with the
 * matching authority, opens the point-change screen from whichever host activity a setter
 * registered.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.IntegralActivity;
import com.syradex.app.activity.IntegralChangeActivity;
import com.syradex.app.activity.IntegralSearchActivity;
import com.syradex.app.activity.IntegralSuborActivity;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.IntegralModel;
import com.syradex.app.user.UserManager;

import java.util.ArrayList;

public class IntegralPersonAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private ArrayList<IntegralModel> listData;
    /**
     * The button listener checks these three hosts in declaration order and launches from the
     * first non-null one; if none is set, the click does nothing.
     */
    private IntegralActivity integralActivity;
    private IntegralSuborActivity integralSuborActivity;
    private IntegralSearchActivity integralSearchActivity;
    /**
     * Not per-row state: ButterKnife.bind in onBindViewHolder overwrites these with the views of
     * the row being bound.
     */
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_jia_jian_btn)
    TextView tvJiaJianBtn;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_score)
    TextView tvScore;

    /**
     * Keeps the caller's list by reference, so later changes to it are seen by getItemCount and
     * onBindViewHolder. The list must be non-null because getItemCount reads its size.
     */
    public IntegralPersonAdapter(Context context, ArrayList<IntegralModel> list) {
        this.context = context;
        this.listData = list;
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6313, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return listData.size();
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound.
     */
    public void update(ArrayList<IntegralModel> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 6314, new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        this.listData = list;
        notifyDataSetChanged();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6315, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integral_person, parent, false);
        // The holder gets no item click or long-click listener; all click handling is attached to
        // child views in onBindViewHolder.
        return new XrecyclerViewHolder(itemView, null, null);
    }


    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6316, new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Must run before any field access below, since it points the fields at this holder's
        // views. Without it, the writes would land in the previously bound row.
        ButterKnife.bind(this, holder.getView());
        final IntegralModel integralModel = listData.get(position);
        // The authority check decides button visibility for each row; GONE, unlike INVISIBLE,
        // frees the button's space in the row.
        if (UserManager.getInstance().beAuthority("af02911ec32b4839b3d2f2c9be85a195")) {//加减积分
            tvJiaJianBtn.setVisibility(View.VISIBLE);
        } else {
            tvJiaJianBtn.setVisibility(View.GONE);
        }
        // Uses imageurl when it is non-empty, otherwise imageUrl; either way, a failed load shows
        // the default person picture.
        if (!TextUtils.isEmpty(integralModel.imageurl)) {
            Glide.with(context)
                    .load(integralModel.imageurl+"")
                    .asBitmap()
                    .error(R.mipmap.pic_layout_mine_person)   // 加载失败图
                    .into(ivIcon);
        } else {
            Glide.with(context)
                    .load(integralModel.imageUrl+"")
                    .asBitmap()
                    .error(R.mipmap.pic_layout_mine_person)   // 加载失败图
                    .into(ivIcon);
        }
        // integralModel is final so that both listeners capture this row's model; a recycled
        // holder gets new listeners on its next bind, replacing these.
        holder.getView(R.id.iv_icon).setOnClickListener(new View.OnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6318, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", integralModel.personid));
            }
        });
        // Builds the position line by appending each non-empty part. For example, postname
        // "Clerk", deptname "Sales" and an empty storename give "Clerk /Sales".
        String posinfoName = integralModel.postname;
        if (!TextUtils.isEmpty(integralModel.deptname)) {
            posinfoName = posinfoName + " /" + integralModel.deptname;
        }
        if (!TextUtils.isEmpty(integralModel.storename)) {
            posinfoName = posinfoName + " /" + integralModel.storename;
        }
        tvName.setText(integralModel.personName);
        tvNumber.setText(integralModel.personNumber);
        tvContent.setText(posinfoName);
        tvScore.setText(integralModel.accumulatePoint);
        holder.getView(R.id.tv_jia_jian_btn).setOnClickListener(new View.OnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6319, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // Request code 23 comes back to the chosen host's onActivityResult when
                // IntegralChangeActivity finishes; the intent carries the person's name and id.
                if (integralActivity != null) {
                    integralActivity.startActivityForResult(new Intent(context, IntegralChangeActivity.class).putExtra("name", integralModel.personName).putExtra("id", integralModel.personid), 23);
                } else if (integralSuborActivity != null) {
                    integralSuborActivity.startActivityForResult(new Intent(context, IntegralChangeActivity.class).putExtra("name", integralModel.personName).putExtra("id", integralModel.personid), 23);
                } else if (integralSearchActivity != null) {
                    integralSearchActivity.startActivityForResult(new Intent(context, IntegralChangeActivity.class).putExtra("name", integralModel.personName).putExtra("id", integralModel.personid), 23);

                }
            }
        });
    }

    public void setIntegralActivity(IntegralActivity integralActivity1) {
        this.integralActivity = integralActivity1;
    }

    public void setIntegralSuborActivity(IntegralSuborActivity integralSuborActivity1) {
        this.integralSuborActivity = integralSuborActivity1;
    }

    public void setIntegralSearchActivity(IntegralSearchActivity integralSearchActivity1) {
        this.integralSearchActivity = integralSearchActivity1;
    }

}
