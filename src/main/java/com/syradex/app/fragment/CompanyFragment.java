/*
 * Shows one level of an organization directory, fetched from a remote endpoint, as a list of
 * company, department, group and person rows. onCreate reads the factory arguments, onCreateView
 * inflates the layout, and initView starts GetPersonGroup. On a successful reply, GetPersonGroup
 * refills listDataReceive, installs a fresh GongsiAdapter and sets the row click handling. In the
 * default mode, tapping a non-person row posts a ComPanyNameNew event and reloads the same list
 * one level deeper. In "SelectPerson" mode, tapping a row opens a grouping screen for a result;
 * when that result comes back OK, the host activity closes with OK.
 */
package com.syradex.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.activity.AddressListCallActivity;
import com.syradex.app.activity.PhotoActivity;
import com.syradex.app.activity.SelectPersonGroupingListActivity;
import com.syradex.app.entity.ComPanyNameNew;
import com.syradex.app.entity.GetPersonGroupSearch;
import com.syradex.app.entity.GetPersonGroupSearch2;
import com.syradex.app.okhttp.MyOkHttp;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyFragment extends BaseFragment {

    /**
     * These are the bundle keys shared by both factories and onCreate. A key a factory never sets,
     * such as ARG_PARAM4 in the three-argument factory, reads back as null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * mParam1 is the first search type and also picks the person row layout in getView. mParam3 is
     * resent unchanged on every drill-down request. mParam4 equal to "SelectPerson" switches what
     * a row tap does.
     */
    private String mParam1;
    private String mParam2;
    private String mParam3;
    private String mParam4;

    private View view;
    /**
     * Becomes the ListView's empty view once the first successful reply arrives, so it is shown
     * whenever the loaded level has no rows.
     */
    private View include;
    private ListView mListView;
    /**
     * Backing list handed to every GongsiAdapter, so the adapter and the click handlers always
     * read the same rows by position.
     */
    private ArrayList<GetPersonGroupSearch2> listDataReceive = new ArrayList<>();
    /**
     * Replaced with a new instance on each successful load rather than updated in place.
     */
    GongsiAdapter adapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @param param3 Parameter 3.
     */
    public static CompanyFragment newInstance(String param1, String param2, String param3) {
        // Leaves ARG_PARAM4 unset, so mParam4 is null and row taps drill down instead of opening
        // the selection screen.
        CompanyFragment fragment = new CompanyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    public static CompanyFragment newInstance(String param1, String param2, String param3, String param4) {
        CompanyFragment fragment = new CompanyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    public CompanyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments all four fields stay null, and they are still sent as the first
        // request's parameters.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            mParam4 = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_select_staff, container, false);
        // initView fires the first request right away using fields filled in onCreate, so onCreate
        // must have run before the view is created.
        initView(view);
        return view;
    }

    private void initView(View view) {
        mListView = (ListView) view.findViewById(R.id.listView);
        include = view.findViewById(R.id.include);
        mListView.setBackgroundColor(Color.parseColor("#fafafa"));
        // The first level is requested with the fragment's own arguments, while later levels come
        // from tapped rows.
        GetPersonGroup(mParam1, mParam2, mParam3);
    }

    /**
     * Sends the three values as the searchtype, keyid and isgl form parameters. It serves both the
     * initial load and every drill-down, and each successful reply replaces the list shown.
     */
    private void GetPersonGroup(String SearchType, String KeyId, String IsGl) {
        // The dialog is dismissed only inside the success callback below.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.company.example/api/Z_PhoneBookPerson/GetPersonGroup");
        myOkHttp.params("searchtype", SearchType, "keyid", KeyId, "isgl", IsGl);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                // A Code of 0 means success. Any other code leaves the current list and adapter as
                // they are.
                final GetPersonGroupSearch dataModel = gson.fromJson(result, GetPersonGroupSearch.class);
                if (dataModel.Code == 0) {
                    // All list and view changes are posted through the fragment's handler instead
                    // of being made directly in the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing before addAll makes a drill-down replace the previous level
                            // instead of adding to it.
                            listDataReceive.clear();
                            listDataReceive.addAll(dataModel.Data);
                            adapter = new GongsiAdapter(listDataReceive);
                            mListView.setAdapter(adapter);
                            mListView.setEmptyView(include);
                            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                    // The constant comes first, so a null mParam4 from the
                                    // three-argument factory simply counts as not equal.
                                    if ("SelectPerson".equals(mParam4)){
                                        // Request code 1 is the value onActivityResult checks. The
                                        // row is passed as a Serializable extra.
                                        startActivityForResult(new Intent(getActivity(), SelectPersonGroupingListActivity.class).putExtra("GetPersonGroupSearch2", (Serializable) listDataReceive.get(position)),1);
                                    }else if (listDataReceive.get(position).getInfo_type()!=5){
                                        ComPanyNameNew names = new ComPanyNameNew();
                                        names.setName(listDataReceive.get(position).getInfo_name());
                                        names.setKeyid(listDataReceive.get(position).getInfo_id());
                                        // The numeric type becomes a string by concatenation, so
                                        // type 2 is sent as "2".
                                        names.setSearchtype("" + listDataReceive.get(position).getInfo_type());
                                        // Announces the level being entered, with its name, id and
                                        // type, to any EventBus subscribers.
                                        EventBus.getDefault().post(names);
                                        // Reloads with the tapped row's type and id, keeping
                                        // mParam3 as isgl. mParam1 is not updated, so the person
                                        // layout choice stays tied to the original search type.
                                        GetPersonGroup("" + listDataReceive.get(position).getInfo_type(), listDataReceive.get(position).getInfo_id(), mParam3);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Maps each row's info_type to one of four view types, so ListView only reuses a recycled row
     * for a row of the same kind.
     */
    class GongsiAdapter extends BaseAdapter {
        /**
         * These values serve both as switch labels and as view type ids, so they must stay within
         * 0 to getViewTypeCount() - 1.
         */
        final int company = 0;
        final int department = 1;
        final int grouping = 2;
        final int person = 3;

        List<GetPersonGroupSearch2> items;

        public GongsiAdapter(List<GetPersonGroupSearch2> list) {
            items = list;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 maps to company, 4 to grouping and 5 to person. Every other value, for
            // example 2 or 3, falls back to department.
            if (items.get(position).getInfo_type() == 1) {
                return company;
            } else if (items.get(position).getInfo_type() == 4) {
                return grouping;
            } else if (items.get(position).getInfo_type() == 5){
                return person;
            }else {
                return department;
            }
        }

        @Override
        public int getViewTypeCount() {
            // Must equal the number of distinct constants returned by getItemViewType.
            return 4;
        }

        @Override
        public int getCount() {
            // A null list reads as zero rows instead of throwing.
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return items == null ? null : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, since rows carry no stable numeric id here.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Because ListView recycles views by view type, a non-null convertView was built for
            // this same type, so the getTag casts below match the holder stored at creation.
            int type = getItemViewType(position);
            ViewHolder holder = null;
            ViewHolder2 holder2 = null;
            ViewHolder3 holder3 = null;
            ViewHolder4 holder4 = null;
            ViewHolder5 holder5 = null;
            if (convertView == null) {
                switch (type) {
                    case company:
                        // Each layout is inflated without a parent, and its holder is stored as
                        // the view's tag for later reuse.
                        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_company, null);
                        holder = new ViewHolder(convertView);
                        convertView.setTag(holder);
                        break;
                    case grouping:
                        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_grouping, null);
                        holder3 = new ViewHolder3(convertView);
                        convertView.setTag(holder3);
                        break;
                    case department:
                        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_department, null);
                        holder2 = new ViewHolder2(convertView);
                        convertView.setTag(holder2);
                        break;
                    case person:
                        // When the original search type is "4", persons use adapter_person2, which
                        // adds a company/department line. Otherwise they use the plainer
                        // adapter_person.
                        if ("4".equals(mParam1)){
                            convertView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_person2, null);
                            holder5 = new ViewHolder5(convertView);
                            convertView.setTag(holder5);
                        }else {
                            convertView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_person, null);
                            holder4 = new ViewHolder4(convertView);
                            convertView.setTag(holder4);
                        }

                        break;
                }

            } else {
                switch (type) {
                    case company:
                        holder = (ViewHolder) convertView.getTag();
                        break;
                    case grouping:
                        holder3 = (ViewHolder3) convertView.getTag();
                        break;
                    case department:
                        holder2 = (ViewHolder2) convertView.getTag();
                        break;
                    case person:
                        // This repeats the creation-time check. mParam1 does not change after
                        // onCreate, so a recycled person row always holds the same holder class.
                        if ("4".equals(mParam1)){
                            holder5 = (ViewHolder5) convertView.getTag();
                        }else {
                            holder4 = (ViewHolder4) convertView.getTag();
                        }
                        break;
                }
            }
            switch (type) {
                case company:
                    holder.tv_name.setText(items.get(position).getInfo_name());
                    holder.tv_name_first.setText(items.get(position).getName_first());
                    // The typeface is read from assets every time a company row is bound.
                    Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/张海山锐线体简.ttf");
                    holder.tv_name_first.setTypeface(typeface);
                    break;
                case department:
                    holder2.tv_deptname.setText(items.get(position).getInfo_name());
                    break;
                case grouping:
                    holder3.tv_grouping_name.setText(items.get(position).getInfo_name());
                    break;
                case person:
                    if ("4".equals(mParam1)) {
                        holder5.tv_person_name.setText(items.get(position).getInfo_name());
                        holder5.tv_position.setText(items.get(position).getInfo_post());
                        // Builds the department line from its parts. For example, company "A" and
                        // dept "B" with an empty store give "A/B", and store "C" gives "A/B/C".
                        if (TextUtils.isEmpty(items.get(position).getInfo_store())){
                            holder5.tv_department.setText(items.get(position).getInfo_company() + "/" + items.get(position).getInfo_dept());
                        }else {
                            holder5.tv_department.setText(items.get(position).getInfo_company() + "/" + items.get(position).getInfo_dept() + "/" + items.get(position).getInfo_store());
                        }
                        // Glide loads the avatar as a bitmap and shows the default picture if
                        // loading fails.
                        Glide.with(getActivity()).load(items.get(position).getImage_url()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(holder5.roundedImageView);
                        // Listeners are set again on every bind, so a recycled row captures the
                        // current position and not the one it was first built for.
                        holder5.roundedImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PhotoActivity.openPhoto(getActivity(), items.get(position).getImage_url());

                            }
                        });
                        holder5.ll_item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the person's id, phone and name to the call screen.
                                startActivity(new Intent(getActivity(), AddressListCallActivity.class)
                                        .putExtra("personid", items.get(position).getInfo_id())
                                        .putExtra("phone", items.get(position).getPhone())
                                        .putExtra("personname", items.get(position).getInfo_name()));
                            }
                        });
                    }else {
                        // This is the layout without the department line, used when the original
                        // search type is not "4".
                        holder4.tv_person_name.setText(items.get(position).getInfo_name());
                        holder4.tv_position.setText(items.get(position).getInfo_post());
                        Glide.with(getActivity()).load(items.get(position).getImage_url()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(holder4.roundedImageView);
                        holder4.roundedImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PhotoActivity.openPhoto(getActivity(), items.get(position).getImage_url());

                            }
                        });
                        holder4.ll_item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getActivity(), AddressListCallActivity.class)
                                        .putExtra("personid", items.get(position).getInfo_id())
                                        .putExtra("phone", items.get(position).getPhone())
                                        .putExtra("personname", items.get(position).getInfo_name()));
                            }
                        });
                    }

                    break;
            }

            return convertView;
        }

        /**
         * Holds the views of a company row: the name and the separately styled first-name text.
         */
        class ViewHolder {
            TextView tv_name_first, tv_name;
            LinearLayout ll_item;

            ViewHolder(View view) {
                tv_name_first = (TextView) view.findViewById(R.id.tv_name_first);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            }
        }

        /**
         * Holds the views of a department row.
         */
        class ViewHolder2 {
            TextView tv_deptname;
            LinearLayout ll_item;

            ViewHolder2(View view) {
                tv_deptname = (TextView) view.findViewById(R.id.tv_deptname);
                ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            }
        }

        /**
         * Holds the views of a grouping row.
         */
        class ViewHolder3 {
            TextView tv_grouping_name;
            LinearLayout ll_item;

            ViewHolder3(View view) {
                tv_grouping_name = (TextView) view.findViewById(R.id.tv_grouping_name);
                ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            }
        }

        /**
         * Holds the views of a person row in the plain layout.
         */
        class ViewHolder4 {
            ImageView img_contact;
            CircleImageView roundedImageView;
            TextView tv_person_name, tv_position;
            LinearLayout ll_item;

            ViewHolder4(View view) {
                roundedImageView = (CircleImageView) view.findViewById(R.id.roundedImageView);
                tv_person_name = (TextView) view.findViewById(R.id.tv_person_name);
                tv_position = (TextView) view.findViewById(R.id.tv_position);
                img_contact = (ImageView) view.findViewById(R.id.img_contact);
                ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            }
        }

        /**
         * Holds the views of a person row in the layout that adds a department line.
         */
        class ViewHolder5 {
            ImageView img_contact;
            CircleImageView roundedImageView;
            TextView tv_person_name, tv_position, tv_department;
            LinearLayout ll_item;

            ViewHolder5(View view) {
                roundedImageView = (CircleImageView) view.findViewById(R.id.roundedImageView);
                tv_person_name = (TextView) view.findViewById(R.id.tv_person_name);
                tv_department = (TextView) view.findViewById(R.id.tv_department);
                tv_position = (TextView) view.findViewById(R.id.tv_position);
                img_contact = (ImageView) view.findViewById(R.id.img_contact);
                ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            }
        }
    }

    /**
     * Only request code 1 with RESULT_OK counts, and only the "SelectPerson" tap path starts that
     * request. It passes OK up to the host activity and closes it, while other results are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {//1-1选择分组返回
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * Left empty because loading starts from onCreateView through initView(View) instead.
     */
    @Override
    public void initData(int loadType) {

    }

    /**
     * Returns null because the layout is inflated in onCreateView, not through this no-argument
     * hook.
     */
    @Override
    public View initView() {
        return null;
    }
}
