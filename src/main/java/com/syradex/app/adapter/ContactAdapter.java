/*
 * Shows contacts in a RecyclerView, one item_contact_my row per user with photo, name, department,
 * post and company. On every bind, ButterKnife points the adapter's own view fields at the row
 * being bound, so those fields describe only that row while the call runs. Tapping the photo opens
 * UserInfoActivity for that person. Tapping the call button builds a list of dial options and
 * hands it to the CallClickListener. The list, the click handlers, the activity and the listener
 * are all set from outside and read later, when rows are created or tapped.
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
import com.syradex.app.activity.ContactActivity;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.CommonModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

public class ContactAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    private String mTag = "";
    /**
     * Held by reference, not copied; update swaps it, and getItemCount and onBindViewHolder both
     * expect it to be non-null.
     */
    public ArrayList<UserModel> mArrUserModel = null;
    /**
     * Set through setActivity; when non-null, the photo tap starts UserInfoActivity for a result
     * on this activity instead of from context.
     */
    private ContactActivity mActivity;

    /**
     * 初始化
     */
    public ContactAdapter(Context context, ArrayList<UserModel> mArrUserModel, String mTag) {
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
    public void update(ArrayList<UserModel> mArrUserModel) {
        // Replaces the list reference rather than merging into it, then asks every row to redraw.
        this.mArrUserModel = mArrUserModel;
        notifyDataSetChanged();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_my, parent, false);
        // The holder receives onItemClick and longClick as they are at this moment, so
        // setOnItemClick must run before rows are created for the handler to reach them.
        XrecyclerViewHolder xh = new XrecyclerViewHolder(view, onItemClick, longClick);
        return xh;
    }

    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        // Rebinds ivIcon, tvName and the other fields to this row's views; it must come before any
        // of them is used below.
        ButterKnife.bind(this, holder.getView());

        final CommonModel model = mArrUserModel.get(position);
        // Prefers imageurl and falls back to imageUrl when it is empty; Glide shows
        // pic_layout_mine_person if loading fails.
        if(!TextUtils.isEmpty(model.imageurl))  {
            Glide.with(context).load(""+model.imageurl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);
        }else {
            Glide.with(context).load(""+model.imageUrl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);
        }

        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mActivity != null){
                    // Request code 1190 lets this activity recognise the result when
                    // UserInfoActivity returns.
                    mActivity.startActivityForResult(new Intent(context, UserInfoActivity.class)
                            .putExtra("personid",model.personid),1190);
                    return;
                }
                context.startActivity(new Intent(context, UserInfoActivity.class)
                        .putExtra("personid",model.personid));
            }
        });

        // Same fallback as the photo: personname first, then personName when it is empty.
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
                // Options go in a fixed order: department phone, fixed phone, then the numbers in
                // contact, with the paging entry always last. A model with no numbers yields just
                // that one option.
                ArrayList<String> arr = new ArrayList<>();

                if(!TextUtils.isEmpty(model.deptcontact)){
                    arr.add("拨打部门电话:"+model.deptcontact);
                }
                if(!TextUtils.isEmpty(model.fixed_phone)){
                    arr.add("拨打固定电话:"+model.fixed_phone);
                }
                if(!TextUtils.isEmpty(model.contact)){
                    // Only the first two slash-separated numbers are offered. For example, 123/456
                    // gives two entries, 1/2/3 gives only 1, and 5/ splits to a single part
                    // because trailing empty strings are dropped, so only 5 appears.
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
                // listener is called without a check, so setCallClickListener must have run before
                // any tap; it gets the labels in display order plus this row's model.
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
     * Receives the dial option labels in display order together with the model of the tapped row.
     */
    public interface CallClickListener{
        void onCallClick(String[] items, CommonModel model);
    }
    public CallClickListener listener;
    public void setCallClickListener(CallClickListener listener){
        this.listener = listener;
    }

    public void setActivity(ContactActivity mActivity) {
        this.mActivity = mActivity;
    }
}
