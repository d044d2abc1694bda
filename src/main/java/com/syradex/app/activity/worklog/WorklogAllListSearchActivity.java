/*
 * Search screen for the work log list that edits a keyword and a date range and returns them to
 * its caller. It reads the current keyword, begintime and endtime from the starting intent, and
 * keeps the range as text in tvRiqi in the form "begin至end". The range is picked in a bottom
 * dialog with two wheels of dates. On confirmation, onViewClicked splits the tvRiqi text back into
 * begintime and endtime and returns all three as extras with RESULT_OK. The search key on the
 * keyboard returns only the keyword.
 */
package com.syradex.app.activity.worklog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.utils.CountDate;
import com.syradex.app.widget.wheelview.ArrayWheelAdapter;
import com.syradex.app.widget.wheelview.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorklogAllListSearchActivity extends BaseActivity {

    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Bind(R.id.tv_riqi)
    TextView tvRiqi;
    @Bind(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @Bind(R.id.tv_queding)
    TextView tvQueding;
    /**
     * Hold the range passed in by the caller and are overwritten from tvRiqi when tv_queding is
     * clicked. Empty means no range.
     */
    private String begintime = "";
    private String endtime = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worklog_all_list_search);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // The keyword is set before the watcher is attached below, so this initial text does not
        // pass through afterTextChanged and does not change the visibility of imgDelete.
        etContent.setText(getIntent().getStringExtra("keyword"));
        begintime = getIntent().getStringExtra("begintime");
        endtime = getIntent().getStringExtra("endtime");
        // With no begintime, tvRiqi is empty, which later means no range. Otherwise the two values
        // are joined, for example "A至B".
        tvRiqi.setText(TextUtils.isEmpty(begintime) ? "" : (begintime + "至" + endtime));
        // Moves the cursor after the prefilled keyword so typing continues at its end.
        etContent.setSelection(etContent.getText().toString().length());
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes the action. This result carries the keyword extra only,
                // with no begintime or endtime.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Intent intent = new Intent();
                    intent.putExtra("keyword", etContent.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                    return true;
                }
                return false;
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {  // 监听EditText内容的变化
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {//editable表示内容发生变化后文本
                // Clearing the text from img_delete or tv_chongzhi also arrives here and hides
                // imgDelete again.
                if (editable.length() > 0) {//输入框有内容，显示清除按钮
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.img_delete, R.id.tv_quxiao, R.id.tv_riqi, R.id.tv_chongzhi, R.id.tv_queding})
    public void onViewClicked(View view) {
        // Both img_delete and tv_chongzhi clear the keyword. tv_chongzhi also clears the range
        // text, but the fields keep their old values until tv_queding recomputes them from tvRiqi.
        switch (view.getId()) {
            case R.id.img_delete:
                etContent.setText("");
                break;
            case R.id.tv_quxiao:
                finish();
                break;
            case R.id.tv_riqi:
                selectTime();
                break;
            case R.id.tv_chongzhi:
                etContent.setText("");
                tvRiqi.setText("");
                break;
            case R.id.tv_queding:
                Intent intent = new Intent();
                intent.putExtra("keyword", etContent.getText().toString());
                // The range text is split on 至. For example, "A至B" gives begintime "A" and endtime
                // "B". An empty text sends both as empty strings, so the caller always receives
                // all three extras on this path.
                if (!TextUtils.isEmpty(tvRiqi.getText().toString())) {
                    begintime = tvRiqi.getText().toString().split("至")[0];
                    endtime = tvRiqi.getText().toString().split("至")[1];
                } else {
                    begintime = "";
                    endtime = "";
                }
                intent.putExtra("begintime", begintime);
                intent.putExtra("endtime", endtime);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void selectTime() {
        final Dialog dialog = new Dialog(this, R.style.AlertNoActionBar);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_wheel_date, null);
        dialog.setContentView(view);
        dialog.show();
        // The window attributes are read after show, then widened to the display width and
        // anchored at the bottom.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().setAttributes(params);
        final WheelView wheelView1 = (WheelView) view.findViewById(R.id.wheelView1);
        final WheelView wheelView2 = (WheelView) view.findViewById(R.id.wheelView2);
        view.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Builds today's date as yyyy-MM-dd with zero padding. Month 3 becomes "-03-", and day 5
        // becomes "05" rather than "5".
        String dayDate = "";
        if (month < 10) {
            dayDate = year + "-0" + month + "-";
        } else {
            dayDate = year + "-" + month + "-";
        }
        if (day < 10) {
            dayDate += "0" + day;
        } else {
            dayDate += "" + day;
        }
        // goDate is the first day of the current month in the same format, and it is used as the
        // default start on wheel 1.
        String goDate = year + "-" + (month < 10 ? ("0" + month) : ("" + month)) + "-01";
        // compareDate(dayDate, fixed) is true only when the fixed start literal is strictly
        // earlier than today. On that day or before, the else branch leaves the wheels without
        // data.
        if (compareDate(dayDate, "2021-01-01")) {
            // Both wheels share one list from CountDate.getEveryday, so the same index means the
            // same entry on either wheel, and the OK handler reads both through this list.
            final List<String> list = CountDate.getEveryday("2021-01-01", dayDate);
            wheelView1.setViewAdapter(new ArrayWheelAdapter(this, list));
            wheelView2.setViewAdapter(new ArrayWheelAdapter(this, list));
            wheelView1.setCurrentItem(list.indexOf(goDate));
            // Wheel 2 defaults to the last entry in the list, so the default range runs from
            // goDate to the end of the list.
            wheelView2.setCurrentItem(list.size() - 1);
            view.findViewById(R.id.tv_ok_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The check is strict. An end equal to the start is accepted, while an earlier
                    // end shows the toast and keeps the dialog open for another choice.
                    if (compareDate(list.get(wheelView1.getCurrentItem()), list.get(wheelView2.getCurrentItem()))) {
                        ToastUtils.show(WorklogAllListSearchActivity.this, "结束日期不能小于开始日期");
                    } else {
                        // Stores the range as "start至end", the format that tv_queding splits on.
                        tvRiqi.setText(list.get(wheelView1.getCurrentItem()) + "至" + list.get(wheelView2.getCurrentItem()));
                        dialog.dismiss();
                    }
                }
            });
        } else {
            // Without a date list, OK only closes the dialog and leaves tvRiqi unchanged.
            view.findViewById(R.id.tv_ok_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * 判断end是否早于start
     */
    public boolean compareDate(String start, String end) {
        // Only yyyy-MM-dd text parses here. A parse failure prints the stack trace and returns
        // false, as does an equal date. In the same month, a start on day 10 and an end on day 9
        // return true.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = sdf.parse(start);
            Date endDate = sdf.parse(end);
            if (endDate.before(startDate))
                return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
}
