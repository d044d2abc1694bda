/*
 * Shows complaint records in a RecyclerView, one item_complaint_history row per UserModel.
 * onCreateViewHolder inflates the row. onBindViewHolder binds the adapter's own @Bind fields to
 * that row's views through ButterKnife, then fills them from the record at the position: name,
 * type title, event date, description and up to three result blocks (reply, supervisor and check).
 * Each result block is hidden when its opinion text is empty; otherwise it shows an agree or
 * disagree icon, the handler name, the opinion text and an optional date. getItemCount,
 * onCreateViewHolder, onBindViewHolder and update each first offer the call to PatchProxy and
 * return early when it reports support.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.UserModel;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

public class ComplaintWaitToDoAdapter extends RecyclerView.Adapter<XrecyclerViewHolder>{

    /**
     * Static redirect hook passed to each PatchProxy.proxy call below; one value serves all
     * adapter instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This backing list is read by getItemCount and onBindViewHolder, and it must be non-null
     * before the RecyclerView asks for a count, since size() is called on it directly. It is the
     * caller's own list, not a copy, so changes made elsewhere appear only after update or another
     * notify call.
     */
    public ArrayList<UserModel> mArrUserModel = null;
    /**
     * Used only to load the agree and disagree drawables in onBindViewHolder.
     */
    private Context context;

    /**
     * These fields are rebound to the current row's views on every onBindViewHolder call. They
     * therefore point at the most recently bound row and are meant to be read only within that
     * call. The binder class fills and clears exactly this set.
     */
    @Bind(R.id.ll_my_result_view)          /*回复结果展示*/
    LinearLayout llMyResultView ;
    @Bind(R.id.ll_manager_result_view)          /*管理员结果展示*/
    LinearLayout llManagerResultView ;
    @Bind(R.id.ll_check_result_view)          /*复查结果展示*/
    LinearLayout llCheckResultView ;



    @Bind(R.id.iv_icon)          /*头像*/
    RoundedImageView ivIcon ;
    @Bind(R.id.tv_name)          /*姓名*/
    TextView tvName ;
    @Bind(R.id.tv_submit_time)          /*提交时间*/
    TextView tvSubmitTime ;
    @Bind(R.id.tv_title)          /*内容标题*/
    TextView tvTitle ;

    @Bind(R.id.tv_this_time)          /*事件日期*/
    TextView tvThisTime ;
    @Bind(R.id.tv_description)          /*内容*/
    TextView tvDescription ;

    @Bind(R.id.iv_name_result)          /*回复 处理结果*/
    ImageView ivNameResult ;
    @Bind(R.id.tv_name_bei)          /*回复人*/
    TextView tvNameBei ;
    @Bind(R.id.tv_name_agree_or)          /*回复 同意 或者 不同意*/
    TextView tvNameAgreeOr ;
    @Bind(R.id.tv_name_time_bei)          /*回复 处理时间*/
    TextView tvNameTimeBei ;

    @Bind(R.id.iv_leader_result)          /*管理员 处理结果*/
    ImageView ivLeaderResult ;
    @Bind(R.id.tv_leader_name)          /*管理员 姓名*/
    TextView tvLeaderName ;
    @Bind(R.id.tv_leader_agree_or)          /*管理员 同意 或者 不同意*/
    TextView tvLeaderAgreeOr ;
    @Bind(R.id.tv_leader_time)          /*管理员 处理时间*/
    TextView tvLeaderTime ;

    @Bind(R.id.iv_check_result)          /*复查 处理结果*/
    ImageView ivCheckResult ;
    @Bind(R.id.tv_check_name)          /*复查 处理人*/
    TextView tvCheckName ;
    @Bind(R.id.tv_check_agree_or)          /*复查 成立 或者 不成立*/
    TextView tvCheckAgreeOr ;
    @Bind(R.id.tv_check_time)          /*复查 处理时间*/
    TextView tvCheckTime ;


    /**
     * Both references are kept exactly as given.
     */
    public ComplaintWaitToDoAdapter(Context context,ArrayList<UserModel> arr) {
        this.context = context;
        mArrUserModel = arr;
    }

    @Override
    public int getItemCount() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,6159,new Class[0],Integer.TYPE);
        // When the proxy reports support, its boxed Integer result is returned instead of the list
        // size.
        if(result.isSupported){
            return ((Integer) result.result).intValue();
        }else{
            return mArrUserModel.size();
        }
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        XrecyclerViewHolder holder = null;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent,new Integer(viewType)},this,changeQuickRedirect,false,6160,new Class[]{ViewGroup.class,Integer.TYPE},XrecyclerViewHolder.class);
        if(result.isSupported){
            holder = (XrecyclerViewHolder) result.result;
        }else{
            // attachToRoot is false because RecyclerView adds the row itself; passing parent still
            // lets the row's layout params be generated from it.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complaint_history, parent,false);
            // The holder wraps only the inflated row; both extra constructor arguments are null.
            holder = new XrecyclerViewHolder(v,null,null);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if(PatchProxy.proxy(new Object[]{holder,new Integer(position)},this,changeQuickRedirect,false,6161,new Class[]{XrecyclerViewHolder.class,Integer.TYPE},Void.TYPE).isSupported){
            return;
        }else{
            // Binds the adapter's fields to this holder's views before any setText, so every write
            // below lands on the row at position. Without this step the writes would go to
            // whichever row was bound last, or would fail on still-null fields for the first row.
            ButterKnife.bind(this,holder.getView());
            UserModel um = mArrUserModel.get(position);
            tvName.setText(um.personname);
            // Title and description collapse with GONE when their text is null or empty, and are
            // set VISIBLE again otherwise. This matters because a recycled row may still carry the
            // visibility of an earlier record.
            if(TextUtils.isEmpty(um.typename)){
                tvTitle.setVisibility(View.GONE);
            }else{
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(um.typename);
            }
            tvThisTime.setText(um.event_date);

            if(TextUtils.isEmpty(um.intro)){
                tvDescription.setVisibility(View.GONE);
            }else{
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText(um.intro);
            }
           // Replaces the text set from event_date above. Concatenating with an empty string turns
           // a null event_date into the word null instead of an empty field.
           tvThisTime.setText(""+um.event_date);

            // The reply block appears only when reply_opinionstr has text. The icon test compares
            // the exact string 同意: for example, 同意 gives the agree icon, while 不同意 or any other
            // nonempty value gives the disagree icon.
            if(TextUtils.isEmpty(um.reply_opinionstr)){
                llMyResultView.setVisibility(View.GONE);
            }else{
                llMyResultView.setVisibility(View.VISIBLE);
                if(TextUtils.equals( um.reply_opinionstr,"同意")){
                    ivNameResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.agree));
                }else{
                    ivNameResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.disagree));
                }

                if(!TextUtils.isEmpty(um.reply_time)){
                    tvNameTimeBei.setVisibility(View.VISIBLE);
                    // reply_time must be a decimal long string; Long.parseLong throws
                    // NumberFormatException for anything else, and that exception leaves
                    // onBindViewHolder. DateUtil.getDate then formats the value with the
                    // yyyy-MM-dd pattern.
                    String text = DateUtil.getDate(Long.parseLong(um.reply_time),"yyyy-MM-dd");
                    tvNameTimeBei.setText(text);
                }else{
                    tvNameTimeBei.setVisibility(View.GONE);
                }

                tvNameBei.setText(um.reply_personname);
                tvNameAgreeOr.setText(um.reply_opinionstr);
            }


            // The supervisor block follows the same rules as the reply block, keyed on
            // supervisor_reply_opinionstr, with its date taken from supervisor_reply_time.
            if(TextUtils.isEmpty(um.supervisor_reply_opinionstr)){
                llManagerResultView.setVisibility(View.GONE);
            }else{
                llManagerResultView.setVisibility(View.VISIBLE);
                if(TextUtils.equals( um.supervisor_reply_opinionstr,"同意")){
                    ivLeaderResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.agree));
                }else{
                    ivLeaderResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.disagree));
                }

                tvLeaderName.setText(um.supervisor_reply_personname );
                tvLeaderAgreeOr.setText(um.supervisor_reply_opinionstr);
                if(!TextUtils.isEmpty(um.supervisor_reply_time)){
                    tvLeaderTime.setVisibility(View.VISIBLE);
                    String text = DateUtil.getDate(Long.parseLong(um.supervisor_reply_time),"yyyy-MM-dd");
                    tvLeaderTime.setText(text);
                }else{
                    tvLeaderTime.setVisibility(View.GONE);
                }
            }

            // The check block is keyed on ifokstr and uses 成立 rather than 同意 for the agree icon.
            // 不成立 or any other nonempty text shows the disagree icon, and result_reply_time must
            // parse as a long just like the other times.
            if(TextUtils.isEmpty(um.ifokstr)){
                llCheckResultView.setVisibility(View.GONE);
            }else{
                llCheckResultView.setVisibility(View.VISIBLE);
                if(TextUtils.equals( um.ifokstr,"成立")){
                    ivCheckResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.agree));
                }else{
                    ivCheckResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.disagree));
                }
                tvCheckName.setText(um.result_reply_personname);
                tvCheckAgreeOr.setText(um.ifokstr);

                if(!TextUtils.isEmpty(um.result_reply_time)){
                    tvCheckTime.setVisibility(View.VISIBLE);
                    String text = DateUtil.getDate(Long.parseLong(um.result_reply_time),"yyyy-MM-dd");
                    tvCheckTime.setText(text);
                }else{
                    tvCheckTime.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * 更新列表数据
     * @param list
     */
    public void update(ArrayList<UserModel> list){
        // Without proxy support, the new list replaces the old reference without copying.
        // notifyDataSetChanged then redraws every row, since no finer-grained change is reported.
        if(PatchProxy.proxy(new Object[]{list},this,changeQuickRedirect,false,6162,new Class[]{ArrayList.class},Void.TYPE).isSupported){
            return;
        }else{
            this.mArrUserModel = list;
            notifyDataSetChanged();
        }
    }
}
