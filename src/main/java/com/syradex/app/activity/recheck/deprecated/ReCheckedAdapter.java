/*
 * Shows a list of UserModel check records in a RecyclerView, one item_month_check_managered row
 * per record. onCreateViewHolder inflates a row and hands it the click listeners. onBindViewHolder
 * binds the adapter's own @Bind fields to that row with ButterKnife and then fills them from the
 * record at that position, so the fields are shared by all rows and hold the views of the row
 * currently being bound. The record's status strings choose the label text and which result panels
 * are visible. update swaps the list and redraws every row.
 */
package com.syradex.app.activity.recheck.deprecated;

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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.UserModel;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

public class ReCheckedAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    /**
     * Robust hot-fix hook; each method that checks PatchProxy returns early when a patch reports
     * the method as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Row views set by ButterKnife.bind in onBindViewHolder through the generated ViewBinder. They
     * always point at the most recently bound row, not at a fixed one.
     */
    @Bind(R.id.iv_select_icon)
    ImageView mIvSelectIcon;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_name)
    TextView mTvName;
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

    @Bind(R.id.tv_re_deptname)
    TextView mTvReDeptname;
    @Bind(R.id.tv_re_checkbumen)
    TextView mTvReCheckbumen;


    @Bind(R.id.ll_fu_jian_view)
    LinearLayout mLlFuJianView;
    @Bind(R.id.iv_becheck_one_icon)
    ImageView mIvBecheckOneIcon;
    @Bind(R.id.tv_becheck_one_name)
    TextView mTvBecheckOneName;
    @Bind(R.id.tv_becheck_one_context)
    TextView mTvBecheckOneContext;
    @Bind(R.id.tv_becheck_one_time)
    TextView mTvBecheckOneTime;
    @Bind(R.id.ll_becheck_one)
    LinearLayout mLlBecheckOne;


    @Bind(R.id.iv_becheck_two_icon)
    ImageView mIvBecheckTwoIcon;
    @Bind(R.id.tv_becheck_two_name)
    TextView mTvBecheckTwoName;
    @Bind(R.id.tv_becheck_two_context)
    TextView mTvBecheckTwoContext;
    @Bind(R.id.tv_becheck_two_time)
    TextView mTvBecheckTwoTime;
    @Bind(R.id.ll_becheck_two)
    LinearLayout mLlBecheckTwo;
    @Bind(R.id.ll_recheck)
    LinearLayout mLlRecheck;

    ViewOnItemLongClick longClick;

    private Context context;
    public ViewOnItemClick onItemClick;
    /**
     * Tag given to the constructor and returned by getmTag; starts empty.
     */
    private String mTag = "";
    private String mCheckTag = "";
    /**
     * Backing list of the rows. getItemCount and onBindViewHolder read it directly, so it must be
     * non-null once the constructor or update has set it.
     */
    public ArrayList<UserModel> mArrUserModel = null;
    public String getmTag() {
        return mTag;
    }

    /**
     * Keeps the given list itself, not a copy, so changes the caller makes to that list appear on
     * screen only after a notify call such as update.
     */
    public ReCheckedAdapter(Context context, ArrayList<UserModel> collect,String tag, String check) {
        this.context = context;
        this.mArrUserModel=collect;
        this.mTag=tag;
        this.mCheckTag = check;

    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * from the new list.
     */
    public void update(ArrayList<UserModel> userModels) {
        if (PatchProxy.proxy(new Object[]{userModels}, this, changeQuickRedirect, false, 5737, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mArrUserModel = userModels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5738, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.mArrUserModel.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5739, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the layout's root parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_check_managered, parent, false);
        return new XrecyclerViewHolder(view,this.onItemClick,longClick);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5740, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Binding on every call is what points the shared fields at this holder's row. All the
        // setters below must run after it and within this call.
        ButterKnife.bind(this,holder.getView());
        UserModel model = mArrUserModel.get(position);

        mTvTitle.setText(model.itemName);
        mTvExeccyclestr.setText(model.execcyclestr);
        mTvFraction.setText(model.fraction);
        // Department and store names are joined with one space; a null name shows as the text null
        // because of string concatenation.
        mTvName.setText(model.bycheckdeptname+" "+model.bycheckstorename);
        // statusstr picks the label and the panels. Value 0 is pending, value 1 depends on the
        // check results below, and values 2, 3 and 4 are the exemption states, each hiding all
        // three panels. Any other value sets nothing here, so the row keeps the label and
        // visibility left by the record that this recycled view showed before.
        if(TextUtils.equals(model.statusstr,"0")){
            mTvDeptname.setText("待检查");
            //待检查
            mLlRecheck.setVisibility(View.GONE);
            mLlBecheckOne.setVisibility(View.GONE);
                mLlBecheckTwo.setVisibility(View.GONE);

        }else if(TextUtils.equals(model.statusstr,"1")){
            //检查 1
            if(TextUtils.equals(model.is_wentistr,"-1")){
                // Within status 1, is_wentistr -1 means not yet checked and is shown the same way
                // as status 0.
                mTvDeptname.setText("待检查");
                //待检查
                mLlRecheck.setVisibility(View.GONE);
                mLlBecheckOne.setVisibility(View.GONE);
                mLlBecheckTwo.setVisibility(View.GONE);

            }else if(TextUtils.equals(model.is_wentistr,"0")){
                //合格状态
                mTvDeptname.setText("合格");
                // is_wentistr 0 is a passed check: only panel one is shown, with the agree icon.
                mIvBecheckOneIcon.setImageResource(R.mipmap.agree);
                //合格
                mLlRecheck.setVisibility(View.GONE);
                mLlBecheckOne.setVisibility(View.VISIBLE);
                mLlBecheckTwo.setVisibility(View.GONE);
            }else if(TextUtils.equals(model.is_wentistr,"1")){
                //不合格状态
                mIvBecheckOneIcon.setImageResource(R.mipmap.disagree);

                // is_wentistr 1 is a failed first check: panel one shows the disagree icon, and
                // is_koufen then sets the recheck state. For example, is_koufen 0 shows the
                // recheck row as passed with the agree icon in panel two, and 1 shows it failed
                // with the disagree icon. Any other is_koufen leaves the recheck row and panel two
                // as they were.
                mTvDeptname.setText("不合格");
                mLlBecheckOne.setVisibility(View.VISIBLE);
                if(TextUtils.equals(model.is_koufen,"-1")){
                    //待检查
                    mLlRecheck.setVisibility(View.VISIBLE);
                    // is_koufen -1 means the recheck is pending: the recheck row shows that label
                    // while panel two stays hidden.
                    mTvReDeptname.setText("待检查");
                    mLlBecheckTwo.setVisibility(View.GONE);
                }else if(TextUtils.equals(model.is_koufen,"0")){
                    //复检合格
                    mLlRecheck.setVisibility(View.VISIBLE);
                    mIvBecheckTwoIcon.setImageResource(R.mipmap.agree);
                    mTvReDeptname.setText("合格");
                    mLlBecheckTwo.setVisibility(View.VISIBLE);

                }else if(TextUtils.equals(model.is_koufen,"1")){
                    //复检不合格
                    mLlRecheck.setVisibility(View.VISIBLE);
                    mIvBecheckTwoIcon.setImageResource(R.mipmap.disagree);
                    mTvReDeptname.setText("不合格");
                    mLlBecheckTwo.setVisibility(View.VISIBLE);
                }
            }
        }else if(TextUtils.equals(model.statusstr,"2")){
            //免责通过
            mTvDeptname.setText("免责通过");
            mLlRecheck.setVisibility(View.GONE);
            mLlBecheckOne.setVisibility(View.GONE);
            mLlBecheckTwo.setVisibility(View.GONE);

        }else if(TextUtils.equals(model.statusstr,"3")){
            //免责待审
            mTvDeptname.setText("免责待审");
            mLlRecheck.setVisibility(View.GONE);
            mLlBecheckOne.setVisibility(View.GONE);
            mLlBecheckTwo.setVisibility(View.GONE);
        }else if(TextUtils.equals(model.statusstr,"4")){
            //免责驳回
            mTvDeptname.setText("免责驳回");
            mLlRecheck.setVisibility(View.GONE);
            mLlBecheckOne.setVisibility(View.GONE);
            mLlBecheckTwo.setVisibility(View.GONE);
        }

        //检查与复检信息
        mTvBecheckOneName.setText("检查人："+model.checkpersonname);
        mTvBecheckOneContext.setText("检查内容："+ model.checkremark);
        // The check time is epoch millis held as a string. Long.valueOf throws on text that is not
        // a number. When the time is empty the view is cleared, so a recycled row does not keep
        // the previous row's date.
        if(!TextUtils.isEmpty(model.checktime))
            mTvBecheckOneTime.setText("检查时间："+ DateUtil.getDate(Long.valueOf(model.checktime),"yyyy年MM月dd日"));
        else
            mTvBecheckOneTime.setText("");
        // The recheck person and notes fill panel two in the same way, even when that panel is
        // hidden.
        mTvBecheckTwoName.setText("复检人："+ model.pass_personname);
        mTvBecheckTwoContext.setText("复检内容："+ model.pass_info);
        // Same handling as the check time: parsed as millis, and cleared when empty.
        if(!TextUtils.isEmpty(model.pass_time))
            mTvBecheckTwoTime.setText("复检时间："+DateUtil.getDate(Long.valueOf(model.pass_time),"yyyy年MM月dd日"));
        else
            mTvBecheckTwoTime.setText("");

    }
    /**
     * Sets the listener that onCreateViewHolder passes to each new holder; holders created before
     * this call were given the earlier value.
     */
    public void setOnItemClick(ViewOnItemClick click) {
        if (PatchProxy.proxy(new Object[]{click}, this, changeQuickRedirect, false, 5741, new Class[]{ViewOnItemClick.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.e("lt--","getItemCount() sssssssssssssss");

        this.onItemClick = click;
    }
}
