/*
 * Shows a company's colleagues so the user can pick them, in one of two modes: an alphabetical
 * list with a letter sidebar and a select-all box, or a list of groupings whose rows open
 * SelectPersonGroupingListActivity. The company (companid) and the grouping (groupid) are chosen
 * from two popups built by showPopWindow. A pick reloads through GetPersonALL or GetCompanyGroup,
 * and each network callback posts a new adapter onto pinyinListView. Selections persist in ACache
 * as a list of "name,id,portrait" strings under a key chosen by mParam3, and tvNum shows the list
 * size. onCreateView must run before onResume, because it binds the views and sets aCache and
 * companid.
 */
package com.syradex.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.SelectPersonGroupingListActivity;
import com.syradex.app.entity.GetCompanyALL;
import com.syradex.app.entity.GetCompanyALL2;
import com.syradex.app.entity.GetCompanyGroup;
import com.syradex.app.entity.GetCompanyGroup2;
import com.syradex.app.entity.GetPersonByGroupID;
import com.syradex.app.entity.GetPersonByGroupID2;
import com.syradex.app.entity.PopMenu;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.ACache.ACache;
import com.syradex.app.widget.MyListView;
import com.syradex.app.widget.pinyinRightBar.SideBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * handler, showProgressDialog and dismissProgressDialog are used below but not declared in this
 * class, so they come from the superclass chain.
 */
public class PersonFragment extends BaseFragment {
    /**
     * PatchProxy hook shared by the fragment's methods. Whenever a proxy call reports isSupported,
     * the method returns at once, or returns the patch's result, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These fields are filled by PersonFragment$$ViewBinder in onCreateView and set back to null
     * in onDestroyView.
     */
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.ll_company)
    LinearLayout llCompany;
    @Bind(R.id.tv_menu)
    TextView tvMenu;
    @Bind(R.id.ll_menu)
    LinearLayout llMenu;
    @Bind(R.id.pinyin_list_view)
    ListView pinyinListView;
    @Bind(R.id.tv_pinyin_dialog)
    TextView tvPinyinDialog;
    @Bind(R.id.pinyin_sidebar)
    SideBar pinyinSidebar;
    @Bind(R.id.include)
    View include;
    @Bind(R.id.include2)
    View include2;
    @Bind(R.id.img_1)
    ImageView img1;
    @Bind(R.id.img_2)
    ImageView img2;
    @Bind(R.id.rb_select_all)
    CheckBox rbSelectAll;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_queding)
    ImageView tvQueding;
    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1, mParam2 and
     * mParam3.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Persistent store for the selection list. Every read and write picks its key from mParam3, so
     * true and false keep separate lists.
     */
    private ACache aCache;
    /**
     * Company whose people or groupings are loaded. It starts as the logged-in user's company and
     * changes when an entry is picked in the type-1 popup.
     */
    private String companid;
    /**
     * Id of the chosen grouping menu entry. It stays null until the type-2 popup is used, and it
     * is sent to GetCompanyGroup and forwarded to the grouping activity.
     */
    private String groupid;

    private String mParam1;
    private String mParam2;
    /**
     * Chooses the cache key: true uses selectPersonLists2 and false uses selectPersonLists. The
     * same value is also forwarded as the ChaoSong extra.
     */
    private boolean mParam3;

    /**
     * Puts the three values into the argument Bundle rather than fields, so onCreate can read them
     * back whenever the framework re-creates the fragment.
     */
    public static PersonFragment newInstance(String param1, String param2, boolean param3) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{param1, param2, new Byte(param3 ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5897, new Class[]{String.class, String.class, boolean.class}, PersonFragment.class);
        if (result.isSupported) {
            return (PersonFragment) result.result;
        }
        PersonFragment fragment = new PersonFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    public PersonFragment() {
        // Required empty public constructor
    }

    /**
     * Left empty; loading happens in onResume and in the popup handlers instead.
     */
    @Override
    public void initData(int flag) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5898, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is made with the bare constructor. In that case
        // mParam3 stays false and the selectPersonLists key is used.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getBoolean(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5899, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = inflater.inflate(R.layout.fragment_person, container, false);
        // aCache must be set here, because onResume, GetPersonALL and selectPerson all read it.
        aCache = ACache.get(getActivity());
        // Binding must happen before any bound field is touched in the lines below.
        ButterKnife.bind(this, view);
        // include2 is shown in place of the list whenever the current adapter is missing or has no
        // rows, for example before the first load finishes.
        pinyinListView.setEmptyView(include2);
        llCompany.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5909, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Fetches the company list; the type-1 popup opens only after that response
                // arrives.
                GetCompanyALL();
            }
        });
        llMenu.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5911, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // These are the grouping-mode choices. The first entry's label is the one onResume
                // and the item handler test for, so picking it loads the alphabetical list; its
                // empty id is stored in groupid but never sent.
                List<PopMenu> popMenus = new ArrayList<>();
                popMenus.add(new PopMenu("按音序", ""));
                popMenus.add(new PopMenu("按部门", "1"));
                popMenus.add(new PopMenu("按门店", "2"));
                popMenus.add(new PopMenu("按职位", "3"));
                popMenus.add(new PopMenu("按岗位", "4"));
                // The arrow flips up while the popup is open; the popup's dismiss listener sets it
                // back.
                img2.setImageResource(R.mipmap.xiala_shang);
                showPopWindow(popMenus, 2);
            }
        });

        // The sidebar shows the touched letter in tvPinyinDialog while it is pressed.
        pinyinSidebar.setTextView(tvPinyinDialog);

        pinyinSidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // 导航条的监听
            @Override
            public void onTouchingLetterChanged(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 5912, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 该字母首次出现的位置
                if (adapter == null) {
                    // adapter stays null until the first GetPersonALL result is shown, so earlier
                    // touches do nothing.
                    return;
                }
                // The letter's char code is passed as the section. For "B" that is 66, and
                // getPositionForSection returns the first row whose uppercased initial starts with
                // B, or -1 when none does, in which case the list does not move.
                int position = adapter.getPositionForSection((s.charAt(0)));
                if (position != -1) {
                    pinyinListView.setSelection(position);
                }

            }
        });

        // Starts on the logged-in user's company as held by UserManager.
        tvCompany.setText(UserManager.getInstance().mUserData.companyname);
        companid = UserManager.getInstance().mUserData.companyid;
        tvQueding.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5913, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Confirming only reports RESULT_OK to the host activity and closes it; the chosen
                // people were already written to ACache as they were toggled.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5900, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();

        // Recounts from the cache on every resume rather than keeping a count in the fragment. A
        // missing list counts as zero.
        List<String> selectPersonLists = null;
        if (mParam3) {
            selectPersonLists = aCache.getAsList("selectPersonLists2");
        } else {
            selectPersonLists = aCache.getAsList("selectPersonLists");
        }
        if (selectPersonLists == null)
            selectPersonLists = new ArrayList<>();
        // For example, three cached entries display "3位同事".
        tvNum.setText(selectPersonLists.size() + "位同事");


        // Reloads whichever list matches the current menu label. The first label gives the
        // alphabetical list for companid; any other label gives the groupings of groupid within
        // companid.
        if ("按音序".equals(tvMenu.getText().toString()))
            GetPersonALL(companid);
        else
            GetCompanyGroup(companid, groupid);
    }

    private void GetCompanyGroup(String companyid, String groupid) {
        // Fetches the groupings of groupid in companyid and shows them through ClassifyAdapter,
        // replacing any alphabetical adapter on the same ListView.
        if (PatchProxy.proxy(new Object[]{companyid, groupid}, this, changeQuickRedirect, false, 5901, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp("https://api.office.example/api/Z_PhoneBookPerson/GetCompanyGroup");
        okHttp.params("companyid", companyid, "groupid", groupid);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5914, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The progress dialog is closed at the start of the success callback, whatever
                // Code the response carries.
                dismissProgressDialog();
                GetCompanyGroup dataModel = new Gson().fromJson(result, GetCompanyGroup.class);
                //Code=0表示成功
                if (dataModel.Code == 0) {
                    // Only Code 0 changes the list; any other Code leaves the current adapter in
                    // place.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5915, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // The view may have been destroyed while the request ran. unbind has
                            // then nulled the bound fields, so the update is skipped.
                            if (pinyinListView == null) {
                                return;
                            }
                            ArrayList<GetCompanyGroup2> getCompanyGroup2s = dataModel.Data;
                            ClassifyAdapter classifyAdapter = new ClassifyAdapter(getCompanyGroup2s);
                            pinyinListView.setAdapter(classifyAdapter);
                        }
                    });
                }
            }
        });
    }

    /**
     * Current alphabetical adapter, read by the sidebar listener and by the select-all handler.
     * Only GetPersonALL assigns it.
     */
    PersonAdapter adapter;

    private void GetPersonALL(String companyid) {
        // Loads every colleague of the company and marks those already in the selection cache. It
        // then sets the select-all box and installs a PersonAdapter, plus a select-all handler
        // tied to this list.
        if (PatchProxy.proxy(new Object[]{companyid}, this, changeQuickRedirect, false, 5902, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp("https://api.office.example/api/Z_PhoneBookPerson/GetPersonALL");
        okHttp.params("companyid", companyid);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5916, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                GetPersonByGroupID dataModel = new Gson().fromJson(result, GetPersonByGroupID.class);
                //Code=0表示成功
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5917, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Same guard as in GetCompanyGroup: nothing is drawn once the view has
                            // been unbound.
                            if (pinyinListView == null) {
                                return;
                            }
                            List<GetPersonByGroupID2> persons = dataModel.Data;

                            //判断数据是否被选过
                            List<String> selectPersonLists = null;
                            // The key must match the one selectPerson writes to, or no rows would
                            // be marked as already chosen.
                            if (mParam3) {
                                selectPersonLists = aCache.getAsList("selectPersonLists2");
                            } else {
                                selectPersonLists = aCache.getAsList("selectPersonLists");
                            }
                            if (selectPersonLists == null)
                                selectPersonLists = new ArrayList<>();
                            // Cached entries are "name,id,portrait" strings, so split(",")[1] is
                            // the person id. For example, "Li,42,url" marks the person whose id is
                            // "42". count reaches persons.size() when every person matched, and an
                            // empty list also gives 0 == 0, which checks the box.
                            int count = 0;
                            for (GetPersonByGroupID2 getPersonByGroupID2 : persons) {
                                for (String selectPersonList : selectPersonLists) {
                                    if (getPersonByGroupID2.getPerson_id().equals(selectPersonList.split(",")[1])) {
                                        getPersonByGroupID2.setSelect(true);
                                        count++;
                                    }
                                }
                            }
                            if (count == persons.size()) {
                                rbSelectAll.setChecked(true);
                            } else {
                                rbSelectAll.setChecked(false);
                            }

                            adapter = new PersonAdapter(persons);
                            pinyinListView.setAdapter(adapter);
                            // The listener is replaced on every load and captures this load's
                            // persons, which is the same list object the new adapter shows.
                            // Selection flags set here are therefore visible in the rows.
                            rbSelectAll.setOnClickListener(new View.OnClickListener() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onClick(View v) {
                                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5918, new Class[]{View.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    //判断是否全部被选择
                                    int count = 0;
                                    // Counts the flags at click time, so individual row toggles
                                    // made since the load are taken into account.
                                    for (GetPersonByGroupID2 getPersonByGroupID2 : persons) {
                                        if (getPersonByGroupID2.isSelect()) {
                                            count++;
                                        }
                                    }
                                    // If everyone is already selected the click clears all;
                                    // otherwise it selects all. Each change is mirrored into the
                                    // cache through selectPerson, which also refreshes tvNum.
                                    if (count == persons.size()) {
                                        for (GetPersonByGroupID2 getPersonByGroupID2 : persons) {
                                            getPersonByGroupID2.setSelect(false);
                                            selectPerson(getPersonByGroupID2.getPerson_name() + "," + getPersonByGroupID2.getPerson_id() + "," + getPersonByGroupID2.getHead_portrait(), false);
                                        }
                                    } else {
                                        for (GetPersonByGroupID2 getPersonByGroupID2 : persons) {
                                            getPersonByGroupID2.setSelect(true);
                                            selectPerson(getPersonByGroupID2.getPerson_name() + "," + getPersonByGroupID2.getPerson_id() + "," + getPersonByGroupID2.getHead_portrait(), true);
                                        }
                                    }
                                    // Redraws the rows so each tick follows the updated isSelect
                                    // flags.
                                    adapter.notifyDataSetChanged();
                                }
                            });

                        }
                    });
                }
            }
        });
    }

    private void GetCompanyALL() {
        // Fetches all companies and offers them in the type-1 popup. Picking one there changes
        // companid and reloads the current mode.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5903, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp("https://api.office.example/api/Z_PhoneBookPerson/GetCompanyALL");
        okHttp.params();
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5919, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                GetCompanyALL dataModel = new Gson().fromJson(result, GetCompanyALL.class);
                //Code=0表示成功
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5920, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Skips building the popup if the view is already gone, since the
                            // popup would need include as its anchor.
                            if (pinyinListView == null) {
                                return;
                            }
                            // Each company becomes a PopMenu holding its id and name, which the
                            // popup's item handler reads back by position.
                            List<PopMenu> popMenus = new ArrayList<>();
                            getCompanyALL2s = dataModel.Data;
                            for (GetCompanyALL2 getCompanyALL2 : getCompanyALL2s) {
                                PopMenu popMenu = new PopMenu();
                                popMenu.setId(getCompanyALL2.getCompany_id());
                                popMenu.setName(getCompanyALL2.getCompany_name());
                                popMenus.add(popMenu);
                            }
                            img1.setImageResource(R.mipmap.xiala_shang);
                            showPopWindow(popMenus, 1);
                        }
                    });
                }
            }
        });
    }

    /**
     * Last company list received by GetCompanyALL.
     */
    List<GetCompanyALL2> getCompanyALL2s;

    /**
     * 显示pop菜单
     * @param popMenus
     */
    private void showPopWindow(List<PopMenu> popMenus, final int type) {
        // type 1 is the company popup and any other value is the grouping popup. type decides
        // which arrow is reset on dismiss and whether a pick changes companid or groupid.
        if (PatchProxy.proxy(new Object[]{popMenus, new Integer(type)}, this, changeQuickRedirect, false, 5904, new Class[]{List.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        View view2 = getLayoutInflater().inflate(R.layout.view_pop_menu, null, false);
        final PopupWindow popupWindow2 = new PopupWindow(view2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background, outside-touchable and focusable are set together, so a touch outside the
        // content or the back key closes the popup.
        popupWindow2.setBackgroundDrawable(new BitmapDrawable());
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setFocusable(true);
        // The window is full-size and anchored under the include view.
        popupWindow2.showAsDropDown(include);
        LinearLayout ll_ = (LinearLayout) view2.findViewById(R.id.ll_);
        MyListView listView = (MyListView) view2.findViewById(R.id.listView);
        listView.setAdapter(new MyAdapter(popMenus));
        // A tap on ll_ closes the popup, which in turn runs the dismiss listener below.
        ll_.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5921, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                popupWindow2.dismiss();
            }
        });

        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDismiss() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5922, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Resets the arrow of whichever header opened this popup, whether it closed by a
                // pick, a tap or an outside touch.
                if (type == 1) img1.setImageResource(R.mipmap.new_shaixuan);
                else img2.setImageResource(R.mipmap.new_shaixuan);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 5910, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Dismissing first resets the arrow before the reload starts.
                popupWindow2.dismiss();
                if (type == 1) {
                    // popMenus is the list this popup was built from, so position maps straight to
                    // the tapped entry.
                    companid = popMenus.get(position).getId();
                    tvCompany.setText(popMenus.get(position).getName());
                } else {
                    groupid = popMenus.get(position).getId();
                    tvMenu.setText(popMenus.get(position).getName());
                }
                // The mode comes from the menu label, not from type, so picking another company
                // keeps the current mode. Alphabetical mode shows the sidebar and select-all box.
                // Grouping mode removes the sidebar and hides the box while keeping its space in
                // the layout.
                if ("按音序".equals(tvMenu.getText().toString())) {
                    GetPersonALL(companid);
                    pinyinSidebar.setVisibility(View.VISIBLE);
                    rbSelectAll.setVisibility(View.VISIBLE);
                } else {
                    GetCompanyGroup(companid, groupid);
                    pinyinSidebar.setVisibility(View.GONE);
                    rbSelectAll.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Adapter for popup entries; each row shows only the entry's name.
     */
    class MyAdapter extends BaseAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        List<PopMenu> popMenus;

        public MyAdapter(List<PopMenu> popMenus) {
            this.popMenus = popMenus;
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5927, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // A null list counts as empty rather than failing.
            return popMenus == null ? 0 : popMenus.size();
        }

        @Override
        public Object getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5928, new Class[]{Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return popMenus == null ? null : popMenus.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 5929, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            // Recycled rows are reused as they are, and only the name text is rewritten.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_pop_menu, null);
            }
            TextView tvname = (TextView) convertView.findViewById(R.id.tv_name);
            tvname.setText(popMenus.get(position).getName());
            return convertView;
        }
    }

    /**
     * 普通类全部同事的数据适配器
     */
    class PersonAdapter extends BaseAdapter implements SectionIndexer {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Rows are the persons list passed in. The isSelect flags on these objects are the
         * on-screen selection, ACache holds the stored one, and each row click updates both.
         */
        List<GetPersonByGroupID2> persons;

        public PersonAdapter(List<GetPersonByGroupID2> persons) {
            this.persons = persons;
        }


        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5930, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            return persons == null ? 0 : persons.size();
        }

        @Override
        public Object getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5931, new Class[]{Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return persons == null ? null : persons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 5932, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            // The holder is kept in the row's tag, so a recycled row skips the findViewById
            // lookups.
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_select_person, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mTvPersonName.setText(persons.get(position).getPerson_name());
            holder.mTvPosition.setText(persons.get(position).getPost_name());
            holder.mTvDepartment.setText(persons.get(position).getHead_info());
            // Glide loads the avatar into the reused image view and shows the default picture if
            // the load fails.
            Glide
                    .with(getActivity())
                    .load(persons.get(position).getHead_portrait())
                    .asBitmap()
                    .error(R.mipmap.pic_userinfo_default_new)
                    .into(holder.mRoundedImageView);


            // A row shows its letter only when it is the first row of its section. For example,
            // initials A, A, B put letters on rows 0 and 2 and hide the one on row 1.
            int section = getSectionForPosition(position);
            if (position == getPositionForSection(section)) {
                holder.mTvLetter.setVisibility(View.VISIBLE);
                holder.mTvLetter.setText(persons.get(position).getInitial());
            } else {
                holder.mTvLetter.setVisibility(View.GONE);
            }
            // The tick reflects isSelect through the view's selected state, not a checked state.
            holder.mRbYes.setSelected(persons.get(position).isSelect());
            // A new listener is attached on every bind because position is captured. This replaces
            // the listener left from the row's previous position.
            holder.mLlItem.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5935, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Toggles the person, then recounts so the select-all box matches the list. It
                    // then records the change in the cache in the same "name,id,portrait" form
                    // that GetPersonALL matches on.
                    if (persons.get(position).isSelect()) {
                        persons.get(position).setSelect(false);
                    } else {
                        persons.get(position).setSelect(true);
                    }

                    //判断是否全部被选择
                    int count = 0;
                    for (GetPersonByGroupID2 getPersonByGroupID2 : persons) {
                        if (getPersonByGroupID2.isSelect()) {
                            count++;
                        }
                    }
                    if (count == persons.size()) {
                        rbSelectAll.setChecked(true);
                    } else {
                        rbSelectAll.setChecked(false);
                    }

                    String s = persons.get(position).getPerson_name()
                            + "," + persons.get(position).getPerson_id()
                            + "," + persons.get(position).getHead_portrait();
                    selectPerson(s, persons.get(position).isSelect());
                    // Redraws so the toggled row's tick updates.
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }


        @Override
        public Object[] getSections() {
            // No section labels are supplied; letter navigation goes through the SideBar and the
            // two methods below.
            return new Object[0];
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(sectionIndex)}, this, changeQuickRedirect, false, 5933, new Class[]{Integer.TYPE}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // Sections are character codes. A linear scan returns the first person whose
            // uppercased initial starts with that character, or -1 when there is none.
            for (int i = 0; i < getCount(); i++) {
                char firstChar = persons.get(i).getInitial().toUpperCase().charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5934, new Class[]{Integer.TYPE}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // A row's section is the char code of the first character of its initial, so "C" gives
            // 67.
            return persons.get(position).getInitial().charAt(0);
        }

        /**
         * Holds a row's child views, looked up once when the row is inflated.
         */
        class ViewHolder {
            TextView mTvLetter;
            View view;
            ImageView mRbYes;
            CircleImageView mRoundedImageView;
            TextView mTvPersonName;
            TextView mTvPosition;
            TextView mTvDepartment;
            LinearLayout mLlItem;

            ViewHolder(View view) {
                this.view = view;
                mTvLetter = (TextView) view.findViewById(R.id.tv_letter);
                mRbYes = (ImageView) view.findViewById(R.id.rb_yes);
                mRoundedImageView = (CircleImageView) view.findViewById(R.id.roundedImageView);
                mTvPersonName = (TextView) view.findViewById(R.id.tv_person_name);
                mTvPosition = (TextView) view.findViewById(R.id.tv_position);
                mTvDepartment = (TextView) view.findViewById(R.id.tv_department);
                mLlItem = (LinearLayout) view.findViewById(R.id.ll_item);
            }
        }

    }

    /*************分类adapter****************/
    class ClassifyAdapter extends BaseAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Rows are the company's groupings from GetCompanyGroup; each row shows a grouping name
         * and opens its members.
         */
        List<GetCompanyGroup2> getCompanyGroup2s;

        public ClassifyAdapter(List<GetCompanyGroup2> getCompanyGroup2s) {
            this.getCompanyGroup2s = getCompanyGroup2s;
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5923, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            return getCompanyGroup2s == null ? 0 : getCompanyGroup2s.size();
        }

        @Override
        public Object getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5924, new Class[]{Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return getCompanyGroup2s == null ? null : getCompanyGroup2s.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 5925, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_select_person2, null);
            }
            final TextView tvdeptname = (TextView) convertView.findViewById(R.id.tv_deptname);
            tvdeptname.setText(getCompanyGroup2s.get(position).getClassify_name());
            convertView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5926, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Request code 1 is the one onActivityResult checks. The extras carry the
                    // grouping id and name, the current groupid, and mParam3 as ChaoSong.
                    startActivityForResult(new Intent(getActivity(), SelectPersonGroupingListActivity.class)
                            .putExtra("classify_id", getCompanyGroup2s.get(position).getClassify_id())
                            .putExtra("ChaoSong", mParam3)
                            .putExtra("groupid", groupid)
                            .putExtra("name", getCompanyGroup2s.get(position).getClassify_name())
                        , 1);
                }
            });
            return convertView;
        }
    }

    /**
     * Adds or removes one "name,id,portrait" entry in the cache list chosen by mParam3, writes the
     * list back and shows its new size in tvNum. Adding skips an entry already present, so
     * repeated selects keep a single copy. Removing matches the whole string.
     */
    private void selectPerson( String mStr, boolean IsChecked) {
        if (PatchProxy.proxy(new Object[]{mStr, new Byte(IsChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5905, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        List<String> selectPersonLists = null;
        if (mParam3) {
            selectPersonLists = aCache.getAsList("selectPersonLists2");

        } else {
            selectPersonLists = aCache.getAsList("selectPersonLists");
        }
        // A missing list starts empty, so the first selection creates it.
        if (selectPersonLists == null)
            selectPersonLists = new ArrayList<>();
        if (IsChecked) {
            if (selectPersonLists.indexOf(mStr) < 0) {
                selectPersonLists.add(mStr);
            }
        } else {
            if (selectPersonLists.indexOf(mStr) >= 0) {
                selectPersonLists.remove(selectPersonLists.indexOf(mStr));
            }
        }
        // The list is written back whole, under the same key it was read from.
        if (mParam3) {
            aCache.putList("selectPersonLists2", selectPersonLists);
        } else {
            aCache.putList("selectPersonLists", selectPersonLists);
        }

        tvNum.setText(selectPersonLists.size() + "位同事");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 5906, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from a grouping row. When that activity returns RESULT_OK, this
        // host also finishes with RESULT_OK, so a confirm there closes both screens.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5907, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // unbind nulls every bound field, which is the state the posted callbacks test for before
        // touching views.
        ButterKnife.unbind(this);
    }

    @Override
    public View initView() {
        // Returns null; the view is built in onCreateView instead.
        return null;
    }

}
