/*
 * Fetches a list of directory entries from a remote endpoint and shows each with one of four row
 * layouts. Three strings given to newInstance travel through the fragment arguments to onCreate,
 * and the private initView, called from onCreateView, passes them to GetPersonGroup. On a reply
 * with Code 0 the inherited handler runs a Runnable that replaces listDataReceive with the reply's
 * Data and sets a new GongsiAdapter on the ListView. The adapter maps each item's info_type to a
 * row type and fills the row through a per-type view holder.
 */
package com.syradex.app.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetPersonGroupSearch;
import com.syradex.app.entity.GetPersonGroupSearch2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GroupingFragment extends BaseFragment {
    private ListView mListView;
    /**
     * Keys written by newInstance and read by onCreate; they must match or the parameter reads
     * back as null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private String mParam1;
    private String mParam2;
    private String mParam3;

    /**
     * Shared with the adapter by reference, so it is changed only in the posted Runnable, right
     * before a new adapter takes it.
     */
    private ArrayList<GetPersonGroupSearch2> listDataReceive = new ArrayList<GetPersonGroupSearch2>();

    private View view;
    /**
     * The Bundle survives fragment re-creation; the three values are later sent as searchtype,
     * keyid and isgl, in that order.
     */
    public static GroupingFragment newInstance(String param1, String param2,String param3) {
        GroupingFragment fragment = new GroupingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields stay null and are passed to the request as null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_staff, container, false);
        initView(view);
        return view;
    }

    /**
     * Called on each onCreateView, so every new view triggers a fresh fetch; the ListView is
     * looked up first because the reply sets its adapter.
     */
    private void initView(View view) {
        mListView = (ListView) view.findViewById(R.id.listView);

        GetPersonGroup(mParam1, mParam2, mParam3);
    }

    @Override
    public View initView() {
        return null;
    }

    @Override
    public void initData(int code) {

    }

    GongsiAdapter adapter;


    /**
     * The progress dialog is dismissed by the reply, or on the main thread when the request fails;
     * the failure listener is set before the send, so no failure is missed.
     */
    private void GetPersonGroup(String perendall, String direct, String group) {

        // Both the error callback and the success callback dismiss this dialog, whatever Code the
        // reply carries.
        showProgressDialog("正在加载");
        MyOkHttp http = new MyOkHttp("https://api.oa.corp.example/api/Z_PhoneBookPerson/GetPersonGroup");
        http.setLoadError(new MyOkHttp.IonError() {
            @Override
            public void onError(String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                    }
                });
            }
        });
        // Pairs in order: the first argument becomes searchtype, the second keyid, the third isgl.
        http.params("searchtype", perendall, "keyid", direct, "isgl", group);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final GetPersonGroupSearch dataModel = gson.fromJson(result, GetPersonGroupSearch.class);
                // A non-zero Code leaves the earlier rows and adapter untouched.
                if (dataModel.Code == 0) {

                    // The three list and view updates run together in this posted Runnable, so the
                    // adapter never sees a partly refilled list.
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            listDataReceive.clear();
                            listDataReceive.addAll(dataModel.Data);

                            // A new adapter replaces the old one on each successful reply instead
                            // of calling notifyDataSetChanged.
                            adapter = new GongsiAdapter(listDataReceive);
                            mListView.setAdapter(adapter);
                        }
                    });

                }
            }
        });
    }


    /**
     * Supplying four view types keeps ListView recycling within one kind of row, which getView
     * relies on when casting a reused row's tag.
     */
    class GongsiAdapter extends BaseAdapter {

        List<GetPersonGroupSearch2> items;

        public GongsiAdapter(List<GetPersonGroupSearch2> items) {
            this.items = items;
        }


        /**
         * Ids must stay within 0 to getViewTypeCount()-1; being constant variables they are valid
         * case labels in getView.
         */
        final int company = 0;
        final int department = 1;
        final int grouping = 2;
        final int person = 3;

        @Override
        public int getItemViewType(int position) {
            // Example: info_type 1 maps to company (0), 4 to grouping (2), 5 to person (3); any
            // other value, such as 0 or 2, maps to department (1).
            if (items.get(position).getInfo_type() == 1) {
                return company;
            } else if (items.get(position).getInfo_type() == 4) {
                return grouping;
            } else if (items.get(position).getInfo_type() == 5) {
                return person;
            } else {
                return department;
            }
        }


        @Override
        public int getViewTypeCount() {
            return 4;
        }


        /**
         * Zero rows for a null list, so getView is never reached for a position.
         */
        @Override
        public int getCount() {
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // One type value drives inflation, holder lookup and binding, so all three switches
            // agree.
            int type = getItemViewType(position);
            //重用convertView
            View view = convertView;
            ViewHolder holder = null;
            ViewHolder2 holder2 = null;
            ViewHolder3 holder3 = null;
            ViewHolder4 holder4 = null;

            // A new row is inflated without a parent and keeps its holder as the tag.
            if (view == null) {
                switch (type) {
                    case company:
                        view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_company, null);
                        holder = new ViewHolder(view);
                        view.setTag(holder);
                        break;
                    case department:
                        view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_department, null);
                        holder2 = new ViewHolder2(view);
                        view.setTag(holder2);
                        break;
                    case grouping:
                        view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_grouping, null);
                        holder3 = new ViewHolder3(view);
                        view.setTag(holder3);
                        break;
                    case person:
                        view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_person, null);
                        holder4 = new ViewHolder4(view);
                        view.setTag(holder4);
                        break;
                }
            }else {
                // A recycled row came from the same type, so its tag casts to the matching holder;
                // the other holders stay null.
                switch (type) {
                    case company:
                        holder = (ViewHolder) view.getTag();
                        break;
                    case department:
                        holder2 = (ViewHolder2) view.getTag();
                        break;
                    case grouping:
                        holder3 = (ViewHolder3) view.getTag();
                        break;
                    case person:
                        holder4 = (ViewHolder4) view.getTag();
                        break;
                }
            }

            switch (type) {
                case company:
                    holder.tv_name.setText(items.get(position).getInfo_name());
                    holder.tv_name_first.setText(items.get(position).getName_first());
                    // The asset typeface is created again on every company-row bind.
                    Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(),"fonts/张海山锐线体简.ttf");
                    holder.tv_name_first.setTypeface(typeface);
                    break;
                case department:
                    holder2.tv_deptname.setText(items.get(position).getInfo_name());
                    break;
                case grouping:
                    holder3.tv_grouping_name.setText(items.get(position).getInfo_name());
                    break;
                case person:
                    holder4.tv_person_name.setText(items.get(position).getInfo_name());
                    holder4.tv_position.setText(items.get(position).getInfo_post());

                    break;
            }

            return view;
        }
        /**
         * Each holder caches its layout's findViewById results so recycled rows skip the lookups.
         */
        class ViewHolder {
            TextView tv_name_first;
            TextView tv_name;
            ViewHolder(View convertView) {
                tv_name_first = (TextView) convertView.findViewById(R.id.tv_name_first);
                tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            }
        }
        class ViewHolder2 {
            TextView tv_deptname;
            ViewHolder2(View convertView) {
                tv_deptname = (TextView) convertView.findViewById(R.id.tv_deptname);
            }
        }
        class ViewHolder3 {
            TextView tv_grouping_name;
            ViewHolder3(View convertView) {
                tv_grouping_name = (TextView) convertView.findViewById(R.id.tv_grouping_name);
            }
        }
        class ViewHolder4 {
            CircleImageView roundedImageView;
            TextView tv_person_name;
            TextView tv_position;
            ImageView img_contact;
            ViewHolder4(View convertView) {
                roundedImageView = (CircleImageView) convertView.findViewById(R.id.roundedImageView);
                tv_person_name = (TextView) convertView.findViewById(R.id.tv_person_name);
                tv_position = (TextView) convertView.findViewById(R.id.tv_position);
                img_contact = (ImageView) convertView.findViewById(R.id.img_contact);
            }
        }
    }
}
