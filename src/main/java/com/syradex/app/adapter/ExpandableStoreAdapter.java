/*
 * Feeds an ExpandableListView with stores grouped under class names: each group is a string from
 * classNameList, and its children are the UserModel list stored under that same string in
 * childItemData. Every child lookup goes name-first, from group position to class name to map
 * entry, so the list and the map must agree. Child rows show a store name and a tick icon. Tapping
 * a row either hands the store to the FinishClickListener in single mode, or toggles its
 * beCheckstore flag in place in any other mode. Several methods first ask Robust's PatchProxy
 * whether a loaded patch handles the call, and return the patch's result if it does.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.UserModel;

import java.util.ArrayList;
import java.util.Map;

public class ExpandableStoreAdapter extends BaseExpandableListAdapter {
    /**
     * When a Robust patch for this class is loaded it supplies this redirect; every
     * PatchProxy.proxy call in the class consults it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Its keys must include every name in classNameList; a missing key makes getChildrenCount,
     * getChild and getChildView throw a NullPointerException.
     */
    private Map<String, ArrayList<UserModel>> childItemData;// 根据父String获取子list
    private ArrayList<String> classNameList;// 存放父item的数组
    private Context context;
    /**
     * The constructor argument replaces this default. Only the exact string "single" selects
     * single mode, so null or any other value, such as "multi", gives multi-select toggling.
     */
    private String selectType = "single";// single 单选，其他值为多选
    private boolean beRefresh = false;
    /**
     * Keeps the list and the map by reference, so later edits to them show up once the list view
     * is refreshed.
     */
    public ExpandableStoreAdapter(Context context,
                                  ArrayList<String> classNameList,
                                  Map<String, ArrayList<UserModel>> childItemData, String selectType) {
        this.context = context;
        this.childItemData = childItemData;
        this.classNameList = classNameList;
        this.selectType = selectType;
    }

    /**
     * 获取父item的个数
     */
    @Override
    public int getGroupCount() {
        // If a patch handles the call, its boxed Integer is returned; otherwise the result is the
        // number of group names.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6239, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return this.classNameList.size();
        }
    }

    /**
     * 根据父item 的位置获取字item的数量
     *
     * @param groupPosition 位置
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupPosition)}, this, changeQuickRedirect, false, 6240, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // With classNameList ["A", "B"] and childItemData mapping "B" to three stores,
            // getChildrenCount(1) looks up "B" and returns 3.
            String className = this.classNameList.get(groupPosition);
            // 字item的数量就是以 classNameList[]中对应的类名为key 在childItemData 中查找，得到的数组的长度
            int count = this.childItemData.get(className).size();
            return count;
        }
    }

    /**
     * 根据父item 的位置获取父item
     *
     * @param groupPosition 位置
     * @return 父item，即String
     */
    @Override
    public Object getGroup(int groupPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupPosition)}, this, changeQuickRedirect, false, 6241, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else {
            return this.classNameList.get(groupPosition);
        }
    }

    /**
     * 根据父数据和字数据的位置获取子item
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupPosition), new Integer(childPosition)}, this, changeQuickRedirect, false, 6242, new Class[]{Integer.TYPE, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else {
            String className = this.classNameList.get(groupPosition);

            // Returns the UserModel held in the map's list itself, so a caller that changes it
            // also changes what the row shows.
            Object child = this.childItemData.get(className).get(childPosition);

            return child;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 填充父item 也就是列表上面的标题
     *
     * @param groupPosition 父标题的位置
     * @param isExpanded    当前列表是否是展开状态
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupPosition), new Byte(isExpanded ? (byte) 1 : (byte) 0), convertView, parent}, this, changeQuickRedirect, false, 6243, new Class[]{Integer.TYPE, Boolean.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            // 填充item布局

            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_group_title, null);

            TextView tvClassName = (TextView) convertView.findViewById(R.id.tv_class_name);
            // Concatenating with an empty string turns a null entry into the text "null" instead
            // of throwing.
            String title = "" + this.classNameList.get(groupPosition);
            tvClassName.setText(title);
            return convertView;
        }
    }

    /**
     * @param groupPosition 父item的位置
     * @param childPosition 子item的位置
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupPosition), new Integer(childPosition), new Byte(isLastChild ? (byte) 1 : (byte) 0), convertView, parent}, this, changeQuickRedirect, false, 6244, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            // 获取当前的类名称
            String className = this.classNameList.get(groupPosition);
            // 获取该分类下的门店集合中对应的一项
            final UserModel data = this.childItemData.get(className).get(childPosition);
            Holder holder;
            // Row views are recycled. The Holder stored as the tag on first inflation saves
            // repeating findViewById when the list hands back an old view.
            if (convertView == null) {
                holder = new Holder();

                convertView = View.inflate(this.context, R.layout.item_month_recheck_target, null);

                holder.tvName = (TextView) convertView.findViewById(R.id.tv_dept_name);
                holder.ivTag = (ImageView) convertView.findViewById(R.id.iv_select_icon_right);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // 门店名称与选中状态
            holder.tvName.setText(data.storename);
            // notBeCancel takes precedence: such a store always shows the selected icon whatever
            // beCheckstore says. This matches the click handler, which never toggles it.
            if (data.notBeCancel) {
                holder.ivTag.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.select_people_true));
            } else if (data.beCheckstore) {
                holder.ivTag.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.select_people_true));
            } else {
                holder.ivTag.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.pic_wei_check_icon));
            }
            final Holder finalHolder = holder;
            // A new listener is attached on each bind so it captures this row's data and holder; a
            // recycled view loses the listener from its previous row.
            convertView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6245, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    } else if ("single".equals(ExpandableStoreAdapter.this.selectType)) {
                        if (ExpandableStoreAdapter.this.finishClickListener != null) {
                            ExpandableStoreAdapter.this.finishClickListener.onFinishClick(data);
                        }

                    } else {
                        // Multi mode flips beCheckstore and swaps the icon directly on the holder
                        // without notifying the adapter. The change lives in the shared UserModel,
                        // so it persists when the row is rebound.
                        if (!data.notBeCancel) {
                            if (!data.beCheckstore) {
                                data.beCheckstore = true;
                                finalHolder.ivTag.setImageDrawable(ExpandableStoreAdapter.this.context.getResources().getDrawable(R.mipmap.select_people_true));
                            } else {
                                data.beCheckstore = false;
                                finalHolder.ivTag.setImageDrawable(ExpandableStoreAdapter.this.context.getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                            }
                        }

                    }
                }
            });
            return convertView;
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the two child-row views, and is kept as the convertView's tag.
     */
    class Holder {
        TextView tvName;
        ImageView ivTag;
    }

    public interface FinishClickListener {
        void onFinishClick(UserModel user);
    }

    /**
     * Consulted only in single-select mode; it may stay null.
     */
    FinishClickListener finishClickListener;

    public void setFinishClickListener(FinishClickListener finishClickListener) {
        this.finishClickListener = finishClickListener;
    }

}
