/*
 * Lets the user pick colleagues from a company's staff or from their own contacts, either
 * returning one person through an adapter finish callback or collecting people in the shared
 * UserManager.selectPersonSet. initData starts three requests: the current company's staff, the
 * list of companies for the company popup, and the user's contacts; the staff and contact
 * responses swap selectPersonSet entries for the newly loaded objects with the same personid.
 * Staff are grouped by department, store, job or post into childItemData and arrGroupTitle for the
 * expandable list, and are also sorted by pinyin for the flat list with a letter side bar.
 * Grouping and adapter updates are posted to the Handler created with the activity, and onClick
 * drives the tab, grouping and select-all state. A single pick goes back with result code 22
 * carrying personid and personName.
 */
package com.syradex.app.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.adapter.ExpandablePersonAdapter;
import com.syradex.app.adapter.SelectPersonAdapter;
import com.syradex.app.adapter.TextAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;
import com.syradex.app.widget.pinyinRightBar.CharacterParserUtil;
import com.syradex.app.widget.pinyinRightBar.CountryComparator;
import com.syradex.app.widget.pinyinRightBar.GetCountryNameSort;
import com.syradex.app.widget.pinyinRightBar.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The chosen people live in UserManager.selectPersonSet, which outlives this screen, while tab,
 * grouping and select-all flags are per-instance fields that start over on each launch.
 */
public class SelectPersonActivity extends BaseActivity {


    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_person_btn)
    TextView tvPersonBtn;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;//搜索框
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.rl_company_btn)
    RelativeLayout rlCompanyBtn;//公司按钮

    @Bind(R.id.tv_bu_men)
    TextView tvBuMen;
    @Bind(R.id.rl_bu_men_Btn)
    RelativeLayout rlBuMenBtn;

    @Bind(R.id.tv_pinyin)
    TextView tvPinyin;
    @Bind(R.id.rl_pinyin_btn)
    RelativeLayout rlPinyinBtn;

    /**
     * At most one popup is tracked; showPopupWindow sets it, and every dismissal path sets it back
     * to null.
     */
    PopupWindow popupWindow;

    /**
     * Null until the company list loads, so tapping rl_company_btn does nothing before then.
     */
    private String[] titleCompany;
    /**
     * Taken from the logged-in user when the activity is constructed; compared against a newly
     * picked company name to skip a reload when the same company is picked again.
     */
    private String lastCompanyName = UserManager.getInstance().mUserData.companyname;
    /**
     * Must equal one of the four grouping labels exactly, because a cached company is regrouped by
     * comparing against them; it starts at the department label, matching the department grouping
     * done after the first load.
     */
    private String lastGroupName = "部门分组";
    @Bind(R.id.rl_company_title_view)
    RelativeLayout rlCompanyTitleView;//公司+部门+拼音RelativeLayout


    @Bind(R.id.bottom_view_sure)
    RelativeLayout rlBottomView;// 底部Relative

    /**
     * Null until setData first runs, then replaced by a new adapter on every regroup.
     */
    ExpandablePersonAdapter groupAdatper;
    /*****
     * 侧滑/联系人
     *******/
    @Bind(R.id.exlv_list_view)
    ExpandableListView exlvListView;
    @Bind(R.id.pinyin_list_view)
    ListView pinyinListView;
    @Bind(R.id.tv_pinyin_dialog)
    TextView tvPinyinDialog;
    //SideBar索引面板
    @Bind(R.id.pinyin_sidebar)
    SideBar pinyinSidebar;

    private SelectPersonAdapter pinyinAdapter;

    private CharacterParserUtil characterParserUtil;
    private GetCountryNameSort countryChangeUtil;
    private CountryComparator pinyinComparator;

    @Bind(R.id.pinyin_view)
    FrameLayout pinyinView;
    /**
     * True while the grouped list is the active view; it makes the next rl_bu_men_Btn tap open the
     * grouping popup and lets the company tab show the expandable list again.
     */
    private boolean beBuMen = false;

    /**
     * Kept in the same order as titleCompany and the popup rows, so a popup position indexes both.
     */
    ArrayList<UserModel> companyArr = new ArrayList<>();
    /**
     * Staff of the company on screen; replaced by a new list or by a cached one rather than
     * cleared, so lists stored in allCompanyPersonMap for other companies are left intact.
     */
    ArrayList<UserModel> peopleArr = new ArrayList<>();
    //联系人
    ArrayList<UserModel> peopleArrConstant = new ArrayList<>();
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run there.
     */
    Handler handler = new Handler();

    /**
     * Group label to members; a person whose grouping field is null lands under a null key, which
     * HashMap accepts.
     */
    Map<String, ArrayList<UserModel>> childItemData = new HashMap<>();

    /**
     * Group order is the order of first appearance in peopleArr, e.g. staff in departments B, A, B
     * give titles [B, A].
     */
    ArrayList<String> arrGroupTitle = new ArrayList<>();
    @Bind(R.id.ll_title_bg)
    LinearLayout llTitleBg;
    private String mCompanyId;
    //全选联系人
    @Bind(R.id.ll_quan_xuan)
    LinearLayout llQuanXuan;
    @Bind(R.id.tv_select_count)
    TextView tvSelectCount;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.rl_zi_ding_yi_group_btn)
    RelativeLayout rlZiDingYiGroupBtn;//自定义分组
    /**
     * Replaced in onCreate by the intent extra; a missing extra makes it null, which initView
     * treats as multi-select and shows the bottom bar.
     */
    private String selectType = "single";//选择类型
    private String tag;
    @Bind(R.id.tv_company_btn)
    TextView tvCompanyBtn;
    @Bind(R.id.iv_select_icon)
    ImageView ivSelectAll;
    private boolean isSelectAll = false;
    @Bind(R.id.tv_tag)
    TextView tvTag;
    @Bind(R.id.rl_select_type)
    RelativeLayout rlSelectTypeView;

    private boolean isConstact = false;
    /**
     * Select-all state of the contacts tab, kept apart from isSelectAll so each tab restores its
     * own icon.
     */
    boolean isSelectAllContact = false;
    private String addContact;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * Order matters: the extras must be read before initView, which hides views based on tag,
     * addContact and selectType, and initView must create pinyinAdapter before initData, whose
     * callbacks call it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_person);
        ButterKnife.bind(this);
        exlvListView.setGroupIndicator(null);

        if (TextUtils.isEmpty(lastCompanyName)) {
            lastCompanyName = "示例公司";
        }

        selectType = getIntent().getStringExtra("selectType");
        tag = getIntent().getStringExtra("tag");
        addContact = getIntent().getStringExtra("addContact");
        paging = getIntent().getStringExtra("paging");
        tvCompany.setText(lastCompanyName + "");
        // Resets the shared company cache, so staff lists from an earlier visit are fetched again.
        UserManager.getInstance().currentCompanyId = "";
        UserManager.getInstance().allCompanyPersonMap.clear();
        initView();
        initData();
        setListener();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume because the set is shared through UserManager rather than
        // owned by this screen.
        tvSelectCount.setText("已选择" + UserManager.getInstance().selectPersonSet.size() + "位同事");
    }

    private void setListener() {

        // Jumps the flat list to the first row of the touched letter; a position of -1 means no
        // such row and leaves the list where it is.
        pinyinSidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = pinyinAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    pinyinListView.setSelection(position);
                }

            }
        });
    }


    /**
     * The three requests are independent; none of them reads another's result in this code.
     */
    private void initData() {
        mCompanyId = UserManager.getInstance().mUserData.companyid;
        // Set before the staff request so the shared currentCompanyId names the company being
        // loaded.
        UserManager.getInstance().currentCompanyId = mCompanyId;
        getPeopleByCompanyId();
        MyOkHttp okHttp = new MyOkHttp("https://backend.example/api/Dept/GetAllCompany");
        okHttp.params();
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                DataModel dataModel = new Gson().fromJson(s, DataModel.class);

                // On a nonzero Code, titleCompany stays null and the company popup cannot open.
                if (dataModel.Code == 0) {
                    companyArr.clear();
                    companyArr.addAll(dataModel.Data);
                    titleCompany = new String[companyArr.size()];
                    for (int x = 0; x < companyArr.size(); x++) {
                        titleCompany[x] = companyArr.get(x).Name;
                    }
                    // If several names match, the last one wins; if none matches, the popup
                    // highlights row 0.
                    for (int x = 0; x < titleCompany.length; x++) {
                        // A null companyname matches nothing. onCreate's fallback only
                        // changes lastCompanyName, not this field.
                        if (TextUtils.equals(UserManager.getInstance().mUserData.companyname, titleCompany[x])) {
                            selectPositionCom = x;
                        }
                    }
                }
            }
        });
        MyOkHttp MyokHttp = new MyOkHttp("https://backend.example/api/Person/GetMyPersonList");
        MyokHttp.params();
        MyokHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                Log.e("lt--wo_lian", s);
                final DataModel dataModel = new Gson().fromJson(s, DataModel.class);
                // Contacts that are already selected get swapped in the shared set for the freshly
                // loaded objects. The beCheck flags and later removeAll calls then act on the same
                // instances the adapter shows. Matching is by id, so two people with the same
                // name are told apart.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                    peopleArrConstant.clear();
                    peopleArrConstant.addAll(dataModel.Data);
                    // Old set members go into arr and their replacements into arr2, and both are
                    // applied after the loops so the set is not changed while it is being
                    // iterated; e.g. a set holding old A (personid 7) and a loaded A' with
                    // personid 7 ends with A' checked and present.
                    ArrayList<UserModel> arr = new ArrayList<UserModel>();
                    ArrayList<UserModel> arr2 = new ArrayList<UserModel>();
                    for (UserModel model : peopleArrConstant) {
                        for (UserModel m : UserManager.getInstance().selectPersonSet) {
                            if (TextUtils.equals(model.personid, m.personid)) {
                                model.beCheck = true;
                                arr.add(m);
                                arr2.add(model);
                            }

                        }
                    }
                    UserManager.getInstance().selectPersonSet.removeAll(arr);
                    UserManager.getInstance().selectPersonSet.addAll(arr2);
                    // The sorted contacts reach the list only when tv_person_btn passes them to
                    // updateListView; here only the current rows are refreshed.
                    pinyinSortConstant();
                    pinyinAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }


    /**
     * Labels of the grouping popup, rebuilt each time it opens.
     */
    private String[] title;
    /**
     * Row the grouping popup marks as current; updated when a grouping is picked.
     */
    private int selectPosition = 0;
    private int selectPositionCom = 0;

    /**
     * When it equals "paging", btn_sure refuses to finish with more than 200 people selected.
     */
    private String paging;

    //根据公司ID获取员工
    private void getPeopleByCompanyId() {
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp("https://backend.example/api/Person/GetPersonByCompanyId");
        okHttp.params("companyId", mCompanyId);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                DataModel dataModel = new Gson().fromJson(s, DataModel.class);

                if (dataModel.Code == 0) {
                    // A new list rather than clear(), because the previous list may be the cached
                    // one for another company in allCompanyPersonMap.
                    peopleArr = new ArrayList<>();
                    peopleArr.addAll(dataModel.Data);
                    ArrayList<UserModel> arr = new ArrayList<UserModel>();
                    ArrayList<UserModel> arr2 = new ArrayList<UserModel>();
                    for (UserModel model : peopleArr) {
                        for (UserModel m : UserManager.getInstance().selectPersonSet) {
                            if (TextUtils.equals(model.personid, m.personid)) {
                                model.beCheck = true;
                                arr.add(m);
                                arr2.add(model);
                            }

                        }
                    }
                    UserManager.getInstance().selectPersonSet.removeAll(arr);
                    UserManager.getInstance().selectPersonSet.addAll(arr2);
                    // Cached under mCompanyId so a later pick of this company in the popup can
                    // reuse the list.
                    UserManager.getInstance().allCompanyPersonMap.put(mCompanyId, peopleArr);
                    UserManager.getInstance().currentCompanyId = mCompanyId;
                    // Regrouped on the main thread, where the adapters read the grouped data.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A fresh load is always grouped by department, whichever grouping was
                            // chosen before.
                            fenZuByDeptName();
                        }
                    });
                }
            }
        });
    }

    //拼音排序
    private void pinyinSort() {
        for (int x = 0; x < peopleArr.size(); x++) {
            String name = peopleArr.get(x).personname;
            String pinyin = characterParserUtil.getSelling(name);
            String sortString = countryChangeUtil.getSortLetterBySortKey(pinyin);
            if (sortString == null) {
                sortString = countryChangeUtil.getSortLetterBySortKey(name);
            }
            peopleArr.get(x).sortLetter = sortString;
            peopleArr.get(x).sortLetters = pinyin;
        }
        // Sorts in place; when peopleArr came from allCompanyPersonMap the cached list is
        // reordered too, since it is the same object.
        Collections.sort(peopleArr, pinyinComparator);

        Log.e("lt_peopleArr", peopleArr.size() + "");
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Passes the list object itself, so the flat list shows the current company's
                // staff after every regroup.
                pinyinAdapter.updateListView(peopleArr, null);
            }
        });
    }

    //拼音排序  联系人
    private void pinyinSortConstant() {
        for (int x = 0; x < peopleArrConstant.size(); x++) {
            String name = peopleArrConstant.get(x).personname;
            String pinyin = characterParserUtil.getSelling(name);
            String sortString = countryChangeUtil.getSortLetterBySortKey(pinyin);
            if (sortString == null) {
                sortString = countryChangeUtil.getSortLetterBySortKey(name);
            }
            peopleArrConstant.get(x).sortLetter = sortString;
            peopleArrConstant.get(x).sortLetters = pinyin;
        }
        Collections.sort(peopleArrConstant, pinyinComparator);
    }

    //部门名称，排序
    private void fenZuByDeptName() {
        childItemData.clear();
        arrGroupTitle.clear();
        for (UserModel model : peopleArr) {
            if (TextUtils.isEmpty(model.storeid)) {
                if (!childItemData.containsKey(model.deptname)) {
                    ArrayList<UserModel> arr = new ArrayList<UserModel>();
                    childItemData.put(model.deptname, arr);
                    arrGroupTitle.add(model.deptname);
                }
                childItemData.get(model.deptname).add(model);
            }
        }
        // Sorts inside groups, posts the new grouped adapter, then sorts the flat list and posts
        // its update; both posts run after this method returns.
        mapPinSort();
        setData();
        pinyinSort();
    }

    //map分类后拼音排序
    private void mapPinSort() {
        // Sorts within each group only; the order of groups stays that of arrGroupTitle.
        for (Map.Entry<String, ArrayList<UserModel>> entry : childItemData.entrySet()) {
            ArrayList<UserModel> arr = entry.getValue();
            for (int x = 0; x < arr.size(); x++) {
                String name = arr.get(x).personname;
                String pinyin = characterParserUtil.getSelling(name);
                String sortString = countryChangeUtil.getSortLetterBySortKey(pinyin);
                if (sortString == null) {
                    sortString = countryChangeUtil.getSortLetterBySortKey(name);
                }
                arr.get(x).sortLetter = sortString;
                arr.get(x).sortLetters = pinyin;
            }
            Collections.sort(arr, pinyinComparator);
        }
    }


    //门店名称，排序
    private void fenZuByStoreName() {
        childItemData.clear();
        arrGroupTitle.clear();
        for (UserModel model : peopleArr) {
            if (!TextUtils.isEmpty(model.storeid)) {
                if (!childItemData.containsKey(model.storename)) {
                    ArrayList<UserModel> arr = new ArrayList<UserModel>();
                    childItemData.put(model.storename, arr);
                    arrGroupTitle.add(model.storename);
                }
                childItemData.get(model.storename).add(model);
            }
        }
        mapPinSort();
        setData();
        pinyinSort();
    }


    //职位名称 jobname，排序
    private void fenZuByJobName() {
        childItemData.clear();
        arrGroupTitle.clear();
        for (UserModel model : peopleArr) {
            if (!childItemData.containsKey(model.jobname)) {
                ArrayList<UserModel> arr = new ArrayList<UserModel>();
                childItemData.put(model.jobname, arr);
                arrGroupTitle.add(model.jobname);
            }
            childItemData.get(model.jobname).add(model);
        }
        mapPinSort();
        setData();
        pinyinSort();
    }

    //岗位名称 postname，排序
    private void fenZuByPostName() {
        childItemData.clear();
        arrGroupTitle.clear();
        for (UserModel model : peopleArr) {
            if (!childItemData.containsKey(model.postname)) {
                ArrayList<UserModel> arr = new ArrayList<UserModel>();
                childItemData.put(model.postname, arr);
                arrGroupTitle.add(model.postname);
            }
            childItemData.get(model.postname).add(model);
        }
        mapPinSort();
        setData();
        pinyinSort();
    }


    /**
     * Builds a new grouped adapter, posted to the main thread.
     * The progress dialog is dismissed here.
     */
    private void setData() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                // A new adapter on each call, built around the shared arrGroupTitle and
                // childItemData that the grouping methods rebuild.
                groupAdatper = new ExpandablePersonAdapter(SelectPersonActivity.this, arrGroupTitle, childItemData, selectType);
                exlvListView.setAdapter(groupAdatper);
                groupAdatper.setFinishClickListener(new ExpandablePersonAdapter.FinishClickListener() {
                    @Override
                    public void onFinishClick(UserModel model) {
                        Intent intent = new Intent();
                        intent.putExtra("personid", model.personid);
                        intent.putExtra("personName", model.personname);
                        // The same result code that onActivityResult uses when forwarding a pick
                        // from a child screen.
                        setResult(22, intent);
                        finish();
                    }
                });
                groupAdatper.setSelectClickListener(new ExpandablePersonAdapter.SelectClickListener() {
                    @Override
                    public void onClickListener() {
                        tvSelectCount.setText("已选择" + UserManager.getInstance().selectPersonSet.size() + "位同事");
                        // Any single toggle resets the company tab's select-all flag and icon; the
                        // contacts tab's flag is left as it is.
                        ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                        isSelectAll = false;
                    }
                });

            }
        });
    }


    @Override
    public void initView() {


        // Both of these tag values hide company switching, so they stay on the user's own company.
        if (TextUtils.equals(tag, "FaTraceActivity")) {
            rlCompanyBtn.setVisibility(View.GONE);
        }
        if (TextUtils.equals(tag, "Complaint")) {
            rlCompanyBtn.setVisibility(View.GONE);
        }
        // Any non-null value, even an empty string, swaps the tab bar for the plain title.
        if (addContact != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("添加联系人");
            llTitleBg.setVisibility(View.GONE);
        }
        if (selectType != null && selectType.equals("single")) {
            rlBottomView.setVisibility(View.GONE);
        } else {
            rlBottomView.setVisibility(View.VISIBLE);
            rlSelectTypeView.setVisibility(View.VISIBLE);
        }
        pinyinSidebar.setTextView(tvPinyinDialog);
        pinyinComparator = new CountryComparator();
        countryChangeUtil = new GetCountryNameSort();
        characterParserUtil = new CharacterParserUtil();
        // peopleArr is still empty at this point; later lists reach the adapter through
        // updateListView.
        Collections.sort(peopleArr, pinyinComparator);
        pinyinAdapter = new SelectPersonAdapter(this, peopleArr, selectType);
        pinyinListView.setAdapter(pinyinAdapter);
        pinyinAdapter.setFinishClickListener(new SelectPersonAdapter.FinishClickListener() {
            @Override
            public void onFinishClick(UserModel model) {
                Intent intent = new Intent();
                intent.putExtra("personid", model.personid);
                intent.putExtra("personName", model.personname);
                setResult(22, intent);
                finish();
            }
        });
        pinyinAdapter.setSelectClickListener(new SelectPersonAdapter.SelectClickListener() {
            @Override
            public void onClickListener() {
                tvSelectCount.setText("已选择" + UserManager.getInstance().selectPersonSet.size() + "位同事");
                ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                isSelectAll = false;

            }
        });
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.rl_back_button, R.id.tv_company_btn, R.id.tv_person_btn,
            R.id.rl_company_btn, R.id.rl_bu_men_Btn, R.id.rl_pinyin_btn, R.id.rl_zi_ding_yi_group_btn,
            R.id.ll_quan_xuan, R.id.et_search_person, R.id.btn_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.et_search_person:
                // Request code 12; onActivityResult ignores request codes and reacts only to
                // result codes 22 and 23.
                startActivityForResult(new Intent(this, SearchConstantActivity.class)
                                .putExtra("selectType", selectType)
                                .putExtra("paging", paging),
                        12);
                break;
            case R.id.tv_person_btn:
                /*****
                 * 切换：联系人
                 * 隐藏：公司+部门+拼音
                 * 列表：拼音排序的联系人
                 * ****/

                llTitleBg.setBackground(getResources().getDrawable(R.mipmap.select_person_title2));
                // tvTag being visible marks the contacts tab, which ll_quan_xuan checks to decide
                // which list select-all applies to.
                rlCompanyTitleView.setVisibility(View.GONE);
                rlZiDingYiGroupBtn.setVisibility(View.VISIBLE);
                tvTag.setVisibility(View.VISIBLE);

                tvCompanyBtn.setTextColor(getResources().getColor(R.color.color_3));
                tvPersonBtn.setTextColor(getResources().getColor(R.color.white));

                pinyinView.setVisibility(View.VISIBLE);
                exlvListView.setVisibility(View.GONE);
                // Restores the contacts tab's own select-all icon rather than the company tab's.
                if (!isSelectAllContact) {
                    ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                } else {
                    ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.select_people_true));
                }
                pinyinAdapter.updateListView(peopleArrConstant, null);
                break;
            case R.id.tv_company_btn:
                /*****
                 * 切换：公司
                 * 显示：公司+部门+拼音
                 * 更新列表
                 * ****/

                tvTag.setVisibility(View.GONE);
                // Hiding tvTag here sends select-all back to the company staff.
                llTitleBg.setBackground(getResources().getDrawable(R.mipmap.select_person_title1));
                rlCompanyTitleView.setVisibility(View.VISIBLE);
                rlZiDingYiGroupBtn.setVisibility(View.GONE);
                tvCompanyBtn.setTextColor(getResources().getColor(R.color.white));
                tvPersonBtn.setTextColor(getResources().getColor(R.color.color_3));
                // The expandable list comes back only if grouped mode was on; otherwise the pinyin
                // view from the contacts tab stays visible.
                if (beBuMen) {
                    pinyinView.setVisibility(View.GONE);
                    exlvListView.setVisibility(View.VISIBLE);
                }
                pinyinAdapter.updateListView(peopleArr, null);
                if (!isSelectAll) {
                    ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                } else {
                    ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.select_people_true));
                }
                break;
            case R.id.rl_company_btn:
                // Guards against a tap before the company list has loaded.
                if (titleCompany != null && titleCompany.length > 0) {
                    showPopupWindow(rlCompanyBtn, titleCompany, "company", selectPositionCom);
                }
                break;
            case R.id.rl_bu_men_Btn:
                // Highlights the grouping label and dims the pinyin label, then switches to the
                // expandable list.
                tvBuMen.setTextColor(getResources().getColor(R.color.col_4ba634));
                Drawable drawable = getResources().getDrawable(R.mipmap.xia_la_check_true);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                tvBuMen.setCompoundDrawables(null, null, drawable, null);

                tvPinyin.setTextColor(getResources().getColor(R.color.color_3));
                Drawable pinyinDra = getResources().getDrawable(R.mipmap.an_yin_xu1);
                pinyinDra.setBounds(0, 0, pinyinDra.getMinimumWidth(), pinyinDra.getMinimumHeight());

                tvPinyin.setCompoundDrawables(pinyinDra, null, null, null);
                pinyinView.setVisibility(View.GONE);
                exlvListView.setVisibility(View.VISIBLE);
                // The first tap shows the grouped list, and later taps open the grouping popup.
                // groupAdatper is null until the first staff load finishes, so the refresh is
                // skipped before that.
                if (beBuMen) {
                    // These labels must match exactly the strings compared in showPopupWindow and
                    // in lastGroupName.
                    title = new String[]{"部门分组", "门店分组", "职位分组", "岗位分组"};
                    if (title != null && title.length > 0) {
                        showPopupWindow(rlBuMenBtn, title, "buMen", selectPosition);
                    }
                } else if (groupAdatper != null) {
                    groupAdatper.notifyDataSetChanged();
                }
                beBuMen = true;
                break;
            case R.id.rl_pinyin_btn:
                // Leaving grouped mode means the next rl_bu_men_Btn tap only switches the view
                // back instead of opening the popup.
                beBuMen = false;
                tvBuMen.setTextColor(getResources().getColor(R.color.color_3));
                Drawable bumen = getResources().getDrawable(R.mipmap.xia_la_check);
                bumen.setBounds(0, 0, bumen.getMinimumWidth(), bumen.getMinimumHeight());
                tvBuMen.setCompoundDrawables(null, null, bumen, null);

                tvPinyin.setTextColor(getResources().getColor(R.color.col_4ba634));
                Drawable drawable2 = getResources().getDrawable(R.mipmap.pin_yin_check_true);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tvPinyin.setCompoundDrawables(drawable2, null, null, null);
                pinyinView.setVisibility(View.VISIBLE);
                exlvListView.setVisibility(View.GONE);
                pinyinAdapter.notifyDataSetChanged();
                break;
            //分组功能
            case R.id.rl_zi_ding_yi_group_btn:
                // Request code 22; whatever MyGroupActivity returns is handled by result code in
                // onActivityResult.
                startActivityForResult(new Intent(this, MyGroupActivity.class).putExtra("selectType", selectType), 22);
                break;
            case R.id.ll_quan_xuan:
                // Works on whole lists: turning select-all off removes every contact from the set,
                // including ones picked one by one before.
                if (tvTag.getVisibility() == View.VISIBLE) {//联系人页：全选/取消联系人
                    if (!isSelectAllContact) {
                        UserManager.getInstance().selectPersonSet.addAll(peopleArrConstant);
                        isSelectAllContact = true;

                        ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.select_people_true));
                    } else {
                        UserManager.getInstance().selectPersonSet.removeAll(peopleArrConstant);
                        isSelectAllContact = false;

                        ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                    }
                    // Flags are set on the same objects the adapters display, so the notify calls
                    // below show the new state.
                    for (UserModel model : peopleArrConstant) {
                        if (!isSelectAllContact) {
                            model.beCheck = false;
                        } else {
                            model.beCheck = true;
                        }
                    }

                } else {
                    // Same toggle for the current company's staff, using isSelectAll.
                    if (!isSelectAll) {
                        UserManager.getInstance().selectPersonSet.addAll(peopleArr);
                        isSelectAll = true;
                        ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.select_people_true));
                    } else {
                        UserManager.getInstance().selectPersonSet.removeAll(peopleArr);
                        isSelectAll = false;
                        ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                    }
                    for (UserModel model : peopleArr) {
                        if (!isSelectAll) {
                            model.beCheck = false;
                        } else {
                            model.beCheck = true;
                        }
                    }
                }

                // Both lists are refreshed because either may be on screen; the grouped adapter is
                // skipped before its first load.
                tvSelectCount.setText("已选择" + UserManager.getInstance().selectPersonSet.size() + "位同事");
                pinyinAdapter.notifyDataSetChanged();
                if (groupAdatper != null) {
                    groupAdatper.notifyDataSetChanged();
                }
                break;
            case R.id.btn_sure:
                // Example: in paging mode with 201 people selected, a toast is shown and the
                // screen stays open. With no result set, the selection is left in selectPersonSet.
                if (TextUtils.equals("paging", paging) && UserManager.getInstance().selectPersonSet.size() > 200) {
                    U.ShowToast("寻呼上限是200人");
                    return;
                }
                finish();
                break;
        }
    }

    //PopupWindow
    public void showPopupWindow(View verButton, String[] arrs, final String argTag, final int sc) {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_pop_select_group, null, false);
        ListView lvDialog = (ListView) contentView.findViewById(R.id.lv_dialog);
        RelativeLayout rlLucencyView = (RelativeLayout) contentView.findViewById(R.id.rl_dissmass);
        final TextAdapter adpter = new TextAdapter(this, arrs, sc);
        lvDialog.setAdapter(adpter);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int w = wm.getDefaultDisplay().getWidth() / 2;
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // An empty non-null background lets outside touches dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        int xOffset = w - popupWindow.getWidth() / 2;
        //显示在按钮正下方
        popupWindow.showAsDropDown(verButton, 0, 0);
        // Tapping the area around the list closes the popup without a pick.
        rlLucencyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // Clears the field whichever way the popup is closed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        lvDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The position indexes companyArr because the popup was filled from titleCompany
                // in the same order.
                if (argTag.equals("company")) {
                    Log.e("lt-sss=", companyArr.size() + "sssss");
                    tvCompany.setText(companyArr.get(position).Name);
                    mCompanyId = companyArr.get(position).companyid;
                    selectPositionCom = position;
                    UserManager.getInstance().currentCompanyId = mCompanyId;
                    // Reselecting the company already on screen skips the reload. A cached list is
                    // regrouped on the main thread, using the last chosen grouping.
                    if (!companyArr.get(position).Name.equals(lastCompanyName)) {
                        // The cache holds only lists loaded during this visit, since onCreate
                        // clears the map.
                        ArrayList<UserModel> userModels = UserManager.getInstance().allCompanyPersonMap.get(companyArr.get(position).ID);
                        Log.e("lt-userModels=", userModels + "sssss");
                        if (userModels == null) {
                            Log.e("lt-userModels=", userModels + "sssss");
                            // Reloads using the mCompanyId just set from the picked company.
                            getPeopleByCompanyId();
                        } else {
                            Log.e("lt-userModels=", "youyouyouyou");
                            // The cached list becomes peopleArr directly, so the regroup sorts
                            // that cached object.
                            peopleArr = userModels;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if ("部门分组".equals(lastGroupName)) {
                                        fenZuByDeptName();
                                    } else if ("门店分组".equals(lastGroupName)) {
                                        fenZuByStoreName();
                                    } else if ("职位分组".equals(lastGroupName)) {
                                        fenZuByJobName();
                                    } else if ("岗位分组".equals(lastGroupName)) {
                                        fenZuByPostName();
                                    }
                                }
                            });

                        }
                    }
                    // Updated after the comparison, so the next pick is compared against this
                    // company.
                    lastCompanyName = companyArr.get(position).Name;
                } else {
                    // Label and highlighted row change at once; the regroup itself runs later from
                    // the posted runnable.
                    tvBuMen.setText(arrs[position]);
                    Log.e("lt-bumen=", arrs[position]);
                    selectPosition = position;
                    // Regrouping is posted to the main thread, where the adapters read the
                    // grouped data.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if ("部门分组".equals(arrs[position])) {
                                fenZuByDeptName();
                            } else if ("门店分组".equals(arrs[position])) {
                                fenZuByStoreName();
                            } else if ("职位分组".equals(arrs[position])) {
                                fenZuByJobName();
                            } else if ("岗位分组".equals(arrs[position])) {
                                fenZuByPostName();
                            }
                        }
                    });
                    // Remembered so that switching to a cached company keeps this grouping.
                    lastGroupName = arrs[position];
                }

                // Closes the popup after either kind of pick.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 22) {
            // A result of 22 without data is ignored and the screen stays open.
            if (data == null) return;
            Intent intent = new Intent();
            intent.putExtra("personid", data.getStringExtra("personid"));
            intent.putExtra("personName", data.getStringExtra("personName"));
            setResult(22, intent);
            finish();
        }
        if (resultCode == 23) {
            setResult(22);
            finish();
        }
    }
}
