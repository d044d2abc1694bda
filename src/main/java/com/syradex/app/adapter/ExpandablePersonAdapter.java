/*
 * Shows people grouped under names in an expandable list so the user can pick them. Group names
 * come from classNameList, and each name is the key to its people in childItemData. In "single"
 * mode, tapping a person passes that person to the finish listener. In any other mode, a tap
 * toggles the person's beCheck flag, swaps the tick icon, adds or removes the person in
 * UserManager's shared selectPersonSet, and then calls the select listener if one is set.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syradex.app.R;
import com.syradex.app.model.UserModel;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;

import java.util.ArrayList;
import java.util.Map;

public class ExpandablePersonAdapter extends BaseExpandableListAdapter {
    FinishClickListener finishClickListener;
    SelectClickListener selectClickListener;

    public interface FinishClickListener {
        void onFinishClick(UserModel userModel);
    }

    public interface SelectClickListener {
        void onClickListener();
    }

    private Context context;

    /**
     * Every name in classNameList needs an entry here, because getChildrenCount, getChild and
     * getChildView call methods directly on the looked-up list.
     */
    private Map<String, ArrayList<UserModel>> childItemData;
    private ArrayList<String> classNameList;
    /**
     * "single" means a tap finishes with one person. Any other value, including null, switches to
     * toggling several people.
     */
    private String selectType = "single";
    private boolean beRefresh = false;

    public ExpandablePersonAdapter(Context context,
                                   ArrayList<String> classNameList, Map<String, ArrayList<UserModel>> childItemData, String selectType) {
        this.context = context;
        this.childItemData = childItemData;
        this.classNameList = classNameList;
        this.selectType = selectType;
    }

    @Override
    public int getGroupCount() {
        return classNameList.size();
    }

    /*
     * 获得二级item总数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        String className = classNameList.get(groupPosition);
        return childItemData.get(className).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return classNameList.get(groupPosition);
    }

    /*
     * 获得二级item
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String className = classNameList.get(groupPosition);
        return childItemData.get(className).get(childPosition);
    }

    /*
    * 获得一级item的id
    * */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /*
     * 获得二级item的id
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // Ids are plain positions inside each group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /*
     * 获得一级item的显示视图
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        // Inflates a new header on every call and only sets the group name text.
        convertView =
                LayoutInflater.from(context).inflate(R.layout.item_group_title, null);
        TextView tvClassName = (TextView) convertView.findViewById(R.id.tv_class_name);
        tvClassName.setText("" + classNameList.get(groupPosition));
        return convertView;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {


        String className = classNameList.get(groupPosition);
        final UserModel userModel =
                childItemData.get(className).get(childPosition);

        Holder holder = null;
        // Child rows reuse convertView and keep their looked-up views in the tag, so every field
        // must be set again below.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_select_person, null);
            holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.ivTag = (ImageView) convertView.findViewById(R.id.iv_tag);
            convertView.setTag(holder);
        } else {

            holder = (Holder) convertView.getTag();
        }
        holder.tvName.setText(userModel.personname);


        // The tick icon is rebound from beCheck, so a reused row shows the current state of the
        // person it now holds.
        if (userModel.beCheck) {
            holder.ivTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.select_people_true));
        } else {
            holder.ivTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_wei_check_icon));
        }

        // Loads the avatar as a bitmap scaled to 50dp square, and shows the default person image
        // on error.
        Glide.with(context).load("" + userModel.imageurl).asBitmap().override(U.dip2px(context, 50f), U.dip2px(context, 50f)).error(R.mipmap.pic_layout_mine_person).into(holder.ivIcon);

        final Holder finalHolder = holder;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this mode there is no null check, so setFinishClickListener must be called
                // before the user taps.
                if (selectType != null && selectType.equals("single")) {
                    finishClickListener.onFinishClick(userModel);
                } else {
                    // The model flag, the icon and the shared set change together, so the
                    // selection stays the same when the list is rebound.
                    if (!userModel.beCheck) {
                        userModel.beCheck = true;
                        finalHolder.ivTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.select_people_true));
                        UserManager.getInstance().selectPersonSet.add(userModel);
                    } else {
                        userModel.beCheck = false;
                        finalHolder.ivTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                        UserManager.getInstance().selectPersonSet.remove(userModel);
                    }
                    // The select listener is optional and is called after every toggle.
                    if(selectClickListener != null){
                        selectClickListener.onClickListener();
                    }
                }

            }
        });

        return convertView;
    }

    public void setFinishClickListener(FinishClickListener finishClickListener) {
        this.finishClickListener = finishClickListener;
    }

    public void setSelectClickListener(SelectClickListener selectClickListener) {
        this.selectClickListener = selectClickListener;
    }

    //当指定位置的二级菜单是否可选
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;
    }

    class Holder {
        ImageView ivIcon, ivTag;
        Button ivBtn;

        TextView tvName;
        TextView tvCompanyName;
        TextView tvMobile;
    }
}
