/*
 * Backs a ListView of people that can be picked one at a time or several at once, with optional
 * letter headers. getView reuses rows through a ViewHolder kept in the view tag, shows a header
 * only on the first row of each section, loads the avatar with Glide and wires clicks: the avatar
 * opens UserInfoActivity, and the row either reports one pick to FinishClickListener or toggles
 * the person in UserManager's selectPersonSet and notifies SelectClickListener. Sections come from
 * getSectionForPosition and getPositionForSection, both keyed on the first character of
 * sortLetter, so each letter gets one header only when the list arrives grouped by that letter.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.UserModel;
import com.syradex.app.user.UserManager;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;
import java.util.Locale;

public class SelectPersonAdapter2 extends BaseAdapter implements SectionIndexer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private ArrayList<UserModel> mArrData;
    /**
     * Any value other than "single" makes row clicks toggle selection; null also toggles, since
     * the single-pick branch requires a non-null "single".
     */
    private String selectType = "single";
    private String mTag;   // 分类tag
    /**
     * When false, getView hides every header whatever the sortLetter.
     */
    private boolean beGroup = true;
    SelectClickListener selectClickListener;

    public interface FinishClickListener {
        void onFinishClick(UserModel userModel);
    }

    /**
     * Used only in single mode; if it is unset, a click in that mode does nothing.
     */
    FinishClickListener finishClickListener;

    public void setBeGroup(boolean beGroup) {
        this.beGroup = beGroup;
    }

    /**
     * Takes a raw ArrayList without checks; its entries must still be UserModel, or reading them
     * in getView throws ClassCastException.
     */
    public SelectPersonAdapter2(Context context, ArrayList arrDatas) {
        this.context = context;
        this.mArrData = arrDatas;
    }

    public SelectPersonAdapter2(Context context, ArrayList<UserModel> arrDatas, String selectType) {
        this.context = context;
        this.mArrData = arrDatas;
        this.selectType = selectType;

    }

    // 更新ListView
    public void updateListView(ArrayList<UserModel> arrDatas, String tag) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing; the tag is
        // stored and every row is redrawn.
        if (PatchProxy.proxy(new Object[]{arrDatas, tag}, this, changeQuickRedirect, false, 6545,
                new Class[]{ArrayList.class, String.class}, void.class).isSupported) {
            return;
        }
        if (arrDatas == null) {
            mArrData = new ArrayList<>();
        } else {
            mArrData = arrDatas;
        }
        mTag = tag;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6546, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Size of the current list; getPositionForSection scans up to this bound.
        return mArrData.size();
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                6547, new Class[]{int.class}, Object.class);
        if (result.isSupported) {
            return (Object) result.result;
        }
        return mArrData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with a person across updates.
        return position;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this,
                changeQuickRedirect, false, 6548, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        ViewHolder holder;
        final UserModel userModel = mArrData.get(position);
        // The first use inflates the row and keeps its holder in the view tag; recycled views take
        // the holder back from the tag and skip the lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_select_person, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Example with sortLetters A, A, B: row 1 has section 'A', whose first position is 0, so
        // its header hides; row 2 has section 'B', whose first position is 2, so it shows "B".
        if (beGroup) {
            // 取数据中的首字母
            int section = getSectionForPosition(position);
            // 如果是当前section的第一个数据才显示分类字母
            if (position == getPositionForSection(section)) {
                holder.tvPinYin.setVisibility(View.VISIBLE);
                holder.tvPinYin.setText(userModel.sortLetter);
            } else {
                holder.tvPinYin.setVisibility(View.GONE);
            }
        } else {
            holder.tvPinYin.setVisibility(View.GONE);
        }
        // Prefers imageurl when it is non-empty and falls back to imageUrl; either way a failed
        // load shows the default person image.
        if (!TextUtils.isEmpty(userModel.imageurl)) {
            Glide.with(context).load("" + userModel.imageurl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(holder.ivIcon);

        } else {
            Glide.with(context).load("" + userModel.imageUrl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(holder.ivIcon);
        }
        // A new listener is set on every call so it captures this row's user; it sends personId
        // unless that is empty, in which case personid is sent.
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, UserInfoActivity.class)
                        .putExtra("personid",
                                TextUtils.isEmpty(userModel.personId) ? userModel.personid : userModel.personId));
            }
        });
        // The check mark is reset from beCheck each time the row is drawn, so a recycled row does
        // not keep the previous person's mark.
        if (userModel.beCheck) {
            Log.e("this==============", "hhhhhhhhhhhhhhhhhhhh");
            holder.ivTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.select_people_true));
        } else {
            holder.ivTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_wei_check_icon));
        }
        // When both name fields are set, personname wins because it is applied second.
        if (userModel.personName != null) {
            holder.tvName.setText(userModel.personName);
        }
        if (userModel.personname != null) {
            holder.tvName.setText(userModel.personname);
        }
        // A final copy lets the click listener swap this row's icon directly without redrawing the
        // list.
        final ViewHolder finalHolder = holder;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single mode hands the person back and changes no selection state here.
                if (selectType != null && selectType.equals("single")) {
                    if (finishClickListener != null) {
                        finishClickListener.onFinishClick(userModel);
                    }
                } else {
                    // Toggles the person: flips beCheck, swaps the icon and mirrors the change in
                    // the shared selectPersonSet, so the selection is visible outside this
                    // adapter; removal depends on the set matching the same UserModel.
                    if (userModel.beCheck == false) {
                        userModel.beCheck = true;
                        finalHolder.ivTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.select_people_true));
                            UserManager.getInstance().selectPersonSet.add(userModel);
                    } else {
                        userModel.beCheck = false;
                        finalHolder.ivTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                        UserManager.getInstance().selectPersonSet.remove(userModel);

                    }
                    // Called after every toggle, in either direction, so the owner can react to
                    // the new selection.
                    if (selectClickListener != null) {
                        selectClickListener.onClickListener();
                    }
                }
            }
        });


        return convertView;
    }


    /**
     * Holds the four row views; its constructor binds them through
     * SelectPersonAdapter2$ViewHolder$$ViewBinder.
     */
    static class ViewHolder {
        @Bind(R.id.iv_tag)
        ImageView ivTag;
        @Bind(R.id.iv_icon)
        RoundedImageView ivIcon;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_class_name)
        TextView tvPinYin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    // 重写分组的相关方法
    @Override
    public Object[] getSections() {
        // No section labels are supplied; header text comes from sortLetter instead.
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(section)}, this, changeQuickRedirect, false,
                6549, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The '*' section always maps to the first row; any other section is found by a linear
        // scan that returns the first match, e.g. section 'B' (66) over A, A, B gives 2.
        if (section == '*') {
            return 0;
        } else {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = mArrData.get(i).sortLetter;
                // The first character is upper-cased under Locale.CHINESE before the comparison;
                // sortLetter must be non-empty or charAt(0) throws.
                char firstChar = sortStr.toUpperCase(Locale.CHINESE).charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        }
        // No row matched: -1 never equals a valid position, so getView hides that row's header.
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw first character of sortLetter as the section code, without upper-casing,
        // e.g. "B" gives 66; an empty sortLetter throws here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                6550, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // 取数据中的首字母
        return mArrData.get(position).sortLetter.charAt(0);
    }

    /**
     * Receives the chosen person when a row is clicked in single mode.
     */
    public void setFinishClickListener(FinishClickListener finishClickListener) {
        this.finishClickListener = finishClickListener;
    }


    /**
     * Notified after every multi-select toggle.
     */
    public void setSelectClickListener(SelectClickListener selectClickListener) {
        this.selectClickListener = selectClickListener;
    }

    public interface SelectClickListener {
        void onClickListener();
    }
}
