/*
 * Shows a list of people to pick from and keeps the picks in an ACache list stored under one of
 * two keys; the boolean intent extra "ChaoSong" chooses the key. onCreate sets up the cache, then
 * initView binds the views and initData reads the intent and starts one of two HTTP requests,
 * depending on whether a GetPersonGroupSearch2 extra was passed. The success callback parses the
 * JSON and posts work to handler. That work marks people already in the cached list, sets the
 * select-all box, builds a GongsiAdapter2 and wires select-all. Row taps and select-all both go
 * through selectPerson, which rewrites the cached list and the count label. Confirm only sets
 * RESULT_OK, so the picks stay in the cache rather than in the result intent.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.entity.GetPersonByGroupID;
import com.syradex.app.entity.GetPersonByGroupID2;
import com.syradex.app.entity.GetPersonGroupSearch2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.ACache.ACache;
import com.syradex.app.widget.pinyinRightBar.SideBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分組  - 选人列表页
 */
public class SelectPersonGroupingListActivity extends BaseActivity {

    /**
     * Static hook checked by every PatchProxy.proxy call in this class; the nested anonymous
     * classes each declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView mImgBack;
    private TextView mTvTitle;
    private ListView mListView;
    /**
     * Shown by the ListView in place of rows when the adapter has no items.
     */
    private View include;
    private TextView mTvPinyinDialog;//拼音栏字母
    private SideBar mPinyinSidebar;//拼音栏
    private CheckBox mRbSelectAll;//全选
    private TextView mTvNum;//已选人数
    private ImageView mTvQueding;//确定
    /**
     * Besides the title, a non-empty value makes GongsiAdapter2 fill rows and build selection
     * strings from the person_* getters instead of the info_* getters.
     */
    private String name;
    private String classify_id;
    private String groupid;
    /**
     * When non-null, data comes from the GetPersonGroup endpoint; when null, it comes from
     * GetPersonByGroupID.
     */
    private GetPersonGroupSearch2 getPersonGroupSearch2;
    private ACache aCache;
    /**
     * True selects the cache key "selectPersonLists2", false selects "selectPersonLists"; every
     * read and write of the selection in this class makes the same choice.
     */
    private boolean ChaoSong;
    /**
     * Stays null until the first successful response, which is why the sidebar listener checks it.
     */
    private GongsiAdapter2 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If a patch is installed and PatchProxy reports isSupported, the patch has run instead
        // and the method returns without doing its own work; every method here starts this way.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2705, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list_search2);
        // Must be set in onCreate because onResume runs afterwards and reads the cache straight
        // away.
        aCache=ACache.get(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2706, new Class[0], void.class).isSupported) {
            return;
        }
        // Read first, before any code that picks a cache key.
        ChaoSong=getIntent().getBooleanExtra("ChaoSong",false);
        mImgBack=findViewById(R.id.img_back);
        mTvTitle=findViewById(R.id.tv_title);
        mListView=findViewById(R.id.listView);
        include= findViewById(R.id.include);
        mTvPinyinDialog = findViewById(R.id.tv_pinyin_dialog);
        mPinyinSidebar = findViewById(R.id.pinyin_sidebar);
        mRbSelectAll=findViewById(R.id.rb_select_all);
        mTvNum=findViewById(R.id.tv_num);
        mTvQueding=findViewById(R.id.tv_queding);
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2707, new Class[0], void.class).isSupported) {
            return;
        }
        //返回上一层
        mImgBack.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2712, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                finish();
            }
        });
        //设置标题
        name=getIntent().getStringExtra("name");
        classify_id=getIntent().getStringExtra("classify_id");
        groupid=getIntent().getStringExtra("groupid");
        // The extra is cast to GetPersonGroupSearch2, so a missing extra gives null and leads to
        // the else branch.
        getPersonGroupSearch2= (GetPersonGroupSearch2) getIntent().getSerializableExtra("GetPersonGroupSearch2");
        if (getPersonGroupSearch2 != null){ //组织
            mTvTitle.setText(getPersonGroupSearch2.getInfo_name());
            // The info type is turned into a String with +"" so it can be sent as the "searchtype"
            // parameter, and the info id is sent as "keyid".
            GetPersonGroup(getPersonGroupSearch2.getInfo_type()+"",getPersonGroupSearch2.getInfo_id());
        }else {//分组及全体成员.选人
            mTvTitle.setText(name);
            GetPersonByGroupID(classify_id,groupid);
        }
        //侧边栏ABCD的
        mPinyinSidebar.setTextView(mTvPinyinDialog);
        // Touching a letter jumps the list to the first row whose upper-cased initial starts with
        // that letter.
        mPinyinSidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTouchingLetterChanged(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 2713, new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                if (adapter == null) {
                    return;
                }
                // Example: touching "C" passes 'C', so the result is the index of the first row
                // whose initial starts with C, or -1 if there is none, in which case the list does
                // not move.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mListView.setSelection(position);
                }
            }
        });
        //确定
        mTvQueding.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2714, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // No data is attached; the caller gets only RESULT_OK and has to read the picked
                // people from the same cache key.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2708, new Class[0], void.class).isSupported) {
            return;
        }
        // Runs each time the screen comes back to the front, so the label matches whatever is
        // stored under the cache key at that moment.
        super.onResume();
        List<String> stringList;
        if (ChaoSong){
            stringList = aCache.getAsList("selectPersonLists2");
        }else {
            stringList = aCache.getAsList("selectPersonLists");
        }

        // A missing cache entry is treated as an empty list, so the label reads "0位同事".
        if (stringList == null){
            stringList = new ArrayList<>();
        }
        mTvNum.setText(stringList.size()+"位同事");

    }

    //分组及全体成员-------选人
    private void GetPersonByGroupID(String classify_id, String groupid) {
        if (PatchProxy.proxy(new Object[]{classify_id, groupid}, this, changeQuickRedirect, false, 2709, new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        // The dialog is closed at the start of the success callback; this code shows no close on a
        // failed request.
        showProgressDialog("正在加载");
        //请求网络
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Z_PhoneBookPerson/GetPersonByGroupID");
        // classify_id and groupid come straight from the intent extras and may be null.
        okHttp.params("classify_id",classify_id,"groupid",groupid);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2715, new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                // The dialog is dismissed before Code is checked, so a non-zero Code closes it and
                // leaves the list as it was.
                dismissProgressDialog();
                Gson gson = new Gson();
                //获取后台数据
                GetPersonByGroupID dataModel = gson.fromJson(result, GetPersonByGroupID.class);
                if (dataModel.Code == 0) {
                    // The list and checkbox updates are posted through handler instead of being
                    // run inside the network callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2716, new Class[0], void.class).isSupported) {
                                return;
                            }
                            // The response Data list becomes the adapter's backing list, so select
                            // flags set on its items are what the rows show.
                            ArrayList<GetPersonByGroupID2> getPersonALL2s = dataModel.Data;

                            int type = 0;
                            List<String> stringList;
                            if (ChaoSong){
                                stringList = aCache.getAsList("selectPersonLists2");
                            }else {
                                stringList = aCache.getAsList("selectPersonLists");
                            }

                            if (stringList == null){
                                stringList = new ArrayList<>();
                            }

                            // Each cached entry has the form "name,id,image", and split(",")[1]
                            // takes the id. Example: entry "Li,42,u" selects the person whose
                            // person_id is "42".
                            if (stringList.size() > 0){
                                type = 0;
                                for (String s : stringList) {
                                    for (GetPersonByGroupID2 getPersonALL2 : getPersonALL2s) {
                                        if (getPersonALL2.getPerson_id().equals(s.split(",")[1])){
                                            getPersonALL2.setSelect(true);
                                            type = type +1;
                                        }
                                    }
                                }
                            }
                            // type counts the matches. Example: with 3 people of whom 2 are in the
                            // cache, 2 != 3 and the box is unchecked. An empty Data list gives 0
                            // == 0, so the box is checked.
                            if (type == getPersonALL2s.size()){
                                mRbSelectAll.setChecked(true);
                            }else {
                                mRbSelectAll.setChecked(false);
                            }

                            //对象---设置适配器
                            adapter = new GongsiAdapter2(getPersonALL2s);
                            mListView.setAdapter(adapter);
                            //设置空布局
                            mListView.setEmptyView(include);
                            //全选
                            mRbSelectAll.setOnClickListener(new View.OnClickListener() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onClick(View v) {
                                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2717, new Class[]{View.class}, void.class).isSupported) {
                                        return;
                                    }
                                    // Counts the selected rows on each click rather than trusting
                                    // the checkbox state.
                                    int type = 0;
                                    for (GetPersonByGroupID2 getPersonALL2 : getPersonALL2s) {
                                        if (getPersonALL2.isSelect()){
                                            type = type+1;
                                        }
                                    }
                                    // If every row is already selected, the click deselects all
                                    // and removes each one from the cache; otherwise it selects
                                    // all and adds each one. An empty list takes the deselect
                                    // branch and changes nothing.
                                    if (type == getPersonALL2s.size()){
                                        for (GetPersonByGroupID2 getPersonALL2 : getPersonALL2s) {
                                            getPersonALL2.setSelect(false);
                                            // The string is built in the same "name,id,image"
                                            // order used for matching and storing, since
                                            // selectPerson removes only an exact full-string
                                            // match.
                                            String name = getPersonALL2.getPerson_name()+","+getPersonALL2.getPerson_id()+","+getPersonALL2.getHead_portrait();
                                            selectPerson(name,false);
                                        }
                                    }else {
                                        for (GetPersonByGroupID2 getPersonALL2 : getPersonALL2s) {
                                            getPersonALL2.setSelect(true);
                                            String name = getPersonALL2.getPerson_name()+","+getPersonALL2.getPerson_id()+","+getPersonALL2.getHead_portrait();
                                            selectPerson(name,true);
                                        }
                                    }
                                    // The rows are redrawn so each rb_yes picks up the new select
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

    //组织
    private void GetPersonGroup(String searchtype, String keyid) {
        if (PatchProxy.proxy(new Object[]{searchtype, keyid}, this, changeQuickRedirect, false, 2710, new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        //请求网络
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Z_PhoneBookPerson/GetPersonGroup");
        // isgl is always sent as "1" for this request.
        okHttp.params("searchtype",searchtype,"keyid",keyid,"isgl","1");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2718, new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                // As in the other request, the dialog closes before Code is checked.
                dismissProgressDialog();
                Gson gson = new Gson();
                //获取后台数据
                GetPersonByGroupID dataModel = gson.fromJson(result, GetPersonByGroupID.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2719, new Class[0], void.class).isSupported) {
                                return;
                            }
                            // Unlike the other branch, this one allows Data to be null: the
                            // marking and initial steps are skipped, and the adapter then reports
                            // 0 rows.
                            ArrayList<GetPersonByGroupID2> persons = dataModel.Data;

                            int type = 0;

                            List<String> stringList;
                            if (ChaoSong){
                                stringList = aCache.getAsList("selectPersonLists2");
                            }else {
                                stringList = aCache.getAsList("selectPersonLists");
                            }
                            if (stringList == null){
                                stringList = new ArrayList<>();
                            }

                            // When persons is null, the select-all box keeps its current state.
                            if (persons != null) {
                                if (stringList.size() > 0) {
                                    type = 0;
                                    for (String s : stringList) {
                                        for (GetPersonByGroupID2 person : persons) {
                                            // Here the cached id is compared with info_id instead
                                            // of person_id, matching the info_* fields used to
                                            // build the strings in this branch.
                                            if (person.getInfo_id().equals(s.split(",")[1])) {
                                                person.setSelect(true);
                                                type = type + 1;
                                            }
                                        }
                                    }
                                }
                                if (type == persons.size()) {
                                    mRbSelectAll.setChecked(true);
                                } else {
                                    mRbSelectAll.setChecked(false);
                                }
                                //设置简称
                                for (GetPersonByGroupID2 person : persons) {
                                    // Copies name_first into initial, which the section indexer
                                    // and the letter headers read.
                                    person.setInitial(person.getName_first());
                                }
                            }

                            //对象---设置适配器
                            adapter = new GongsiAdapter2(persons);
                            // The adapter is built even when persons is null, and getCount copes
                            // with that case.
                            mListView.setAdapter(adapter);
                            //设置空布局
                            mListView.setEmptyView(include);
                            //全选
                            mRbSelectAll.setOnClickListener(new View.OnClickListener() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onClick(View v) {
                                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2720, new Class[]{View.class}, void.class).isSupported) {
                                        return;
                                    }
                                    int type = 0;
                                    for (GetPersonByGroupID2 getPersonALL2 : persons) {
                                        if (getPersonALL2.isSelect()){
                                            type = type+1;
                                        }
                                    }
                                    if (type == persons.size()){
                                        for (GetPersonByGroupID2 getPersonALL2 : persons) {
                                            getPersonALL2.setSelect(false);
                                            // The string uses info_name, info_id and imageurl, the
                                            // same fields the adapter uses when name is empty.
                                            String name = getPersonALL2.getInfo_name()+","+getPersonALL2.getInfo_id()+","+getPersonALL2.getImageurl();
                                            selectPerson(name,false);
                                        }
                                    }else {
                                        for (GetPersonByGroupID2 getPersonALL2 : persons) {
                                            getPersonALL2.setSelect(true);
                                            String name = getPersonALL2.getInfo_name()+","+getPersonALL2.getInfo_id()+","+getPersonALL2.getImageurl();
                                            selectPerson(name,true);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
            }
        });

    }

    //选人
    private void selectPerson(String name,boolean selece) {
        // The boolean is passed to PatchProxy as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{name, new Byte(selece ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2711, new Class[]{String.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // The list is read fresh from the cache on each call, so a select-all over N people does N
        // reads and N writes.
        List<String> stringList;
        if (ChaoSong){
            stringList = aCache.getAsList("selectPersonLists2");
        }else {
            stringList = aCache.getAsList("selectPersonLists");
        }
        if (stringList == null){
            stringList = new ArrayList<>();
        }
        // Adding is skipped if the exact string is already stored, which keeps the list free of
        // duplicates. Example: selecting "Li,42,u" twice leaves one entry.
        if (selece){
            if (stringList.indexOf(name)<0) {
                stringList.add(name);
            }
        }else {
            // Only the first exact match is removed; an entry with the same id but a different
            // name or image string stays.
            if (stringList.indexOf(name)>=0) {
                stringList.remove(stringList.indexOf(name));
            }
        }
        // Writes back under the same key it read from, so the two selections never mix.
        if (ChaoSong){
            aCache.putList("selectPersonLists2",stringList);
        }else {
            aCache.putList("selectPersonLists",stringList);
        }
        // The label shows the size after the change. Example: removing the only entry shows
        // "0位同事".
        mTvNum.setText(stringList.size() + "位同事");
    }

    /**
     * Binds rows from a list it shares with the activity's select-all listener. It also answers
     * section lookups by comparing initials as character codes.
     */
    class GongsiAdapter2 extends BaseAdapter implements SectionIndexer {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The same list object the activity's select-all listener changes, so notifyDataSetChanged
         * from either side shows both sets of changes.
         */
        List<GetPersonByGroupID2> persons;

        public GongsiAdapter2(List<GetPersonByGroupID2> persons) {
            this.persons = persons;
        }

        @Override
        public int getCount() {
            PatchProxyResult redirectResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2721, new Class[0], int.class);
            if (redirectResult.isSupported) {
                return (Integer) redirectResult.result;
            }
            // A null list counts as 0 rows, so an empty GetPersonGroup response shows the empty
            // view.
            return persons != null ? persons.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            PatchProxyResult redirectResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2722, new Class[]{int.class}, Object.class);
            if (redirectResult.isSupported) {
                return redirectResult.result;
            }
            return persons == null ? null : persons.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position is the id; rows have no stable id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PatchProxyResult redirectResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2723, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
            if (redirectResult.isSupported) {
                return (View) redirectResult.result;
            }
            ViewHolder holder;
            // A recycled row reuses its ViewHolder from the tag; a new row is inflated once and
            // tagged.
            if (convertView == null) {
                convertView = LayoutInflater.from(SelectPersonGroupingListActivity.this).inflate(R.layout.adapter_select_person, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            //设置头像
            if (!TextUtils.isEmpty(name)) {//组签
                // The activity's name field, not the data, decides the field set. Non-empty means
                // group rows (head_portrait, person_name, post_name, head_info); empty means
                // organisation rows. Glide shows the default picture if loading fails.
                Glide.with(SelectPersonGroupingListActivity.this).load(persons.get(position).getHead_portrait()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(holder.roundedImageView);
                holder.tv_person_name.setText(persons.get(position).getPerson_name());
                holder.tv_position.setText(persons.get(position).getPost_name());//岗位
                holder.tv_department.setText(persons.get(position).getHead_info());//分组,院区/部门/科室
            } else {//组织
                Glide.with(SelectPersonGroupingListActivity.this).load(persons.get(position).getImageurl()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(holder.roundedImageView);
                holder.tv_person_name.setText(persons.get(position).getInfo_name());
                holder.tv_position.setText(persons.get(position).getInfo_post());//岗位
                // Department text is "company/dept" when info_store is empty, otherwise
                // "company/dept/store". Example: "A/B" or "A/B/C".
                if (TextUtils.isEmpty(persons.get(position).getInfo_store())) {
                    holder.tv_department.setText(persons.get(position).getInfo_company() + "/" + persons.get(position).getInfo_dept());//院区/部门
                }else {
                    holder.tv_department.setText(persons.get(position).getInfo_company() + "/" + persons.get(position).getInfo_dept()+ "/" + persons.get(position).getInfo_store());//院区/部门
                }
            }

            //设置字母显示
            int section = getSectionForPosition(position);
            // A letter header is shown only on the first row of its section. Example: initials A,
            // A, B give section 'A' for row 1, whose first position is 0, so only rows 0 and 2
            // show a header.
            int poriton = getPositionForSection(section);
            if (position == poriton) {
                holder.tv_letter.setVisibility(View.VISIBLE);
                holder.tv_letter.setText(persons.get(position).getInitial());
            } else {
                holder.tv_letter.setVisibility(View.GONE);
            }
            //设置单选
            holder.rb_yes.setSelected(persons.get(position).isSelect());

            // A new listener is set on each bind because recycled views move between positions,
            // and each one captures its own position.
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2726, new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    // Flips the flag on the shared item before the cache is updated, so
                    // selectPerson below gets the new state.
                    if (persons.get(position).isSelect()){
                        persons.get(position).setSelect(false);
                    }else {
                        persons.get(position).setSelect(true);
                    }

                    // Recounts all rows so the select-all box stays in step after single taps.
                    // Example: selecting the last unselected of 5 rows gives 5 == 5 and checks it.
                    int type = 0;
                    for (GetPersonByGroupID2 getPersonALL2 : persons) {
                        if (getPersonALL2.isSelect()){
                            type = type+1;
                        }
                    }
                    if (type == persons.size()){
                        mRbSelectAll.setChecked(true);
                    }else {
                        mRbSelectAll.setChecked(false);
                    }

                // Builds the same "name,id,image" string as the activity's select-all, using the
                // same name-based choice of fields, so adds and removes match exactly.
                String item;
                if (!TextUtils.isEmpty(name)) {
                    item = persons.get(position).getPerson_name() + "," + persons.get(position).getPerson_id() + "," + persons.get(position).getHead_portrait();
                } else {
                    item = persons.get(position).getInfo_name() + "," + persons.get(position).getInfo_id() + "," + persons.get(position).getImageurl();
                }
                selectPerson(item,persons.get(position).isSelect());
                // The redraw refreshes rb_yes and every other row with the changed flags.
                notifyDataSetChanged();

                }
            });

            return convertView;
        }

        @Override
        public int getPositionForSection(int section) {
            PatchProxyResult redirectResult = PatchProxy.proxy(new Object[]{new Integer(section)}, this, changeQuickRedirect, false, 2724, new Class[]{int.class}, int.class);
            if (redirectResult.isSupported) {
                return (Integer) redirectResult.result;
            }
            for (int i = 0; i < getCount(); i++) {
                // Does a linear scan comparing the upper-cased first character of each initial
                // with the section's character code, and returns -1 when nothing matches.
                if (persons.get(i).getInitial().toUpperCase().charAt(0) == section) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            PatchProxyResult redirectResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2725, new Class[]{int.class}, int.class);
            if (redirectResult.isSupported) {
                return (Integer) redirectResult.result;
            }
            // The section is the character code of the initial's first character, taken without
            // case conversion.
            return persons.get(position).getInitial().charAt(0);
        }

        @Override
        public Object[] getSections() {
            return null;
        }

        /**
         * Caches the row's child views so recycled rows skip repeated findViewById calls.
         */
        class ViewHolder {
            TextView tv_letter;
            CircleImageView roundedImageView;
            TextView tv_person_name;
            TextView tv_position;
            LinearLayout ll_item;
            ImageView rb_yes;
            TextView tv_department;

            ViewHolder(View view) {
                ll_item = view.findViewById(R.id.ll_item);
                rb_yes = view.findViewById(R.id.rb_yes);
                roundedImageView = view.findViewById(R.id.roundedImageView);
                tv_person_name = view.findViewById(R.id.tv_person_name);
                tv_position = view.findViewById(R.id.tv_position);
                tv_department = view.findViewById(R.id.tv_department);
                tv_letter = view.findViewById(R.id.tv_letter);
            }

        }
    }

}
