/*
 * Lists UserModel people with an avatar, name, check mark and, when grouping is on, a letter
 * header above the first person of each sortLetter run. In single mode a row tap hands that person
 * to the FinishClickListener; in any other mode a tap toggles beCheck, mirrors it into the
 * selection set held by UserManager and calls the SelectClickListener. Tapping the avatar opens
 * UserInfoActivity. Headers come out right only when the list is ordered by sortLetter.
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
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.UserModel;
import com.syradex.app.user.UserManager;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;
import java.util.Locale;

/**
 *
 * 现在选择人类
 */
public class SelectPersonAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;
    private ArrayList<UserModel> mArrData;
    private String mTag;
    /**
     * Any value other than "single", including null, gives multi-select behaviour on row tap; the
     * two-argument constructor keeps "single".
     */
    private String selectType = "single";
    FinishClickListener finishClickListener;
    SelectClickListener selectClickListener;
    private boolean beGroup = true;

    public void setBeGroup(boolean beGroup) {
        this.beGroup = beGroup;
    }

    public SelectPersonAdapter(Context context, ArrayList mArrData) {
        this.context = context;
        this.mArrData = mArrData;
    }

    public SelectPersonAdapter(Context context, ArrayList<UserModel> mArrUserModel, String selectType) {
        this.context = context;
        this.mArrData = mArrUserModel;
        this.selectType = selectType;
    }

    /**
     * A null list is replaced by an empty one so getCount and getView never dereference null.
     */
    public void updateListView(ArrayList<UserModel> list, String tag) {
        if (list == null) {
            this.mArrData = new ArrayList<>();
        } else {
            this.mArrData = list;
        }
        mTag = tag;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mArrData.size();
    }

    @Override
    public Object getItem(int pos) {
        return mArrData.get(pos);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final UserModel userModel = mArrData.get(position);

        final ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_select_person, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A header shows only on the first row of its letter: with sortLetters A, A, B, row 1 maps
        // to section 'A', whose first position is 0, so its header is hidden, while row 2 maps to
        // 'B' at position 2 and shows it.
        if (beGroup) {
            int section = getSectionForPosition(position);
            if (position == getPositionForSection(section)) {
                holder.tvPinYin.setVisibility(View.VISIBLE);
                holder.tvPinYin.setText(userModel.sortLetter);
            } else {
                holder.tvPinYin.setVisibility(View.GONE);
            }
        } else {
            holder.tvPinYin.setVisibility(View.GONE);
        }
        // The model carries two image-url fields; imageurl wins when non-empty, else imageUrl is
        // tried, and a failed load shows the default person picture.
        if (!TextUtils.isEmpty(userModel.imageurl)) {
            Glide.with(context).load("" + userModel.imageurl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(holder.ivIcon);
        } else {
            Glide.with(context).load("" + userModel.imageUrl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(holder.ivIcon);
        }
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // personId is preferred; personid is used only when personId is empty or null.
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", TextUtils.isEmpty(userModel.personId)?userModel.personid:userModel.personId));
            }
        });

        // The check mark is reset from beCheck on every bind so a recycled row never keeps another
        // person's mark.
        if (userModel.beCheck) {
            Log.e("this==============", "hhhhhhhhhhhhhhhhhhhh");
            holder.ivTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.select_people_true));
        } else {
            holder.ivTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_wei_check_icon));
        }

        if (userModel.personName != null) {
            holder.tvName.setText(userModel.personName);
        }

        // personname is applied after personName, so it wins when both are set.
        if (userModel.personname != null) {
            holder.tvName.setText(userModel.personname);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectType != null && selectType.equals("single")) {
                    if (finishClickListener != null) {
                        finishClickListener.onFinishClick(userModel);
                    }
                } else {
                    // The icon is swapped on this holder directly rather than through
                    // notifyDataSetChanged, and the flag and the shared set change together so
                    // they stay in step.
                    if (!userModel.beCheck) {
                        userModel.beCheck = true;
                        holder.ivTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.select_people_true));
                        UserManager.getInstance().selectPersonSet.add(userModel);
                    } else {
                        userModel.beCheck = false;
                        holder.ivTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                        UserManager.getInstance().selectPersonSet.remove(userModel);
                    }
                    if (selectClickListener != null) {
                        selectClickListener.onClickListener();
                    }
                }

            }
        });
        return view;
    }


    static class ViewHolder {
        @Bind(R.id.iv_icon)
        RoundedImageView ivIcon;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_tag)
        ImageView ivTag;
        @Bind(R.id.tv_class_name)
        TextView tvPinYin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }


    @Override
    public int getPositionForSection(int section) {

        // Sections are character codes. '*' maps to position 0; any other section gets the first
        // index whose upper-cased first sortLetter character equals it, or -1 when none does,
        // scanning the list on each call.
        if (section != '*') {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = mArrData.get(i).sortLetter.toUpperCase(Locale.CHINESE);
                char firstChar = sortStr.charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
            return -1;
        } else {
            return 0;
        }
    }


    @Override
    public int getSectionForPosition(int position) {
        // Returns the first character of sortLetter as stored, as its char code; sortLetter must
        // be non-empty for every entry.
        return mArrData.get(position).sortLetter.charAt(0);
    }

    public interface FinishClickListener {
        public void onFinishClick(UserModel userModel);
    }

    public void setFinishClickListener(FinishClickListener finishClickListener) {
        this.finishClickListener = finishClickListener;
    }

    /**
     * Fired after each multi-mode toggle with no arguments; callers read the new state from the
     * models or the shared set.
     */
    public interface SelectClickListener {
        public void onClickListener();
    }

    public void setSelectClickListener(SelectClickListener selectClickListener) {
        this.selectClickListener = selectClickListener;
    }
}
