/*
 * Runs a keyword search against the phone-book service and lists the matches in two row styles:
 * people, whose info type is 5, and every other type as a department row. A search starts only
 * from the keyboard's search action; the response is parsed with Gson and, on code 0, replaces the
 * contents of listDataReceive. The list, the adapter and the item-click listener all read that
 * same list. Tapping a department row opens AddressListSearchActivity2 with the item. Tapping a
 * person row opens the call screen, and tapping a person's avatar opens the photo viewer.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.R;
import com.syradex.app.entity.GetPersonGroupSearch;
import com.syradex.app.entity.GetPersonGroupSearch2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.MyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressListSearchActivity extends BaseActivity {

    private EditText mEtContent;
    private TextView mTvCancel;
    private ListView mListView;
    private ImageView mImgDelete;
    private View include;
    /**
     * Holds the results of the last successful search; it is cleared and refilled in place, so the
     * adapter and the click listener, which keep this same reference, always see the current
     * results.
     */
    private ArrayList<GetPersonGroupSearch2> listDataReceive = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up views, and initView must run before
        // initData, because the listeners are attached to the fields it fills.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list_search);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mEtContent = (EditText) findViewById(R.id.et_content);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mListView = (ListView) findViewById(R.id.listView);
        mImgDelete = (ImageView) findViewById(R.id.img_delete);
        include = findViewById(R.id.include);
        // Gives the search box focus as soon as the screen opens.
        mEtContent.requestFocus();
    }

    private void initData() {
        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a request; returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    GetPersonGroupSearch();
                    return true;
                } else {
                    return false;
                }
            }
        });
        mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged below, which hides this delete
                // icon again.
                mEtContent.setText("");
            }
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the delete icon in step with the box: typing one character shows it, and
                // deleting the last one (length 0) hides it.
                if (s.length() > 0) {
                    mImgDelete.setVisibility(View.VISIBLE);
                } else {
                    mImgDelete.setVisibility(View.GONE);
                }
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Replaced by a new adapter on every successful search rather than being refreshed.
     */
    GongsiAdapter adapter;

    /**
     * The keyword is whatever the box holds when search is pressed, sent without trimming or an
     * empty check.
     */
    private void GetPersonGroupSearch() {
        showProgressDialog("正在加载");
        MyOkHttp searchResultOkHttp = new MyOkHttp("https://api.oa.example/api/Z_PhoneBookPerson/GetPersonGroupSearch");
        searchResultOkHttp.params("keyword", mEtContent.getText().toString());
        searchResultOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is dismissed before parsing, so it also closes when the code is not
                // 0. In that case the list keeps its previous results.
                dismissProgressDialog();
                final GetPersonGroupSearch searchResult = new Gson().fromJson(result, GetPersonGroupSearch.class);
                if (searchResult.Code == 0) {
                    // The list changes are posted through the activity's handler instead of being
                    // made directly inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listDataReceive.clear();
                            listDataReceive.addAll(searchResult.Data);
                            adapter = new GongsiAdapter(listDataReceive);
                            mListView.setAdapter(adapter);
                            // The included view is shown in place of the list whenever the new
                            // adapter has no rows, for example after a search with zero matches.
                            mListView.setEmptyView(include);
                            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Person rows (type 5) are skipped here; they handle taps
                                    // through their own ll_item listener in getView.
                                    if (listDataReceive.get(position).getInfo_type() != 5)
                                        startActivity(new Intent(AddressListSearchActivity.this, AddressListSearchActivity2.class)
                                                .putExtra("GetPersonGroupSearch2", (Serializable) listDataReceive.get(position)));
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * If the list has no empty view yet, this wraps emptyView in a full-size FrameLayout, adds
     * that container to the view returned by getParentView, and registers it. On later calls it
     * reuses the registered container, which must then be a FrameLayout, swapping its single child
     * for the new view.
     */
    public static void setEmptyView(ListView mListView, View emptyView) {
        if (mListView.getEmptyView() == null) {
            FrameLayout emptyViewContainer = new FrameLayout(mListView.getContext());
            ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            emptyViewContainer.setLayoutParams(vlp);
            emptyView.setLayoutParams(vlp);
            emptyViewContainer.addView(emptyView);
            emptyView.setVisibility(View.VISIBLE);
            ViewGroup p = getParentView((ViewGroup) mListView.getParent());
            p.addView(emptyViewContainer);
            mListView.setEmptyView(emptyViewContainer);
        } else {
            FrameLayout emptyViewContainer = (FrameLayout) mListView.getEmptyView();
            emptyViewContainer.removeAllViews();
            emptyViewContainer.setVisibility(View.VISIBLE);
            emptyViewContainer.addView(emptyView);
        }
    }

    /**
     * The result of the recursive call is discarded, so this returns the parent's own parent when
     * that is a ViewGroup, otherwise the parent itself; for a list inside A inside B, passing A
     * returns B.
     */
    private static ViewGroup getParentView(ViewGroup parent) {
        if (parent.getParent() != null && parent.getParent() instanceof ViewGroup) {
            ViewGroup mp = (ViewGroup) parent.getParent();
            getParentView(mp);
            return mp;
        } else {
            return parent;
        }
    }
    /**
     * Binds search results to two row layouts, chosen per item by info type.
     */
    class GongsiAdapter extends BaseAdapter {
        /**
         * Type codes returned by getItemViewType; they must stay within 0 to getViewTypeCount() -
         * 1.
         */
        final int person = 0;
        final int department = 1;
        List<GetPersonGroupSearch2> items;

        public GongsiAdapter( List<GetPersonGroupSearch2> items) {
            this.items = items;
        }

        @Override
        public int getViewTypeCount() {
            // Declaring two types makes the ListView recycle person rows only as person rows, so
            // the tag cast in getView always matches the layout.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (items.get(position).getInfo_type() == 5) {
                return person;
            } else {
                return department;
            }
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows; getItemViewType has no such check, so it is only
            // safe while getCount guards the positions.
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return items == null ? null : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            ViewHolder holder = null;
            GongsiAdapter.ViewHolder2 holder2 = null;
            // A fresh row inflates the layout for its type and caches its views in a holder tag; a
            // recycled row just reads that holder back.
            if (convertView == null) {
                switch (type) {
                    case person:
                        convertView = LayoutInflater.from(AddressListSearchActivity.this).inflate(R.layout.adapter_person2, null);
                        holder = new GongsiAdapter.ViewHolder(convertView);
                        convertView.setTag(holder);
                        break;
                    case department:
                        convertView = LayoutInflater.from(AddressListSearchActivity.this).inflate(R.layout.adapter_department_search, null);
                        holder2 = new GongsiAdapter.ViewHolder2(convertView);
                        convertView.setTag(holder2);
                        break;
                }
            } else {
                switch (type) {
                    case person:
                        holder = (GongsiAdapter.ViewHolder) convertView.getTag();
                        break;
                    case department:
                        holder2 = (GongsiAdapter.ViewHolder2) convertView.getTag();
                        break;
                }
            }
            switch (type) {
                case person:
                /*处理变色问题*/
                    holder.tv_person_name.setSpecifiedTextsColor(items.get(position).getInfo_name(),mEtContent.getText().toString());
                    holder.tv_position.setText(items.get(position).getInfo_post());
                    // A store is appended only when present: company A, dept B and an empty store
                    // give "A/B"; with store C the line reads "A/B/C".
                    if(TextUtils.isEmpty(items.get(position).getInfo_store())){
                        holder.tv_department.setText(items.get(position).getInfo_company() + "/" + items.get(position).getInfo_dept());
                    }else{
                        holder.tv_department.setText(items.get(position).getInfo_company() + "/" + items.get(position).getInfo_dept() +"/" + items.get(position).getInfo_store());
                    }

                    // Loads the avatar as a bitmap, falling back to the default user picture if
                    // the load fails.
                    Glide.with(AddressListSearchActivity.this).load(items.get(position).getImage_url()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(holder.roundedImageView);
                    // Listeners are set again on every bind so a recycled row acts on its current
                    // position, not the one it was first built for.
                    holder.roundedImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoActivity.openPhoto(AddressListSearchActivity.this, items.get(position).getImage_url());
                        }
                    });
                    holder.ll_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The call screen gets the person's id, name and phone as extras.
                            startActivity(new Intent(AddressListSearchActivity.this, AddressListCallActivity.class)
                                    .putExtra("personid", items.get(position).getInfo_id())
                                    .putExtra("personname", items.get(position).getInfo_name())
                                    .putExtra("phone", items.get(position).getPhone()));
                        }
                    });
                    break;
                case department:
                    holder2.tv_deptname.setSpecifiedTextsColor(items.get(position).getInfo_name(),mEtContent.getText().toString());
                    // Type 3 rows show company and department in brackets, e.g. "(A/B)"; every
                    // other non-person type shows only "(A)".
                    if (items.get(position).getInfo_type() == 3) {
                        holder2.tv_company.setText("(" + items.get(position).getInfo_company() + "/" + items.get(position).getInfo_dept() + ")");
                    } else {
                        holder2.tv_company.setText("(" + items.get(position).getInfo_company() + ")");
                    }
                    break;
                default:
                    break;
            }

            return convertView;
        }

        /**
         * Caches the person row's view lookups so recycled rows skip findViewById.
         */
        class ViewHolder {
            CircleImageView roundedImageView;
            MyTextView tv_person_name;
            TextView tv_department, tv_position;
            ImageView img_contact;
            LinearLayout ll_item;

            ViewHolder(View v) {
                roundedImageView = (CircleImageView) v.findViewById(R.id.roundedImageView);
                tv_person_name = (MyTextView) v.findViewById(R.id.tv_person_name);
                tv_department = (TextView) v.findViewById(R.id.tv_department);
                tv_position = (TextView) v.findViewById(R.id.tv_position);
                img_contact = (ImageView) v.findViewById(R.id.img_contact);
                ll_item = (LinearLayout) v.findViewById(R.id.ll_item);
            }
        }

        /**
         * Caches the department row's view lookups, matching the adapter_department_search layout.
         */
        class ViewHolder2 {
            MyTextView tv_deptname;
            TextView tv_company;
            LinearLayout ll_item;

            ViewHolder2(View v) {
                tv_deptname = (MyTextView) v.findViewById(R.id.tv_deptname);
                tv_company = (TextView) v.findViewById(R.id.tv_company);
                ll_item = (LinearLayout) v.findViewById(R.id.ll_item);
            }
        }
    }
}
