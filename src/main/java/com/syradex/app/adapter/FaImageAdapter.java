/*
 * Supplies a grid of function tiles, each built from a map that holds a drawable id under "mipmap"
 * and a string resource id under "name". getView reuses tile views through a Holder tag, starts
 * the bottom-to-top slide animation on every tile it returns, and fills the icon and label from
 * the map at that position. Both slide animations are loaded once in the constructor from the
 * given context.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class FaImageAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mContext;
    private LayoutInflater inflater;/* 动画相关 */
    private Animation slide_top_to_bottom;
    private Animation slide_bottom_to_top;/* 数据相关 */
    /**
     * Each map must hold both keys; a missing one unboxes null and throws when the tile is drawn.
     */
    private ArrayList<HashMap<String, Integer>> listMap = new ArrayList();

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6252, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return this.listMap.size();
        }
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6253, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else {
            // Returns the position itself rather than the map, so callers get an Integer.
            return position;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 6254, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            Holder holder;
            // A tile is inflated only when no recycled view is offered; on reuse, the Holder tag
            // saves repeating findViewById.
            if (convertView == null) {
                holder = new Holder();

                convertView = View.inflate(mContext, R.layout.item_fa_gridview, null);
                // 查找控件
                holder.phone_function_pic = (ImageView) convertView.findViewById(R.id.function_view);
                holder.phone_function_name = (TextView) convertView.findViewById(R.id.function_name);

                // 通过setTag将convertView与holder绑定
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(slide_bottom_to_top);
            // 开始播放动画
            convertView.startAnimation(slide_bottom_to_top);

            // 设置图片和名称
            holder.phone_function_pic.setImageResource(listMap.get(position).get("mipmap"));
            // The map stores a resource id rather than text, so the label is resolved through the
            // context's getString.
            holder.phone_function_name.setText(mContext.getString(listMap.get(position).get("name")));

            return convertView;
        }
    }

    private void showShakeAnimation(final View view, int offset) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(offset)}, this, changeQuickRedirect, false, 6255, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            final int distance = offset;
            if (offset >= 0) {
                return;
            }

            TranslateAnimation translation = new TranslateAnimation(0.0F, 0.0F, 0.0F, (float) offset);
            translation.setInterpolator(new CycleInterpolator(1.0F));
            translation.setDuration(200L);
            translation.setAnimationListener(new Animation.AnimationListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 6256, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        // 每次抖动幅度减小，直到为0
                        FaImageAdapter.this.showShakeAnimation(view, distance + 3);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
            view.startAnimation(translation);
        }
    }

    /**
     * Keeps listMap by reference, so its size at the time getCount runs decides how many tiles are
     * shown.
     */
    public FaImageAdapter(Context context, ArrayList<HashMap<String, Integer>> listMap) {
        this.mContext = context;
        this.listMap = listMap;

        // Loading here guarantees slide_bottom_to_top is ready before the first getView call uses
        // it.
        slide_top_to_bottom = AnimationUtils.loadAnimation(context, R.anim.slide_top_to_bottom);
        slide_bottom_to_top = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_to_top);
    }

    class Holder {
        ImageView phone_function_pic;
        TextView phone_function_name;
    }
}
