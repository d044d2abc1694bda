/*
 * Binds a list of recheck detail entries into a RecyclerView whose first row is a header and whose
 * other rows are either blank placeholders or result rows. getItemViewType picks the row kind from
 * the position and the entry's isEmpty flag, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills the row, handing the header to headDisplay and the status icon, action
 * buttons and disclaimer link to statusDisplay, btnOperaStatus and viewDisplay. The adapter-wide
 * mTag decides whether result rows are read-only or carry selection and action controls, and
 * clicks go to the shared onItemClick with the bound position. Each method first passes its
 * arguments to the Robust PatchProxy and returns the proxy's result instead when it reports
 * isSupported.
 */
package com.syradex.app.activity.recheck.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.DisclaimerDetailActivity;
import com.syradex.app.activity.recheck.entity.CheckDetails;
import com.syradex.app.activity.recheck.entity.ReCheckList;
import com.syradex.app.utils.U;

import java.util.ArrayList;

/**
 * Item count equals mData.size(), so the header occupies mData's first element rather than an
 * extra slot, and that element's getDataBean() supplies the header content.
 */
public class ReCheckDetailAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

    /**
     * Handed to every PatchProxy.proxy call; when the returned result reports isSupported, the
     * method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The constructor and update store the caller's list reference directly, so index 0 of
     * whatever list is passed must be the header entry.
     */
    public ArrayList<CheckDetails.DataBean> mData = new ArrayList<>();
    /**
     * Row kinds returned by getItemViewType: position 0 is always TOP, an in-range entry whose
     * isEmpty() is true is EMPTY, and anything else is NORMAL.
     */
    public static final int VIEW_TYPE_TOP = 100;
    public static final int VIEW_TYPE_NORMAL = 101;
    public static final int VIEW_TYPE_EMPTY = 102;

    // 0 查看  1 操作
    public static final int IAG_INT_SELECT = 0;
    public static final int IAG_INT_OPERATION = 1;

    /**
     * Compared only against IAG_INT_SELECT: it starts at 0, so a new adapter shows read-only rows
     * until setmTag changes it, and any non-zero value gets the operation controls.
     */
    int mTag;
    /**
     * Receives clicks from the header's add button and each row's two action buttons together with
     * the position captured at bind time; those handlers call it without a null check.
     */
    public ViewOnItemClick onItemClick;

    ViewOnItemLongClick longClick;
    /**
     * Used for resources, dp-to-pixel conversion and starting the disclaimer detail screen.
     */
    private Activity context;

    public ReCheckDetailAdapter(Activity context, ArrayList<CheckDetails.DataBean> data) {
        this.context = context;
        this.mData = data;
    }

    /**
     * Swaps the whole list reference and rebinds every row via notifyDataSetChanged; no per-item
     * diff is done.
     */
    public void update(ArrayList<CheckDetails.DataBean> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 4953, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4954, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return mData.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 4955, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        // Any type other than TOP and EMPTY, NORMAL included, inflates the body layout;
        // attachToRoot is false so the RecyclerView attaches the view itself.
        View view = null;
        if (viewType == VIEW_TYPE_TOP) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recheck_new_details_head, parent, false);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recheck_new_empty_layout, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recheck_new_details_body, parent, false);
        }
        // The holder is given the listener values these fields hold when the holder is created.
        XrecyclerViewHolder holder = new XrecyclerViewHolder(view, onItemClick, longClick);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4956, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int viewType = VIEW_TYPE_NORMAL;
        // The bounds check keeps an out-of-range position from reading the list: with 3 entries,
        // position 3 falls through to NORMAL.
        if (position == 0) {
            viewType = VIEW_TYPE_TOP;
        } else if (position > 0 && position < mData.size() && mData.get(position).isEmpty()) {
            viewType = VIEW_TYPE_EMPTY;
        }
        return viewType;
    }

    @TargetApi(21)
    @Override
    public void onBindViewHolder(final XrecyclerViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4957, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ButterKnife.bind(this, holder.getView());
        // Read for every row kind, including EMPTY rows, whose layout is then left untouched.
        CheckDetails.DataBean data = mData.get(position);

        if (holder.getItemViewType() == VIEW_TYPE_TOP) {

            headDisplay(holder, position, data);

        } else if (holder.getItemViewType() != VIEW_TYPE_EMPTY) {


            TextView tv_dept = ButterKnife.findById(holder.getView(), R.id.tv_dept);
            TextView tv_desc = ButterKnife.findById(holder.getView(), R.id.tv_check_result_desc);
            TextView tv_check_person = ButterKnife.findById(holder.getView(), R.id.tv_check_checker);
            TextView tv_check_date = ButterKnife.findById(holder.getView(), R.id.tv_check_date);
            LinearLayout ll_result = ButterKnife.findById(holder.getView(), R.id.ll_check_result);

            // A non-empty store name takes priority; only when it is empty is the department name
            // shown instead.
            if (StringUtils.isEmpty(data.getBycheckstorename())) {
                tv_dept.setText("部门：" + data.getBycheckdeptname());
            } else {
                tv_dept.setText("门店：" + data.getBycheckstorename());
            }

            // Each line is cleared before appending because a recycled row still holds the
            // previous entry's text, and append alone would stack old and new content.
            tv_check_date.setText("");
            // A check time that is empty or the literal text "null" hides the date line entirely.
            if (StringUtils.isEmpty(data.getChecktime()) || "null".equals(data.getChecktime())) {
                tv_check_date.setVisibility(View.GONE);

            } else {
                tv_check_date.append(getSpannableString(R.mipmap.recheck_result_date));
                tv_check_date.setVisibility(View.VISIBLE);
                tv_check_date.append("检查日期：" + data.getChecktime());
            }

            // Unlike the date and checker lines, the description view is never hidden; without a
            // remark it simply stays empty.
            tv_desc.setText("");
            if (StringUtils.isEmpty(data.getCheckremark()) || "null".equals(data.getCheckremark())) {
            } else {
                tv_desc.append(getSpannableString(R.mipmap.recheck_result_desc_06));
                tv_desc.append("结果描述：" + data.getCheckremark());
            }

            tv_check_person.setText("");
            if (StringUtils.isEmpty(data.getCheckpersonname()) || "null".equals(data.getCheckpersonname())) {
                tv_check_person.setVisibility(View.GONE);
            } else {
                tv_check_person.append(getSpannableString(R.mipmap.recheck_result_person));
                tv_check_person.setVisibility(View.VISIBLE);
                // Checker name is followed by the checker's department in parentheses, so name A
                // in department B reads 检查人：A(B).
                tv_check_person.append("检查人：" + data.getCheckpersonname() + "(" + data.getCheckdeptname() + ")");
            }

            statusDisplay(holder, data);

            // Read-only mode hides the checkbox and sets a fixed 14dp left margin on the content,
            // converted to pixels for the screen density.
            if (mTag == IAG_INT_SELECT) {//view 查看

                viewDisplay(data, holder);
                CheckBox box = ButterKnife.findById(holder.getView(), R.id.rb_select);
                box.setVisibility(View.GONE);
                LinearLayout ll_content = ButterKnife.findById(holder.getView(), R.id.ll_content);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_content.getLayoutParams();
                params.leftMargin = U.dip2px(context, 14.0F);
                ll_content.setLayoutParams(params);

            } else {
                // Operation mode: btnOperaStatus decides whether the action bar shows, and both
                // buttons report to the same onItemClick, which receives the clicked view to tell
                // them apart.
                btnOperaStatus(holder, data);

                ImageView mBtnDel = ButterKnife.findById(holder.getView(), R.id.tv_operation_del);
                ImageView mBtnFail = ButterKnife.findById(holder.getView(), R.id.tv_operation_dismaler);

                mBtnDel.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4963, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // position is the value captured when this row was bound, not looked up at
                        // click time.
                        onItemClick.OnItemClickListener(view, position);
                    }
                });

                mBtnFail.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4964, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        onItemClick.OnItemClickListener(view, position);
                    }
                });

                CheckBox cb_select = ButterKnife.findById(holder.getView(), R.id.rb_select);
                // The box is reset and then set from the entry's isSelect flag, so a recycled row
                // never carries the previous entry's check state.
                cb_select.setChecked(false);
                cb_select.setChecked(data.isSelect());
                // Only not-yet-checked (-1) and disclaimer-rejected (4) rows offer the checkbox;
                // other states use INVISIBLE rather than GONE, so the box's space stays and row
                // content lines up with selectable rows.
                if (data.getIs_wentistr() == -1 || data.getIs_wentistr() == 4) {
                    cb_select.setVisibility(View.VISIBLE);
                } else {
                    cb_select.setVisibility(View.INVISIBLE);
                }

            }
        }

    }

    /**
     * Builds a two-space string whose first character is replaced by the given drawable, aligned
     * to the text baseline, and the second space separates the icon from the label that follows.
     * The drawable is scaled to two thirds of its intrinsic size with integer arithmetic, so a
     * 40x40 icon is drawn at 26x26 (40*2/3 truncates to 26). Used as the leading icon of the date,
     * description and checker lines.
     */
    @NonNull
    private SpannableString getSpannableString(@DrawableRes final int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 4958, new Class[]{Integer.TYPE}, SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        DynamicDrawableSpan drawableSpan = new DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BASELINE) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Drawable getDrawable() {
                PatchProxyResult spanResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4965, new Class[0], Drawable.class);
                if (spanResult.isSupported) {
                    return (Drawable) spanResult.result;
                }
                // Loads the id captured from the enclosing call each time the span asks for its
                // drawable.
                Drawable drawable = context.getResources().getDrawable(id);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
                return drawable;
            }
        };
        SpannableString spannableString = new SpannableString("  ");
        Drawable drawable = context.getResources().getDrawable(R.mipmap.recheck_result_desc_06);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
        spannableString.setSpan(drawableSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Fills the header row from the ReCheckList.DataBean carried by mData's first entry: type
     * name, execution cycle and check method. The add-check-object button shows only outside
     * read-only mode, and since the header is always at position 0 its click reports position 0 to
     * onItemClick.
     */
    private void headDisplay(final XrecyclerViewHolder holder, final int position, CheckDetails.DataBean data) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), data}, this, changeQuickRedirect, false, 4959, new Class[]{XrecyclerViewHolder.class, Integer.TYPE, CheckDetails.DataBean.class}, Void.TYPE).isSupported) {
            return;
        }
        ReCheckList.DataBean dataBean = data.getDataBean();
        TextView tv_content = ButterKnife.findById(holder.getView(), R.id.tv_check_content);
        TextView tv_cycle = ButterKnife.findById(holder.getView(), R.id.tv_check_cycle);
        TextView tv_starndar = ButterKnife.findById(holder.getView(), R.id.tv_starndar);
        TextView tv_btn_check = ButterKnife.findById(holder.getView(), R.id.tv_check_btn);
        LinearLayout ll_btn_add_check_object = ButterKnife.findById(holder.getView(), R.id.ll_btn_add_check_object);

        tv_content.setText(dataBean.getTypename());
        tv_cycle.setText(dataBean.getExeccyclestr());
        tv_starndar.setText("检查标准：" + dataBean.getCheck_method());

        ll_btn_add_check_object.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4966, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                onItemClick.OnItemClickListener(view, position);
            }
        });

        if (mTag == IAG_INT_SELECT) {
            ll_btn_add_check_object.setVisibility(View.GONE);
        } else {
            ll_btn_add_check_object.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called only in read-only mode, where it sets up the disclaimer link of a result row; the
     * checkbox hiding here is repeated by the caller afterwards.
     */
    private void viewDisplay(final CheckDetails.DataBean data, XrecyclerViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{data, holder}, this, changeQuickRedirect, false, 4960, new Class[]{CheckDetails.DataBean.class, XrecyclerViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        LinearLayout ll_disclaimer = ButterKnife.findById(holder.getView(), R.id.ll_disclaimer);
        CheckBox box = ButterKnife.findById(holder.getView(), R.id.rb_select);
        // Only state 2 (disclaimer approved) shows the disclaimer link, which opens the disclaimer
        // detail page for this item's freeid. Other states hide ll_disclaimer here.
        if (data.getIs_wentistr() == 2) {//2 免责
            box.setVisibility(View.GONE);
            ll_disclaimer.setVisibility(View.VISIBLE);
            ll_disclaimer.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4967, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The entry's freeid travels as the freedutyID extra of the started activity.
                    context.startActivity(new Intent(context, DisclaimerDetailActivity.class).putExtra("freedutyID", data.getFreeid()));
                }
            });
        } else {
            // Clearing the listener as well as hiding the view keeps a recycled row from opening
            // the previous entry's disclaimer.
            ll_disclaimer.setVisibility(View.GONE);
            ll_disclaimer.setOnClickListener(null);
        }

    }

    /**
     * Starts with the operation bar hidden and shows it, with both buttons, only for states -1 and
     * 4; state 1 and every other value leave it hidden. Hiding first matters because a recycled
     * row may still show the bar from an earlier entry.
     */
    private void btnOperaStatus(XrecyclerViewHolder holder, CheckDetails.DataBean data) {
        if (PatchProxy.proxy(new Object[]{holder, data}, this, changeQuickRedirect, false, 4961, new Class[]{XrecyclerViewHolder.class, CheckDetails.DataBean.class}, Void.TYPE).isSupported) {
            return;
        }
        LinearLayout ll_operation = ButterKnife.findById(holder.getView(), R.id.ll_operation);
        ImageView mBtnDel = ButterKnife.findById(holder.getView(), R.id.tv_operation_del);
        ImageView mBtnFail = ButterKnife.findById(holder.getView(), R.id.tv_operation_dismaler);
        ll_operation.setVisibility(View.GONE);
        // -1 未检查  0 检查OK  1 检查FAIL  2 免责  3 免责中  4 免责不合
        switch (data.getIs_wentistr()) {
            case -1:
                ll_operation.setVisibility(View.VISIBLE);
                mBtnDel.setVisibility(View.VISIBLE);
                mBtnFail.setVisibility(View.VISIBLE);
                break;
            case 1:
                break;

            case 4:
                ll_operation.setVisibility(View.VISIBLE);
                mBtnDel.setVisibility(View.VISIBLE);
                mBtnFail.setVisibility(View.VISIBLE);

                break;

        }

    }

    /**
     * Maps each of the six states from -1 to 4 to its status icon; a value outside that range sets
     * nothing, so the ImageView keeps whatever image the recycled row showed before.
     */
    private void statusDisplay(XrecyclerViewHolder holder, CheckDetails.DataBean data) {
        if (PatchProxy.proxy(new Object[]{holder, data}, this, changeQuickRedirect, false, 4962, new Class[]{XrecyclerViewHolder.class, CheckDetails.DataBean.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageView iv_photo = ButterKnife.findById(holder.getView(), R.id.iv_status);
        // -1 未检查  0 检查OK  1 检查FAIL  2 免责  3 免责中  4 免责不合
        switch (data.getIs_wentistr()) {

            case -1:
                iv_photo.setImageDrawable(context.getResources().getDrawable(R.mipmap.recheck__check_doing));

                break;
            case 0:
                iv_photo.setImageDrawable(context.getResources().getDrawable(R.mipmap.recheck_good));

                break;
            case 1:

                iv_photo.setImageDrawable(context.getResources().getDrawable(R.mipmap.recheck_fail));
                break;
            case 2:

                iv_photo.setImageDrawable(context.getResources().getDrawable(R.mipmap.recheck_disclamiser_done_good));
                break;
            case 3:
                iv_photo.setImageDrawable(context.getResources().getDrawable(R.mipmap.recheck_disclamiser_doing));

                break;
            case 4:
                iv_photo.setImageDrawable(context.getResources().getDrawable(R.mipmap.recheck_disclamiser_done_fail));

                break;
        }

    }

    /**
     * Needed before rows are created for holders to receive it, and before any click, since every
     * click handler calls onItemClick directly.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public int getmTag() {
        return mTag;
    }

    /**
     * Does not rebind existing rows; visible rows switch mode only after update or
     * notifyDataSetChanged is called.
     */
    public void setmTag(int mTag) {
        this.mTag = mTag;
    }
}
