/*
 * Lists attendance records, one row per AttenDetileEntity, showing the date, sign type, class
 * name, day count and four sign values. Rows come from the adapter's own modelList, which only
 * updata fills. getItemCount reports that list's size, so the list given to the constructor does
 * not set the row count. convert fills one row from the record at its position, and each method
 * first lets PatchProxy divert the call when a redirect is installed.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XrecyclerAdapter;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.AttenDetileEntity;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class AttenAdapter extends XrecyclerAdapter {
	public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Owned by the adapter: updata copies entries in, so later changes to the caller's list do not
     * show until updata runs again.
     */
    List<AttenDetileEntity> modelList = new ArrayList<>();

    public AttenAdapter(List list, int layoutId, Context mContext, ViewOnItemClick onItemClick, ViewOnItemLongClick onItemLongClick) {
        super(list, layoutId, mContext, onItemClick, onItemLongClick);
    }
    public void updata(List<AttenDetileEntity> modelList){
    	if (PatchProxy.proxy(new Object[]{modelList}, this, changeQuickRedirect, false, 6126, new Class[]{List.class}, void.class).isSupported) {
    		return;
    	}
        // Clearing comes before addAll, so a null argument throws after the old rows are already
        // gone and before the redraw.
        this.modelList.clear();
        this.modelList.addAll(modelList);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
    	PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6127, new Class[0], Integer.TYPE);
    	if (result.isSupported) {
    		return (Integer) result.result;
    	}
        return modelList.size();
    }

    @Override
    public void convert(XrecyclerViewHolder holder, int position, Context context) {
    	  if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position), context}, this, changeQuickRedirect, false, 6128, new Class[]{XrecyclerViewHolder.class, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
          	return;
          }
        AttenDetileEntity  model= modelList.get(position);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvBanci = holder.getView(R.id.tv_banci);
        TextView tvShichang = holder.getView(R.id.tv_shichang);
        TextView tvQiandao1 = holder.getView(R.id.tv_qiandao1);
        TextView tvQiantui1 = holder.getView(R.id.tv_qiantui1);
        TextView tvQiandao2 = holder.getView(R.id.tv_qiandao2);
        TextView tvQiantui2 = holder.getView(R.id.tv_qiantui2);
          
          // The attendance date must be a numeric string, or Long.valueOf throws
          // NumberFormatException; DateUtil formats it as yyyy-MM-dd.
          tvTime.setText(DateUtil.getDate(Long.valueOf(model.getAttendancedate()),"yyyy-MM-dd"));
          // An empty or null sign type leaves tvType untouched, so a recycled row keeps the text
          // and color of the record it showed before.
          if (!TextUtils.isEmpty(model.getSingtype())) {
        	  // Any type containing 补签 gets color_ff5b, and every other type gets color_3333.
        	  if (model.getSingtype().contains("补签")) {
				tvType.setTextColor(context.getResources().getColor(R.color.color_ff5b));
			}else{
				tvType.setTextColor(context.getResources().getColor(R.color.color_3333));
			}
        	  tvType.setText(model.getSingtype());
		}
          tvBanci.setText(model.getClassname());
          // Appends 天 to the count, so 3 shows as 3天; string concatenation also keeps a numeric
          // count away from setText(int), which reads an int as a resource id.
          tvShichang.setText(model.getDaycount()+"天");
          tvQiandao1.setText(model.getSign1());
          tvQiantui1.setText(model.getSign2());
          tvQiandao2.setText(model.getSign3());
          tvQiantui2.setText(model.getSign4());
    }

}
