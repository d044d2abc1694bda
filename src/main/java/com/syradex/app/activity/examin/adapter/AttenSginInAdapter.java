/*
 * Shows a list of attendance sign-in records in a RecyclerView, picking a row layout for each
 * position and filling it from an AttenSignRecordItem. getItemViewType turns each position and
 * item type into one of five view-type constants. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills sign-in rows by the item's state, or holiday rows with their two
 * name/time pairs. mData is the caller's own list, held by reference and replaced whole by update.
 * Taps on the sign button and on the appeal text go to onItemClick with the tapped view and
 * position, so setOnItemClick must run before those views can be tapped.
 */
package com.syradex.app.activity.examin.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.examin.entity.AttenSignRecordItem;

import java.util.ArrayList;

public class AttenSginInAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    /**
     * Passed to every PatchProxy.proxy call in this class; whenever the proxy result reports
     * isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 上
     */
    public static final int VIEW_TYPE_TOP = 100;
    /**
     * 中
     */
    public static final int VIEW_TYPE_NORMAL = 101;
    /**
     * 下
     */
    public static final int VIEW_TYPE_BOTTOM = 102;

    /**
     * 头部
     */
    public static final int VIEW_TYPE_EMPTY_HEAD = 103;

    /**
     * 另
     */
    public static final int VIEW_TYPE_EMPTY_BODY = 104;

    /**
     * The constructor and update both replace this with the caller's list rather than copying it.
     * A null list would make getItemCount and getItemViewType throw on size().
     */
    public ArrayList<AttenSignRecordItem> mData = new ArrayList<>();


    public AttenSginInAdapter(Activity context, ArrayList<AttenSignRecordItem> data) {
        this.context = context;
        this.mData = data;
    }

    private Activity context;

    /**
     * The sign and appeal listeners read this at click time. Each holder also receives it when
     * created and keeps the value that was current then.
     */
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public XrecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3700, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (proxy.isSupported) {
            return (XrecyclerViewHolder) proxy.result;
        }
        View view;
        // Maps each view type to its layout; VIEW_TYPE_NORMAL and any value not listed here fall
        // through to the middle layout.
        if (viewType == VIEW_TYPE_TOP) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_signin_start, parent, false);
        } else if (viewType == VIEW_TYPE_EMPTY_HEAD) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_signin_other_holiday, parent, false);
        } else if (viewType == VIEW_TYPE_EMPTY_BODY) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_signin_other_holiday_body, parent, false);
        } else if (viewType == VIEW_TYPE_BOTTOM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_signin_end, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_signin_middle, parent, false);
        }
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    @Override
    public void onBindViewHolder(@NonNull XrecyclerViewHolder holder, final int p) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(p)}, this, changeQuickRedirect, false, 3701, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The click listeners below capture p, so a tap reports the position this holder was last
        // bound at.
        final AttenSignRecordItem data = mData.get(p);
        int viewType = holder.getItemViewType();
        holder.getView();
        if (viewType == VIEW_TYPE_TOP || viewType == VIEW_TYPE_NORMAL || viewType == VIEW_TYPE_BOTTOM) {
            TextView tvDateTitle = (TextView) ButterKnife.findById(holder.getView(), R.id.tv_date_title);
            TextView tvDateTime = (TextView) ButterKnife.findById(holder.getView(), R.id.tv_date_time);
            TextView btnState = (TextView) ButterKnife.findById(holder.getView(), R.id.btn_state);
            final TextView btnSign = (TextView) ButterKnife.findById(holder.getView(), R.id.btn_sign);
            TextView tvAddress = (TextView) ButterKnife.findById(holder.getView(), R.id.tv_address);
            LinearLayout llAddress = (LinearLayout) ButterKnife.findById(holder.getView(), R.id.ll_address);
            final TextView tvAppeal = (TextView) ButterKnife.findById(holder.getView(), R.id.tv_appeal);
            ImageView ivArrow = (ImageView) ButterKnife.findById(holder.getView(), R.id.iv_arrow);
            LinearLayout llAppeal = (LinearLayout) ButterKnife.findById(holder.getView(), R.id.ll_appeal);
            LinearLayout llBg = (LinearLayout) ButterKnife.findById(holder.getView(), R.id.ll_bg);
            ImageView ivCricle = (ImageView) ButterKnife.findById(holder.getView(), R.id.iv_cricle);
            // Holders are recycled, so every optional part is first reset: hidden, with the gray
            // background. Each state branch then turns on only what it needs. State 1 and any
            // state value not handled below keep this reset look.
            llAddress.setVisibility(View.GONE);
            llAppeal.setVisibility(View.GONE);
            tvDateTitle.setText(data.name);
            tvDateTime.setText(data.onTime);
            btnSign.setText(data.btnName);
            llBg.setBackgroundResource(R.drawable.atten_rect_side_arc_gray);
            btnSign.setVisibility(View.GONE);
            btnState.setVisibility(View.GONE);
            ivCricle.setEnabled(!data.circleColor);
            // Only state 0 shows the sign button. Its row background is cleared (resource 0), and
            // the button uses the dark main-color drawable when location is true, the d3d3d3
            // drawable otherwise.
            if (data.state == 0) {
                btnSign.setVisibility(View.VISIBLE);
                btnSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3705, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Passing btnSign lets the listener tell a sign tap from an appeal tap,
                        // which passes tvAppeal with the same position.
                        onItemClick.OnItemClickListener(btnSign, p);
                    }
                });
                llBg.setBackgroundResource(0);
                if (data.location) {
                    btnSign.setBackgroundResource(R.drawable.atten_rect_side_arc_dark_main_color);
                } else {
                    btnSign.setBackgroundResource(R.drawable.atten_rect_side_arc_btn_sign_d3d3d3);
                }
            } else if (data.state == 1) {
                //状态1无需额外处理
            } else if (data.state == 2) {
                // The listener is attached for both appeal states, so a row already appealed
                // (appealState 1) still reports taps.
                llAppeal.setVisibility(View.VISIBLE);
                tvAppeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3706, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        onItemClick.OnItemClickListener(tvAppeal, p);
                    }
                });
                // appealState 1 greys the text and hides the arrow with INVISIBLE, which keeps its
                // space so the text does not shift; any other value shows green text and the
                // arrow.
                if (data.appealState == 1) {
                    tvAppeal.setTextColor(context.getResources().getColor(R.color.color_90));
                    tvAppeal.setText("\u5df2\u7533\u8bc9");
                    ivArrow.setVisibility(View.INVISIBLE);
                } else {
                    tvAppeal.setTextColor(context.getResources().getColor(R.color.color_3ec681));
                    tvAppeal.setText("\u7533\u8bc9");
                    ivArrow.setVisibility(View.VISIBLE);
                }
            } else if (data.state == 4) {
                btnState.setVisibility(View.VISIBLE);
                btnState.setBackgroundResource(R.mipmap.atten_new5_hengchang);
                llAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(data.onSignaddress);
                // A non-empty clock-in time is appended after three spaces in parentheses: address
                // "Gate A" with time "08:58" gives "Gate A   (08:58)". A null or empty time leaves
                // the bare address.
                if (!TextUtils.isEmpty(data.onClockInTime)) {
                    tvAddress.setText(data.onSignaddress + "   (" + data.onClockInTime + ")");
                }
            } else if (data.state == 3) {
                // TIME_AM picks the chidao badge; every other value, not only TIME_PM, picks zaotui.
                if (data.timeSlot == AttenSignRecordItem.TIME_AM) {
                    btnState.setBackgroundResource(R.mipmap.atten_new5_chidao);
                } else {
                    btnState.setBackgroundResource(R.mipmap.atten_new5_zaotui);
                }
                // The badge and the address line appear just as in state 4, including the same
                // clock-in time suffix.
                btnState.setVisibility(View.VISIBLE);
                llAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(data.onSignaddress);
                if (!TextUtils.isEmpty(data.onClockInTime)) {
                    tvAddress.setText(data.onSignaddress + "   (" + data.onClockInTime + ")");
                }
            }

        } else if (viewType == VIEW_TYPE_EMPTY_BODY || viewType == VIEW_TYPE_EMPTY_HEAD) {
            // Both holiday layouts are bound by the same code, so each must contain all four ids.
            // The first name/time pair goes to the plain views, the second to the views ending in
            // 1.
            TextView dateTitle = (TextView) ButterKnife.findById(holder.getView(), R.id.tv_date_title);
            TextView dateTitle1 = (TextView) ButterKnife.findById(holder.getView(), R.id.tv_date_title1);
            TextView dateTime = (TextView) ButterKnife.findById(holder.getView(), R.id.tv_date_time);
            TextView dateTime1 = (TextView) ButterKnife.findById(holder.getView(), R.id.tv_date_time1);
            dateTitle.setText(data.hoildayName1);
            dateTitle1.setText(data.hoildayName2);
            dateTime.setText(data.hoildayTime1);
            dateTime1.setText(data.hoildayTime2);
        }

    }

    @Override
    public int getItemViewType(int p) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(p)}, this, changeQuickRedirect, false, 3702, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Positions out of range, including any position in an empty list, fall back to
        // VIEW_TYPE_NORMAL instead of throwing.
        if (p < 0 || mData.size() <= p) {
            return VIEW_TYPE_NORMAL;
        }
        // A TYPE_HOLIDY item is a holiday row only at the first or last position; anywhere in between
        // it falls through to the normal sign-in types below. With a single item, position 0
        // matches first and gets EMPTY_HEAD.
        if (mData.get(p).type == AttenSignRecordItem.TYPE_HOLIDY && p == 0) {//假日头部第一个
            return VIEW_TYPE_EMPTY_HEAD;
        } else if (mData.get(p).type == AttenSignRecordItem.TYPE_HOLIDY && p == getItemCount() - 1) {//假日头部另一个
            return VIEW_TYPE_EMPTY_BODY;
        } else if (p == 0) {
            // Three sign-in items give TOP, NORMAL, BOTTOM. A single non-holiday item is both
            // first and last, and it gets TOP because the p == 0 test runs first.
            return VIEW_TYPE_TOP;
        } else if (p == getItemCount() - 1) {
            return VIEW_TYPE_BOTTOM;
        } else {
            return VIEW_TYPE_NORMAL;
        }

    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3703, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Holiday rows are counted too, so the first/last tests in getItemViewType use the full
        // length of mData.
        return mData.size();
    }

    public void update(ArrayList<AttenSignRecordItem> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3704, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // Swaps in the caller's list by reference and rebinds every row, with no per-item change
        // animations.
        mData = data;
        notifyDataSetChanged();
    }
}
