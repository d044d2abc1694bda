/*
 * Fills the view fields of FaMailActivity from its inflated layout and wires three of those views
 * to the activity's click handler. bind looks up each view by id, casts it to the field's type and
 * stores it on the target. For the back arrow, the attachment row and the submit button, it also
 * installs a debouncing listener that forwards to onViewClicked. unbind clears the same eleven
 * fields, so it pairs with bind. bind only works once the layout containing every listed id is in
 * place, which is why the activity sets its content view before binding.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.views.ExpandListView;

/**
 * Generic over subclasses of FaMailActivity, so the same binder also serves any subclass that
 * keeps these fields.
 */
public class FaMailActivity$$ViewBinder<T extends FaMailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Passed to every PatchProxy.proxy call in this class; the proxy uses it to decide whether a
     * replacement implementation takes over the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When the patch proxy reports the call as handled, the binding below is skipped entirely
        // and no fields are set.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 732, new Class[]{ButterKnife.Finder.class, FaMailActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // The view is held in a local because it is needed twice, once for the field cast and once
        // for the click listener; a missing id fails here, and the description text names the
        // field in the error.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // Debouncing drops a second click that arrives before the first has been handled, which
        // keeps a double tap on back from calling finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 733, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All three listeners call the same onViewClicked, which tells the views apart by
                // id.
                target.onViewClicked(clickedView);
            }
        });
        // These views get no listener; they are only stored for the activity to read or restyle
        // later.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etTitle = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_title, "field 'etTitle'"), R.id.et_title, "field 'etTitle'");
        target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        target.imgFujian = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_fujian, "field 'imgFujian'"), R.id.img_fujian, "field 'imgFujian'");
        target.tvFujianNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fujian_num, "field 'tvFujianNum'"), R.id.tv_fujian_num, "field 'tvFujianNum'");
        target.btnAddAttachment = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.btn_add_attachment, "field 'btnAddAttachment'"), R.id.btn_add_attachment, "field 'btnAddAttachment'");
        // The same local is reused for the attachment row, whose clicks open the photo-or-file
        // chooser.
        view = (View) finder.findRequiredView(source, R.id.ll_add_attachment, "field 'llAddAttachment' and method 'onViewClicked'");
        target.llAddAttachment = (LinearLayout) finder.castView(view, R.id.ll_add_attachment, "field 'llAddAttachment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 734, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        target.expandListView = (ExpandListView) finder.castView((View) finder.findRequiredView(source, R.id.expand_listView, "field 'expandListView'"), R.id.expand_listView, "field 'expandListView'");
        // The submit button is the third clickable view, and it starts validation and sending.
        view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 735, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        // The anonymous checkbox is read when the mail is sent, so it must be bound before any
        // submit click.
        target.cbNiming = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_niming, "field 'cbNiming'"), R.id.cb_niming, "field 'cbNiming'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared, and the listeners set during bind stay on the
        // views.
        target.imgBack = null;
        target.tvTitle = null;
        target.etTitle = null;
        target.etContent = null;
        target.imgFujian = null;
        target.tvFujianNum = null;
        target.btnAddAttachment = null;
        target.llAddAttachment = null;
        target.expandListView = null;
        target.tvSubmit = null;
        target.cbNiming = null;
    }
}
