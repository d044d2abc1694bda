/*
 * Shows the paging collection as two tabs, received and sent, each a list fragment built from the
 * keyword in the search field. Checking a radio button swaps the visible indicator, changes the
 * hint and replaces the fragment in R.id.content with a new instance built from the current
 * keyword. The keyboard search key rebuilds the fragment for the checked tab the same way. Typing
 * alone never reloads the list: only a tab change or the search key passes the keyword on.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.R;
import com.syradex.app.fragment.PagingReceivedListFragment;
import com.syradex.app.fragment.PagingSendListFragment;

public class PagingCollectionActivity extends BaseActivity {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.rb_1)
    RadioButton rb1;
    @Bind(R.id.rb_2)
    RadioButton rb2;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paging_collection);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("寻呼收藏");
        // Attached before rb1 is checked below so that the initial check can go through it and
        // load the received list. view1 and view2 are always set to opposite visibility to mark
        // the checked tab, and INVISIBLE keeps their space in the layout.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_1) {
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.INVISIBLE);
                    etContent.setHint("标题/发送人");
                    // Each replace builds a fresh fragment from the keyword now in the field, so
                    // switching tabs carries the current search into the other list.
                    getSupportFragmentManager().beginTransaction().replace(R.id.content, PagingReceivedListFragment.newInstance(etContent.getText().toString(), "")).commit();
                } else {
                    view1.setVisibility(View.INVISIBLE);
                    view2.setVisibility(View.VISIBLE);
                    etContent.setHint("标题/接收人");
                    getSupportFragmentManager().beginTransaction().replace(R.id.content, PagingSendListFragment.newInstance(etContent.getText().toString(), "")).commit();
                }
            }
        });
        rb1.setChecked(true);
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search replaces the fragment for whichever
                // tab is checked, and returning true consumes the key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (rb1.isChecked()) {
                        getSupportFragmentManager().beginTransaction().replace(R.id.content, PagingReceivedListFragment.newInstance(etContent.getText().toString(), "")).commit();
                    } else {
                        getSupportFragmentManager().beginTransaction().replace(R.id.content, PagingSendListFragment.newInstance(etContent.getText().toString(), "")).commit();
                    }

                    return true;
                }
                // Any other editor action returns false so the default handling still runs.
                return false;
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon shows only while the field holds text; the clear in
                // onViewClicked hides it again through this watcher.
                if (s.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });
    }


    @OnClick({R.id.img_back, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                // Clearing the field does not replace the fragment, so the list keeps its last
                // filter until the search key is pressed or the tab changes.
                etContent.setText("");
                break;
        }
    }
}
