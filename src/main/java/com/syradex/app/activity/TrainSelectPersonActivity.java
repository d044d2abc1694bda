/*
 * Lets the user choose which colleagues take part in a training and returns the choice to the
 * calling screen. initView reads the limit, the current count, the pre-selected person ids and the
 * training id from the intent, then sets up the list and fetches the people for that training. The
 * response replaces getMyTrainPerson2s, marks the entries whose ids were passed in and sets the
 * select-all box. Row taps and the select-all box toggle the select flag on entries whose isAssign
 * is 0, keeping tvNum and the box in step. Confirm checks the limit and returns a comma-joined id
 * string and a count with RESULT_OK.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.entity.GetMyTrainPerson;
import com.syradex.app.entity.GetMyTrainPerson2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训选择参加人员
 */
public class TrainSelectPersonActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    @Bind(R.id.rb_select_all)
    CheckBox rbSelectAll;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_maxPersonNum)
    TextView tvMaxPersonNum;
    @Bind(R.id.tv_queding)
    TextView tvQueding;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;

    /**
     * Null unless a Robust patch is loaded; every proxy check in this activity then falls through
     * to the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A value of 0 means no limit, both for the header text in initView and for the check on
     * confirm.
     */
    private int maxPersonNum;
    /**
     * Shown in tvNum on open, and compared after loading with the number of unassigned entries to
     * set the select-all box.
     */
    private int personNum;//就是上个页面传过来的人数
    /**
     * Comma-separated person ids; set to "" in initView when the extra is missing or empty, so it
     * is never null afterwards.
     */
    private String persons;//被选中的人的id
    private String trainId;
    /**
     * The adapter is given this same list instance, so clear and addAll here change what the
     * adapter shows without a new adapter.
     */
    private List<GetMyTrainPerson2> getMyTrainPerson2s = new ArrayList<>();
    private MyAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3224, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_select_person);
        // Must come after setContentView so the ids resolve, and before initView, which uses the
        // bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3225, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("人员选择");
        // Missing int extras default to 0, so a caller that passes no limit gets the unlimited
        // display and no limit check.
        maxPersonNum = getIntent().getIntExtra("maxPersonNum",0);
        personNum = getIntent().getIntExtra("personNum",0);
       persons = getIntent().getStringExtra("persons");
        trainId = getIntent().getStringExtra("trainId");
        // Empty or missing strings become "", so the later split and the request parameter never
        // see null.
        if (TextUtils.isEmpty(persons)) {
            persons="";
        }
        if (TextUtils.isEmpty(trainId)) {
            trainId="";
        }
        tvNum.setText(personNum + "位同事");
        // With a limit of 0, the number and its prefix are hidden and tv2 carries the unlimited
        // text; with maxPersonNum 5, tvMaxPersonNum shows "5" followed by tv2's closing text.
        if(maxPersonNum==0){
            tvMaxPersonNum.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            tv2.setText("不限制");
        }else{
            tvMaxPersonNum.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.VISIBLE);
            tv2.setText("人）");
            tvMaxPersonNum.setText(maxPersonNum+"");

        }
        adapter=new MyAdapter(getMyTrainPerson2s);
        xRecyclerview.setAdapter(adapter);
        // Only pull-to-refresh is active; onRefresh reloads the whole list, and onLoadMore does
        // nothing.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3232, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                GetMyTrainPerson();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Initial load when the screen opens.
        GetMyTrainPerson();
    }
    private void GetMyTrainPerson() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3226, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Z_Train/GetMyTrainPerson");
        // The progress dialog is dismissed at the start of the success callback, whatever Code the
        // response carries.
        showProgressDialog("正在加载");
        // trainId may be "" here when the caller passed none.
        http.params("trainId", trainId);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 3233, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                    final GetMyTrainPerson dataModel = new Gson().fromJson(response, GetMyTrainPerson.class);
                // Only Code 0 updates the list; any other code leaves the current entries and the
                // box unchanged.
                if (dataModel.Code == 0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3234, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Clearing before addAll replaces the contents rather than appending,
                            // and refreshComplete ends a running pull-to-refresh.
                            getMyTrainPerson2s.clear();
                            xRecyclerview.refreshComplete();
                            getMyTrainPerson2s.addAll(dataModel.Data);
                            //如果之前有选中的就把他们选出来
                            if(!TextUtils.isEmpty(persons)) {
                                // Each entry whose personId equals one of the split ids gets
                                // select set to true; for example, persons "7,9" marks entries 7
                                // and 9. The entries are new objects from the response, so flags
                                // from a previous load are not kept.
                                String[] split = persons.split(",");
                                for ( GetMyTrainPerson2 entity:getMyTrainPerson2s){
                                    for(String  id:split){
                                        if (entity.getPersonId().equals(id)){
                                            entity.setSelect(true);
                                        }
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                            //全选按钮
                            int unassignedCount=0;
                            for ( GetMyTrainPerson2 entity : getMyTrainPerson2s) {
                                if (entity.getIsAssign() == 0) {
                                    unassignedCount++;
                                }
                            }
                                // The box is checked when the passed count equals the number of
                                // entries with isAssign 0; for example, personNum 3 with three
                                // unassigned entries checks it.
                                if (personNum == unassignedCount) {
                                    rbSelectAll.setChecked(true);
                                } else {
                                    rbSelectAll.setChecked(false);
                                }

                        }
                    });

                }
            }
        });
    }
    @OnClick({R.id.img_back, R.id.rb_select_all, R.id.tv_queding})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3227, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rb_select_all:
                //判断是否已经全选,先判断选择的位数，再判断指定的位数，如果相加之和=总数，则认为是全选
                int isSelect=0;
                for (GetMyTrainPerson2 entity : getMyTrainPerson2s){
                    if(entity.isSelect()){
                        isSelect++;
                    }
                }
                int isAssign=0;
                for (GetMyTrainPerson2 entity : getMyTrainPerson2s){
                    if(entity.getIsAssign()==1){
                        isAssign++;
                    }
                }
                // With 10 entries, 2 assigned and 8 selected, the sum is 10, so every entry,
                // assigned ones included, is cleared and the count shows 0. With 5 selected the
                // sum is 7, so every unassigned entry is selected and the count shows 10 - 2 = 8.
                if((isSelect+isAssign)==getMyTrainPerson2s.size()){
                    //全部取消
                    for (GetMyTrainPerson2 entity : getMyTrainPerson2s){
                        entity.setSelect(false);
                    }
                    tvNum.setText(0 + "位同事");
                }else{
                    //全部选中
                    for (GetMyTrainPerson2 entity : getMyTrainPerson2s){
                        if(entity.getIsAssign()==0){
                            entity.setSelect(true);
                        }
                    }
                    tvNum.setText((getMyTrainPerson2s.size()-isAssign) + "位同事");
                }
               adapter.notifyDataSetChanged();
                break;
            case R.id.tv_queding:
                // This local shadows the field; it counts the currently selected entries, and the
                // field keeps its value.
                int personNum=0;
                for (GetMyTrainPerson2 entity:getMyTrainPerson2s
                ) {
                    if(entity.isSelect()){
                        personNum++;
                    }
                }
                // The check is skipped when the limit is 0; with a limit of 5 and 6 selected, a
                // toast appears and the screen stays open.
                if (maxPersonNum!=0&&personNum>maxPersonNum) {
                    U.ShowToast("选择人数不能大于限报人数");
                } else {
                    String  persons="";
                    for (GetMyTrainPerson2 entity:getMyTrainPerson2s
                         ) {
                        if(entity.isSelect()){
                            // Appends "id," for each selected entry, and the trailing comma is cut
                            // below; with none selected, "" is returned.
                            persons+=entity.getPersonId()+",";
                        }
                    }
                    if(!TextUtils.isEmpty(persons)){
                        persons = persons.substring(0, persons.length() - 1);
                    }

                    // The caller receives the joined ids under "persons" and the count under
                    // "personNum" in its activity result.
                    setResult(RESULT_OK, new Intent().putExtra("persons",persons).putExtra("personNum",personNum));
                    finish();
                }
                break;
        }
    }

    /**
     * Renders each entry into a row. On every bind, ButterKnife fills the row views into this
     * adapter's own fields, so those fields refer to the row being bound and are used only within
     * that call.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        /**
         * Starts as the activity's own list, so changes there show here after
         * notifyDataSetChanged.
         */
        List<GetMyTrainPerson2> list;
        public static ChangeQuickRedirect changeQuickRedirect;

        public MyAdapter(List<GetMyTrainPerson2> list) {
            this.list = list;

        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 3235, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
            if (proxyResult.isSupported) {
                return (XrecyclerViewHolder) proxyResult.result;
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_train_select_person, parent, false);
            // The holder keeps the inflated row, and onBindViewHolder later reads it back through
            // getView.
            XrecyclerViewHolder holder = new XrecyclerViewHolder(view, null, null);

            return holder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 3236, new Class[]{XrecyclerViewHolder.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            // Must run before the fields below are read, since they are filled per row here.
            ButterKnife.bind(this, holder.getView());
            Glide.with(TrainSelectPersonActivity.this).load(list.get(position).getPersonHeadPortrait()).asBitmap().error(R.mipmap.pic_userinfo_default_new)
                    .into(roundedImageView);
            tvPersonName.setText(list.get(position).getPersonName());
            tvJobNumber.setText(list.get(position).getPersonJobNumber());
            tvPost.setText(list.get(position).getPersonPost());
            // Assigned entries show the pin icon, a fixed image and a selected state. Other
            // entries use the selector drawable, with the selected state taken from isSelect.
            if(list.get(position).getIsAssign()==1){
                imgZhiding.setVisibility(View.VISIBLE);
                rbYes.setImageResource(R.mipmap.new3_zhidingxuanze);
                rbYes.setSelected(true);
            }else{
                imgZhiding.setVisibility(View.GONE);
                rbYes.setSelected(list.get(position).isSelect());
                rbYes.setImageResource(R.drawable.main_selector2);
            }
            //判断当前是第几项 并且与前一项的身份比较
            if (list.size() < 2) {
                llTop.setVisibility(View.GONE);
            } else {
                if (position == 0) {
                    llTop.setVisibility(View.GONE);
                } else {
                    if (list.get(position).getPersonPost().equals( list.get(position - 1).getPersonPost())) {
                        llTop.setVisibility(View.GONE);
                    } else {
                        llTop.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The listener captures the position at bind time; notifyDataSetChanged rebinds the
            // rows, which attaches fresh listeners.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3240, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only unassigned entries toggle. The recount uses the same
                    // selected-plus-assigned-equals-size rule as the select-all box, and tvNum
                    // shows the selected count.
                    if(list.get(position).getIsAssign()==0) {
                        if (list.get(position).isSelect()) {
                            list.get(position).setSelect(false);
                        } else {
                            list.get(position).setSelect(true);
                        }
                        int isSelect=0;
                        for (GetMyTrainPerson2 entity : list){
                            if(entity.isSelect()){
                                isSelect++;
                            }
                        }
                        int isAssign=0;
                        for (GetMyTrainPerson2 entity : list){
                            if(entity.getIsAssign()==1){
                                isAssign++;
                            }
                        }
                        if((isSelect+isAssign)==list.size()){
                            rbSelectAll.setChecked(true);
                        }else{
                            rbSelectAll.setChecked(false);
                        }
                        tvNum.setText(isSelect + "位同事");
                        notifyDataSetChanged();
                    }else{
                        // Assigned entries keep their state, and a toast is shown instead.
                        U.ShowToast("被指定人员必须参加培训");
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3237, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            return list.size();
        }

        /**
         * Replaces the list reference, so after this the adapter reads the given list rather than
         * getMyTrainPerson2s.
         */
        public void update(List<GetMyTrainPerson2> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 3238, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * Filled from the current row by ButterKnife.bind in onBindViewHolder.
         */
        @Bind(R.id.tv_post)
        TextView tvPost;
        @Bind(R.id.rb_yes)
        ImageView rbYes;
        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_personName)
        TextView tvPersonName;
        @Bind(R.id.tv_jobNumber)
        TextView tvJobNumber;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Bind(R.id.ll_top)
        LinearLayout llTop;
        @Bind(R.id.img_zhiding)
        ImageView imgZhiding;


    }
}
