/*
 * Shows a list of UserModel entries as rows of the item_month_check_manager layout in a
 * RecyclerView. onCreateViewHolder inflates a row and passes it the click listeners.
 * onBindViewHolder binds that row's views into this adapter's fields through ButterKnife, then
 * fills them from the entry at that position. Two strings given to the constructor choose the row
 * form: mTag "manager" shows the selection icon, and mCheckTag "checkmore" swaps the name and
 * content texts for the attachment view. Each overridden or public method except the constructor
 * and getmTag first asks PatchProxy and returns early when it reports isSupported.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.annotation.TargetApi;
import android.content.Context;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.UserModel;

import java.util.ArrayList;

public class ReCheckAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These view fields are overwritten on each onBindViewHolder call, so they refer to the row
     * bound most recently.
     */
    @Bind(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.progress)
    ProgressBar progress;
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
    @Bind(R.id.iv_change_btn)
    TextView ivChangeBtn;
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
    /**
     * Both listeners are handed to each holder when it is created, so a listener set later reaches
     * only holders created after that.
     */
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    private Context context;
    /**
     * The constructor may replace these defaults with null. The bind code treats null like any
     * value other than "manager" or "checkmore".
     */
    private String mTag = "";
    private String mCheckTag = "";

    /**
     * Only the list reference is stored. A null list makes getItemCount throw a
     * NullPointerException once the RecyclerView asks for the count.
     */
    public ReCheckAdapter(Context context, ArrayList<UserModel> mArrUserModel, String tag, String checkTag) {
        this.context = context;
        this.mArrUserModel = mArrUserModel;
        mTag = tag;
        mCheckTag = checkTag;
    }

    public String getmTag() {
        return mTag;
    }

    public ArrayList<UserModel> mArrUserModel = null;

    /**
     * Replaces the list reference and redraws every row, because notifyDataSetChanged marks all
     * items as changed.
     */
    public void update( ArrayList<UserModel> mArrUserModel ){
        if( PatchProxy.proxy(new Object[]{mArrUserModel},this, changeQuickRedirect,false, 5596, new Class[]{ArrayList.class}, Void.TYPE).isSupported  ){
            return;
        }

        this.mArrUserModel = mArrUserModel ;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5597, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        return this.mArrUserModel.size();
    }

    /**
     * Inflates against the parent with attachToRoot false, so the parent supplies the layout
     * params and the RecyclerView attaches the row itself.
     */
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 5598, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (patchProxyResult.isSupported) {
            return (XrecyclerViewHolder) patchProxyResult.result;
        }
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_month_check_manager, viewGroup, false);
        return new XrecyclerViewHolder(itemView, this.onItemClick, this.longClick);
    }

    @TargetApi(21)
    public void onBindViewHolder(XrecyclerViewHolder xrecyclerViewHolder, int position) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{xrecyclerViewHolder, new Integer(position)}, this, changeQuickRedirect, false, 5599, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // This must run first, because every later line reaches the row's views through the fields
        // it sets.
        ButterKnife.bind(this, xrecyclerViewHolder.getView());
        UserModel userModel = this.mArrUserModel.get(position);
        if (this.mTag == null || !this.mTag.equals("manager")) {
            this.ivSelectIcon.setVisibility(View.GONE);
            this.ivChangeBtn.setVisibility(View.GONE);
            this.tvTitle.setText(userModel.bycheckstorename);
        } else {
            this.ivSelectIcon.setVisibility(View.VISIBLE);
            this.ivChangeBtn.setVisibility(View.VISIBLE);
            this.tvTitle.setText(userModel.bycheckstorename);
            // beCheckThing chooses between the two icon drawables and applies only to the manager
            // form.
            if (userModel.beCheckThing) {
                this.ivSelectIcon.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.select_people_true));
            } else {
                this.ivSelectIcon.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.pic_wei_check_icon));
            }
        }
        if (this.mCheckTag == null || !this.mCheckTag.equals("checkmore")) {
            this.tvName.setVisibility(View.VISIBLE);
            this.tvCheckContent.setVisibility(View.VISIBLE);
            this.mLlFuJianView.setVisibility(View.GONE);
        } else {
            Log.e("check=========", "asdfadgag");
            this.tvName.setVisibility(View.GONE);
            this.tvCheckContent.setVisibility(View.GONE);
            this.mLlFuJianView.setVisibility(View.VISIBLE);
        }
        // Overrides the title set above. In the default form an entry with an empty bycheckstoreid
        // shows bycheckdeptname, and in the checkmore form typename always wins.
        if (this.mCheckTag == null || !this.mCheckTag.equals("checkmore")) {
            if (!TextUtils.isEmpty(userModel.bycheckstoreid)) {
                this.tvTitle.setText(userModel.bycheckstorename);
            } else {
                this.tvTitle.setText(userModel.bycheckdeptname);
            }
        } else {
            this.tvTitle.setText(userModel.typename);
        }
        // Reset on every bind because the views are reused.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        this.tvNoFinish.setLayoutParams(layoutParams);
        // This runs after the tag check, so the button ends up GONE for every row, including in
        // the manager form.
        this.ivChangeBtn.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(userModel.end_rate)) {
            // progress takes the integer part of the rate
            String[] split = userModel.end_rate.split("\\.");
            this.progress.setProgress(Integer.parseInt("" + split[0]));
        } else {
            this.progress.setProgress(0);
        }
        // String concatenation turns a null end_rate into the text "null%".
        this.tvProgress.setText(userModel.end_rate + "%");
        this.tvFinish.setText("已完成 :" + userModel.complete);
        this.tvNoFinish.setText("未完成 :" + userModel.undone);
        this.tvName.setText("主管 :" + userModel.leader);
        this.tvCheckContent.setText("检查项目共" + userModel.allnum + "条");
        // The three counts are joined only by their label prefixes, with a space after each label
        // and none between a count and the next label.
        this.tvZeRenResult.setText("免责通过 " + userModel.free + "免责待审 " + userModel.freepend + "免责驳回 " + userModel.freeback);
        this.tvZeRenPeople.setText("责任人 :" + userModel.dutypersonname);
        this.mTvExeccyclestr.setText(userModel.execcyclestr);
        this.mTvFraction.setText(userModel.fraction);
        this.mTvDeptname.setText(userModel.deptname);
    }

    /**
     * Later holders get the new listener, but holders that already exist keep the one they were
     * created with.
     */
    public void setOnItemClick(ViewOnItemClick viewOnItemClick) {
        if( PatchProxy.proxy(new Object[]{viewOnItemClick},this, changeQuickRedirect,false, 5600, new Class[]{ViewOnItemClick.class}, Void.TYPE).isSupported  ){
            return;
        }

        Log.e("lt--", "getItemCount() sssssssssssssss");
        this.onItemClick = viewOnItemClick;
    }
}
