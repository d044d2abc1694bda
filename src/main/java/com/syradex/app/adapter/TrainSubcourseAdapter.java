/*
 * Binds one row per training subcourse into a list. Each row shows the course name, its time
 * range, enrolment counts, the teacher and a sign-up label, plus a grid of the people already
 * signed up. The sign-up and detail controls appear only when `itemChosen` is "1". Tapping sign-up
 * first loads the row's current people into the shared `selectPersonSet` on the `UserManager`
 * singleton, then starts `SelectSubordinateActivity` for a result. Tapping the detail control
 * opens `TrainApplyCommonDetailActivity` for the same train and subcourse.
 */
package com.syradex.app.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.activity.SelectSubordinateActivity;
import com.syradex.app.activity.TrainApplyCommonDetailActivity;
import com.syradex.app.activity.TrainInformDetailActivity;
import com.syradex.app.model.TrainSubcourseModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.MeetGridView;

import java.util.ArrayList;

/**
 * 培训课程集合适配器
 * */

public class TrainSubcourseAdapter extends BaseAdapter{
    /**
     * This is the Robust patch hook, shared by every instance. Each method that checks
     * `PatchProxy` returns the patched result and skips its own body when an installed redirect
     * supports it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TrainInformDetailActivity context;
    /**
     * This id is passed as the "trainId" extra to both activities started from a row.
     */
    private String trainId="";
    ViewOnItemLongClick longClick;
    public ViewOnItemClick onItemClick;
    Handler handler = new Handler();
    private ArrayList<TrainSubcourseModel> subcourses = new ArrayList<TrainSubcourseModel>();
    /**
     * Only the value "1" makes the sign-up button and the detail link visible. Any other value,
     * including null, hides both.
     */
    private String itemChosen;
    /**
     * This status is the same for every row. Only "1" and "2" are handled. It must not be null,
     * because both getView and the sign-up click call equals on it.
     */
    private String signStatus;
    private ArrayList<UserModel> peopleArr = new ArrayList<>();

    /**
     * The list passed in becomes the backing list itself and is not copied. Later changes the
     * caller makes to it show up on the next rebind.
     */
    public TrainSubcourseAdapter(TrainInformDetailActivity context, ArrayList<TrainSubcourseModel> arr, String trainId1,
                                 String itemChosen, String signStatus, ArrayList<UserModel> peopleArr1) {
        this.context = context;
        this.subcourses = arr;
        trainId = trainId1;
        this.itemChosen = itemChosen;
        this.signStatus = signStatus;
        this.peopleArr = peopleArr1;
    }

    /**
     * This swaps the backing list and calls notifyDataSetChanged, so the list view asks getCount
     * again and rebinds the visible rows from the new data.
     */
    public void update(ArrayList<TrainSubcourseModel> arr) {
        if (PatchProxy.proxy(new Object[]{arr}, this, changeQuickRedirect, false, 6647, new Class[]{ArrayList.class}, Void.TYPE).isSupported)
            return;
        subcourses = arr;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6648, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6648, new Class[0], Integer.TYPE)).intValue();
        }
        return subcourses.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay with a course across update.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 6649, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 6649, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        Holder holder;
        // The model is fetched before any view work. The position must be below the list size, or
        // get throws.
        final TrainSubcourseModel data = subcourses.get(position);
        // A row layout is inflated only when none is recycled. Its views are looked up once and
        // cached in a Holder stored as the view's tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_train_subcourse_list, null);
            holder.rl_next_button = (RelativeLayout) convertView.findViewById(R.id.rl_next_button);
            holder.ll_apply_detail = convertView.findViewById(R.id.ll_apply_detail);
            holder.tv_subcourse_name = (TextView) convertView.findViewById(R.id.tv_subcourse_name);
            holder.tv_title_right = (TextView) convertView.findViewById(R.id.tv_title_right);
            holder.tv_subcourse_time = convertView.findViewById(R.id.tv_subcourse_time);
            holder.tv_people = convertView.findViewById(R.id.tv_people);
            holder.tv_teacherName = convertView.findViewById(R.id.tv_teacherName);
            holder.iv_title_right = convertView.findViewById(R.id.iv_title_right);
            holder.m_train_gridView = convertView.findViewById(R.id.m_train_gridView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Both branches set visibility explicitly because a recycled row may carry the state of an
        // earlier bind.
        if(TextUtils.equals(itemChosen,"1")){
            holder.rl_next_button.setVisibility(View.VISIBLE);
            holder.ll_apply_detail.setVisibility(View.VISIBLE);
        }else {
            holder.rl_next_button.setVisibility(View.GONE);
            holder.ll_apply_detail.setVisibility(View.GONE);
        }

        // Both bounds must be non-empty to show a range; each must parse as a long, so a
        // non-numeric value throws NumberFormatException. When either is empty the text view is
        // cleared.
        if(!TextUtils.isEmpty(data.subcourseFrom) && !TextUtils.isEmpty(data.subcourseTo)){
            String time1 = DateUtil.getDate(Long.parseLong(data.subcourseFrom),"yyyy/MM/dd HH:mm");
            String time2 = DateUtil.getDate(Long.parseLong(data.subcourseTo),"yyyy/MM/dd HH:mm");
            holder.tv_subcourse_time.setText(time1+" - "+time2);
        }else{
            holder.tv_subcourse_time.setText("");
        }

        // For example, totalNum 12, galleryful 30 and myPeopleCounts 3 render as
        // "报名总人数：12/30，本部门：3人".
        holder.tv_people.setText("报名总人数："+data.totalNum+"/"+data.galleryful+"，本部门："+data.myPeopleCounts+"人");

        holder.tv_teacherName.setText("讲师："+data.teacherName);

        holder.tv_subcourse_name.setText(data.subcourseName);
        // There is no branch for other status values, so the label keeps whatever the inflated
        // layout or a previous bind gave it.
        if(signStatus.equals("2")){
            holder.tv_title_right.setText("不可报名");
            holder.tv_title_right.setTextColor(Color.WHITE);
            holder.tv_title_right.setBackground(context.getResources().getDrawable(R.mipmap.pic_sure));
        }else if(signStatus.equals("1")){
            holder.tv_title_right.setText("报名");
            holder.tv_title_right.setTextColor(Color.WHITE);
            holder.tv_title_right.setBackground(context.getResources().getDrawable(R.mipmap.pic_sure));
        }

        // A fresh grid adapter is built on every bind, over this course's personList.
        TrainPersonAdapter adapter = new TrainPersonAdapter(context,data.personList);
        holder.m_train_gridView.setAdapter(adapter);
        // The listeners are reattached on every bind, so they capture this row's data. Otherwise a
        // recycled row would still act on the course it showed before.
        holder.rl_next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6650, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                // When the status is "2", the tap does nothing.
                if(!signStatus.equals("2")) {

                    // The shared selection is cleared first, so people chosen for another course
                    // do not carry over into this one.
                    UserManager.getInstance().selectPersonSet.clear();

                    // preselect the people already signed up for this course
                    for(int i = 0;i<data.personList.size();i++){
                        String personname = data.personList.get(i).get("personname");
                        String personid = data.personList.get(i).get("personid");

                        UserModel model = new UserModel();
                        model.personname = personname;
                        model.personid = personid;
                        UserManager.getInstance().selectPersonSet.add(model);
                    }

                    // The context is typed as `TrainInformDetailActivity`, so the result for
                    // request code 1236 comes back to that activity's onActivityResult.
                    Intent i = new Intent(context, SelectSubordinateActivity.class);
                    i.putExtra("subcourseId",data.itemId);
                    i.putExtra("trainId",trainId);
                    i.putExtra("Tag","itemTag");
                    i.putExtra("selectType","double");
                    i.putExtra("trainisOwn","2");
                    context.startActivityForResult(i, 1236);
                }
            }
        });

        // Unlike sign-up, opening the detail screen is not gated by signStatus.
        holder.ll_apply_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6651, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                Intent intent = new Intent(context, TrainApplyCommonDetailActivity.class);
                intent.putExtra("trainId",trainId);
                intent.putExtra("subcourseId",data.itemId);
                intent.putExtra("nTag","ll_apply_detail");
                context.startActivity(intent);
            }
        });

        return convertView;
    }
    /**
     * This holds the row's views after the first lookup. `iv_title_right` is looked up here but
     * not set during binding.
     */
    class Holder{
        RelativeLayout rl_next_button; //报名
        MeetGridView m_train_gridView; //人数展示
        TextView tv_subcourse_name; //课程名字
        TextView tv_subcourse_time; //课程时间
        TextView tv_people; //报名展示
        TextView tv_teacherName; //讲师
        TextView tv_title_right; //报名情况
        ImageView iv_title_right; //报名情况图标
        LinearLayout ll_apply_detail;//课程详情
    }

}
