/*
 * Shows the "strings" extra in a wheel at the bottom of the screen, starting at the "position"
 * extra (default 0). A click on the finish view returns the string at the last wheel index under
 * "name" with RESULT_OK, and the cancel view closes without a result.
 */
package com.syradex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.utils.DisplayUtils;
import com.syradex.app.widget.wheelview.ArrayWheelAdapter;
import com.syradex.app.widget.wheelview.OnWheelChangedListener;
import com.syradex.app.widget.wheelview.WheelView;

import java.util.List;

public class SelectOneStringActivity extends AppCompatActivity implements View.OnClickListener {
    private WheelView mWheelView;
    private TextView mTvFinish;
    private TextView mTvQuxiao;
    private List<String> strings;
    /**
     * The last index reported by the wheel's changing listener; it is 0 until the wheel reports a
     * change.
     */
    private int index;
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_one_string);
        initView();
    }

    private void initView() {
        mTvFinish = (TextView) findViewById(R.id.tv_finish);
        mTvFinish.setOnClickListener(this);
        mWheelView = (WheelView) findViewById(R.id.wheelView);
        strings = getIntent().getStringArrayListExtra("strings");
        position = getIntent().getIntExtra("position", 0);
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Sizes the window to 220dp high and full screen width, and anchors it to the bottom edge.
        lp.height = DisplayUtils.dp2px(this, 220f); // 高度设置
        lp.width = (int) (d.getWidth() * 1.0); // 宽度设置
        this.getWindow().setAttributes(lp);
        this.getWindow().setGravity(Gravity.BOTTOM);
        mWheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                index = newValue;
            }
        });
        updateAreas();
        mTvQuxiao = (TextView) findViewById(R.id.tv_quxiao);
        mTvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_finish) {
            Intent intent = new Intent(this, SelectOneStringActivity.class);
            // Reads the label at the index last reported by the wheel and returns it under "name",
            // the key SelectContactsActivity reads.
            intent.putExtra("name", strings.get(index));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private void updateAreas() {
        // The adapter is set before setCurrentItem, so the starting item already exists in the
        // wheel.
        mWheelView.setViewAdapter(new ArrayWheelAdapter(this, strings));
        mWheelView.setCurrentItem(position);
    }

}
