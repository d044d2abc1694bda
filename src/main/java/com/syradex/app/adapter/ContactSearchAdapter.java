/*
 * Shows contact search results in a RecyclerView, one item_contact_my row per CommonModel with
 * photo, name, department, post and company. On every bind, ButterKnife points the adapter's own
 * view fields at the row being bound, so they describe only that row while the call runs. Tapping
 * the photo always starts UserInfoActivity from context. Tapping the call button builds a list of
 * dial options and hands it to the CallClickListener. The list, handlers and listener are set from
 * outside and read later, at row creation or on a tap.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.CommonModel;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

public class ContactSearchAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    private String mTag = "";
    /**
     * Held by reference; update swaps it, and getItemCount and onBindViewHolder expect it to be
     * non-null.
     */
    public ArrayList<CommonModel> mArrUserModel = null;

    /**
     * 初始化
     */
    public ContactSearchAdapter(Context context, ArrayList<CommonModel> mArrUserModel, String mTag) {
        this.context = context;
        this.mArrUserModel = mArrUserModel;
        this.mTag = mTag;
    }

    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_dept)
    TextView tvDept;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.btn_call)
    Button btnCall;

    private Context context;

    public String getmTag() {
        return mTag;
    }

    //数据更新
    public void update(ArrayList<CommonModel> mArrUserModel) {
        // Swaps in the new list reference rather than merging, then redraws every row.
        this.mArrUserModel = mArrUserModel;
        notifyDataSetChanged();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_my, parent, false);
        // onItemClick and longClick are passed as they are now, so setOnItemClick must be called
        // before rows are created for them to receive it.
        XrecyclerViewHolder xh = new XrecyclerViewHolder(view, onItemClick, longClick);
        return xh;
    }

    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        // Points the bound fields at this row's views; this has to happen before ivIcon, tvName
        // and the rest are used below.
        ButterKnife.bind(this, holder.getView());

        final CommonModel model = mArrUserModel.get(position);
        // Uses imageurl when it is not empty and imageUrl otherwise; pic_layout_mine_person is
        // shown if loading fails.
        if(!TextUtils.isEmpty(model.imageurl))  {
            Glide.with(context).load(""+model.imageurl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);
        }else {
            Glide.with(context).load(""+model.imageUrl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);
        }

        holder.getView(R.id.iv_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the person's details through context alone, with the personid extra; no
                // result is requested.
                context.startActivity(new Intent(context, UserInfoActivity.class)
                        .putExtra("personid",model.personid));
            }
        });

        // personname is preferred; personName is the fallback when it is empty.
        if(!TextUtils.isEmpty(model.personname)){
            tvName.setText(model.personname);
        }else{
            tvName.setText(model.personName);
        }
        tvDept.setText(model.deptname);
        tvPost.setText(model.postname);

        tvCompany.setText(model.companyname);

        holder.getView(R.id.btn_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels are collected in a fixed order, department phone, fixed phone, then
                // contact numbers, and the paging entry is always appended last. A model with no
                // numbers yields only that entry.
                ArrayList<String> arr = new ArrayList<>();

                if(!TextUtils.isEmpty(model.deptcontact)){
                    arr.add("拨打部门电话:"+model.deptcontact);
                }
                if(!TextUtils.isEmpty(model.fixed_phone)){
                    arr.add("拨打固定电话:"+model.fixed_phone);
                }
                if(!TextUtils.isEmpty(model.contact)){
                    // At most two numbers are offered from a slash-separated contact. For example,
                    // 123/456 gives two entries, while 1/2/3 yields only 1 because the second
                    // number is added only when the split has exactly two parts.
                    if(model.contact.contains("/")){
                        String[] sp_contact = model.contact.split("/");
                        arr.add("拨打电话:"+sp_contact[0]);
                        if(sp_contact.length == 2)
                            arr.add("拨打电话:"+sp_contact[1]);
                    }else{
                        arr.add("拨打电话:"+model.contact);
                    }
                }

                arr.add("发起寻呼");

                String[] sParts = arr.toArray(new String[arr.size()]);
                // The listener is invoked without a null check, so setCallClickListener must run
                // before any call button is tapped.
                listener.onCallClick(sParts,model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mArrUserModel.size();
    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the dial option labels in display order and the model of the tapped row.
     */
    public interface CallClickListener{
        void onCallClick(String[] items, CommonModel model);
    }
    public CallClickListener listener;
    public void setCallClickListener(CallClickListener listener){
        this.listener = listener;
    }
}
