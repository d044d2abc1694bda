/*
 * Binds a performance review list in which one row is shown per indicator item, followed by one
 * row per extra added or deducted score. getItemViewType splits positions between the two lists,
 * and getView inflates the matching layout and fills it. For indicator rows, tapping the yes or no
 * option stores the typed mark and a flag through evaluate into the shared
 * PerformanceManager.performanceItemEvaluates map, keyed by item ID. Editing the mark afterwards
 * removes that entry, and redrawing a row reads it back to restore the mark and the chosen icon.
 * Each public and private method first consults the Robust PatchProxy hook and returns its
 * redirected result when supported.
 */
package com.syradex.app.adapter;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.PerformanceDetailActivity;
import com.syradex.app.activity.PerformanceIndicatorDetailActivity;
import com.syradex.app.model.PerformanceModel;
import com.syradex.app.user.PerformanceManager;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;

import java.util.ArrayList;

public class ExpandablePerformanceApprovalAdapter extends BaseAdapter {
    /**
     * Robust redirect hook read by every PatchProxy.proxy call below; when a redirect reports
     * isSupported, the guarded method returns early or returns the redirected value instead of
     * running its own body.
     */
    public static transient ChangeQuickRedirect changeQuickRedirect;
    private String content;
    private Handler handler;
    /**
     * Flag of the last yes/no tap, "0" for yes and "1" for no; evaluate stores this field, so it
     * must be assigned before evaluate is called.
     */
    private String isOK;
    ViewOnItemLongClick longClick;
    public final int TYPE_1 = 0;
    public final int TYPE_2 = 1;
    public ViewOnItemClick onItemClick;
    private PerformanceDetailActivity context;
    private String month;
    /**
     * Compared only with "5" (editable approval, when the current user is manageruser) and "7"
     * (read-only approval with clicks ignored); any other value shows the self-score view.
     */
    private String status;
    private String performanceItemID;
    /**
     * Shown in the header of the first row only when non-null, as the actual score text.
     */
    private String scoreFact;
    private String scoreOther;
    /**
     * Trimmed text of the mark field, captured on each yes/no tap and passed to evaluate as the
     * stored mark.
     */
    private String value;
    /**
     * Person ID that must equal the signed-in user's personid, together with status "5", to make
     * the mark field and yes/no options active.
     */
    private String manageruser;
    private String personid;

    /**
     * Indicator items occupy positions 0 to size-1; mArrUserModel2 holds the extra score entries
     * placed after them.
     */
    private ArrayList<PerformanceModel> mArrUserModel = new ArrayList<>();
    private ArrayList<PerformanceModel> mArrUserModel2 = new ArrayList<>();

    /**
     * Keeps the two list references as given; sum1 becomes scoreFact and other becomes scoreOther.
     */
    public ExpandablePerformanceApprovalAdapter(PerformanceDetailActivity context, ArrayList<PerformanceModel> mArrUserModel, ArrayList<PerformanceModel> mArrUserModel2,
                                                String personid, String month, String manageruser, String status, String sum1, String other) {
        this.context = context;
        this.mArrUserModel = mArrUserModel;
        this.mArrUserModel2 = mArrUserModel2;
        this.personid = personid;
        this.month = month;
        this.manageruser = manageruser;
        this.status = status;
        this.scoreFact = sum1;
        this.scoreOther = other;
    }

    /**
     * Replaces only the first list and redraws; the extra score list and its positions keep their
     * old contents.
     */
    public void update(ArrayList<PerformanceModel> mArrUserModel) {
        if (PatchProxy.proxy(new Object[]{mArrUserModel}, this, changeQuickRedirect, false, 6212, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mArrUserModel = mArrUserModel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6213, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        if (position < this.mArrUserModel.size()) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6214, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Total rows is the sum of both list sizes, which keeps getView's index arithmetic for
        // type 1 inside the second list.
        return this.mArrUserModel.size() + this.mArrUserModel2.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, so rows read their models straight from the lists rather than through
        // getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 6215, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Each call inflates a new row and assigns it to convertView, so a recycled view passed in
        // is never reused and each row gets its own holder and listeners.
        switch (getItemViewType(position)) {
            case 0:
                final PerformanceModel model = this.mArrUserModel.get(position);
                Holder h = new Holder();
                convertView = View.inflate(this.context, R.layout.item_performance_view, null);
                // Tapping anywhere on the row opens the indicator detail screen for this row's
                // model.
                convertView.setOnClickListener(new View.OnClickListener() {
                    public static transient ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6218, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        jumpActivity(model);
                    }
                });
                h.tv_from = (TextView) convertView.findViewById(R.id.tv_from);
                h.item_right = (TextView) convertView.findViewById(R.id.item_right);
                h.tv_performance_name = (TextView) convertView.findViewById(R.id.tv_performance_name);
                h.tv_wight_more = (TextView) convertView.findViewById(R.id.tv_wight_more);
                h.tv_sore = (TextView) convertView.findViewById(R.id.tv_sore);
                h.tv_date2 = (TextView) convertView.findViewById(R.id.tv_date2);
                h.tv_self_value_remark = (TextView) convertView.findViewById(R.id.tv_self_value_remark);
                h.ll_self_value = (TextView) convertView.findViewById(R.id.ll_self_value);
                h.tv_data_provide_name = (TextView) convertView.findViewById(R.id.tv_data_provide_name);
                h.tv_performance_score = (TextView) convertView.findViewById(R.id.tv_performance_score);
                h.tv_provide_content = (TextView) convertView.findViewById(R.id.tv_provide_content);
                h.ll_approval_view = (LinearLayout) convertView.findViewById(R.id.ll_approval_view);
                h.rl_month_view = (RelativeLayout) convertView.findViewById(R.id.rl_month_view);
                h.iv_name_result = (ImageView) convertView.findViewById(R.id.iv_name_result);
                h.ll_self_score = (LinearLayout) convertView.findViewById(R.id.ll_self_score);
                h.ll_yes = (LinearLayout) convertView.findViewById(R.id.ll_yes);
                h.ll_no = (LinearLayout) convertView.findViewById(R.id.ll_no);
                h.iv_select_icon_yes = (ImageView) convertView.findViewById(R.id.iv_select_icon_yes);
                h.iv_select_icon_no = (ImageView) convertView.findViewById(R.id.iv_select_icon_no);
                h.et_value = (EditText) convertView.findViewById(R.id.et_value);
                h.tv_performance_id = (TextView) convertView.findViewById(R.id.tv_performance_id);
                h.ll_self_score.setVisibility(View.VISIBLE);
                // The hidden ID text is read back by the no handler to set performanceItemID.
                h.tv_performance_id.setText(model.performanceItemID);
                // Approval mode: the signed-in user is manageruser and status is "5"; the stored
                // evaluation, if any, overrides the model's self mark in the field.
                if (TextUtils.equals(UserManager.getInstance().mUserData.personid, this.manageruser) && TextUtils.equals("5", this.status)) {
                    h.et_value.setText(model.selfMark);
                    String[] markAndFlag = PerformanceManager.getInstance().performanceItemEvaluates.get(model.performanceItemID);
                    // No stored evaluation for this item, so both option icons start unchecked.
                    if (markAndFlag == null || markAndFlag.length <= 0) {
                        h.iv_select_icon_no.setImageResource(R.mipmap.pic_wei_check_icon);
                        h.iv_select_icon_yes.setImageResource(R.mipmap.pic_wei_check_icon);
                    } else {
                        // Entries come from evaluate as {mark, flag}, so index 0 is the mark and
                        // index 1 the flag; flag "0" checks the yes icon and any other flag checks
                        // the no icon.
                        h.et_value.setText(PerformanceManager.getInstance().performanceItemEvaluates.get(model.performanceItemID)[0]);
                        if (PerformanceManager.getInstance().performanceItemEvaluates.get(model.performanceItemID)[1].equals("0")) {
                            h.iv_select_icon_yes.setImageResource(R.mipmap.select_people_true);
                            h.iv_select_icon_no.setImageResource(R.mipmap.pic_wei_check_icon);
                        } else {
                            h.iv_select_icon_no.setImageResource(R.mipmap.select_people_true);
                            h.iv_select_icon_yes.setImageResource(R.mipmap.pic_wei_check_icon);
                        }
                    }
                    // Added after the setText calls above, so filling the field from the model or
                    // the stored entry does not fire onTextChanged and does not erase the saved
                    // choice.
                    h.et_value.addTextChangedListener(new TextWatcher() {

                        public static transient ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {
                            if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 6219, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            Log.e("填写过程中执行该方法", "文字变化");
                            // Any edit clears both icons and drops the stored entry, so a changed
                            // mark counts only after yes or no is tapped again.
                            h.iv_select_icon_yes.setImageResource(R.mipmap.pic_wei_check_icon);
                            h.iv_select_icon_no.setImageResource(R.mipmap.pic_wei_check_icon);
                            if (PerformanceManager.getInstance().performanceItemEvaluates.containsKey(model.performanceItemID)) {
                                PerformanceManager.getInstance().performanceItemEvaluates.remove(model.performanceItemID);
                            }
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                            if (!PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 6220, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                                Log.e("填写前确认执行该方法", "开始填写");
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 6221, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            Log.e("填写结束执行该方法", "填写结束");
                        }
                    });
                    // In approval mode the self-score block is replaced by the approval block
                    // holding the field and the yes/no options.
                    h.ll_self_score.setVisibility(View.GONE);
                    h.ll_approval_view.setVisibility(View.VISIBLE);
                } else {
                    h.ll_approval_view.setVisibility(View.GONE);
                    h.ll_self_score.setVisibility(View.VISIBLE);
                }
                // Status "7" shows the approval block read-only: the field holds the adjuster's
                // mark and is disabled, and this check runs after the mode branch above so it
                // overrides it.
                if (TextUtils.equals(this.status, "7")) {
                    h.ll_self_score.setVisibility(View.GONE);
                    h.ll_approval_view.setVisibility(View.VISIBLE);
                    h.et_value.setText(model.adjusterMark);
                    h.et_value.setEnabled(false);
                    // Only one icon is set here; is_ok "0" checks yes and any other value checks
                    // no, and the other icon keeps its layout default.
                    if (TextUtils.equals("0", model.is_ok)) {
                        h.iv_select_icon_yes.setImageResource(R.mipmap.select_people_true);
                    } else {
                        h.iv_select_icon_no.setImageResource(R.mipmap.select_people_true);
                    }
                }
                // Only the first row shows the month header block.
                if (position == 0) {
                    h.rl_month_view.setVisibility(View.VISIBLE);
                } else {
                    h.rl_month_view.setVisibility(View.GONE);
                }
                convertView.setTag(h);
                h.tv_from.setText(model.month + "月绩效");
                // Null scoreFact leaves item_right with the layout's own text.
                if (null != this.scoreFact) {
                    h.item_right.setText("实际绩效：" + this.scoreFact + "分");
                }
                h.tv_performance_name.setText(model.performanceType + " " + model.itemName);
                h.tv_wight_more.setText("权重" + model.percentage);
                h.tv_sore.setText("评分标准：" + model.judgeStandard);
                h.tv_data_provide_name.setText("数据提供者：" + model.dataSupplier);
                h.iv_name_result.setImageResource(R.mipmap.agree);
                h.ll_self_value.setText("自评分：" + model.selfMark);
                h.tv_self_value_remark.setText("自评备注：" + model.selfMarkComment);
                h.tv_performance_score.setText("自评分：" + model.selfMark);
                h.tv_date2.setText("自评备注：" + model.selfMarkComment);
                // Provided data falls back to tempData when data is null or empty.
                h.tv_provide_content.setText(TextUtils.isEmpty(model.data) ? model.tempData : "" + model.data);
                h.ll_yes.setOnClickListener(new View.OnClickListener() {
                    public static transient ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6222, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        U.hideSoftKeyboard(h.et_value);
                        // Taps do nothing in status "7"; otherwise an empty trimmed mark returns
                        // before any icon or map change.
                        if (!TextUtils.equals("7", ExpandablePerformanceApprovalAdapter.this.status)) {
                            ExpandablePerformanceApprovalAdapter.this.value = h.et_value.getText().toString().trim();
                            if (TextUtils.isEmpty(ExpandablePerformanceApprovalAdapter.this.value)) {
                                U.ShowToast("请填写评分分值");
                                return;
                            }
                            // Yes is checked and no cleared; isOK is set to "0" before evaluate,
                            // which stores {value, "0"} under this item's ID, replacing any
                            // previous entry.
                            h.iv_select_icon_yes.setImageResource(R.mipmap.select_people_true);
                            h.iv_select_icon_no.setImageResource(R.mipmap.pic_wei_check_icon);
                            ExpandablePerformanceApprovalAdapter.this.content = "不达标";
                            ExpandablePerformanceApprovalAdapter.this.isOK = "0";
                            ExpandablePerformanceApprovalAdapter.this.evaluate(model.performanceItemID, "0", ExpandablePerformanceApprovalAdapter.this.value);
                        }
                    }
                });
                h.ll_no.setOnClickListener(new View.OnClickListener() {
                    public static transient ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6223, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        U.hideSoftKeyboard(h.et_value);
                        // Same rules as the yes handler, but it stores flag "1" and also records
                        // the item ID from the row's hidden text.
                        if (!TextUtils.equals("7", ExpandablePerformanceApprovalAdapter.this.status)) {
                            ExpandablePerformanceApprovalAdapter.this.value = h.et_value.getText().toString().trim();
                            if (TextUtils.isEmpty(ExpandablePerformanceApprovalAdapter.this.value)) {
                                U.ShowToast("请填写评分分值");
                                return;
                            }
                            h.iv_select_icon_yes.setImageResource(R.mipmap.pic_wei_check_icon);
                            h.iv_select_icon_no.setImageResource(R.mipmap.select_people_true);
                            ExpandablePerformanceApprovalAdapter.this.performanceItemID = h.tv_performance_id.getText().toString();
                            ExpandablePerformanceApprovalAdapter.this.content = "达标";
                            ExpandablePerformanceApprovalAdapter.this.isOK = "1";
                            ExpandablePerformanceApprovalAdapter.this.evaluate(model.performanceItemID, "1", ExpandablePerformanceApprovalAdapter.this.value);
                        }
                    }
                });
                view = convertView;
                break;
            case 1:
                // Type 1 rows index the second list by subtracting the first list's size; with 3
                // items, position 4 reads mArrUserModel2 index 1.
                final PerformanceModel model2 = this.mArrUserModel2.get(position - this.mArrUserModel.size());
                Holder2 h2 = new Holder2();
                convertView = View.inflate(this.context, R.layout.item_performance_other_score, null);
                h2.tv_from = (TextView) convertView.findViewById(R.id.tv_from);
                h2.tv_score = (TextView) convertView.findViewById(R.id.tv_score);
                h2.tv_score_info = (TextView) convertView.findViewById(R.id.tv_score_info);
                h2.tv_remark = (TextView) convertView.findViewById(R.id.tv_remark);
                h2.tv_handle_man = (TextView) convertView.findViewById(R.id.tv_handle_man);
                h2.tv_handle_date = (TextView) convertView.findViewById(R.id.tv_handle_date);
                h2.tv_add_score = (TextView) convertView.findViewById(R.id.tv_add_score);
                h2.ll_other_score_title = (LinearLayout) convertView.findViewById(R.id.ll_other_score_title);
                // The title block appears only on the first extra-score row, which sits right
                // after the last indicator row.
                if (position == this.mArrUserModel.size()) {
                    h2.ll_other_score_title.setVisibility(View.VISIBLE);
                } else {
                    h2.ll_other_score_title.setVisibility(View.GONE);
                }
                convertView.setTag(h2);
                // incOrDec "1" labels the entry as a deduction; any other value labels it as an
                // addition.
                h2.tv_score_info.setText(model2.value + " - " + (TextUtils.equals("1", model2.incOrDec) ? "减分" : "加分") + " - " + model2.from);
                // With the split on "]", "[A]note" shows "note", "a]b]c" shows only "b", and "[A]"
                // shows an empty string because split drops the trailing empty part.
                if (model2.comment.contains("]")) {
                    // Show only the text after the bracketed prefix
                    String[] commentParts = model2.comment.split("]");
                    h2.tv_remark.setText(commentParts.length > 1 ? commentParts[1] : "");
                } else {
                    h2.tv_remark.setText(model2.comment);
                }
                h2.tv_handle_man.setText("处理人：" + model2.dousername);
                // dotime is parsed as a long and formatted with the month, day and time pattern.
                h2.tv_handle_date.setText("处理时间：" + DateUtil.getDate(Long.valueOf(model2.dotime), "MM月dd日 HH:mm"));
                // Net total: deductions ("1") count negative
                float sum = 0.0f;
                // The total is recomputed over the whole second list for every extra-score row;
                // values "3" (incOrDec "0") and "2" (incOrDec "1") give 3 + (-2) = 1.0.
                for (int i = 0; i < this.mArrUserModel2.size(); i++) {
                    float score = Float.parseFloat(this.mArrUserModel2.get(i).value);
                    if (this.mArrUserModel2.get(i).incOrDec.equals("1")) {
                        score = 0.0f - score;
                    }
                    sum += score;
                }
                // Concatenation with "" prints the float form, so a total of 1 appears as "1.0".
                h2.tv_score.setText("" + sum);
                view = convertView;
                break;
            default:
                // Not reached with the two types above; the view passed in is returned as is.
                view = convertView;
                break;
        }
        return view;
    }

    /**
     * View references for an indicator row; only the fields looked up in getView are assigned, and
     * the rest stay null.
     */
    class Holder {
        Button btn_evaluate;
        Button btn_provide_data;
        EditText et_value;
        ImageView iv_name_result;
        ImageView iv_select_icon_no;
        ImageView iv_select_icon_yes;
        LinearLayout ll_approval_view;
        LinearLayout ll_my_result_view;
        LinearLayout ll_no;
        LinearLayout ll_self_score;
        LinearLayout ll_status;
        LinearLayout ll_yes;
        RelativeLayout rl_evaluate_view;
        RelativeLayout rl_month_view;
        TextView item_right;
        TextView tv_data_provide_name;
        TextView tv_date2;
        TextView tv_from;
        TextView tv_performance_name;
        TextView tv_performance_score;
        TextView tv_sore;
        TextView tv_wight_more;
        TextView tv_self_value_remark;
        TextView tv_provide_content;
        TextView tv_performance_id;
        TextView ll_self_value;

        Holder() {
        }
    }

    /**
     * View references for an extra-score row; the handlers above read these fields directly rather
     * than through getTag.
     */
    class Holder2 {
        LinearLayout ll_other_score_title;
        TextView tv_add_score;
        TextView tv_from;
        TextView tv_handle_date;
        TextView tv_handle_man;
        TextView tv_remark;
        TextView tv_score;
        TextView tv_score_info;

        Holder2() {
        }
    }

    /**
     * Opens PerformanceIndicatorDetailActivity from the adapter's activity context, passing the
     * model's fields as string extras.
     */
    private void jumpActivity(PerformanceModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 6216, new Class[]{PerformanceModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The adjuster's mark and comment travel under the keys "adjustMark" and
        // "adjustMarkComment", which the detail screen must read by these names.
        this.context.startActivity(new Intent(this.context, PerformanceIndicatorDetailActivity.class).putExtra("itemName", model.itemName).putExtra("percentage", model.percentage).putExtra("targetIntro", model.targetIntro).putExtra("challenge", model.challenge).putExtra("comment", model.comment).putExtra("judgeStandard", model.judgeStandard).putExtra("dataSupplier", model.dataSupplier).putExtra("data", model.data).putExtra("isDataProvided", model.isDataProvided).putExtra("selfMark", model.selfMark).putExtra("selfMarkComment", model.selfMarkComment).putExtra("adjustMark", model.adjusterMark).putExtra("adjustMarkComment", model.adjusterMarkComment).putExtra("is_ok", model.is_ok).putExtra("dataProviderTime", model.dataProviderTime).putExtra("performanceType", model.performanceType));
    }

    /**
     * Writes the {mark, flag} pair that getView reads back to restore the field and icons and that
     * the text watcher removes on edit.
     */
    private void evaluate(String performanceItemID2, String is_ok2, String value2) {
        if (PatchProxy.proxy(new Object[]{performanceItemID2, is_ok2, value2}, this, changeQuickRedirect, false, 6217, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag comes from the isOK field rather than from is_ok2; both click handlers set isOK
        // to the same value they pass, so the two agree.
        String[] markAndFlag = {value2, this.isOK};
        PerformanceManager.getInstance().performanceItemEvaluates.put(performanceItemID2, markAndFlag);
    }
}
