/*
 * Lists the current user's staff for picking, sorted by the pinyin initial of each name. onCreate
 * reads the intent extras, builds the adapter in initView and then requests the staff list. On a
 * successful reply, entries whose id matches the shared UserManager selectPersonSet are marked
 * checked and replace the set's old entries before pinyinSort refreshes the list. Submit either
 * posts the comma-joined selected ids to one of two endpoints chosen by the "Tag" extra, or just
 * returns result 22. Picks made on this screen or the search screen go back to the caller as
 * result 22.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.SelectPersonAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.TrainInformBean;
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
import java.util.HashSet;
import java.util.Iterator;

public class SelectSubordinateActivity extends BaseActivity {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.tv_dept_name)
    TextView tvDeptName;
    @Bind(R.id.pinyin_list_view)
    ListView pinyinListView;
    @Bind(R.id.tv_pinyin_dialog)
    TextView tvPinyinDialog;
    @Bind(R.id.pinyin_sidebar)
    SideBar pinyinSidebar;
    @Bind(R.id.pinyin_view)
    FrameLayout pinyinView;
    //汉字转拼音工具类
    private CharacterParserUtil characterParserUtil;
    /**
     * Turns a pinyin spelling into the single letter used to group and index the list.
     */
    private GetCountryNameSort countryChangeUtil;

    //拼音排序工具类
    private CountryComparator pinyinComparator;

    //通讯簿列表适配器
    private SelectPersonAdapter pinyinAdapter;
    /**
     * subcourseId, trainId, mTag, selectType, isIncludeMe and trainisOwn are all overwritten from
     * intent extras in onCreate, so the defaults here give way to null when an extra is missing.
     */
    private String subcourseId;
    private String trainId;
    private String mTag;
    private String selectType = "single";
    private String isIncludeMe = "1";
    /**
     * When this equals "2", the staff request sends isOwn as "2" instead of isIncludeMe.
     */
    private String trainisOwn;

    @Bind(R.id.submit_btn)
    Button submitBtn;
    /**
     * Cleared and refilled from selectPersonSet on each submit before the ids are joined.
     */
    HashSet<String> hashSet = new HashSet<String>();
    private String personid;
    /**
     * Comma-joined selected ids sent on submit; if the selection set is empty it keeps its
     * previous value, which starts as the empty string.
     */
    private String peoples = "";

    /**
     * The same list instance is given to the adapter and refilled by initData, then sorted in
     * place by pinyinSort.
     */
    ArrayList<UserModel> peopleArr = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2842, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView, since the binder looks the views up in the layout
        // just set.
        setContentView(R.layout.activity_select_subordinate);
        ButterKnife.bind(this);

        subcourseId = getIntent().getStringExtra("subcourseId");
        trainId = getIntent().getStringExtra("trainId");
        selectType = getIntent().getStringExtra("selectType");
        mTag = getIntent().getStringExtra("Tag");
        isIncludeMe = getIntent().getStringExtra("isIncludeMe");
        trainisOwn = getIntent().getStringExtra("trainisOwn");

        // initView has to run before initData, because the reply handler uses the parser,
        // comparator and adapter that initView creates.
        initView();
        // The dialog is dismissed in the staff request's success callback.
        showProgressDialog("正在加载");
        initData();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2843, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("选择下属");

        // Concatenating with "" turns a null department name into the text "null" rather than
        // throwing.
        tvDeptName.setText(UserManager.getInstance().mUserData.deptname + "");

        // The sidebar writes the letter being touched into tvPinyinDialog.
        pinyinSidebar.setTextView(tvPinyinDialog);
        /**
         * 通讯簿
         */
        pinyinComparator = new CountryComparator();

        countryChangeUtil = new GetCountryNameSort();

        characterParserUtil = new CharacterParserUtil();


        //根据a-z进行排序源数据
        Collections.sort(peopleArr, pinyinComparator);

        pinyinAdapter = new SelectPersonAdapter(this, peopleArr,selectType);
        pinyinListView.setAdapter(pinyinAdapter);

        // A direct pick from the adapter returns the person's id and name as result 22 and closes
        // the screen.
        pinyinAdapter.setFinishClickListener(new SelectPersonAdapter.FinishClickListener() {
            @Override
            public void onFinishClick(UserModel personModel) {
                if (PatchProxy.proxy(new Object[]{personModel}, this, changeQuickRedirect, false, 2854, new Class[]{UserModel.class}, Void.TYPE).isSupported) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("personid",personModel.personid);
                intent.putExtra("personName",personModel.personname);
                setResult(22,intent);
                  finish();
            }
        });
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2844, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.company.example/api/EasyTask/GetMyStaffByName");

        // Both branches send the current search text as keyword; only the isOwn value differs.
        if(trainisOwn != null && trainisOwn.equals("2")){
            myOkHttp.params("isOwn", "2", "keyword", etSearchPerson.getText().toString());
        }else{
            myOkHttp.params("isOwn", isIncludeMe, "keyword", etSearchPerson.getText().toString());
        }

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2855, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.e("lt--wo_lian",result);
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                // Only Code 0 updates the list; any other code leaves the list unchanged and shows
                // nothing.
                if (dataModel.Code == 0) {
                    peopleArr.clear();
                    peopleArr.addAll(dataModel.Data);

                    ArrayList<UserModel> list_person = new ArrayList<>();
                    ArrayList<UserModel> list_person2 = new ArrayList<>();
                    for (UserModel userModel : peopleArr) {

                        // Some replies fill camelCase personId/personName instead, so the
                        // lowercase fields are filled from them when null, for both the loaded and
                        // the already-selected entries.
                        if (userModel.personid == null) {
                            userModel.personid = userModel.personId;
                        }
                        if (userModel.personname == null) {
                            userModel.personname = userModel.personName;
                        }

                        // Every loaded person is compared with every selected one, so the cost is
                        // list size times selection size.
                        for (UserModel userModel2 : UserManager.getInstance().selectPersonSet) {

                            if (userModel2.personid == null) {
                                userModel2.personid = userModel2.personId;
                            }
                            if (userModel2.personname == null) {
                                userModel2.personname = userModel2.personName;
                            }

                            // Matching is by id, so two people with the same name are told apart.
                            if (TextUtils.equals(userModel.personid, userModel2.personid)) {
                                // Pairs are recorded rather than edited in place, so the set is
                                // not modified while it is being iterated.
                                userModel.beCheck = true;
                                list_person.add(userModel2);
                                list_person2.add(userModel);
                            }

                        }
                    }
                    // Swaps each matched old entry for the newly loaded object with the same id,
                    // so the set holds the instances the list shows. Example: the set holds an
                    // older object with id "7"; after this it holds the loaded "7" with beCheck
                    // true.
                    UserManager.getInstance().selectPersonSet.removeAll(list_person);
                    UserManager.getInstance().selectPersonSet.addAll(list_person2);
                    pinyinSort();
                }
            }
        });
    }

    private void pinyinSort() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2845, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //更具拼音转化成字母进行排序
        for (int m = 0; m < peopleArr.size(); m++) {

            // Here the camelCase values overwrite the lowercase ones whenever they are present,
            // whereas initData copied them only when the lowercase field was null.
            if (peopleArr.get(m).personName != null) {
                peopleArr.get(m).personname = peopleArr.get(m).personName;
            }

            if (peopleArr.get(m).personId != null) {
                peopleArr.get(m).personid = peopleArr.get(m).personId;
            }


            String str_station = peopleArr.get(m).personname;
            // Example: a name is converted to its pinyin spelling, which is stored in sortLetters,
            // and the letter derived from it goes into sortLetter for grouping.
            String zhiStationPinyin = characterParserUtil.getSelling(str_station);
            String sortString = countryChangeUtil.getSortLetterBySortKey(zhiStationPinyin);
            // If the pinyin yields no letter, the raw name is tried instead.
            if (sortString == null) {
                sortString = countryChangeUtil.getSortLetterBySortKey(str_station);
            }

            peopleArr.get(m).sortLetter = sortString;
            peopleArr.get(m).sortLetters = zhiStationPinyin;
        }

        //根据a-z进行排序
        Collections.sort(peopleArr, pinyinComparator);
        Log.e("lt_peopleArr", "" + peopleArr.size());
        // The adapter refresh is posted through the activity's handler instead of being run
        // inline.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2856, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                pinyinAdapter.updateListView(peopleArr, null);
            }
        });
    }

    @OnClick({R.id.rl_back_button, R.id.submit_btn, R.id.et_search_person})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2846, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.submit_btn:
                // "Tag" posts the selected ids with trainId only; "itemTag" also sends
                // subcourseId; any other tag needs a non-empty selection and returns 22 with no
                // extras, leaving the selection in the shared set.
                if (TextUtils.equals(mTag, "Tag")) {
                    apply();
                } else if (TextUtils.equals(mTag, "itemTag")) {
                    itenApply();
                } else {
                    if(UserManager.getInstance().selectPersonSet.size() == 0){
                        U.ShowToast("请选择人员");
                        return;
                    }

                    setResult(22);
                    finish();
                }
                break;
            case R.id.et_search_person:
                // The search screen's reply comes back through onActivityResult, which checks only
                // the result code, not 8090.
                startActivityForResult(new Intent(this,TrainSearchConstantActivity.class).putExtra("selectType",selectType).
                        putExtra("trainId",trainId).putExtra("subcourseId",subcourseId).putExtra("mTag",mTag),8090);
                break;
            default:
                break;
        }
    }

    private void itenApply() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2847, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With an empty selection the request still goes out, carrying whatever peoples held
        // before.
        if (UserManager.getInstance().selectPersonSet.size() != 0) {

            // The set drops duplicate ids. Example: selections with ids "3", "5" and "3" give
            // {"3","5"}; the join order follows HashSet iteration, not the order of selection.
            hashSet.clear();
            for (UserModel userModel : UserManager.getInstance().selectPersonSet) {
                personid = userModel.personid;
                hashSet.add(personid);
            }

            String[] arr = new String[hashSet.size()];
            Iterator<String> it = hashSet.iterator();
            int i = 0;
            while (it.hasNext()) {
                arr[i++] = it.next();
            }

            String joined = "";
            for (int x = 0; x < arr.length; x++) {
                joined += arr[x] + ",";
            }

            // Drops the trailing comma. Example: "3,5," becomes "3,5". This is safe here because
            // the set was non-empty, so joined has at least one character.
            peoples = joined.substring(0, joined.length() - 1);
        }
        Logger.d(peoples);

        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.company.example/api/Train/AddTrainItemPerson");
        myOkHttp.params("trainId", trainId, "peoples", peoples, "subcourseId", subcourseId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2857, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Logger.json(result);
                dismissProgressDialog();
                TrainInformBean trainInformBean = new Gson().fromJson(result, TrainInformBean.class);
                // On success the shared selection is cleared and the screen closes with 22; any
                // other code leaves both the screen and the selection as they are.
                if (trainInformBean.Code == 0) {
                    setResult(22);
                    UserManager.getInstance().selectPersonSet.clear();
                    U.ShowToast("提交成功");
                    finish();
                }
            }
        });
    }

    /**
     * Same joining as itenApply, posting to the train-level endpoint with only trainId and
     * peoples.
     */
    private void apply() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (UserManager.getInstance().selectPersonSet.size() != 0) {

            hashSet.clear();
            for (UserModel userModel : UserManager.getInstance().selectPersonSet) {
                personid = userModel.personid;
                hashSet.add(personid);
            }

            String[] arr = new String[hashSet.size()];
            Iterator<String> it = hashSet.iterator();
            int i = 0;
            while (it.hasNext()) {
                arr[i++] = it.next();
            }

            String joined = "";
            for (int x = 0; x < arr.length; x++) {
                joined += arr[x] + ",";
            }

            peoples = joined.substring(0, joined.length() - 1);
        }
        Logger.d(peoples);
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.company.example/api/Train/AddTrainPerson");
        myOkHttp.params("trainId", trainId, "peoples", peoples);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2858, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Logger.json(result);
                dismissProgressDialog();
                TrainInformBean trainInformBean = new Gson().fromJson(result, TrainInformBean.class);
                if (trainInformBean.Code == 0) {
                    setResult(22);
                    U.ShowToast("提交成功");

                    UserManager.getInstance().selectPersonSet.clear();
                    finish();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 2849, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // A pick made on the search screen is forwarded unchanged as this screen's result 22; if
        // no data came back, the screen stays open.
        if (resultCode == 22) {
            if(data==null)
                return;
            Intent intent = new Intent();
            intent.putExtra("personid",data.getStringExtra("personid"));
            intent.putExtra("personName",data.getStringExtra("personName"));
            setResult(22,intent);
            finish();
        }
        // Result 23 from the search screen closes this screen with 22 and no extras.
        if (resultCode == 23) {
            setResult(22);
            finish();
        }
    }

}
