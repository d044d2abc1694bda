/*
 * Looks up each view that FaPagingActivity uses in the inflated source, casts it to its field
 * type, and stores it straight into the activity's matching field. Seven of those views also get a
 * click listener that forwards to the activity's single onClick method. unbind sets every field
 * assigned in bind back to null.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;
import com.syradex.app.views.ExpandListView;
import com.syradex.app.views.MeetGridView;

/**
 * Generic over T so a subclass of FaPagingActivity can use the same binder; since fields are
 * written directly on target, they must stay non-private in the activity.
 */
public class FaPagingActivity$$ViewBinder<T extends FaPagingActivity> implements ButterKnife.ViewBinder<T> {
    public FaPagingActivity$$ViewBinder() {
    }

    /**
     * Every lookup goes through findRequiredView, so each id here must exist in the layout; the
     * quoted descriptions only name the field (and method) in the error raised when a view is
     * missing or has the wrong type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A clickable view is looked up once into view, so the same instance both fills the field
        // and receives the listener.
        Object view = (View)finder.findRequiredView(source, R.id.rl_back_button, "field \'rlBackButton\' and method \'onClick\'");
        target.rlBackButton = (RelativeLayout)finder.castView((View)view, R.id.rl_back_button, "field \'rlBackButton\'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Every clickable view forwards to the same onClick, which tells them apart by
                // view id.
                target.onClick(p0);
            }
        });
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
        target.rlTitleBg = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_title_bg, "field \'rlTitleBg\'"), R.id.rl_title_bg, "field \'rlTitleBg\'");
        target.etTitle = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_title, "field \'etTitle\'"), R.id.et_title, "field \'etTitle\'");
        target.rlChargePerson = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_charge_person, "field \'rlChargePerson\'"), R.id.rl_charge_person, "field \'rlChargePerson\'");
        // The cast goes to the custom MeetGridView, so the layout must declare that class for this
        // id, not a plain GridView.
        target.mGridView = (MeetGridView)finder.castView((View)finder.findRequiredView(source, R.id.m_gridView, "field \'mGridView\'"), R.id.m_gridView, "field \'mGridView\'");
        target.etContent = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_content, "field \'etContent\'"), R.id.et_content, "field \'etContent\'");
        // btn_add_attachment is bound as a field only; the activity restyles it but never listens
        // for its clicks.
        target.btnAddAttachment = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.btn_add_attachment, "field \'btnAddAttachment\'"), R.id.btn_add_attachment, "field \'btnAddAttachment\'");
        target.expandListView = (ExpandListView)finder.castView((View)finder.findRequiredView(source, R.id.expand_listView, "field \'expandListView\'"), R.id.expand_listView, "field \'expandListView\'");
        view = (View)finder.findRequiredView(source, R.id.img_add, "field \'mImgAdd\' and method \'onClick\'");
        target.mImgAdd = (ImageView)finder.castView((View)view, R.id.img_add, "field \'mImgAdd\'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imgFujian = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_fujian, "field \'imgFujian\'"), R.id.img_fujian, "field \'imgFujian\'");
        target.tvFujianNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_fujian_num, "field \'tvFujianNum\'"), R.id.tv_fujian_num, "field \'tvFujianNum\'");
        view = (View)finder.findRequiredView(source, R.id.tv_submit, "field \'tvSubmit\' and method \'onClick\'");
        target.tvSubmit = (TextView)finder.castView((View)view, R.id.tv_submit, "field \'tvSubmit\'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rbMisong = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.rb_misong, "field \'rbMisong\'"), R.id.rb_misong, "field \'rbMisong\'");
        target.rbChaosong = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.rb_chaosong, "field \'rbChaosong\'"), R.id.rb_chaosong, "field \'rbChaosong\'");
        view = (View)finder.findRequiredView(source, R.id.tv_save, "field \'tvSave\' and method \'onClick\'");
        target.tvSave = (TextView)finder.castView((View)view, R.id.tv_save, "field \'tvSave\'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the second attachment button is clickable; its click opens the photo/file action
        // sheet in the activity.
        view = (View)finder.findRequiredView(source, R.id.btn_add_attachment2, "field \'btnAddAttachment2\' and method \'onClick\'");
        target.btnAddAttachment2 = (LinearLayout)finder.castView((View)view, R.id.btn_add_attachment2, "field \'btnAddAttachment2\'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mGridView2 = (MeetGridView)finder.castView((View)finder.findRequiredView(source, R.id.m_gridView2, "field \'mGridView2\'"), R.id.m_gridView2, "field \'mGridView2\'");
        view = (View)finder.findRequiredView(source, R.id.img_add2, "field \'imgAdd2\' and method \'onClick\'");
        target.imgAdd2 = (ImageView)finder.castView((View)view, R.id.img_add2, "field \'imgAdd2\'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlChargePerson2 = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_charge_person2, "field \'rlChargePerson2\'"), R.id.rl_charge_person2, "field \'rlChargePerson2\'");
        target.rbDingshi = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.rb_dingshi, "field \'rbDingshi\'"), R.id.rb_dingshi, "field \'rbDingshi\'");
        // tv_time is both displayed text and a button that opens the send-time picker.
        view = (View)finder.findRequiredView(source, R.id.tv_time, "field \'tvTime\' and method \'onClick\'");
        target.tvTime = (TextView)finder.castView((View)view, R.id.tv_time, "field \'tvTime\'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llTime = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_time, "field \'llTime\'"), R.id.ll_time, "field \'llTime\'");
    }

    /**
     * Clears exactly the fields assigned in bind, including the click-only ones, so target no
     * longer holds its views; the listeners set on the views are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.rlTitleBg = null;
        target.etTitle = null;
        target.rlChargePerson = null;
        target.mGridView = null;
        target.etContent = null;
        target.btnAddAttachment = null;
        target.expandListView = null;
        target.mImgAdd = null;
        target.imgFujian = null;
        target.tvFujianNum = null;
        target.tvSubmit = null;
        target.rbMisong = null;
        target.rbChaosong = null;
        target.tvSave = null;
        target.btnAddAttachment2 = null;
        target.mGridView2 = null;
        target.imgAdd2 = null;
        target.rlChargePerson2 = null;
        target.rbDingshi = null;
        target.tvTime = null;
        target.llTime = null;
    }
}
