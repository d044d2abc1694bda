/*
 * Displays one contact handed in through the intent, then loads and lists the people grouped with
 * that contact. onCreate binds the views first, then initData fills the header from the extra and
 * calls GetPersonGroup. On a reply with Code 0, GetPersonGroup replaces the contents of
 * listDataReceive and attaches a new GongsiAdapter over it. Tapping the header opens
 * AddressListCallActivity2 with only the phone number. Tapping a row opens AddressListCallActivity
 * with the person's id, phone and name, and tapping a row's avatar opens PhotoActivity.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetPersonGroupSearch;
import com.syradex.app.entity.GetPersonGroupSearch2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AddressListSearchActivity2 extends BaseActivity {
    private ImageView mImgBack;
    private TextView mTvTitle;
    private ListView mListView;
    private View include;
    private TextView mTvPersonName;
    private TextView mTvPosition;
    private LinearLayout mLlItem;
    private GetPersonGroupSearch2 getPersonGroupSearch2;
    /**
     * The same list instance is cleared and refilled on every successful load, and each new
     * adapter is built over this instance.
     */
    private ArrayList<GetPersonGroupSearch2> listDataReceive = new ArrayList<GetPersonGroupSearch2>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list_search4);
        // initView must run before initData, because initData sets text and listeners on the view
        // fields that initView assigns.
        initView();
        initData();
    }

    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mListView = (ListView) findViewById(R.id.listView);
        include = findViewById(R.id.include);
        mTvPersonName = (TextView) findViewById(R.id.tv_person_name);
        mTvPosition = (TextView) findViewById(R.id.tv_position);
        mLlItem = (LinearLayout) findViewById(R.id.ll_item);
    }

    private void initData() {
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the "GetPersonGroupSearch2" extra is missing, the header stays blank, no request is
        // sent and the list never gets an adapter.
        getPersonGroupSearch2 = (GetPersonGroupSearch2) getIntent().getSerializableExtra("GetPersonGroupSearch2");
        if (getPersonGroupSearch2 != null) {
            mTvTitle.setText(getPersonGroupSearch2.getInfo_name());
            mTvPersonName.setText(getPersonGroupSearch2.getInfo_name());
            // Company "A" with department "B" shows "A/B"; with an empty or null department it
            // shows just "A".
            if (TextUtils.isEmpty(getPersonGroupSearch2.getInfo_dept())) {
                mTvPosition.setText(getPersonGroupSearch2.getInfo_company());
            } else {
                mTvPosition.setText(getPersonGroupSearch2.getInfo_company() + "/" + getPersonGroupSearch2.getInfo_dept());
            }

            // Appending "" turns the info type into the searchtype string, so a type of 2 is sent
            // as "2".
            GetPersonGroup(getPersonGroupSearch2.getInfo_type() + "", getPersonGroupSearch2.getInfo_id());
            mLlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(AddressListSearchActivity2.this, AddressListCallActivity2.class)
                            .putExtra("phone", getPersonGroupSearch2.getPhone())
                    );
                }
            });
        }
    }

    private void GetPersonGroup(String searchType, String keyId) {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp2 = new MyOkHttp("https://api.oa.example/api/Z_PhoneBookPerson/GetPersonGroup");
        myOkHttp2.params(
                "searchtype", searchType,
                "keyid", keyId,
                "isgl", "1"
        );
        myOkHttp2.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is closed before the body is parsed, so it goes away on every success
                // callback, whatever the Code.
                dismissProgressDialog();
                final GetPersonGroupSearch dataModel = new Gson().fromJson(result, GetPersonGroupSearch.class);
                // Only Code 0 updates the list; any other code leaves the previous rows on screen
                // and shows nothing.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing before addAll keeps rows from an earlier load from piling
                            // up.
                            listDataReceive.clear();
                            listDataReceive.addAll(dataModel.Data);
                            adapter = new GongsiAdapter(listDataReceive);
                            mListView.setAdapter(adapter);
                            // The include view is shown in place of the list whenever the adapter
                            // reports zero rows.
                            mListView.setEmptyView(include);
                        }
                    });
                }
            }
        });
    }

    /**
     * Replaced with a new instance on each successful load.
     */
    GongsiAdapter adapter;


    class GongsiAdapter extends BaseAdapter {

        //总汇
        List<GetPersonGroupSearch2> persons;

        public GongsiAdapter(List<GetPersonGroupSearch2> persons) {
            this.persons = persons;
        }

        @Override
        public int getCount() {
            // A null list is reported as zero rows, which lets the empty view appear.
            return persons != null ? persons.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return persons == null ? null : persons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A fresh row is inflated only when there is no view to recycle; its ViewHolder is
            // kept in the tag so that later reuse skips the findViewById lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(AddressListSearchActivity2.this).inflate(R.layout.adapter_person, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_person_name.setText(persons.get(position).getInfo_name());
            holder.tv_position.setText(persons.get(position).getInfo_post());

            // A missing or failing image URL falls back to the default user picture.
            Glide.with(AddressListSearchActivity2.this).load(persons.get(position).getImage_url()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(holder.roundedImageView);

            // Listeners are set again on every bind so that a recycled row acts on its current
            // position rather than an old one.
            holder.roundedImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoActivity.openPhoto(AddressListSearchActivity2.this, persons.get(position).getImage_url());

                }
            });
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows pass id, phone and name to AddressListCallActivity, while the header
                    // passes only the phone to AddressListCallActivity2.
                    startActivity(new Intent(AddressListSearchActivity2.this, AddressListCallActivity.class)
                            .putExtra("personid", persons.get(position).getInfo_id())
                            .putExtra("phone", persons.get(position).getPhone())
                            .putExtra("personname", persons.get(position).getInfo_name())
                    );
                }
            });

            return convertView;
        }

        /**
         * Holds the child views of one row layout, looked up once when the row is inflated.
         */
        class ViewHolder {
            CircleImageView roundedImageView;
            TextView tv_person_name;
            TextView tv_position;
            ImageView img_contact;
            LinearLayout ll_item;

            public ViewHolder(View view) {
                roundedImageView = (CircleImageView) view.findViewById(R.id.roundedImageView);
                tv_person_name = (TextView) view.findViewById(R.id.tv_person_name);
                tv_position = (TextView) view.findViewById(R.id.tv_position);
                img_contact = (ImageView) view.findViewById(R.id.img_contact);
                ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            }
        }
    }
}
