/*
 * Shows one level of the staff tree in a ListView and lets the user drill down until a person is
 * picked. load chooses the request from mParam1. GetPersonGroup fetches the level and, on Code 0,
 * refills listDataReceive and sets a new adapter inside handler.post. A tap either returns a
 * person (info_type 5) to the host activity's caller and closes it, or calls open, which
 * subclasses override to change how deeper levels are fetched.
 */
package com.syradex.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.ComPanyName;
import com.syradex.app.entity.GetPersonGroupSearch;
import com.syradex.app.entity.GetPersonGroupSearch2;
import com.syradex.app.okhttp.MyOkHttp;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Company tab of SelectStaffActivity: company id "0" lists all companies, any other id all persons
 * of that company. Tapping a company posts it as a ComPanyName (the activity's breadcrumb) and
 * lists its persons; tapping a person hands dataProvideId and dataProvideName back to the
 * activity's caller.
 */
public class SelectStaffFragment extends BaseFragment {

    /**
     * These are the Bundle keys for newInstance. SelectStaffFragment2 uses them too, so renaming
     * one changes both classes.
     */
    static final String ARG_PARAM1 = "param1";
    static final String ARG_PARAM2 = "param2";

    /**
     * Holds the company id of the shown level: "0" means the company list, any other value is one
     * company. open overwrites it as the user drills in.
     */
    private String mParam1;
    private String mParam2;

    private ListView mListView;
    /**
     * This list is cleared and refilled in place, never reassigned. The click listener and every
     * adapter built on it therefore read the same rows, and a tapped position matches a shown row.
     */
    private ArrayList<GetPersonGroupSearch2> listDataReceive = new ArrayList<>();

    /**
     * The two arguments go into a Bundle, so they survive re-creation of the fragment by the
     * system. onCreate reads them back.
     */
    public static SelectStaffFragment newInstance(String param1, String param2) {
        SelectStaffFragment fragment = new SelectStaffFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both params stay null. load then takes the non-"0" branch and passes
        // null as keyid.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_staff, container, false);
        mListView = (ListView) view.findViewById(R.id.listView);
        // A row with info_type 5 is a person and ends the pick. Any other row is opened as a
        // deeper level.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GetPersonGroupSearch2 item = listDataReceive.get(position);
                // For example, tapping a person whose info_id is "p1" returns RESULT_OK with
                // dataProvideId "p1" and the person's name, then finishes the host activity.
                if (item.getInfo_type() == 5) {
                    Intent intent = new Intent();
                    intent.putExtra("dataProvideId", item.getInfo_id());
                    intent.putExtra("dataProvideName", item.getInfo_name());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    open(item);
                }
            }
        });
        // The first level is requested as soon as the view exists, so the list fills without any
        // tap.
        load();
        return view;
    }

    /**
     * Loads the level this fragment shows.
     */
    protected void load() {
        // "0" sends searchtype "1", keyid "" and isgl "0". Any other id, e.g. "12", sends
        // searchtype "1", keyid "12" and isgl "1".
        if ("0".equals(mParam1)) {
            GetPersonGroup("1", "", "0");
        } else {
            GetPersonGroup("1", mParam1, "1");
        }
    }

    /**
     * Opens a row that is not a person: here always a company.
     */
    protected void open(GetPersonGroupSearch2 item) {
        // The company is posted before the reload, so the activity receives it whether or not the
        // request succeeds.
        ComPanyName comPanyName = new ComPanyName();
        comPanyName.setId(item.getInfo_id());
        comPanyName.setName(item.getInfo_name());
        EventBus.getDefault().post(comPanyName);
        // Setting mParam1 to the company's id makes this reload, and any later one, take the
        // persons branch of load.
        mParam1 = item.getInfo_id();
        load();
    }

    /**
     * Replaces the list with the level on Code 0; any other Code leaves it as it was.
     */
    protected void GetPersonGroup(String searchtype, String keyid, String isgl) {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_PhoneBookPerson/GetPersonGroup");
        // params takes key-value pairs in turn: searchtype, keyid and isgl, as chosen by load or
        // open.
        myOkHttp.params("searchtype", searchtype, "keyid", keyid, "isgl", isgl);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is closed first, so it is gone even when Code is not 0 or the parse
                // below throws.
                dismissProgressDialog();
                final GetPersonGroupSearch dataModel = new Gson().fromJson(result, GetPersonGroupSearch.class);
                // Any other Code leaves the current rows and adapter untouched.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A new adapter is set each time rather than notifying the old one, so
                            // the ListView rebuilds from the refilled rows.
                            listDataReceive.clear();
                            listDataReceive.addAll(dataModel.Data);
                            mListView.setAdapter(new MyAdapter(listDataReceive));
                        }
                    });
                }
            }
        });
    }

    /**
     * Adapter over the list it is given. Here that is listDataReceive itself, so row positions
     * match the click listener's.
     */
    class MyAdapter extends BaseAdapter {
        List<GetPersonGroupSearch2> list;

        public MyAdapter(List<GetPersonGroupSearch2> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list shows no rows instead of failing.
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows use their position as id.
            return position;
        }

        /**
         * Persons show head portrait and post, other rows only their name.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Because row views are recycled, every field below is set for every row, including
            // blanking the post and hiding the photo for non-persons. Otherwise values from an
            // earlier row would show.
            if (convertView == null) {
                // The row is inflated with a null parent, so the root's layout parameters from the
                // XML are not applied.
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_select_staff3, null);
            }
            GetPersonGroupSearch2 item = list.get(position);
            TextView name = (TextView) convertView.findViewById(R.id.name);
            TextView tvPosition = (TextView) convertView.findViewById(R.id.tv_position);
            CircleImageView imgPhoto = (CircleImageView) convertView.findViewById(R.id.roundedImageView);
            name.setText(item.getInfo_name());
            tvPosition.setText(item.getInfo_type() == 5 ? item.getInfo_post() : "");
            imgPhoto.setVisibility(item.getInfo_type() == 5 ? View.VISIBLE : View.GONE);
            if (item.getInfo_type() == 5) {
                // The image is loaded only for persons. If the load fails,
                // pic_userinfo_default_new is shown.
                Glide.with(getActivity()).load(item.getImage_url()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(imgPhoto);
            }
            return convertView;
        }
    }

    /**
     * The view is built in onCreateView, so these BaseFragment hooks do nothing here.
     */
    @Override
    public void initData(int loadType) {

    }

    @Override
    public View initView() {
        return null;
    }
}
