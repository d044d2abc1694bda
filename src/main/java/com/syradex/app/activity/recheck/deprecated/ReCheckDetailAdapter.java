/*
 * Shows the recheck items of one unit as rows of the item_monthchenck_base layout, one UserModel
 * per row. Each bind first attaches the adapter's own view fields to that row. It then sets the
 * item name and a colored result label from statusstr and is_wentistr, and shows or hides the
 * detail block, the three-button row and the delete-result block. Selection mode and the expired
 * flag are applied last and override those rules. Each row's four buttons open
 * ReCheckDetailResultActivity through the owning activity with request code 1005. The list and tag
 * change through update, which redraws all rows.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class ReCheckDetailAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    /**
     * Static hook passed to PatchProxy.proxy at the start of update, getItemCount,
     * onCreateViewHolder and onBindViewHolder.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These fields hold no per-item state. Each bind repoints them at the row being bound, so code
     * that reads them must run after that bind in the same call.
     */
    @Bind({R.id.iv_base_select_icon})
    ImageView ivBaseSelectIcon;
    @Bind({R.id.tv_base_check_item})
    TextView tvBaseCheckItem;
    @Bind({R.id.tv_base_check_result})
    TextView tvBaseCheckResult;
    @Bind({R.id.tv_base_check_first})
    TextView tvBaseCheckFirst;
    @Bind({R.id.tv_base_check_resultdescribed_one})
    TextView tvBaseCheckResultdescribedOne;
    @Bind({R.id.ll_charge_person_content})
    LinearLayout llChargePersonContent;
    @Bind({R.id.tv_base_check_second})
    TextView tvBaseCheckSecond;
    @Bind({R.id.tv_base_check_resultdescribed_two})
    TextView tvBaseCheckResultdescribedTwo;
    @Bind({R.id.ll_dept_content})
    LinearLayout llDeptContent;
    @Bind({R.id.btn_add_result})
    Button btnAddResult;
    @Bind({R.id.btn_apply_disclaimer})
    Button btnApplyDisclaimer;
    @Bind({R.id.btn_delete})
    Button btnDelete;
    @Bind({R.id.rl_btn})
    RelativeLayout rlBtn;
    @Bind({R.id.btn_delete_result})
    Button mBtnDeleteResult;
    @Bind({R.id.rl_delete_result_view})
    RelativeLayout mRlDeleteResultView;
    /**
     * The value "change" switches rows to selection display with the check icon and hides their
     * buttons.
     */
    private String mTag = "";
    /**
     * Owning activity. It supplies colors and drawables, and it is the caller of
     * startActivityForResult, so results come back to it.
     */
    private ReCheckUnitDetailActivity context;
    /**
     * Sent as the typename extra by all four buttons.
     */
    private String mDeptname = "";
    /**
     * When true, onBindViewHolder hides both button blocks after every other rule. Setting it
     * redraws nothing until rows are bound again.
     */
    private boolean mIsExpired = false;
    /**
     * Handed to each new holder in onCreateViewHolder.
     */
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    /**
     * 数据源
     */
    public ArrayList<UserModel> mData = new ArrayList<>();

    /**
     * 构造函数
     *
     * @param context
     */
    public ReCheckDetailAdapter(ReCheckUnitDetailActivity context, ArrayList<UserModel> data, String tag, String deptname) {
        // The list is kept by reference, not copied, so later changes the caller makes to it
        // appear on the next bind. A null list makes getItemCount fail.
        this.context = context;
        //当前Item下的数据
        mData = data;
        mTag = tag;
        mDeptname = deptname;
    }

    public void setIsExpired(boolean isExpired) {
        mIsExpired = isExpired;
    }


    public String getmTag() {
        return mTag;
    }

    /**
     * 更新数据集合
     *
     * @param data
     * @param tag
     */
    public void update(ArrayList<UserModel> data, String tag) {
        // When PatchProxy reports the call as supported, the body is skipped and neither field
        // changes.
        if (PatchProxy.proxy(new Object[]{data, tag}, this, changeQuickRedirect, false, 5623, new Class[]{ArrayList.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The list and tag are replaced together before notifyDataSetChanged, so every row rebinds
        // under the new mode. setIsExpired has no such refresh.
        this.mData = data;
        mTag = tag;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5624, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Example: a three-element list gives three rows.
        return mData.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5625, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (proxyResult.isSupported) {
            return (XrecyclerViewHolder) proxyResult.result;
        }
        // attachToRoot is false because RecyclerView adds the row itself. The holder receives the
        // click listeners as they stand at this moment.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monthchenck_base, parent, false);
        XrecyclerViewHolder viewHolder = new XrecyclerViewHolder(view, onItemClick, longClick);
        return viewHolder;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5626, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This call must come before any field is used. Without it the fields would still point at
        // the previously bound row, or be null before the first bind.
        ButterKnife.bind(this, holder.getView());
        Log.e("lt--", "position==" + position);
        // statusstr must not be null, since each branch calls equals on it. is_wentistr must not
        // be null when statusstr is "1".
        final UserModel data = mData.get(position);
        // TextUtils.isEmpty treats null and "" alike, so the store name appears in both cases.
        tvBaseCheckItem.setText(TextUtils.isEmpty(data.bycheckdeptname) ? data.bycheckstorename : data.bycheckdeptname);
      /*  0 待检查;1 已检查;2 免责通过;3 免责待审;
        4 免责驳回;5 复检通过;6 复检不通过；*/
        //已检查时按 is_wentistr 区分：0 合格；-1 待检查；其他 不合格
        if (data.statusstr.equals("0")){
            // An unchecked item offers only the three-button row; the detail block and the
            // delete-result block stay hidden.
            tvBaseCheckResult.setText("待检查");
            tvBaseCheckResult.setTextColor(context.getResources().getColor(R.color.color_6));
            llChargePersonContent.setVisibility(View.GONE);
            rlBtn.setVisibility(View.VISIBLE);
            mRlDeleteResultView.setVisibility(View.GONE);
        } else if (data.statusstr.equals("1")){
            // For a checked item, is_wentistr decides the outcome. "0" shows a pass, "-1" is
            // treated like an unchecked item, and any other value counts as a failure.
            if ( data.is_wentistr.equals("0")){
                tvBaseCheckResult.setText("合格");
                tvBaseCheckResult.setTextColor(context.getResources().getColor(R.color.col_4ba634));
                llChargePersonContent.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.checktime)) {
                    // checktime must parse as a long before it goes to DateUtil.getDate with the
                    // pattern yyyy-MM-dd. A non-numeric value throws NumberFormatException here.
                    // With an empty checktime, only the checker's name is shown.
                    tvBaseCheckFirst.setText(data.checkpersonname + " 检查日期：" + DateUtil.getDate(Long.parseLong(data.checktime), "yyyy-MM-dd"));
                } else {
                    tvBaseCheckFirst.setText(data.checkpersonname);
                }
                tvBaseCheckResultdescribedOne.setText(data.checkremark);
                mRlDeleteResultView.setVisibility(View.VISIBLE);//显示删除当前检查的布局
                rlBtn.setVisibility(View.GONE);
            }else if ( data.is_wentistr.equals("-1")){
                // Example: statusstr "1" with is_wentistr "-1" gives the same label, color and
                // visibilities as statusstr "0".
                tvBaseCheckResult.setText("待检查");
                tvBaseCheckResult.setTextColor(context.getResources().getColor(R.color.color_6));
                rlBtn.setVisibility(View.VISIBLE);
                llChargePersonContent.setVisibility(View.GONE);
                mRlDeleteResultView.setVisibility(View.GONE);
            }else {
                tvBaseCheckResult.setText("不合格");
                llChargePersonContent.setVisibility(View.VISIBLE);
                tvBaseCheckResult.setTextColor(context.getResources().getColor(R.color.col_f6ab));
                rlBtn.setVisibility(View.GONE);//不合格，不显示 3个按钮的布局
                // The same date rule as in the pass branch applies here.
                if (!TextUtils.isEmpty(data.checktime)) {
                    tvBaseCheckFirst.setText(data.checkpersonname + " 检查日期：" + DateUtil.getDate(Long.parseLong(data.checktime), "yyyy-MM-dd"));
                } else {
                    tvBaseCheckFirst.setText(data.checkpersonname);
                }
                tvBaseCheckResultdescribedOne.setText(data.checkremark);
                mRlDeleteResultView.setVisibility(View.VISIBLE);//显示删除当前检查的布局
            }
        }else if (data.statusstr.equals("2")){
            // Statuses 2 through 6 differ only in label and color. Each one hides the detail block
            // and both button blocks, so no action is offered.
            tvBaseCheckResult.setText("免责通过");
            tvBaseCheckResult.setTextColor(context.getResources().getColor(R.color.col_4ba634));
            llChargePersonContent.setVisibility(View.GONE);
            rlBtn.setVisibility(View.GONE);
            mRlDeleteResultView.setVisibility(View.GONE);
        } else if (data.statusstr.equals("3")){
            tvBaseCheckResult.setText("免责待审");
            llChargePersonContent.setVisibility(View.GONE);
            tvBaseCheckResult.setTextColor(context.getResources().getColor(R.color.color_6));
            rlBtn.setVisibility(View.GONE);
            mRlDeleteResultView.setVisibility(View.GONE);
        }  else if (data.statusstr.equals("4")){
            tvBaseCheckResult.setText("免责驳回");
            llChargePersonContent.setVisibility(View.GONE);
            tvBaseCheckResult.setTextColor(context.getResources().getColor(R.color.col_f6ab));
            rlBtn.setVisibility(View.GONE);
            mRlDeleteResultView.setVisibility(View.GONE);
        } else if (data.statusstr.equals("5")){
            tvBaseCheckResult.setText("复检通过");
            llChargePersonContent.setVisibility(View.GONE);
            tvBaseCheckResult.setTextColor(context.getResources().getColor(R.color.col_4ba634));
            rlBtn.setVisibility(View.GONE);
            mRlDeleteResultView.setVisibility(View.GONE);
        }else if (data.statusstr.equals("6")){
            tvBaseCheckResult.setText("复检不通过");
            llChargePersonContent.setVisibility(View.GONE);
            tvBaseCheckResult.setTextColor(context.getResources().getColor(R.color.col_f6ab));
            rlBtn.setVisibility(View.GONE);
            mRlDeleteResultView.setVisibility(View.GONE);
        }else {
            // Any unrecognised status is shown as unchecked with the buttons visible. It uses
            // col_4ba634 rather than the color_6 used for status "0".
            tvBaseCheckResult.setText("待检查");
            llChargePersonContent.setVisibility(View.GONE);
            rlBtn.setVisibility(View.VISIBLE);
            tvBaseCheckResult.setTextColor(context.getResources().getColor(R.color.col_4ba634));
            mRlDeleteResultView.setVisibility(View.GONE);
        }


        // This runs after the status rules, so in selection mode it overrides them. Both button
        // blocks are hidden whatever the status, and the icon reflects beCheckThing.
        if (mTag != null && mTag.equals("change")) {  //判断是有点击到继续整改质心事件
            ivBaseSelectIcon.setVisibility(View.VISIBLE);
            if (data.beCheckThing) {//判断是否选择整改事件
                ivBaseSelectIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.select_people_true));
            } else {
                ivBaseSelectIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_wei_check_icon));
            }
            rlBtn.setVisibility(View.GONE);
            mRlDeleteResultView.setVisibility(View.GONE);
        } else {
            //普通情况
            ivBaseSelectIcon.setVisibility(View.GONE);

        }

        //添加更多检查结果
        holder.getView(R.id.btn_add_result).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are set anew on every bind and capture this bind's data, so a recycled
                // row acts on the item it currently shows.
                Intent intent = new Intent(context, ReCheckDetailResultActivity.class);
                //传递某一次检查的整改的id 给 新增的整改
                intent.putExtra("checkObjId", data.detailid);
                intent.putExtra("typename", mDeptname);
                // btnId is the only extra that differs between the four buttons. They all send the
                // same other keys, taken from this row.
                intent.putExtra("btnId", "btn_add_more_result");//继续整改
                intent.putExtra("is_wentistr",data.is_wentistr);
                intent.putExtra("tvBaseCheckItem", TextUtils.isEmpty(data.bycheckdeptname) ? data.bycheckstorename : data.bycheckdeptname);
                intent.putExtra("checkremark", data.checkremark);
                Log.d("ff=============",data.typename+"haha");
                // All four buttons share request code 1005, so the code alone does not identify
                // which button was used.
                context.startActivityForResult(intent, 1005);
            }
        });

        //申请免责
        holder.getView(R.id.btn_apply_disclaimer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReCheckDetailResultActivity.class);
                intent.putExtra("checkObjId", data.detailid);
                intent.putExtra("typename", mDeptname);
                intent.putExtra("btnId", "btn_apply_more_disclaimer");//更多检查的申请免责  与 上面 进行这区别。
                intent.putExtra("is_wentistr",data.is_wentistr);
                intent.putExtra("checkremark",data.checkremark);
                intent.putExtra("tvBaseCheckItem", TextUtils.isEmpty(data.bycheckdeptname) ? data.bycheckstorename : data.bycheckdeptname);
                context.startActivityForResult(intent, 1005);
            }
        });

        //删除
        holder.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReCheckDetailResultActivity.class);
                intent.putExtra("checkObjId", data.detailid);
                intent.putExtra("typename", mDeptname);
                intent.putExtra("btnId", "btn_more_delete");
                intent.putExtra("is_wentistr",data.is_wentistr);
                intent.putExtra("checkremark",data.checkremark);
                intent.putExtra("tvBaseCheckItem", TextUtils.isEmpty(data.bycheckdeptname) ? data.bycheckstorename : data.bycheckdeptname);
                context.startActivityForResult(intent, 1005);
            }
        });


        //当前检查结果的删除
        holder.getView(R.id.btn_delete_result).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReCheckDetailResultActivity.class);
                intent.putExtra("checkObjId", data.detailid);
                intent.putExtra("typename", mDeptname);
                intent.putExtra("btnId", "btn_more_delete_result");
                intent.putExtra("is_wentistr",data.is_wentistr);
                intent.putExtra("checkremark",data.checkremark);
                intent.putExtra("tvBaseCheckItem", TextUtils.isEmpty(data.bycheckdeptname) ? data.bycheckstorename : data.bycheckdeptname);
                context.startActivityForResult(intent, 1005);
            }
        });

        // This is applied last, so an expired list offers no actions, even for unchecked rows or
        // in selection mode. The labels and the detail block keep the state set above.
        if (mIsExpired) {
            rlBtn.setVisibility(View.GONE);
            mRlDeleteResultView.setVisibility(View.GONE);
        }
    }


    /**
     * This reaches only holders created after the call, because onCreateViewHolder gives each new
     * holder the listener current at that moment.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
