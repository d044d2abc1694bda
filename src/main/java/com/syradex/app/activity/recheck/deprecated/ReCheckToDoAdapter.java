/*
 * Supplies the rows of the recheck list: each UserModel in mData becomes one row inflated from
 * item_recheck_wait_to_do. onCreateViewHolder inflates the row and wraps it in an
 * XrecyclerViewHolder carrying the click listeners. onBindViewHolder binds the adapter's own
 * fields to that row with ButterKnife and fills them from the model. The list belongs to
 * ReCheckToDoActivity and is handed over by reference in the constructor and in update.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.annotation.TargetApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public class ReCheckToDoAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    private String mTag = "";
    /**
     * The constructor and update replace this with the caller's list without copying it, so the
     * activity's later changes to that list show up here.
     */
    public ArrayList<UserModel> mData = new ArrayList<UserModel>();

    public String getmTag() {
        return mTag;
    }

    private ReCheckToDoActivity context;
    /**
     * These row fields belong to the adapter, not to a holder, so each onBindViewHolder call
     * repoints them at the row currently being bound.
     */
    @Bind(R.id.tv_base_check_item)
    TextView mTvBaseCheckItem;
    @Bind(R.id.tv_base_check_result)
    TextView mTvBaseCheckResult;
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
    @Bind(R.id.btn_delete_result)
    Button mBtnDeleteResult;
    @Bind(R.id.ll_becheck_one)
    LinearLayout mLlBecheckOne;

    public ReCheckToDoAdapter(ReCheckToDoActivity context, ArrayList<UserModel> mData, String mTag) {
        this.context = context;
        this.mData = mData;
        this.mTag = mTag;
    }

    public void update(ArrayList<UserModel> mData) {
        if (PatchProxy.proxy(new Object[]{mData}, this, changeQuickRedirect, false, 5699, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // Takes the list as given and redraws every row; with the activity's usage this is the
        // same instance the adapter already holds.
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5700, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mData.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5701, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recheck_wait_to_do, parent, false);
        // onItemClick and longClick are read at the moment each holder is created, so a listener
        // set after a row exists is not passed to that row's holder here.
        XrecyclerViewHolder holder = new XrecyclerViewHolder(view, onItemClick, longClick);
        return holder;
    }

    @TargetApi(21)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5702, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Binding must come first: until it runs, the fields still point at the previously bound
        // row, or are null on the first call.
        ButterKnife.bind(this, holder.getView());
        UserModel model = mData.get(position);
        mTvBaseCheckItem.setText(model.itemName);//基础项
        mTvExeccyclestr.setText(model.execcyclestr);//执行周期
        mTvBaseCheckResult.setText(TextUtils.isEmpty(model.bycheckstorename)?model.bycheckdeptname:model.bycheckstorename);//被检查门店，没有时显示被检查部门
        mTvDeptname.setText(model.is_wentistr);
        mTvFraction.setText(model.fraction);
        // The label is prefixed to the name; a null name prints as the text null through string
        // concatenation.
        mTvBecheckOneName.setText("检查人:" + model.checkpersonname);
        mTvBecheckOneContext.setText(model.checkremark);
        if (!TextUtils.isEmpty(model.checktime)) {
            // A recycled row with an empty checktime has this view cleared in the else branch.
            String s = DateUtil.getDate(Long.parseLong(model.checktime), "yyyy-MM-dd");
            mTvBecheckOneTime.setText("检查日期 : " + s);
        } else {
            mTvBecheckOneTime.setText("");
        }
        holder.getView(R.id.btn_delete_result).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
