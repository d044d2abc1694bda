/*
 * Lists attendance exception requests from ExaminEntity records. Each row shows the applicant's
 * head image and name, an icon picked by abnormaltype, the request type, the submit time and two
 * raw text fields. updata copies records into the adapter's own list, and only that list sets the
 * row count. Rows are recycled, so convert resets the optional time block on every bind; it then
 * shows the block again only for type 0.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XrecyclerAdapter;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.ExaminEntity;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.GlideUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class AttenExaminAdapter extends XrecyclerAdapter {
	public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled only by updata, which copies the caller's entries, and read by getItemCount and
     * convert.
     */
    List<ExaminEntity> modelList = new ArrayList<>();

    public AttenExaminAdapter(List list, int layoutId, Context mContext, ViewOnItemClick onItemClick, ViewOnItemLongClick onItemLongClick) {
        super(list, layoutId, mContext, onItemClick, onItemLongClick);
    }
    public void updata(List<ExaminEntity> modelList){
    	  if (PatchProxy.proxy(new Object[]{modelList}, this, changeQuickRedirect, false, 6129, new Class[]{List.class}, Void.TYPE).isSupported) {
              return;
          }
        // Clearing comes before addAll, so a null argument throws after the old rows are already
        // gone.
        this.modelList.clear();
        this.modelList.addAll(modelList);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
    	PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6130, new Class[0], Integer.TYPE);
    	if (result.isSupported) {
             return (Integer) result.result;
         }
        return modelList.size();
    }

    @Override
    public void convert(XrecyclerViewHolder holder, int position, Context context) {
    	 if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position), context}, this, changeQuickRedirect, false, 6131, new Class[]{XrecyclerViewHolder.class, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
          	return;
          }
        ExaminEntity  model= modelList.get(position);
        RoundedImageView imgHead = (RoundedImageView)holder.getView(R.id.img_head);
        // GlideUtil loads the applicant's head image from getRpersonimg into the rounded view.
        GlideUtil.getGlideHead(model.getRpersonimg(),imgHead);
        ImageView imgQd = (ImageView)holder.getView(R.id.img_qd);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvTime1 = holder.getView(R.id.tv_time1);
        TextView tvTime2 = holder.getView(R.id.tv_time2);
        RelativeLayout rlShiqian = (RelativeLayout) holder.getView(R.id.rl_shiqian);
        TextView tvTime3 = holder.getView(R.id.tv_time3);

        tvName.setText("申请人 : "+model.getPersonname());
        // Hidden on every bind so a row reused from a type-0 record does not keep the block; only
        // case 0 shows it again.
        rlShiqian.setVisibility(View.GONE);
        //我的异常类型(0为迟到，1为早退，2为未签到，3为未签退)
        switch (Integer.valueOf(model.getAbnormaltype())) {
			case 0:
				imgQd.setImageDrawable(context.getResources().getDrawable(R.mipmap.chidao));
				rlShiqian.setVisibility(View.VISIBLE);
				// An empty realtime leaves tvTime3 unchanged; otherwise the value must be a
				// numeric string, formatted as yyyy-MM-dd HH:mm.
				if (!TextUtils.isEmpty(model.getRealtime())) {
					tvTime3.setText(DateUtil.getDate(Long.valueOf(model.getRealtime()),"yyyy-MM-dd HH:mm"));
				}
				break;
			case 1:
				imgQd.setImageDrawable(context.getResources().getDrawable(R.mipmap.zaotui));
				break;
			case 2:
				imgQd.setImageDrawable(context.getResources().getDrawable(R.mipmap.weiqiandao));
				break;
			case 3:
				imgQd.setImageDrawable(context.getResources().getDrawable(R.mipmap.weiqiantui));
				break;
		}
        tvType.setText("申请类型："+model.getReasontypename());
	       // An empty submit time leaves tvTime holding the text of an earlier record.
	       if (!TextUtils.isEmpty(model.getSubmitTime())) {
	    	  tvTime.setText(DateUtil.getDate(Long.valueOf(model.getSubmitTime()),"yyyy-MM-dd HH:mm"));
		}
         // These two values are set as given, without date formatting.
         tvTime1.setText(model.getAbnormal());
         tvTime2.setText(model.getTargettime());
    }
}
