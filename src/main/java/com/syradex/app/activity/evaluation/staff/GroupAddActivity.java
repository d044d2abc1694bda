/*
 * Screen for creating a staff group or editing an existing one, chosen by the isAdd intent extra.
 * Group data is kept in two lists of comma-separated person strings, each read as name, id and an
 * optional avatar URL: personsOne holds the leader, and only its first entry is read, while
 * persons holds the members. Picking people is handed to SelectPersonActivity with request code 1
 * for the leader and 2 for members, and onActivityResult replaces the matching list and redraws
 * the views. The confirm button checks that a name, a leader and members are present, then posts
 * them to the add or edit endpoint and finishes with RESULT_OK when the response code is zero.
 */
package com.syradex.app.activity.evaluation.staff;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.BaseBeanNew;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.MyGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 组的编辑 和 添加
 */
public class GroupAddActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_group_name)
    EditText etGroupName;
    @Bind(R.id.roundedImageView)
    CircleImageView roundedImageView;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.myGridView)
    MyGridView myGridView;

    private String groupid;//组ID
    private String groupname;//分组名称
    /**
     * Leader entries, of which only index 0 is shown or sent. Each entry splits on commas into
     * name, id and an optional avatar URL, the same layout as persons.
     */
    private ArrayList<String> personsOne = new ArrayList<>();
    /**
     * PersonAdapter holds this same list object. After initView it is only changed in place
     * (clear, addAll, remove), which keeps the grid showing the current contents.
     */
    private ArrayList<String> persons = new ArrayList<>();
    private PersonAdapter personAdapter;

    private String ungrouped;
    private boolean isAdd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_add);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Defaults to false, so a launch without this extra opens in edit mode and reads the
        // person lists from the intent.
        isAdd = getIntent().getBooleanExtra("isAdd", false);//是否添加分组

        ungrouped = getIntent().getStringExtra("ungrouped");

        groupid = getIntent().getStringExtra("groupid");///id
        groupname = getIntent().getStringExtra("groupname");//分组名称

        tvTitle.setText(isAdd ? "添加分组" : "编辑分组");

        if (!isAdd) {
            // In add mode both lists keep their empty initial values. In edit mode a missing extra
            // is replaced by an empty list, so later size() calls never meet null.
            personsOne = getIntent().getStringArrayListExtra("personsOne");
            if (personsOne == null)
                personsOne = new ArrayList<>();
            persons = getIntent().getStringArrayListExtra("persons");
            if (persons == null)
                persons = new ArrayList<>();

            if (personsOne.size() > 0) {
                // An entry with name, id and picture URL splits into three fields, and the third
                // is loaded as the avatar. An entry with only name and id gets the default
                // picture. A URL that fails to load also falls back to the default image.
                if (personsOne.get(0).split(",").length > 2) {
                    Glide.with(this).load(personsOne.get(0).split(",")[2]).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                } else {
                    Glide.with(this).load(R.mipmap.pic_userinfo_default_new).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                }

                tvName.setText(personsOne.get(0).split(",")[0]);
            } else {
                // With no leader, the avatar slot shows the add icon and the "添加" label, and
                // tapping it opens the picker.
                Glide.with(this).load(R.mipmap.new3_tianjiarenyuan).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                tvName.setText("添加");
            }

            etGroupName.setText(groupname);
            // Moves the cursor to the end of the prefilled name so that typing adds to it.
            etGroupName.setSelection(etGroupName.getText().toString().length());
        }


        // Built in both modes, so the grid always shows at least the add tile.
        personAdapter = new PersonAdapter(persons);
        myGridView.setAdapter(personAdapter);
        tvNum.setText("成员（" + persons.size() + "人）");
    }

    @OnClick({R.id.img_back, R.id.roundedImageView, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.roundedImageView://组长 图像
                // An existing leader has to be removed through the confirm dialog first; only an
                // empty slot opens the picker.
                if (personsOne.size() > 0) {
                    ShowDeleteDialog();
                } else {
                    // Collects the current members' ids (field 1 of each entry) into a
                    // comma-joined string for the picker.
                    String Checked = "";
                    if (persons.size() > 0) {
                        for (String personId : persons) {
                            Checked = Checked + "," + personId.split(",")[1];
                        }
                        Checked.replaceFirst(",", "");
                    }
                    // Request code 1 marks this as the leader pick, and onActivityResult uses it
                    // to put the returned list into personsOne.
                    SelectPersonActivity.selectPerson(false, "组长", personsOne, Checked, groupid, GroupAddActivity.this, 1);
                }
                break;
            case R.id.btn_ok:
                //请输入分组名称
                if (TextUtils.isEmpty(etGroupName.getText().toString())) {
                    ToastUtils.show(this, "请输入分组名称");
                    return;
                }
                //请选择组长
                if (personsOne.size() == 0) {
                    ToastUtils.show(this, "请选择组长");
                    return;
                }
                //请选择成员
                if (persons.size() == 0) {
                    ToastUtils.show(this, "请选择成员");
                    return;
                }
                AddEmployeeGroup();
                break;
        }
    }

    /**
     * 添加分组 和  编辑分组
     */
    private void AddEmployeeGroup() {
        //url
        String URL = isAdd ? Constant.AddEmployeeGroup : Constant.EditEmployeeGroup;
        // Both endpoints get the same parameters. Only edit mode adds groupid, which identifies
        // the group being changed.
        MyOkHttp myOkHttp = new MyOkHttp(URL);

        //加载
        showProgressDialog("正在加载");

        //成员
        String persons_one = "";
        // Builds ",id1,id2…" from field 1 of each member, and replaceFirst below removes the
        // leading comma. For example, ids 7 and 9 give ",7,9" and then "7,9".
        for (String nowPerson : persons) {
            persons_one = persons_one + "," + nowPerson.split(",")[1];
        }

        Map<String, Object> Param = new HashMap<>();
        if (!isAdd) {//编辑
            Param.put("groupid", groupid);
        }
        Param.put("groupname", etGroupName.getText().toString());
        // personsOne cannot be empty here, because onViewClicked returns before calling this
        // method when it is.
        Param.put("groupleaderid", personsOne.get(0).split(",")[1]);
        Param.put("groupmemberids", persons_one.replaceFirst(",", ""));

        myOkHttp.paramsMapNew(Param);

        // Any response that reaches this callback dismisses the progress dialog before the body is
        // parsed. A code of 0 in the JSON body counts as success.
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String Result) {
                dismissProgressDialog();
                if (new Gson().fromJson(Result, BaseBeanNew.class).code == 0) {
                    // The toast, the result and finish are posted through the inherited handler
                    // rather than run directly inside the callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(GroupAddActivity.this, isAdd ? "添加分组成功" : "编辑分组成功");
                            // Sets RESULT_OK before finishing, so the launching activity receives
                            // it in its result callback.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });

                }
            }
        });
    }


    /**
     * Grid adapter with one cell per member plus a trailing add tile. With three members getCount
     * returns 4: positions 0–2 are members and position 3 is the add tile.
     */
    class PersonAdapter extends BaseAdapter {
        ArrayList<String> persons;

        public PersonAdapter(ArrayList<String> persons) {
            this.persons = persons;
        }

        @Override
        public int getCount() {
            return persons != null ? (persons.size() + 1) : 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Cells are recycled, so the listener, image and label below are set on every
                // call, not only when a view is first inflated.
                convertView = LayoutInflater.from(GroupAddActivity.this).inflate(R.layout.adapter_canhui, null);
            }
            final CircleImageView circleImageView = (CircleImageView) convertView.findViewById(R.id.roundedImageView);
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
            // A fresh listener captures this call's position each time, so a recycled cell never
            // acts for the position it showed before.
            circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The add tile opens the member picker, and any other cell asks whether to
                    // delete that member.
                    if (position == persons.size()) {
                        // Collects the leader's ids for the member picker, the same way member ids
                        // are collected for the leader picker.
                        String Checked = "";
                        if (personsOne.size() > 0) {
                            for (String personId : personsOne) {
                                Checked = Checked + "," + personId.split(",")[1];
                            }
                            Checked.replaceFirst(",", "");
                        }
                        // Request code 2 sends the returned list into persons in onActivityResult.
                        SelectPersonActivity.selectPerson(true, "成员", persons, Checked, groupid, GroupAddActivity.this, 2);
                    } else {
                        ShowDeleteDialog(position);
                    }
                }
            });
            if (position == persons.size()) {
                Glide.with(GroupAddActivity.this).load(R.mipmap.new3_tianjiarenyuan).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(circleImageView);
                tvName.setText("添加");
            } else {
                if (persons.get(position).split(",").length > 2) {
                    Glide.with(GroupAddActivity.this).load(persons.get(position).split(",")[2]).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(circleImageView);
                } else {
                    Glide.with(GroupAddActivity.this).load(R.mipmap.pic_userinfo_default_new).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(circleImageView);
                }

                tvName.setText(persons.get(position).split(",")[0]);
            }

            return convertView;
        }
    }

    /**
     * 删除成员
     *
     * @param position 成员位置
     */
    private void ShowDeleteDialog(final int position) {
        // position comes from the tapped cell. The name shown in the prompt is field 0 of that
        // entry.
        String personName = persons.get(position).split(",")[0];
        AlertDialog.Builder builder = new AlertDialog.Builder(this);  //先得到构造器
        builder.setTitle("提示"); //设置标题
        builder.setMessage("确定要删除 " + personName + " 吗?"); //设置内容
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removes the entry from the list the adapter holds, and the notify call then
                // redraws the grid with one fewer cell.
                persons.remove(position);
                personAdapter.notifyDataSetChanged();
                dialog.dismiss();
                tvNum.setText("成员（" + persons.size() + "人）");
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 删除组长
     */
    private void ShowDeleteDialog() {

        // Only called when personsOne is non-empty, because onViewClicked checks its size first.
        String staffName = personsOne.get(0).split(",")[0];
        AlertDialog.Builder builder = new AlertDialog.Builder(this);  //先得到构造器
        builder.setTitle("提示"); //设置标题
        builder.setMessage("确定要删除 " + staffName + " 吗?"); //设置内容
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With personsOne now empty, the next avatar tap opens the picker, and confirm is
                // refused until a new leader is chosen.
                personsOne.clear();
                dialog.dismiss();
                Glide.with(GroupAddActivity.this).load(R.mipmap.new3_tianjiarenyuan).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                tvName.setText("添加");
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both lists unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                ArrayList<String> persons_one = data.getStringArrayListExtra("persons");
                if (persons_one == null)
                    persons_one = new ArrayList();
                // Replaces the contents in place so the adapter's reference stays valid. A null
                // result empties the member list.
                persons.clear();
                persons.addAll(persons_one);
                personAdapter.notifyDataSetChanged();
                tvNum.setText("成员（" + persons.size() + "人）");
            } else if (requestCode == 1) {
                ArrayList<String> persons_one = data.getStringArrayListExtra("persons");
                if (persons_one == null)
                    persons_one = new ArrayList();
                // Updates the leader list in place, then redraws the avatar and name the same way
                // initView does.
                personsOne.clear();
                personsOne.addAll(persons_one);

                if (personsOne.size() > 0) {
                    if (personsOne.get(0).split(",").length > 2) {
                        Glide.with(this).load(personsOne.get(0).split(",")[2]).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                    } else {
                        Glide.with(this).load(R.mipmap.pic_userinfo_default_new).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                    }
                    tvName.setText(personsOne.get(0).split(",")[0]);
                } else {
                    Glide.with(this).load(R.mipmap.new3_tianjiarenyuan).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                    tvName.setText("添加");
                }


            }
        }
    }
}
