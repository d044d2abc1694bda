/*
 * Assigns each of FaDisclaimerActivity's nine view fields from its layout by id when bind runs,
 * and sets those nine fields back to null in unbind.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.views.ExpandListView;

public class FaDisclaimerActivity$$ViewBinder<T extends FaDisclaimerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Hot-patch hook handed to PatchProxy; the proxy's isSupported result decides whether bind's own
   * body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The fields are bound only when PatchProxy reports that no patch handled this call; otherwise
    // bind leaves every field untouched.
    if (!PatchProxy.proxy(new Object[] { finder, target, source }, this, changeQuickRedirect, false, 711, new Class[] { ButterKnife.Finder.class, FaDisclaimerActivity.class, Object.class }, void.class).isSupported) {
      // findRequiredView throws when the id is absent from source, and the quoted field text is
      // used in that error. castView then casts to the field's type, so a layout view of another
      // type fails here at bind time.
      target.imgBack = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
      target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
      target.etContent = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
      target.etReason = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_reason, "field 'etReason'"), R.id.et_reason, "field 'etReason'");
      target.imgFujian = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_fujian, "field 'imgFujian'"), R.id.img_fujian, "field 'imgFujian'");
      target.tvFujianNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_fujian_num, "field 'tvFujianNum'"), R.id.tv_fujian_num, "field 'tvFujianNum'");
      target.btnAddAttachment = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.btn_add_attachment, "field 'btnAddAttachment'"), R.id.btn_add_attachment, "field 'btnAddAttachment'"));
      target.exListView = ((ExpandListView)finder.castView((View)finder.findRequiredView(source, R.id.ex_list_view, "field 'exListView'"), R.id.ex_list_view, "field 'exListView'"));
      target.tvSubmit = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'"), R.id.tv_submit, "field 'tvSubmit'"));
    }
  }

  /**
   * Sets every bound field to null, undoing bind. There is no patch check here, so it runs
   * unconditionally.
   */
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.etContent = null;
    target.etReason = null;
    target.imgFujian = null;
    target.tvFujianNum = null;
    target.btnAddAttachment = null;
    target.exListView = null;
    target.tvSubmit = null;
  }
}
