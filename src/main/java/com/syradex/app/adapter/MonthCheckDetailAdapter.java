/*
 * Binds a list of check records, one row per UserModel, showing type name, score, checker,
 * tracking result, remark, status label, icon and check date. update supplies the list and a
 * personid. onBindViewHolder compares that personid with the logged-in user from UserManager to
 * decide which buttons appear. View fields are repointed at the current row on every bind, while
 * click listeners are attached through the holder. Each action starts MonthCheckResultActivity
 * with request code 1001.
 */
package com.syradex.app.adapter;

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
import com.syradex.app.R;
import com.syradex.app.activity.MonthCheckDetailActivity;
import com.syradex.app.activity.MonthCheckResultActivity;
import com.syradex.app.model.UserModel;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

public class MonthCheckDetailAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    /**
     * These fields are shared by all rows. ButterKnife.bind in onBindViewHolder points them at the
     * row being bound, so they refer to that row only until the next bind.
     */
    @Bind(R.id.tv_typename)
    TextView tvTypename;
    @Bind(R.id.tv_fraction)
    TextView tvFraction;
    @Bind(R.id.tv_checkpersonname)
    TextView tvCheckpersonname;
    @Bind(R.id.tv_result)
    TextView tvResult;
    @Bind(R.id.tv_checkremark)
    TextView tvCheckremark;
    @Bind(R.id.ll_status)
    LinearLayout llStatus;
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.tv_statusstr)
    TextView tvStatusstr;
    @Bind(R.id.btn_add_result)
    Button btnAddResult;
    @Bind(R.id.btn_apply_disclaimer)
    Button btnApplyDisclaimer;
    @Bind(R.id.btn_delete)
    Button btnDelete;
    @Bind(R.id.button_three)
    RelativeLayout buttonThree;
    @Bind(R.id.btn_modify_result)
    Button btnModifyResult;
    @Bind(R.id.btn_delete_result)
    Button btnDeleteResult;
    @Bind(R.id.rl_button_two)
    RelativeLayout rlButtonTwo;
    @Bind(R.id.tv_check_time)
    TextView tvCheckTime;

    private String mTag = "";

    /**
     * Typed as MonthCheckDetailActivity because the buttons call its startActivityForResult and
     * the icons come from its resources.
     */
    private MonthCheckDetailActivity context;

    public MonthCheckDetailAdapter(MonthCheckDetailActivity context, ArrayList<UserModel> data, String mtag) {
        this.context = context;
        mData = data;
        mTag = mtag;
    }

    public String getmTag() {
        return mTag;
    }

    public ArrayList<UserModel> mData = new ArrayList<UserModel>();
    public ViewOnItemClick onItemClick;

    ViewOnItemLongClick longClick;

    /**
     * Compared with the logged-in user in onBindViewHolder, which calls equals on it directly, so
     * update must run before any row is bound.
     */
    private String personid;

    /**
     * Swaps in the new list by reference and the owner id, then requests a full redraw, since no
     * per-item change information is available.
     */
    public void update(ArrayList<UserModel> data, String personid) {
        mData = data;

        this.personid = personid;

        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {

        return mData.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView adds the row itself; the holder
        // receives the click listeners current at creation time.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_month_check_detail, parent, false);
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    @SuppressWarnings("deprecation")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final XrecyclerViewHolder holder, int position) {
        // Must run before any field access below; it repoints every bound field at this holder's
        // views, which otherwise would still be the previous row's.
        ButterKnife.bind(this, holder.getView());
        final UserModel data = mData.get(position);

        if(TextUtils.equals(data.chargeId, UserManager.getInstance().mUserData.personid)){
            rlButtonTwo.setVisibility(View.VISIBLE);
            buttonThree.setVisibility(View.VISIBLE);
        } else {
            rlButtonTwo.setVisibility(View.GONE);
            buttonThree.setVisibility(View.GONE);
        }

        tvTypename.setText(data.typename);
        // The score shows only for status "1", with a suffix, e.g. fraction "8" becomes "8分".
        // Other statuses hide it so a recycled row shows no stale score.
        if(data.statusstr.equals("1")){
            tvFraction.setVisibility(View.VISIBLE);
            tvFraction.setText(data.fraction + "分");
        } else {
            tvFraction.setVisibility(View.GONE);
        }
        tvCheckpersonname.setText(data.checkpersonname);
        // TextUtils.equals tolerates null, so only a result of exactly "0" gets the first label;
        // null or any other value gets the second.
        tvResult.setText(TextUtils.equals(data.result, "0") ? "不追踪" : "追踪");
        tvCheckremark.setText(data.checkremark);

        // statusstr serves as an index: "0" to "4" select the five labels in order, e.g. "2" picks
        // the third. A non-numeric value or one outside that range throws.
        String[] statusStr = {"未完成", "已完成", "免责待审", "免责通过", "免责驳回"};
        tvStatusstr.setText(statusStr[Integer.parseInt(data.statusstr)]);

        //检查时间
        if (!TextUtils.isEmpty(data.checkTime)) {
            // checkTime is parsed as a long and formatted as yyyy-MM-dd by DateUtil. Empty or null
            // clears the text, so a recycled row keeps no old date.
            tvCheckTime.setText(DateUtil.getDate(Long.parseLong(data.checkTime), "yyyy-MM-dd"));
        } else {
            tvCheckTime.setText("");
        }

        // Statuses "1" and "3" share one icon, while "0" and "2" each have their own; any other
        // value, such as "4", falls to the last branch.
        if (data.statusstr.equals("0")) {
            ivIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_no_finish_icon));
        } else if (data.statusstr.equals("1") || data.statusstr.equals("3")) {
            ivIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_finish_icon));
        } else if (data.statusstr.equals("2")) {
            ivIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_wait_check));
        } else {
            ivIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_tan_hao));
        }

        // When the list's owner is the logged-in user, status decides the controls. "0" shows only
        // buttonThree, "1" shows rlButtonTwo with llStatus, and any other status hides all three.
        // For anyone else, both button groups are hidden.
        if (personid.equals(UserManager.getInstance().mUserData.personid)) {

            if (data.statusstr.equals("0")) {
                rlButtonTwo.setVisibility(View.GONE);
                buttonThree.setVisibility(View.VISIBLE);


                llStatus.setVisibility(View.GONE);
            } else if (data.statusstr.equals("1")) {
                rlButtonTwo.setVisibility(View.VISIBLE);
                buttonThree.setVisibility(View.GONE);

                llStatus.setVisibility(View.VISIBLE);
            } else {
                buttonThree.setVisibility(View.GONE);

                rlButtonTwo.setVisibility(View.GONE);
                buttonThree.setVisibility(View.GONE);

                llStatus.setVisibility(View.GONE);
            }
        } else {
            buttonThree.setVisibility(View.GONE);

            rlButtonTwo.setVisibility(View.GONE);
        }

        // One Intent per bound row, shared by its five buttons, with the title falling back to
        // bycheckstorename when bycheckdeptname is empty. Extras put by one click stay on it for
        // later clicks on the same row; only btnId is replaced each time.
        final Intent pIntent = new Intent(context, MonthCheckResultActivity.class).putExtra("checkid", data.itemId)
                .putExtra("autoadd", data.autoadd).putExtra("typename", data.typename)
                .putExtra("title", TextUtils.isEmpty(data.bycheckdeptname) ? data.bycheckstorename : data.bycheckdeptname)
                .putExtra("fraction", data.fraction)
                .putExtra("fraction_select", data.fraction_select);

        // Listeners are found through the holder, not the shared fields, so each closure keeps
        // this row's data and Intent.
        holder.getView(R.id.btn_add_result).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("lt--", data.typename);

                pIntent.putExtra("btnId", "btn_add_result");
                // Every button uses request code 1001, so only the btnId extra tells the actions
                // apart.
                context.startActivityForResult(pIntent, 1001);
            }
        });

        holder.getView(R.id.btn_apply_disclaimer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("lt--sss", data.typename);

                pIntent.putExtra("btnId", "btn_apply_disclaimer");
                context.startActivityForResult(pIntent, 1001);
            }
        });

        holder.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pIntent.putExtra("btnId", "btn_delete");
                context.startActivityForResult(pIntent, 1001);
            }
        });

        holder.getView(R.id.btn_modify_result).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pIntent.putExtra("btnId", "btn_modify_result");
                // time and checkremark are added only when present, so no empty values are sent
                // for them.
                if (!TextUtils.isEmpty(data.checkTime)) {
                    pIntent.putExtra("time", DateUtil.getDate(Long.parseLong(data.checkTime), "yyyy-MM-dd"));
                }
                if (!TextUtils.isEmpty(data.checkremark)) {
                    pIntent.putExtra("checkremark", data.checkremark);
                }

                context.startActivityForResult(pIntent, 1001);
            }
        });

        holder.getView(R.id.btn_delete_result).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pIntent.putExtra("btnId", "btn_delete_result");
                pIntent.putExtra("result", data.result);
                context.startActivityForResult(pIntent, 1001);
            }
        });
    }

    /**
     * Only holders created after this call get the new listener, since onCreateViewHolder hands it
     * to each holder once.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
