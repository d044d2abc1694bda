/*
 * Shows a list of colleagues loaded from the server, lets the user pick one or several, and
 * returns the picks to the caller as "name,id,imageurl" strings. A caller starts it through one of
 * the static selectPerson helpers, whose extras initView reads before the first load. Each load,
 * at start or from the search key, saves the current picks into selectPerson, keeps only the
 * people in canSelectPerson, re-marks the saved picks, gives each person a pinyin initial and
 * sorts by it. GongsiAdapter2 draws the rows and handles taps, the side bar jumps to a letter
 * through the adapter's section lookup, and the confirm button gathers the marked people into the
 * result.
 */
package com.syradex.app.activity.evaluation.staff;

import android.app.Activity;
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
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.GetEmployeeListByStoreid;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.pinyinRightBar.SideBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * 选择同事页面，支持单选和多选
 */
public class SelectPersonActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.tv_pinyin_dialog)
    TextView tvPinyinDialog;
    @Bind(R.id.pinyin_sidebar)
    SideBar pinyinSidebar;
    @Bind(R.id.rb_select_all)
    CheckBox rbSelectAll;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_queding)
    ImageView tvQueding;
    @Bind(R.id.include)
    View include;
    /**
     * The list currently shown; the adapter is built on this same list object, so a mark set here
     * is what the rows draw and what confirm reads. It is null before the first successful load
     * and after a load whose data is null.
     */
    private ArrayList<GetEmployeeListByStoreid.GetEmployeeListByStoreid2> personList;
    private String key;
    /**
     * Picks kept as "name,id,imageurl" strings, seeded from the intent and rebuilt from the shown
     * list before each new list replaces it, so ticks survive a search.
     */
    private ArrayList<String> selectPerson;
    private GongsiAdapter2 adapter;
    /**
     * True for multiple choice: it shows the select-all box, makes a row tap toggle, and lets
     * confirm also return picks not on the shown list.
     */
    private boolean more;
    /**
     * The people who may be picked, in the "name,id,imageurl" form; null lists everyone loaded.
     */
    private ArrayList<String> canSelectPerson;
    /**
     * Sent as the memberlist request parameter; only the second selectPerson helper sets it.
     */
    private String memberlist;
    /**
     * Sent as groupid; null or empty is sent as an empty string.
     */
    private String groupid;
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_person);
        // Binding must follow setContentView so the ids can be found, and initView must follow
        // binding because it uses tvTitle, etContent and the other bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // A missing "more" extra means single choice, and a missing canSelectPerson leaves every
        // loaded person selectable.
        more = getIntent().getBooleanExtra("more", false);
        canSelectPerson = getIntent().getStringArrayListExtra("canSelectPerson");
        memberlist = getIntent().getStringExtra("memberlist");
        groupid = getIntent().getStringExtra("groupid");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        selectPerson = getIntent().getStringArrayListExtra("selectPerson");
        // A caller may pass null picks; the empty list lets the later loops over selectPerson run
        // without null checks.
        if (selectPerson == null)
            selectPerson = new ArrayList<>();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the search box has text.
                if (s.length() > 0)
                    imgDelete.setVisibility(View.VISIBLE);
                else
                    imgDelete.setVisibility(View.GONE);
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key reloads from the server with the box's text as keyword; returning
                // false for other actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    GetEmployeeListByStoreid();
                    return true;
                }
                return false;
            }
        });
        //拼音排序
        pinyinSidebar.setTextView(tvPinyinDialog);
        pinyinSidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 数据未加载时没有适配器
                if (adapter == null) {
                    return;
                }
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection((s.charAt(0)));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });
        // Hidden in single choice, where only one person is marked at a time.
        rbSelectAll.setVisibility(more ? View.VISIBLE : View.GONE);
        GetEmployeeListByStoreid();
    }

    @OnClick({R.id.img_back, R.id.img_delete, R.id.tv_queding})
    public void onViewClicked(View view) {
        // The three ids here are the ones the view binder routes to this handler.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                // Clearing the text hides the clear button through the watcher but does not reload
                // the list.
                etContent.setText("");
                break;
            case R.id.tv_queding:
                if (personList != null) {
                    ArrayList<String> list = new ArrayList<>();//格式：人名,id,头像
                    // Picks on the shown list come first, in its sorted order.
                    for (GetEmployeeListByStoreid.GetEmployeeListByStoreid2 person : personList) {
                        if (person.isSelect())
                            list.add(person.getPersonname() + "," + person.getPeronid() + "," + person.getImageurl());
                    }
                    // With several allowed, selections carried from an earlier list that this
                    // list (e.g. a search result) does not show are returned as well.
                    for (String personString : more ? selectPerson : new ArrayList<String>()) {
                        boolean shown = false;
                        for (GetEmployeeListByStoreid.GetEmployeeListByStoreid2 person : personList) {
                            // Matching is by id, the second comma-separated part of each string;
                            // "Li,17,url" yields "17".
                            if (person.getPeronid().equals(personString.split(",")[1]))
                                shown = true;
                        }
                        if (!shown)
                            list.add(personString);
                    }
                    // The caller reads the picks from the "persons" extra; with nothing ticked the
                    // list is empty but RESULT_OK is still returned.
                    setResult(RESULT_OK, new Intent().putExtra("persons", list));
                    finish();
                }
                break;
        }
    }

    //获取数据列表
    private void GetEmployeeListByStoreid() {
        String url = Constant.GetEmployeeListByStoreid;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        Map<String, Object> map = new HashMap<>();
        map.put("memberlist", memberlist);
        map.put("groupid", TextUtils.isEmpty(groupid) ? "" : groupid);
        map.put("keyword", etContent.getText().toString());
        // Set before the request is sent, so that a failure coming at once is not lost.
        myOkHttp.setLoadError(dismissOnError());
        myOkHttp.paramsMapNew(map);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                // The dialog is closed before parsing, so a non-zero code leaves no dialog open,
                // and with such a code nothing else changes and the old list stays on screen.
                dismissProgressDialog();
                final GetEmployeeListByStoreid dataModel = new Gson().fromJson(s, GetEmployeeListByStoreid.class);
                if (dataModel.code == 0) {
                    // The list and views are changed inside a Runnable posted to the inherited
                    // handler rather than in the callback itself.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Carry the selections made on the previous list into selectPerson so
                            // they are applied to the newly loaded list below.
                            if (personList != null) {
                                // Example: selectPerson holds "A,1,u" and the old list shows id 1
                                // unticked and id 2 ticked; the entry for 1 is removed and one for
                                // 2 is added, so the new list will tick only 2. Picks whose ids
                                // are not on the old list are left untouched.
                                for (GetEmployeeListByStoreid.GetEmployeeListByStoreid2 person : personList) {
                                    for (int i = selectPerson.size() - 1; i >= 0; i--) {
                                        if (person.getPeronid().equals(selectPerson.get(i).split(",")[1]))
                                            selectPerson.remove(i);
                                    }
                                    if (person.isSelect())
                                        selectPerson.add(person.getPersonname() + "," + person.getPeronid() + "," + person.getImageurl());
                                }
                            }
                            // The new list replaces the old one; the adapter is rebuilt around it
                            // further down.
                            personList = dataModel.data;
                            // A null data field leaves personList null, so the confirm button
                            // stays inert.
                            if (personList == null) return;
                            // Only the people the caller offers stay in the list.
                            for (int i = personList.size() - 1; canSelectPerson != null && i >= 0; i--) {
                                boolean offered = false;
                                for (String personString : canSelectPerson) {
                                    if (personList.get(i).getPeronid().equals(personString.split(",")[1]))
                                        offered = true;
                                }
                                if (!offered)
                                    personList.remove(i);
                            }
                            // select counts the people marked from selectPerson and feeds both the
                            // counter text and the select-all box.
                            int select = 0;
                            for (GetEmployeeListByStoreid.GetEmployeeListByStoreid2 person : personList) {
                                for (String personString : selectPerson) {
                                    if (person.getPeronid().equals(personString.split(",")[1])) {
                                        person.setSelect(true);
                                        select++;
                                    }
                                }
                                // The initial is the upper-cased first pinyin letter of the name:
                                // "张三" gives "zs" and so "Z". A name with no Chinese character
                                // gets "*".
                                String shortPingYin = getPingYinShort(person.getPersonname());
                                if (!TextUtils.isEmpty(shortPingYin) && shortPingYin.length() > 0)
                                    person.setInitial((shortPingYin.substring(0, 1)).toUpperCase());
                                else
                                    person.setInitial("*");
                            }
                            tvNum.setText(select + "位同事");
                            // Select-all starts ticked only when the count reaches the list size;
                            // an empty list gives 0 == 0 and ticks it.
                            if (select == personList.size())
                                rbSelectAll.setChecked(true);
                            else
                                rbSelectAll.setChecked(false);
                            // Sorting has to follow the initials being set, because the comparator
                            // reads them; with these initials "*" sorts ahead of "A".
                            Collections.sort(personList, new PinyinComparator());// 根据a-z进行排序源数据
                            adapter = new GongsiAdapter2(personList);
                            listView.setAdapter(adapter);
                            // include is shown in place of the list while the adapter has no rows.
                            listView.setEmptyView(include);
                            // The listener is attached again on every load and reads
                            // personList when clicked, so it always acts on the newest list.
                            rbSelectAll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    for (GetEmployeeListByStoreid.GetEmployeeListByStoreid2 person : personList) {
                                        // The CheckBox has already toggled when onClick runs, so
                                        // isChecked gives the new state and every person takes it.
                                        person.setSelect(rbSelectAll.isChecked());
                                    }
                                    tvNum.setText(rbSelectAll.isChecked() ? personList.size() + "位同事" : 0 + "位同事");
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * @param canSelectPerson : 可选择的人
     * @param selectPersons : 已选择的人 可为null
     */
    public static void selectPerson(boolean more, String title, ArrayList<String> canSelectPerson, ArrayList<String> selectPersons, String groupId, Activity activity, int requestCode) {
        // With canSelectPerson the list is limited to those people; no memberlist is sent.
        activity.startActivityForResult(new Intent(activity, SelectPersonActivity.class)
                        .putExtra("more", more)
                        .putExtra("title", title)
                        .putExtra("canSelectPerson", canSelectPerson)
                        .putExtra("groupid", groupId)
                        .putExtra("selectPerson", selectPersons),
                requestCode);
    }

    /**
     * @param selectPersons : 已选择的人 可为null
     * @param memberlist : 作为请求参数传给接口
     */
    public static void selectPerson(boolean more, String title, ArrayList<String> selectPersons, String memberlist, String groupId, Activity activity,
                                    int requestCode) {
        // No canSelectPerson is passed, so every loaded person is offered, and memberlist goes
        // into the request.
        activity.startActivityForResult(new Intent(activity, SelectPersonActivity.class)
                        .putExtra("more", more)
                        .putExtra("title", title)
                        .putExtra("memberlist", memberlist)
                        .putExtra("groupid", groupId)
                        .putExtra("selectPerson", selectPersons),
                requestCode);
    }


    /**
     * 获取汉字的拼音缩写
     */
    public static String getPingYinShort(String chinese) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        // 小写
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        // 不带声调
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // ü 输出为 v
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        // 去字符串空格，转为字符数组
        char[] charArray = chinese.trim().toCharArray();
        // Letters come out lower case without tones; only characters in the range 4E00-9FA5 add a
        // letter and the rest are skipped, so "Tom李" gives "l".
        String pinyin = "";
        try {
            for (int i = 0; i < charArray.length; i++) {
                // 只取中文拼音首字母，非中文跳过
                if (Character.toString(charArray[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    // For a character with several readings, the first reading's first letter is
                    // used.
                    pinyin += PinyinHelper.toHanyuPinyinStringArray(charArray[i], format)[0].substring(0, 1);
                }
            }
        } catch (Exception e) {
            // On an exception, the letters gathered so far are returned.
            e.printStackTrace();
        }
        return pinyin;
    }


    /**
     * Orders people by initial: "@" goes first and "#" last, and any other pair compares as plain
     * strings.
     */
    public class PinyinComparator implements Comparator<GetEmployeeListByStoreid.GetEmployeeListByStoreid2> {

        @Override
        public int compare(GetEmployeeListByStoreid.GetEmployeeListByStoreid2 arg0, GetEmployeeListByStoreid.GetEmployeeListByStoreid2 arg1) {
            if (arg0.getInitial().equals("@") || arg1.getInitial().equals("#")) {
                return -1;
            } else if (arg0.getInitial().equals("#") || arg1.getInitial().equals("@")) {
                return 1;
            } else {
                return arg0.getInitial().compareTo(arg1.getInitial());
            }
        }
    }

    /**
     * Rows for the people list, also acting as the section index, where a section is the char code
     * of an initial, so the side bar and the letter headers share one lookup.
     */
    class GongsiAdapter2 extends BaseAdapter implements SectionIndexer {
        List<GetEmployeeListByStoreid.GetEmployeeListByStoreid2> persons;

        public GongsiAdapter2(List<GetEmployeeListByStoreid.GetEmployeeListByStoreid2> persons) {
            this.persons = persons;
        }

        @Override
        public int getCount() {
            // A null list gives no rows.
            return persons != null ? persons.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return persons == null ? null : persons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A new row view gets a ViewHolder in its tag and a recycled one hands it back, so
            // findViewById runs once per row view.
            if (view == null) {
                view = LayoutInflater.from(SelectPersonActivity.this).inflate(R.layout.adapter_select_person, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // A missing image or one that fails to load falls back to the default picture.
            Glide.with(SelectPersonActivity.this)
                    .load(persons.get(position).getImageurl())
                    .asBitmap()
                    .error(R.mipmap.pic_userinfo_default_new)
                    .into(holder.roundedImageView);
            holder.tv_person_name.setText(persons.get(position).getPersonname());
            holder.tv_position.setText(persons.get(position).getPostname());
            holder.tv_department.setText(persons.get(position).getStorename());
            int section = getSectionForPosition(position);
            // The letter header shows only on the first row of each initial, which relies on the
            // list being sorted so equal initials sit together. For rows "L","Z","Z", row 1 shows
            // Z and row 2 hides it.
            if (position == getPositionForSection(section)) {
                holder.tv_letter.setVisibility(View.VISIBLE);
                holder.tv_letter.setText(persons.get(position).getInitial());
            } else {
                holder.tv_letter.setVisibility(View.GONE);
            }
            // The mark is drawn through the view's selected state, not a checked state.
            holder.rb_yes.setSelected(persons.get(position).isSelect());
            // A fresh listener is set on every bind, capturing this row's position.
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (more) {
                        if (persons.get(position).isSelect())
                            persons.get(position).setSelect(false);
                        else
                            persons.get(position).setSelect(true);
                        // The count is recomputed over the whole list and then drives the counter
                        // and the select-all box.
                        int select = 0;
                        for (GetEmployeeListByStoreid.GetEmployeeListByStoreid2 person : persons) {
                            if (person.isSelect())
                                select++;
                        }
                        tvNum.setText(select + "位同事");
                        if (select == persons.size())
                            rbSelectAll.setChecked(true);
                        else
                            rbSelectAll.setChecked(false);
                    } else {
                        // Single choice clears every other mark first, so after the tap this row
                        // is the only one marked and the counter reads 1.
                        for (GetEmployeeListByStoreid.GetEmployeeListByStoreid2 person : persons) {
                            person.setSelect(false);
                        }
                        persons.get(position).setSelect(true);
                        tvNum.setText(1 + "位同事");
                    }
                    // Redraws all rows so cleared marks disappear as well.
                    notifyDataSetChanged();
                }
            });
            return view;
        }

        @Override
        public Object[] getSections() {
            return null;
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // Linear scan for the first row whose upper-cased initial matches; -1 means no row has
            // that letter and the side bar then does not jump.
            for (int i = 0; i < getCount(); i++) {
                // 再增加每个item首字的判断
                if (persons.get(i).getInitial().toUpperCase().charAt(0) == sectionIndex) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            // Not upper-cased here, unlike getPositionForSection; the initials set after loading
            // are already upper case or "*".
            return persons.get(position).getInitial().charAt(0);
        }

        /**
         * Holds a row's child views so getView can refill a recycled row without looking them up
         * again.
         */
        class ViewHolder {
            LinearLayout ll_item;
            ImageView rb_yes;
            CircleImageView roundedImageView;
            TextView tv_person_name;
            TextView tv_position;
            TextView tv_department;
            TextView tv_letter;

            ViewHolder(View mainView) {
                ll_item = (LinearLayout) mainView.findViewById(R.id.ll_item);
                rb_yes = (ImageView) mainView.findViewById(R.id.rb_yes);
                roundedImageView = (CircleImageView) mainView.findViewById(R.id.roundedImageView);
                tv_person_name = (TextView) mainView.findViewById(R.id.tv_person_name);
                tv_position = (TextView) mainView.findViewById(R.id.tv_position);
                tv_department = (TextView) mainView.findViewById(R.id.tv_department);
                tv_letter = (TextView) mainView.findViewById(R.id.tv_letter);
            }
        }
    }


}
