/*
 * Lists per-person attendance summaries from AttenQuerEntity records: a head image, the name, and
 * the values of getRealattendance, getRealholiday and getNotcome. updata copies records into the
 * adapter's own list, which alone sets the row count. convert fills one row from the record at its
 * position, and each method first lets PatchProxy divert the call when a redirect is installed.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XrecyclerAdapter;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.AttenQuerEntity;
import com.syradex.app.utils.GlideUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class AttenQueryAdapter extends XrecyclerAdapter {
	public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Owned by the adapter; the list given to the constructor is not used for the count or the
     * rows shown here.
     */
    List<AttenQuerEntity> modelList = new ArrayList<>();

    public AttenQueryAdapter(List list, int layoutId, Context mContext, ViewOnItemClick onItemClick, ViewOnItemLongClick onItemLongClick) {
        super(list, layoutId, mContext, onItemClick, onItemLongClick);
    }
    public void updata(List<AttenQuerEntity> modelList){
    	 if (PatchProxy.proxy(new Object[]{modelList}, this, changeQuickRedirect, false, 6132, new Class[]{List.class}, Void.TYPE).isSupported) {
             return;
         }
        // Clearing comes before addAll, so a null argument throws after the old rows are already
        // removed and before the redraw.
        this.modelList.clear();
        this.modelList.addAll(modelList);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
    	// When a redirect handles the call, its boxed Integer result is returned instead of the
    	// list size.
    	PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6133, new Class[0], Integer.TYPE);
    	if (result.isSupported) {
            return (Integer) result.result;
        }
        return modelList.size();
    }

    @Override
    public void convert(XrecyclerViewHolder holder, int position, Context context) {
    	if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position), context}, this, changeQuickRedirect, false, 6134, new Class[]{XrecyclerViewHolder.class, Integer.TYPE, Context.class}, Void.TYPE).isSupported) {
         	return;
         }
        AttenQuerEntity  model= modelList.get(position);
        RoundedImageView ivHead= (RoundedImageView)holder.getView(R.id.iv_head);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvChuqin = holder.getView(R.id.tv_chuqin);
        TextView tvXiujia = holder.getView(R.id.tv_xiujia);
        TextView tvQueqin = holder.getView(R.id.tv_queqin);

        // GlideUtil loads the image from getImageurl into the rounded head view.
        GlideUtil.getGlideHead(model.getImageurl(),ivHead);
        tvName.setText(model.getPersonname());
        // Concatenating with an empty string turns the value into text; a numeric value passed
        // straight to setText(int) would be read as a string resource id.
        tvChuqin.setText(""+model.getRealattendance());
        tvXiujia.setText(""+model.getRealholiday());
        tvQueqin.setText(""+model.getNotcome());
    }

}
