/*
 * Shows one month's wage record for the user and lets them switch to other months. onCreate binds
 * the views and calls initView, which fills the month labels and attaches the listeners. It then
 * either loads data at once or first asks for a second password that the server must accept.
 * initData sends the selected date to the wages endpoint and fills the text fields and two
 * expandable grids from the first record. The fields date, year and month are shared by the month
 * picker, the loader and the attendance check, so they must change together.
 */
package com.syradex.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.R;
import com.syradex.app.activity.examin.deprecated.MyAttenActivity;
import com.syradex.app.model.SalaryBean;
import com.syradex.app.model.SalaryModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelMonthPopup;
import com.syradex.app.widget.MyGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SalaryBaseInfoActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_shifa)
    TextView tvShifa;
    @Bind(R.id.cb_see)
    CheckBox cbSee;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_date2)
    TextView tvDate2;
    @Bind(R.id.tv_chuqin)
    TextView tvChuqin;
    @Bind(R.id.tv_gangwei)
    TextView tvGangwei;
    @Bind(R.id.tv_yingdfa)
    TextView tvYingdfa;
    @Bind(R.id.img_1)
    ImageView img1;
    @Bind(R.id.tv_shikou)
    TextView tvShikou;
    @Bind(R.id.img_2)
    ImageView img2;
    @Bind(R.id.tv_beizhu)
    TextView tvBeizhu;
    @Bind(R.id.ll_date)
    LinearLayout llDate;
    @Bind(R.id.ll_yingfa)
    LinearLayout llYingfa;
    @Bind(R.id.ll_shikou)
    LinearLayout llShikou;
    @Bind(R.id.yingfa_list)
    MyGridView yingfaList;
    @Bind(R.id.shikou_list)
    MyGridView shikouList;
    @Bind(R.id.llChuqin)
    LinearLayout llChuqin;
    /**
     * Selected month as a year-month string; initView and the picker split it on '-' and parse the
     * first two parts, so a string without '-' throws ArrayIndexOutOfBoundsException and
     * non-numeric parts throw NumberFormatException.
     */
    private String date = DateUtil.getCurrentYearMonthBefore();
    private int year;
    /**
     * year and month mirror date as numbers and are read only by the attendance check.
     */
    private int month;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_baseinfo);
        // Binding has to come before initView, which dereferences the bound fields immediately.
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Record on screen, taken from the first entry of the last response that had data; it stays
     * null until such a response arrives, and the checkbox listener reads it.
     */
    SalaryModel salaryModel;

    @Override
    public void initView() {
        tvTitle.setText("我的工资");
        String s[] = date.split("-");
        Calendar instance = Calendar.getInstance();
        // Calendar.MONTH is zero based, so one is added to get 1 to 12, the same range as the
        // month parsed from date.
        nowYear = instance.get(Calendar.YEAR);
        nowMonth = (instance.get(Calendar.MONTH) + 1);
        year = Integer.parseInt(s[0]);
        month = Integer.parseInt(s[1]);
        tvDate.setText(s[0] + "年" + s[1] + "月实发（元）");
        tvDate2.setText(date);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens at the current date; the callback below updates every copy of
                // the selected month before reloading.
                final WheelMonthPopup menuView = new WheelMonthPopup(SalaryBaseInfoActivity.this, R.style.AlertNoActionBar, SalaryBaseInfoActivity.this,date);
                menuView.setLess2();
                menuView.show();
                menuView.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String dateTime, String label) {
                        date = dateTime;
                        String s[] = dateTime.split("-");
                        year = Integer.parseInt(s[0]);
                        month = Integer.parseInt(s[1]);
                        tvDate.setText(s[0]+"年"+s[1]+"月实发（元）");
                        tvDate2.setText(dateTime);
                        // Reloading after the fields change makes the request carry the new month,
                        // since initData reads date when it builds its parameters.
                        initData();
                    }
                });
            }
        });
        llChuqin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The attendance screen opens only for the current month or the one before it.
                // isCan covers the previous month in the same year, for example nowMonth 5 and
                // month 4. isCan2 covers the year boundary, for example nowMonth 1 and month 12 of
                // the year before, where 12 - 1 = 11. Any older month shows the toast instead.
                boolean isCan=false;
                if (nowYear == year && nowMonth - month == 1) {
                    isCan = true;
                }
                boolean isCan2=false;
                if (nowYear - year == 1 && (month - nowMonth == 11)) {
                    isCan2 = true;
                }

                if (nowYear == year && (nowMonth == month)) {
                    startActivity(new Intent(SalaryBaseInfoActivity.this, MyAttenActivity.class));
                    return;
                }
                if(isCan||isCan2){
                    startActivity(new Intent(SalaryBaseInfoActivity.this, MyAttenActivity.class));
                }else {
                    ToastUtils.show(SalaryBaseInfoActivity.this,"仅支持查看近2个月的考勤情况");
                }

            }
        });
        llYingfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each header toggles its grid between VISIBLE and GONE and swaps the arrow icon
                // to match; the shikou header below does the same for the other grid.
                if (yingfaList.getVisibility() == View.VISIBLE) {
                    yingfaList.setVisibility(View.GONE);
                    img1.setImageResource(R.mipmap.new_more);
                } else {
                    yingfaList.setVisibility(View.VISIBLE);
                    img1.setImageResource(R.mipmap.new3_xiala);

                }
            }
        });
        llShikou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shikouList.getVisibility() == View.VISIBLE) {
                    shikouList.setVisibility(View.GONE);
                    img2.setImageResource(R.mipmap.new_more);
                } else {
                    shikouList.setVisibility(View.VISIBLE);
                    img2.setImageResource(R.mipmap.new3_xiala);
                }
            }
        });
        cbSee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the net amount; unchecked puts one asterisk per character in its
                // place, so 8000.00, seven characters, becomes seven stars and only the length
                // stays visible.
                if (isChecked) {
                    tvShifa.setText(salaryModel.getShifa());
                } else {
                    String s = "";
                    for (int i = 0; i < salaryModel.getShifa().length(); i++) {
                        s = s + "*";
                    }
                    tvShifa.setText(s);
                }
            }
        });
        // The preference defaults to true, so the password prompt appears unless it was set to
        // false; in that case the else branch loads data directly.
        if(U.getPreferences("twoPasswordOpen",true)) {
            // Not cancelable and not dismissed by outside touches, so the user must either submit
            // a password or press cancel, which also closes the activity.
            final Dialog dialog = new AlertDialog.Builder(this).setView(LayoutInflater.from(this).inflate(R.layout.dialog_gongzi_password, null)).setCancelable(false).show();
            dialog.setCanceledOnTouchOutside(false);
            final EditText etPwd = (EditText) dialog.findViewById(R.id.etPwd);
            // Requests the keyboard 100 ms later rather than at once, after show() has returned.
            etPwd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    U.showSoftKeyboard(etPwd, SalaryBaseInfoActivity.this);
                }
            }, 100);
            dialog.findViewById(R.id.tvCancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(etPwd.getText())) {
                        U.ShowToast("请输入二级密码");
                    } else {
                        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Account/confirmPwd");
                        // The entered text is passed through U.MD5 before it is sent as the
                        // password parameter.
                        okHttp.params("password", U.MD5(etPwd.getText().toString()));
                        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                            @Override
                            public void result(String response) {

                                final SalaryBean salaryBean = new Gson().fromJson(response, SalaryBean.class);
                                // Code 0 counts as acceptance: the dialog is closed and data
                                // loaded through handler, so those view calls run on the handler's
                                // thread. Any other code shows the server's Msg and leaves the
                                // dialog open for another try.
                                if (salaryBean.Code == 0) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            initData();
                                        }
                                    });
                                } else {
                                    U.ShowToast(salaryBean.Msg);
                                }
                            }
                        });
                    }
                }
            });
        }else {
            initData();
        }

    }

    private int nowYear;
    private int nowMonth;

    /**
     * Posts the selected date as dodate and shows a progress dialog that the callback dismisses
     * before parsing. The response is read as a SalaryBean whose Data list holds the records. A
     * nonzero Code only shows Msg and leaves the screen as it was.
     */
    public void initData() {

        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Person/GetPersonWages");
        showProgressDialog("正在加载");
        okHttp.params("dodate", date);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                final SalaryBean salaryBean = new Gson().fromJson(response, SalaryBean.class);
                if (salaryBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Only the first record is displayed, even if Data holds several.
                            if (salaryBean.Data!=null&&salaryBean.Data.size()>0){
                                salaryModel = salaryBean.Data.get(0);
                                cbSee.setVisibility(View.VISIBLE);
                                // Checking the box makes the net amount visible whenever new data
                                // arrives, whatever the user chose before.
                                cbSee.setChecked(true);
                                tvShifa.setText(salaryModel.getShifa());
                                tvChuqin.setText(salaryModel.getChuqin());
                                tvGangwei.setText(salaryModel.getPostname());
                                tvYingdfa.setText(salaryModel.getYingfa_wages());
                                tvShikou.setText(salaryModel.getYingkou_wages());
                                tvBeizhu.setText(salaryModel.getRemark());
                                // Both grids use the same adapter class, fed the yingfa and
                                // yingkou lists; their visibility is left as the user last set it.
                                yingfaList.setAdapter(new yingfaAdapter(salaryModel.getYingfa()));
                                shikouList.setAdapter(new yingfaAdapter(salaryModel.getYingkou()));
                            }else {
                                // With no record, every field reads the no-data text, the mask
                                // checkbox is hidden, and both grids collapse with empty adapters
                                // so old rows disappear; salaryModel keeps its previous value.
                                cbSee.setVisibility(View.GONE);
                                tvShifa.setText("暂无数据");
                                tvChuqin.setText("暂无数据");
                                tvGangwei.setText("暂无数据");
                                tvYingdfa.setText("暂无数据");
                                tvShikou.setText("暂无数据");
                                tvBeizhu.setText("暂无数据");
                                yingfaList.setVisibility(View.GONE);
                                shikouList.setVisibility(View.GONE);
                                yingfaList.setAdapter(new yingfaAdapter(new ArrayList<SalaryModel.YingfaBean>()));
                                shikouList.setAdapter(new yingfaAdapter(new ArrayList<SalaryModel.YingfaBean>()));
                            }

                        }
                    });
                } else {
                    U.ShowToast(salaryBean.Msg);
                }
            }
        });
    }

    /**
     * Adapter for both breakdown grids; each YingfaBean becomes a single text row.
     */
    class yingfaAdapter extends BaseAdapter {

        List<SalaryModel.YingfaBean> lists;

        public yingfaAdapter(List<SalaryModel.YingfaBean> lists) {
            this.lists = lists;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the grid shows no rows instead of throwing.
            return lists != null ? lists.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return lists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call without using convertView, so rows are not
            // recycled.
            convertView = LayoutInflater.from(SalaryBaseInfoActivity.this).inflate(R.layout.item_wodegongzi_yingfa, null);
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
            // Title and amount are joined with no separator between them.
            tvName.setText(lists.get(position).getTitle() + lists.get(position).getAmount());
            return convertView;
        }
    }
}
