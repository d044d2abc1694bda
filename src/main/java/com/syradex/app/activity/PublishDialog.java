/*
 * Bottom sheet listing the kinds of item the user can publish. The constructor inflates the menu,
 * pins the window full-width to the bottom and routes every entry, Cancel included, to one
 * onClick. onClick maps the tapped id to a target screen, always dismisses, then starts that
 * screen when there is one.
 */
package com.syradex.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syradex.app.R;

/**
 * The publish menu behind the main screen's centre button (tv_fabu): a sheet at the bottom whose
 * entries open the screens that publish a task, a plan, a paging, a letter or an innovation.
 */
public class PublishDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept so onClick can start the chosen screen from the context that opened the dialog.
     */
    private Context context;

    public PublishDialog(Context context) {
        // Shown with the AlertNoActionBar style resource.
        super(context, R.style.AlertNoActionBar);
        this.context = context;
        setContentView(R.layout.dialog_publish);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Width is set to MATCH_PARENT after the content view is set, so the sheet spans the whole
        // bottom edge.
        window.setAttributes(lp);
        findViewById(R.id.tv_fa_task).setOnClickListener(this);
        findViewById(R.id.tv_fa_plan).setOnClickListener(this);
        findViewById(R.id.tv_fa_paging).setOnClickListener(this);
        findViewById(R.id.tv_fa_mail).setOnClickListener(this);
        findViewById(R.id.tv_fa_innovate).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Stays null for Cancel or any unmapped id, which only dismisses.
        Class<?> screen = null;
        switch (v.getId()) {
            case R.id.tv_fa_task:
                screen = AddTaskActivity.class;
                break;
            case R.id.tv_fa_plan:
                screen = AddPlanActivity.class;
                break;
            case R.id.tv_fa_paging:
                screen = FaPagingActivity.class;
                break;
            case R.id.tv_fa_mail:
                screen = FaMailActivity.class;
                break;
            case R.id.tv_fa_innovate:
                screen = InnovateAddActivity.class;
                break;
        }
        // Dismissed before starting so the sheet does not linger over the new screen.
        dismiss();
        if (screen != null) {
            context.startActivity(new Intent(context, screen));
        }
    }
}
