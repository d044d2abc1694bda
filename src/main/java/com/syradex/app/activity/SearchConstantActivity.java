/*
 * Lets the user search people by name, mark them on a list, and hand the choice back to the
 * calling screen. onCreate reads the mode and paging extras, binds the views and wires the adapter
 * and the search key. Pressing search calls initData, which posts the name to the server, refills
 * the one shared result list in place and re-links entries already held in UserManager's
 * selectPersonSet by personid, then updates the views on the main thread. The selection itself
 * lives in that shared UserManager collection, which the adapter callbacks, the select-all row and
 * the confirm button all read or change. A single-person pick returns result 22 with id and name
 * extras. Confirm returns 23 with no data.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.adapter.SelectPersonAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;

import java.util.ArrayList;

public class SearchConstantActivity extends BaseActivity {
    /**
     * Read by each PatchProxy guard below; a method body is skipped only when the guard's result
     * reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;
    @Bind(R.id.lv_list_view)
    ListView lvListView;
    @Bind(R.id.ll_quan_xuan)
    LinearLayout llQuanXuanBtn;  //全选
    @Bind(R.id.tv_select_count)
    TextView tvSelectCount;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @Bind(R.id.iv_select_All)
    ImageView ivSelectAll;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Last parsed server response; replaced on every successful search callback.
     */
    private DataModel mDataModel;
    /**
     * The same list instance is given to the adapter in initView and is only cleared and refilled,
     * never reassigned.
     */
    ArrayList<UserModel> peopleArrConstant=new ArrayList<>();

    private SelectPersonAdapter pinyinAdapter;
    /**
     * True after the select-all row has added the current results to the selection; reset by a new
     * result set or by any single-row change.
     */
    private boolean isSelectAll;
    /**
     * Overwritten in onCreate by the "selectType" extra, so it becomes null when the caller sends
     * none; only "double" reveals the select-all bar.
     */
    private String selectType="single";  //操作类型
    /**
     * Only the value "paging" turns on the 200-person limit checked by the confirm button.
     */
    private String paging;
    private String keyword;
    private int beSearch=1;
    /**
     * Passed to the adapter with each new result list.
     */
    private String mTag="xuanzeren";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2664, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_constant);
        // Must run before any bound view is touched below, including rlSelectType on the next
        // lines.
        ButterKnife.bind(this);
        selectType=getIntent().getStringExtra("selectType");
        paging=getIntent().getStringExtra("paging");
        // For any other mode the select-all bar keeps the visibility it was inflated with.
        if(TextUtils.equals(selectType,"double")){
            rlSelectType.setVisibility(View.VISIBLE);
        }

        // The adapter must exist before searching starts, because the search callback calls
        // pinyinAdapter.updateListView.
        initView();

        //添加监听方法
        watchSearch();

    }
    /**
     * Keeps keyword equal to the box text after every edit; the search action reads the box again
     * anyway before sending.
     */
    private TextWatcher watcher = new TextWatcher() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void afterTextChanged(Editable s) {
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 2674, new Class[]{Editable.class}, void.class).isSupported) {
                return;
            }
            keyword = etSearchPerson.getText().toString();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
    };
    //获取输入框的内容
    public void watchSearch(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2665, new Class[0], void.class).isSupported) {
            return;
        }
        //搜索 中按下点击搜索键
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This guard returns a value, so a patch's boolean result replaces whether the
                // editor action is consumed.
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, actionId, event}, this, changeQuickRedirect, false, 2673, new Class[]{TextView.class, int.class, KeyEvent.class}, boolean.class);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                // Only the keyboard's search action starts a query; returning false for any other
                // action lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) etSearchPerson.getContext().getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = etSearchPerson.getText().toString();
                    // An empty box shows a toast and consumes the action without calling the
                    // server.
                    if (TextUtils.isEmpty(keyword)) {
                        U.ShowToast("请填写搜索内容");
                        return true;
                    }
                    // The dialog is dismissed only in the success callback, as the first step
                    // after logging the response.
                    showProgressDialog("正在加载");
                    pageindex=1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        etSearchPerson.addTextChangedListener(watcher);
    }
    /**
     * Created with the activity on the main thread, so runnables posted to it update views there
     * whatever thread the HTTP callback uses.
     */
    Handler handler=new Handler();
    private void  initData(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2666, new Class[0], void.class).isSupported) {
            return;
        }
          hideKeyboard();
        MyOkHttp myOkHttp=new MyOkHttp("https://api.example/api/Person/GetPersonByName");
        // The search term goes to the server as the "searchName" parameter.
        myOkHttp.params("searchName", keyword);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2675, new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                Log.e("lt--wo_lian",result);
                dismissProgressDialog();
                mDataModel=new Gson().fromJson(result,DataModel.class);
                // Any non-zero Code leaves the list, the selection and the views exactly as they
                // were.
                if(mDataModel.Code==0){
                    peopleArrConstant.clear();
                    peopleArrConstant.addAll(mDataModel.Data);
                    ArrayList<UserModel> temp1Constant=new ArrayList<>();
                    ArrayList<UserModel> temp2Constant=new ArrayList<>();

                    // Matching is by personid, not by object, so two different people with the same
                    // name are told apart.
                    for(UserModel userModel:peopleArrConstant){
                        for(UserModel alreadySelect:UserManager.getInstance().selectPersonSet){
                            if(TextUtils.equals(userModel.personid,alreadySelect.personid)){
                                userModel.beCheck=true;
                                temp1Constant.add(alreadySelect);
                                temp2Constant.add(userModel);
                            }
                        }
                    }
                    // Changes are collected first and applied after both loops, so the selection
                    // is not changed while it is being iterated; afterwards it holds the objects
                    // the list now shows.
                    UserManager.getInstance().selectPersonSet.removeAll(temp1Constant);
                    UserManager.getInstance().selectPersonSet.addAll(temp2Constant);
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2676, new Class[0], void.class).isSupported) {
                                return;
                            }
                            hideKeyboard();
                            // A new result set starts with select-all off and its icon showing
                            // unchecked.
                            isSelectAll=false;
                            ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                            // With no matches the empty view replaces the list; otherwise the
                            // adapter receives the refilled list.
                            if(peopleArrConstant.size()==0){
                                emptyView.setVisibility(View.VISIBLE);
                                lvListView.setVisibility(View.GONE);
                            }else{
                                emptyView.setVisibility(View.GONE);
                                lvListView.setVisibility(View.VISIBLE);
                                pinyinAdapter.updateListView(peopleArrConstant,mTag);
                            }
                        }
                    });
                }

            }
        });
    }
    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2667, new Class[0], void.class).isSupported) {
            return;
        }

        // Shows the size of the shared selection, which may already hold people chosen on earlier
        // screens.
        tvSelectCount.setText("已选择"+UserManager.getInstance().selectPersonSet.size()+"位同事");
        pinyinAdapter = new SelectPersonAdapter(this, peopleArrConstant,selectType);
        pinyinAdapter.setBeGroup(false);
        lvListView.setAdapter(pinyinAdapter);

        // A direct pick ends the screen at once with result code 22 and the person's id and name
        // as extras.
        pinyinAdapter.setFinishClickListener(new SelectPersonAdapter.FinishClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFinishClick(UserModel userModel) {
                if (PatchProxy.proxy(new Object[]{userModel}, this, changeQuickRedirect, false, 2677, new Class[]{UserModel.class}, void.class).isSupported) {
                    return;
                }
                Intent intent=new Intent();
                intent.putExtra("personid",userModel.personid);
                intent.putExtra("personName",userModel.personname);
                setResult(22,intent);
                finish();
            }
        });
        // Called when a row's check changes: the count is refreshed and select-all is turned off,
        // since the results may no longer all be selected.
        pinyinAdapter.setSelectClickListener(new SelectPersonAdapter.SelectClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClickListener() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2678, new Class[0], void.class).isSupported) {
                    return;
                }
                tvSelectCount.setText("已选择"+UserManager.getInstance().selectPersonSet.size()+"位同事");
                ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                isSelectAll=false;
            }
        });

    }

    @OnClick({R.id.tv_cancle,R.id.ll_quan_xuan,R.id.btn_sure})
    public void onClick(View view) {
        // One handler for the three views wired with click listeners; the view id picks the
        // action.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2668, new Class[]{View.class}, void.class).isSupported) {
            return;
        }

        switch (view.getId()){
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.ll_quan_xuan:  //全选
                // The first press adds every current result to the selection; the next press
                // removes them, and so on in turn.
                if(!isSelectAll){
                    UserManager.getInstance().selectPersonSet.addAll(peopleArrConstant);
                    UserManager.getInstance().selectPersonSet.addAll(peopleArrConstant);
                    tvSelectCount.setText("已选择"+UserManager.getInstance().selectPersonSet.size()+"位同事");
                    ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.select_people_true));
                    isSelectAll=true;
                }else{
                    // Removes only the currently listed people; people selected from other
                    // searches stay selected.
                    UserManager.getInstance().selectPersonSet.removeAll(peopleArrConstant);
                    tvSelectCount.setText("已选择"+UserManager.getInstance().selectPersonSet.size()+"位同事");
                    ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                    isSelectAll=false;
                }
                // Every row's check mark is set to the new select-all state so the list matches
                // the selection.
                for(UserModel userModel:peopleArrConstant){
                    if(!isSelectAll){
                        userModel.beCheck=false;
                    }else{
                        userModel.beCheck=true;
                    }
                }
                pinyinAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_sure:
                // Example: with paging set to "paging" and 201 people selected, a toast is shown
                // and the screen stays open; 200 or fewer goes through.
                if(TextUtils.equals("paging",paging)&&UserManager.getInstance().selectPersonSet.size()>200){
                    U.ShowToast("寻呼上限是200人");
                    return;
                }
                //提交并显示选择的数据
                setResult(23);
                finish();
                break;

        }
    }

}
