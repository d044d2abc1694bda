/*
 * Shows UserModel inspection-progress records as rows. Each row holds a title, a progress bar with
 * a percentage, completed and unfinished counts, a supervisor, an item total, exemption counts, a
 * responsible person, a cycle, a fraction and a department. The mTag passed at construction
 * decides whether rows show a check icon driven by beCheckThing. Each row's change button hands
 * its model to the ChangeClickListener set through setChangeClickListener. Row clicks go through
 * the ViewOnItemClick given to holders at creation. update replaces the list and redraws all rows.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.model.UserModel;

import java.util.ArrayList;

public class MonthCheckAdapter extends RecyclerView.Adapter<XrecyclerViewHolder>
{
    private String mTag = "";
    private String mCheckTag = "";
    /**
     * Public, and read through size() in getItemCount, so it must be non-null whenever the
     * RecyclerView asks for a count.
     */
    public ArrayList<UserModel> mArrUserModel = null;
    private Context context;

    public MonthCheckAdapter(Context context, ArrayList<UserModel> arrUserModel, String tag, String checkTag)
    {
        this.context = context;
        mArrUserModel = arrUserModel;
        mTag = tag;
        mCheckTag = checkTag;
    }


    public String getmTag()
    {
        return mTag;
    }


    public void update(ArrayList<UserModel> arrUserModel)
    {
        mArrUserModel = arrUserModel;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return mArrUserModel.size();
    }

    public XrecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_check_manager, parent, false);
        // The listeners are captured when the holder is created, so setOnItemClick only affects
        // holders made after it is called.
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    // 提供给外部设置item监听器的方法
    public ViewOnItemClick onItemClick;

    public void setOnItemClick(ViewOnItemClick onItemClick)
    {
        Log.e("lt--", "getItemCount() sssssssssssssss");
        this.onItemClick = onItemClick;

    }

    ViewOnItemLongClick longClick;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(XrecyclerViewHolder holder, final int position)
    {
        // The @Bind fields belong to the adapter, so they are rebound to this row's view before
        // use; after this call they refer only to this row.
        ButterKnife.bind(this, holder.getView());
        // The change button is found through the holder rather than through @Bind, and its click
        // is handled apart from the row click.
        final TextView changeBtn = (TextView) holder.getView(R.id.iv_change_btn);
        final UserModel userModel = mArrUserModel.get(position);
        // 检查管理显示的item
        if (mTag != null && mTag.equals("manager"))
        {
            ivSelectIcon.setVisibility(View.VISIBLE);
            tvTitle.setText(userModel.bycheckstorename);
            if (userModel.beCheckThing)
            {
                ivSelectIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.select_people_true));
            } else
            {
                ivSelectIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_wei_check_icon));
            }
        }
        else
        {
            ivSelectIcon.setVisibility(View.GONE);
            tvTitle.setText(userModel.bycheckstorename);
        }
        changeBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // changeClickListener is read at tap time, so setChangeClickListener must have
                // been called before the button is tapped; the listener receives this row's model.
                changeClickListener.onClick(userModel);
            }
        });
        // Visibility and margins are reset on every bind because holders are recycled, and a
        // reused row would otherwise keep the state it had for an earlier position.
        tvName.setVisibility(View.VISIBLE);
        tvCheckContent.setVisibility(View.VISIBLE);
        mLlFuJianView.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(0, 0, 0, 0);
        tvNoFinish.setLayoutParams(layoutParam);
        tvName.setVisibility(View.VISIBLE);
        tvCheckContent.setVisibility(View.VISIBLE);
        mLlFuJianView.setVisibility(View.GONE);
        // This last title choice overrides the ones set above: a non-empty bycheckstoreid shows
        // the store name, while a null or empty id falls back to the department name.
        if (!TextUtils.isEmpty(userModel.bycheckstoreid))
        {
            tvTitle.setText(userModel.bycheckstorename);
        } else
        {
            tvTitle.setText(userModel.bycheckdeptname);
        }
        // split takes a regex, so the dot is escaped. For end_rate "85.5", separated[0] is "85",
        // so the bar shows 85 while the label reads "85.5%"; "100" splits to just "100". A null
        // end_rate, or one whose part before the dot is empty or not an integer, throws here.
        String[] separated = userModel.end_rate.split("\\.");
        String strValue = separated[0];
        progress.setProgress(Integer.parseInt(strValue + ""));
        tvProgress.setText(userModel.end_rate + "%");
        tvFinish.setText("已完成 ：" + userModel.complete);
        tvNoFinish.setText("未完成 ：" + userModel.undone);
        tvName.setText("主管 ：" + userModel.leader);
        tvCheckContent.setText("检查项目共" + userModel.allnum + "条 ");
        // The three exemption counts are joined with no separator after each number: free 2,
        // freepend 1 and freeback 0 give "免责通过 2免责待审 1免责驳回 0".
        tvZeRenResult.setText("免责通过 " + userModel.free + "免责待审 " + userModel.freepend + "免责驳回 " + userModel.freeback);
        tvZeRenPeople.setText(" 责任人 ：" + userModel.personname);
        mTvExeccyclestr.setText(userModel.execcyclestr);
        mTvFraction.setText(userModel.fraction);
        mTvDeptname.setText(userModel.deptname);
    }

    public void setChangeClickListener(ChangeClickListener changeClickListener)
    {
        this.changeClickListener = changeClickListener;
    }

    public ChangeClickListener changeClickListener;

    /**
     * Callback that receives the UserModel of the row whose change button was tapped.
     */
    public interface ChangeClickListener
    {
        void onClick(UserModel model);
    }

    /**
     * These fields are filled by MonthCheckAdapter$$ViewBinder on each ButterKnife.bind call in
     * onBindViewHolder, and they refer only to the most recently bound row.
     */
    @Bind(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_progress)
    TextView tvProgress;
    @Bind(R.id.tv_check_content)
    TextView tvCheckContent;
    @Bind(R.id.tv_no_finish)
    TextView tvNoFinish;
    @Bind(R.id.tv_finish)
    TextView tvFinish;
    @Bind(R.id.tv_ze_ren_result)
    TextView tvZeRenResult;
    @Bind(R.id.tv_ze_ren_people)
    TextView tvZeRenPeople;
    @Bind(R.id.ll_fu_jian_view)
    LinearLayout mLlFuJianView;
    @Bind(R.id.tv_execcyclestr)
    TextView mTvExeccyclestr;
    @Bind(R.id.mounthday)
    TextView mMounthday;
    @Bind(R.id.tv_fraction)
    TextView mTvFraction;
    @Bind(R.id.tv_score)
    TextView mTvScore;
    @Bind(R.id.tv_deptname)
    TextView mTvDeptname;
    @Bind(R.id.tv_checkbumen)
    TextView mTvCheckbumen;
}
