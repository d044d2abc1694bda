/*
 * Shows a full-width, bottom-anchored picker of people built from a JSON list in the launching
 * intent, leaves out the currently assigned person, and returns the chosen person's id. initView
 * parses and filters the list, preselects the first entry, and hands the same list object to the
 * grid adapter. Selection flags changed by the item click handler therefore show up after
 * notifyDataSetChanged. The submit handler reads those flags and finishes with RESULT_OK and a
 * changePersonId extra, or shows a toast when no id was found.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.syradex.app.R;
import com.syradex.app.R;
import com.syradex.app.entity.GetAllPic2;
import com.syradex.app.utils.U;
import com.syradex.app.widget.MyGridView;

import java.util.List;

public class MonthlyInspectionChangePersonActivity extends BaseActivity {

    private String changePersonId;
    private String listStr;
    private GetAllPic2 getAllPic2;
    private List<GetAllPic2> getAllPic2s;
    private MyAdapter adapter;

    @Bind(R.id.myGridView)
    MyGridView myGridView;

    @Bind(R.id.tv_tijiao)
    TextView tvTijiao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_inspection_change_person);
        ButterKnife.bind(this);

        initView();

    }

    @Override
    public void initView() {
        Display d = getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = this.getWindow().getAttributes();

        // Multiplying by 1.0 keeps the full display width, so the window spans the screen.
        p.width = (int) (d.getWidth() * 1.0);

        this.getWindow().setAttributes(p);

        this.getWindow().setGravity(Gravity.BOTTOM);

        listStr = getIntent().getStringExtra("listStr");

        getAllPic2s = JSON.parseArray(listStr, GetAllPic2.class);

        getAllPic2 = (GetAllPic2) getIntent().getSerializableExtra("getAllPic2");
        // If the extra does not parse into a list, no adapter is set and the grid stays empty.
        if (getAllPic2s != null) {

            // the current person is not offered as a choice
            if (getAllPic2 != null) {
                // Walking from the end means a removal never skips the entry that slides into the
                // freed index, and every match is removed. For example, with ids A, B, A and
                // current person A, only B remains.
                for (int i = getAllPic2s.size() - 1; i >= 0; i--) {
                    if (getAllPic2s.get(i).getPersonid().equals(getAllPic2.getPersonid())) {
                        getAllPic2s.remove(i);
                    }
                }
            }


            // Preselecting the first remaining entry lets a submit without any tap still return an
            // id. An empty list gets no selection.
            if (!getAllPic2s.isEmpty()) {
                getAllPic2s.get(0).setSelect(true);
            }

            adapter = new MyAdapter(getAllPic2s);
            myGridView.setAdapter(adapter);
        }

        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the already selected item does nothing. Otherwise all flags are cleared
                // before one is set, so at most one entry is ever selected.
                if (!getAllPic2s.get(position).isSelect()) {
                    for (GetAllPic2 item : getAllPic2s) {
                        item.setSelect(false);
                    }
                    getAllPic2s.get(position).setSelect(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick(R.id.tv_tijiao)
    public void onViewClicked() {

        // The loop keeps the id of the last selected entry, which under the single-selection rule
        // is the only one.
        for (GetAllPic2 getAllPic2 : getAllPic2s) {
            if (getAllPic2.isSelect()){
                changePersonId = getAllPic2.getPersonid();
            }
        }
        if (TextUtils.isEmpty(changePersonId)){
            U.ShowToast("请选择责任人");
            return;
        }

        setResult(RESULT_OK, new Intent().putExtra("changePersonId", changePersonId));
        this.finish();
    }


    /**
     * Shares the activity's list rather than a copy, which is why flag changes made in the click
     * handler appear on redraw.
     */
    class MyAdapter extends BaseAdapter {
        List<GetAllPic2> getAllPic2s;

        public MyAdapter(List<GetAllPic2> getAllPic2s) {
            this.getAllPic2s = getAllPic2s;
        }

        @Override
        public int getCount() {
            return getAllPic2s.size();
        }

        @Override
        public Object getItem(int position) {
            return getAllPic2s.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and both views are reset for every position, so a row
            // never keeps another row's checkmark.
            if (convertView == null) {
                convertView = LayoutInflater.from(MonthlyInspectionChangePersonActivity.this).inflate(R.layout.adapter_monthly_inspection_change_person, null);
            }
            ImageView rbYes = (ImageView) convertView.findViewById(R.id.rb_yes);
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);

            rbYes.setSelected(getAllPic2s.get(position).isSelect());
            tvName.setText(getAllPic2s.get(position).getPersonname());

            return convertView;
        }
    }

}
