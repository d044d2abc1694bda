/*
 * Shows a person's phone numbers, passed in the "phone" extra, as a bottom sheet list that ends
 * with a paging row. initData parses the extra into GetPhoneBookByPersonID2 items, with info_type
 * 1 for the part before ";" and 0 for the part after it. It then appends an empty item as the last
 * row and gives the list to MyAdapter; the click listener and the adapter both treat the last
 * position as the paging row. Tapping a number opens the dialer, and tapping the last row caches
 * the person and opens FaPagingActivity; either way the screen then finishes.
 * GetPhoneBookByPersonID builds the same list from a server reply instead.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetPhoneBookByPersonID;
import com.syradex.app.entity.GetPhoneBookByPersonID2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.ACache.ACache;
import com.syradex.app.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录
 * 选择电话
 * 打电话  发起寻呼
 */
public class AddressListCallActivity extends BaseActivity {
    private TextView mTvCancle;
    private MyListView mMyListView;
    /**
     * Set in initView, so initView must run before any row is clicked, because the paging row
     * writes the selected person into this cache.
     */
    private ACache aCache;
    /**
     * Expected form is mobiles;landlines, and each part may hold several numbers joined by "/".
     */
    private String phone;
    private String personid;
    private String personname;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list_call);
        // initView must run first, because initData attaches listeners and an adapter to the views
        // it looks up.
        initView();
        initData();
    }

    @Override
    public void initView() {
        aCache = ACache.get(this);
        mMyListView = (MyListView) findViewById(R.id.myListView);
        mTvCancle = (TextView) findViewById(R.id.tv_cancle);
    }

    private void initData() {
        phone = getIntent().getStringExtra("phone");
        personid = getIntent().getStringExtra("personid");
        personname = getIntent().getStringExtra("personname");

        Display display = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (display.getWidth() * 1.0);    //宽度设置为屏幕
        getWindow().setAttributes(p);     //设置生效
        getWindow().setGravity(Gravity.BOTTOM);      //设置靠底部对齐

        mTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final List<GetPhoneBookByPersonID2> phoneList = new ArrayList<>();
        // Nothing is parsed when the extra is null or empty, has no ";", or holds only separators
        // (";" splits to an empty array). The list then holds just the paging row.
        if (TextUtils.isEmpty(phone) || phone.indexOf(";") == -1 || phone.split(";").length == 0) {

        } else {
            // String.split drops trailing empty strings, so "111;" gives one segment and only
            // mobile entries are added.
            if (phone.split(";").length == 1) {
                // A segment is split on "/" unless its character at index 1 is a slash. For
                // example, "111/222" has its slash at index 3 and yields two mobile entries, 111
                // and 222.
                if (phone.split(";")[0].indexOf("/") != 1) {
                    for (String s : phone.split(";")[0].split("/")) {
                        phoneList.add(new GetPhoneBookByPersonID2(s, 1));
                    }

                } else {
                    phoneList.add(new GetPhoneBookByPersonID2(phone.split(";")[0], 1));
                }
            } else {
                // A leading empty segment, as in ";333", is skipped, so only the landline 333 is
                // added.
                if (!TextUtils.isEmpty(phone.split(";")[0])) {
                    if (phone.split(";")[0].indexOf("/") != 1) {
                        for (String s : phone.split(";")[0].split("/")) {
                            phoneList.add(new GetPhoneBookByPersonID2(s, 1));
                        }
                    } else {
                        phoneList.add(new GetPhoneBookByPersonID2(phone.split(";")[0], 1));
                    }
                }

                // Only segment 1 is read for landlines, and its entries get info_type 0; anything
                // after a second ";" is not read.
                if (phone.split(";")[1].indexOf("/") != 1) {
                    for (String s : phone.split(";")[1].split("/")) {
                        phoneList.add(new GetPhoneBookByPersonID2(s, 0));
                    }
                } else {
                    phoneList.add(new GetPhoneBookByPersonID2(phone.split(";")[1], 0));
                }
            }
        }

        // This empty item must stay last, because the click handler and MyAdapter.getView both
        // find the paging row by position == size - 1.
        phoneList.add(new GetPhoneBookByPersonID2());

        mMyListView.setAdapter(new MyAdapter(phoneList));
        mMyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == phoneList.size() - 1) {
                    List<String> list = new ArrayList<>();
                    // The person is cached as one "name,id" string under "selectPersonLists"
                    // before FaPagingActivity starts with tag "constant".
                    list.add(personname + "," + personid);
                    aCache.putList("selectPersonLists", list);
                    Intent intent = new Intent(AddressListCallActivity.this, FaPagingActivity.class);
                    intent.putExtra("tag", "constant");
                    startActivity(intent);
                } else {
                    // ACTION_DIAL only puts the number into the dialer; the user still places the
                    // call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneList.get(position).getPhone()));
                    startActivity(intent);
                }

                // This runs for both branches, so the sheet closes once any row is chosen.
                finish();
            }
        });
    }


    /**
     * Sends personid to the phone book endpoint and parses the JSON reply with Gson. On Code 0 it
     * rebuilds the list on the handler with the same sentinel row and click handling as initData.
     * The progress dialog is dismissed as soon as a reply arrives, whatever its Code, and any
     * other Code leaves the current list unchanged.
     */
    private void GetPhoneBookByPersonID() {
        showProgressDialog("正在加载");
        MyOkHttp httpUtils = new MyOkHttp("https://api.oa.example/api/Z_PhoneBookPerson/GetPhoneBookByPersonID");
        httpUtils.params("personid", personid);
        httpUtils.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                GetPhoneBookByPersonID dataModel = new Gson().fromJson(result, GetPhoneBookByPersonID.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The sentinel is appended to the parsed Data list itself, not to a
                            // copy.
                            final List<GetPhoneBookByPersonID2> phoneList = dataModel.Data;
                            phoneList.add(new GetPhoneBookByPersonID2());

                            mMyListView.setAdapter(new MyAdapter(phoneList));
                            mMyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    if (position == phoneList.size() - 1) {
                                        List<String> list = new ArrayList<>();
                                        list.add(personname + "," + personid);
                                        aCache.putList("selectPersonLists", list);
                                        Intent intent = new Intent(AddressListCallActivity.this, FaPagingActivity.class);
                                        intent.putExtra("tag", "constant");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneList.get(position).getPhone()));
                                        startActivity(intent);
                                    }
                                    finish();
                                }
                            });

                        }
                    });
                }
            }
        });
    }

    /**
     * Each row gets an icon and a label; the caller must have put the paging sentinel last.
     */
    class MyAdapter extends BaseAdapter {
        List<GetPhoneBookByPersonID2> phoneList;

        public MyAdapter(List<GetPhoneBookByPersonID2> phoneList) {
            this.phoneList = phoneList;
        }

        @Override
        public int getCount() {
            return phoneList == null ? 0 : phoneList.size();
        }

        @Override
        public Object getItem(int position) {
            return phoneList == null ? null : phoneList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is given. The icon and text are set on
            // every call, so a recycled row never keeps its old content.
            if (convertView == null) {
                convertView = LayoutInflater.from(AddressListCallActivity.this).inflate(R.layout.adapter_call, null);
            }
            ImageView img = (ImageView) convertView.findViewById(R.id.img);
            TextView tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
            if (position == phoneList.size() - 1) {
                img.setImageResource(R.mipmap.new_xunhuxiaoxi);
                tvPhone.setText("发起寻呼");
            } else {
                // info_type 1 is labelled as a mobile number, and any other value as a landline.
                if (phoneList.get(position).getInfo_type() == 1) {
                    img.setImageResource(R.mipmap.new_shouji);
                    tvPhone.setText("移动电话：" + phoneList.get(position).getPhone());
                } else {
                    img.setImageResource(R.mipmap.new_dianhua);
                    tvPhone.setText("固定电话：" + phoneList.get(position).getPhone());
                }
            }
            return convertView;
        }
    }
}
