/*
 * Collects the inputs for one batch score change and submits them. Those inputs are a list of
 * people, a score, a reason, a date and a detail text. The people come from the ACache entry
 * "selectPersonLists" and are shown in a grid with a trailing add cell. SelectPersonNewActivity
 * refreshes that entry and returns with request code 1. The score and reason option lists are
 * fetched from the server, and each request sends the other field's current text. A single-choice
 * picker opens for them and returns with request code 2 or 3. Submitting validates every field and
 * posts the joined person ids.
 */
package com.syradex.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetIntegralTypeAll;
import com.syradex.app.entity.GetIntegralTypeAll2;
import com.syradex.app.entity.GetScore;
import com.syradex.app.entity.GetScore2;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.ACache.ACache;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;
import com.syradex.app.widget.MyGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量积分增减
 */


public class IntegralChangeNewActivity extends BaseActivity {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.myGridView)
    MyGridView myGridView;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.rl_fenzhi)
    LinearLayout rlFenzhi;
    @Bind(R.id.tv_jifenshiyou)
    TextView tvJifenshiyou;
    @Bind(R.id.rl_jifenshiyou)
    LinearLayout rlJifenshiyou;
    @Bind(R.id.tv_shijianriqi)
    TextView tvShijianriqi;
    @Bind(R.id.rl_shijianriqi)
    LinearLayout rlShijianriqi;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Each entry is a comma-separated string. Field 0 is the shown name, field 1 is the id sent on
     * submit, and an optional field 2 is an avatar URL. PersonAdapter is given this same list
     * instance.
     */
    private ArrayList<String> persons = new ArrayList<>();
    private PersonAdapter personAdapter;

    /**
     * Holds the selection under "selectPersonLists". initView and onActivityResult read it, a
     * confirmed delete writes it, and onDestroy stores null in it.
     */
    private ACache aCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_change_new);
        // Must run after setContentView and before initView, because initView dereferences the
        // bound view fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        aCache = ACache.get(this);
        imgBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTitle.setText("批量加减");
        @SuppressWarnings("unchecked")
        List<String> selectPersons = aCache.getAsList("selectPersonLists");
        // A null read means nothing is cached. In that case the grid shows only the add cell.
        if (selectPersons == null) selectPersons = new ArrayList<>();
        // Clearing and refilling keeps the persons instance unchanged, which matters because the
        // adapter shares it.
        persons.clear();
        persons.addAll(selectPersons);
        personAdapter = new PersonAdapter(persons);
        myGridView.setAdapter(personAdapter);

        rlFenzhi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The request sends the reason shown now, so the offered scores depend on the
                // reason already picked.
                GetScore();
            }
        });

        rlJifenshiyou.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GetIntegralTypeAll2();
            }
        });
        rlShijianriqi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Today's date in this pattern is the popup's starting value. The listener writes
                // the picked text into tvShijianriqi, and submit later converts that text.
                String currentDate = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                WheelTimePopup wheelTimePopup = new WheelTimePopup(IntegralChangeNewActivity.this, R.style.AlertNoActionBar, IntegralChangeNewActivity.this, currentDate);
                wheelTimePopup.setLess(true) ;
                wheelTimePopup.show();
                wheelTimePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String select, String tag) {
                        tvShijianriqi.setText(select);
                        return null;
                    }
                });
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AddIntegral2();
            }
        });

    }

    private void ShowDeleteDialog(final int position) {
        // The name for the prompt is field 0 of the entry.
        String name = persons.get(position).split(",")[0].toString();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定要删除 " + name + " 吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                persons.remove(position);
                personAdapter.notifyDataSetChanged();
                dialog.dismiss();
                // Writes the shortened list back to the cache, so a later read in onActivityResult
                // does not bring back the removed person.
                aCache.putList("selectPersonLists", persons);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without RESULT_OK are ignored. Code 1 comes from the person picker, code 2 from
        // the score picker and code 3 from the reason picker.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                //从选择列表返回
                @SuppressWarnings("unchecked")
                List<String> selectPersons = aCache.getAsList("selectPersonLists");
                if (selectPersons == null) selectPersons = new ArrayList<>();
                persons.clear();
                persons.addAll(selectPersons);
                personAdapter.update(persons);
            } else if (requestCode == 2) {
                //分值
                if ("请选择".equals(data.getStringExtra("name"))) {
                    tvScore.setText("");
                } else {
                    tvScore.setText(data.getStringExtra("name"));
                }

            } else if (requestCode == 3) {
                //积分事由

                if ("请选择".equals(data.getStringExtra("name"))) {
                    tvJifenshiyou.setText("");
                } else {
                    tvJifenshiyou.setText(data.getStringExtra("name"));
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stores null under the selection key. The reads in initView and onActivityResult turn a
        // null result into an empty list.
        aCache.putList("selectPersonLists", null);
    }

    /**
     * Shows one cell per person plus a final add cell. Its position logic assumes every entry has
     * at least a name field.
     */
    class PersonAdapter extends BaseAdapter {

        ArrayList<String> persons;


        public PersonAdapter(ArrayList<String> persons) {

            this.persons = persons;
        }

        @Override
        public int getCount() {
            if (persons != null) {

                // With three persons the count is 4: positions 0 to 2 are people, and position 3
                // is the add cell.
                return persons.size() + 1;
            } else {
                return 1;
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Reuses a recycled view when one is passed in, so the listener and contents below
                // are reset on every call for the current position.
                convertView = LayoutInflater.from(IntegralChangeNewActivity.this).inflate(R.layout.adapter_canhui, null);
            }

            CircleImageView roundedImageView = (CircleImageView) convertView.findViewById(R.id.roundedImageView);
            TextView textView = (TextView) convertView.findViewById(R.id.tv_name);

            roundedImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position equal to persons.size() is the add cell, which opens the person
                    // picker with the current list under request code 1. Any other cell asks to
                    // delete that person.
                    if (position == persons.size()) {
                        startActivityForResult(new Intent(IntegralChangeNewActivity.this, SelectPersonNewActivity.class).putExtra("selectPersonList", persons), 1);
                    } else {
                        ShowDeleteDialog(position);
                    }
                }
            });
            if (position == persons.size()) {
                Glide.with(IntegralChangeNewActivity.this)
                        .load(R.mipmap.new3_tianjiarenyuan).asBitmap()
                        .error(R.mipmap.pic_userinfo_default_new)
                        .into(roundedImageView);
                textView.setText("添加");
            } else {
                // For "Li,17,url" the split has three fields, so field 2 is loaded as the avatar.
                // "Li,17" has two fields and gets the default image.
                if (persons.get(position).split(",").length > 2) {
                    Glide.with(IntegralChangeNewActivity.this)
                            .load(persons.get(position).split(",")[2]).asBitmap()
                            .error(R.mipmap.pic_userinfo_default_new)
                            .into(roundedImageView);
                } else {
                    Glide.with(IntegralChangeNewActivity.this)
                            .load(R.mipmap.pic_userinfo_default_new).asBitmap()
                            .error(R.mipmap.pic_userinfo_default_new)
                            .into(roundedImageView);
                }
                textView.setText(persons.get(position).split(",")[0]);
            }
            return convertView;
        }

        public void update(ArrayList<String> persons) {
            this.persons = persons;
            notifyDataSetChanged();
        }
    }

    //***********************************************获取分值类型
    private void GetScore() {
        // Loads the score options. On Code 0 it builds a list with the placeholder first, then
        // each fraction, and opens SelectOneStringActivity with request code 2. For any other code
        // it only closes the progress dialog.
        String address = "https://oa-api.example/api/Z_Integral/GetScore";
        MyOkHttp myOkHttp = new MyOkHttp(address);
        showProgressDialog("正在加载");
        myOkHttp.params("reason", tvJifenshiyou.getText().toString());

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetScore dataModel = new Gson().fromJson(result, GetScore.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            List<GetScore2> Data = dataModel.Data;
                            ArrayList<String> arrayList = new ArrayList<>();
                            arrayList.add("请选择");
                            if (Data != null) {
                                for (GetScore2 bean : Data) {
                                    arrayList.add(bean.getFraction());
                                }
                            }
                            startActivityForResult(new Intent(IntegralChangeNewActivity.this, SelectOneStringActivity.class).putExtra("strings", arrayList), 2);
                        }
                    });
                }
            }
        });
    }

    //******************************************获取积分事由
    private void GetIntegralTypeAll2() {
        // Loads the reason options the same way as GetScore, filtered by the score now shown, with
        // each reason title listed. The picker returns under request code 3.
        String address = "https://oa-api.example/api/Z_Integral/GetIntegralTypeAll";
        MyOkHttp myOkHttp = new MyOkHttp(address);
        showProgressDialog("正在加载");
        myOkHttp.params("fraction", tvScore.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetIntegralTypeAll dataModel = new Gson().fromJson(result, GetIntegralTypeAll.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            List<GetIntegralTypeAll2> Data = dataModel.Data;
                            ArrayList<String> arrayList = new ArrayList<>();
                            arrayList.add("请选择");
                            if (Data != null) {
                                for (GetIntegralTypeAll2 bean : Data) {
                                    arrayList.add(bean.getReasonTitle());
                                }
                            }
                            startActivityForResult(new Intent(IntegralChangeNewActivity.this, SelectOneStringActivity.class).putExtra("strings", arrayList), 3);
                        }
                    });
                }
            }
        });
    }


    //************************************************批量增减积分
    private void AddIntegral2() {
        String address = "https://oa-api.example/api/Z_Integral/AddIntegralBatch";
        // Has to run before the id loop. With no persons, ids stays empty, and the substring below
        // would get an end index of -1.
        if (persons.size() == 0) {
            U.ShowToast("请选择被加分人");
            return;
        }
        String ids = "";
        for (String str : persons) {
            // For "Li,17,u" and "Wang,23" this builds "17,23,", and the next line trims the
            // trailing comma to "17,23".
            ids = ids + str.split(",")[1] + ",";
        }
        ids = ids.substring(0, ids.length() - 1);
        // The checks run in screen order, and the first empty field shows its toast and stops the
        // submit without any request.
        if (TextUtils.isEmpty(tvScore.getText().toString())) {
            U.ShowToast("请选择分值");
            return;
        }
        if (TextUtils.isEmpty(tvJifenshiyou.getText().toString())) {
            U.ShowToast("请选择积分事由");
            return;
        }
        if (TextUtils.isEmpty(tvShijianriqi.getText().toString())) {
            U.ShowToast("请选择时间日期");
            return;
        }
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            U.ShowToast("请输入详细说明");
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp(address);
        showProgressDialog("正在加载");
        // The date text is converted by DateUtil.getStringToDate and sent as the string form of
        // the result. The other values are sent as their displayed text.
        myOkHttp.params("personid", ids, "fraction", tvScore.getText().toString(), "reason", tvJifenshiyou.getText().toString(), "date", DateUtil.getStringToDate(tvShijianriqi.getText().toString(), null) + "", "detail", etContent.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetWorkPlan2 dataModel = new Gson().fromJson(result, GetWorkPlan2.class);
                // Only Code 0 shows success, returns RESULT_OK to the caller and closes the
                // screen. Any other code leaves the screen open with its inputs.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("积分加减成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });

    }

}
