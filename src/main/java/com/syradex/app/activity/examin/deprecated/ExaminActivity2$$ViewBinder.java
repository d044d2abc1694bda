/*
 * Connects ExaminActivity2's annotated view fields to the views of its inflated layout, and routes
 * clicks on the reject, approve and submit views to the activity's onViewClicked method. bind runs
 * once per layout: it looks up each id inside source through the finder and casts the view to the
 * field's type. unbind later clears the same fields, so the activity no longer holds those views.
 * bind and every click callback first ask the patch proxy whether it handles the call, and return
 * at once when it reports support, so none of the code after that check runs in that case.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class ExaminActivity2$$ViewBinder<T extends ExaminActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * Static and shared by bind and all three click callbacks, so one assignment affects every proxy
   * check in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When the proxy reports support, no field is bound and no listener is attached, so every view
    // field of the activity stays null. The description strings passed below only feed the error
    // that findRequiredView or castView raises for a missing id or a view of the wrong class.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3801, new Class[]{ButterKnife.Finder.class, ExaminActivity2.class, Object.class}, void.class).isSupported) return;
    // Each binding looks the id up inside source and casts it to the field's declared type. A
    // layout without that id, or with a different view class there, fails inside ButterKnife.bind,
    // before the activity's initView runs.
    target.tvTitle = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));
    target.m_imgQd = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_qd, "field 'm_imgQd'"), R.id.img_qd, "field 'm_imgQd'"));
    target.m_imgHead = ((RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_head, "field 'm_imgHead'"), R.id.img_head, "field 'm_imgHead'"));
    target.m_tvName = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'm_tvName'"), R.id.tv_name, "field 'm_tvName'"));
    target.m_tvTime = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'm_tvTime'"), R.id.tv_time, "field 'm_tvTime'"));
    target.m_tvType = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'm_tvType'"), R.id.tv_type, "field 'm_tvType'"));
    target.m_tvTime1 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time1, "field 'm_tvTime1'"), R.id.tv_time1, "field 'm_tvTime1'"));
    target.m_tvKq = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_kq, "field 'm_tvKq'"), R.id.tv_kq, "field 'm_tvKq'"));
    target.m_tvTime2 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time2, "field 'm_tvTime2'"), R.id.tv_time2, "field 'm_tvTime2'"));
    target.m_tvYing = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ying, "field 'm_tvYing'"), R.id.tv_ying, "field 'm_tvYing'"));
    target.m_tvTime3 = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time3, "field 'm_tvTime3'"), R.id.tv_time3, "field 'm_tvTime3'"));
    target.m_tvDetile = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detile, "field 'm_tvDetile'"), R.id.tv_detile, "field 'm_tvDetile'"));
    target.m_etYijian = ((EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_yijian, "field 'm_etYijian'"), R.id.et_yijian, "field 'm_etYijian'"));
    // A view that both fills a field and takes a click is looked up once into this variable, so
    // the field and the listener get the same instance. Its description names both the field and
    // the method, so a missing id reports both.
    View view;
    view = finder.findRequiredView(source, R.id.tv_no, "field 'm_tvNo' and method 'onViewClicked'");
    target.m_tvNo = ((TextView) finder.castView(view, R.id.tv_no, "field 'm_tvNo'"));
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // rapid repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3802, new Class[]{View.class}, void.class).isSupported) return;
        // All three listeners call the same method with the clicked view, and onViewClicked tells
        // them apart by view id. The ids bound here must therefore match the cases of its switch.
        target.onViewClicked(p0);
      }
    });
    // The approve view gets its own listener instance; the three instances differ only in the
    // index they pass to the proxy.
    view = finder.findRequiredView(source, R.id.tv_yes, "field 'm_tvYes' and method 'onViewClicked'");
    target.m_tvYes = ((TextView) finder.castView(view, R.id.tv_yes, "field 'm_tvYes'"));
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3803, new Class[]{View.class}, void.class).isSupported) return;
        target.onViewClicked(p0);
      }
    });
    target.m_rlShiqian = ((RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_shiqian, "field 'm_rlShiqian'"), R.id.rl_shiqian, "field 'm_rlShiqian'"));
    target.llApproval = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_approval, "field 'llApproval'"), R.id.ll_approval, "field 'llApproval'"));
    target.rlBackButton = ((RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'"), R.id.rl_back_button, "field 'rlBackButton'"));
    target.tvTitleRight = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'"));
    target.ivTitleRight = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'"));
    target.rlNextButton = ((RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'"));
    target.rlTitleBg = ((RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'"));
    // lin2 and lin3 are plain View fields, so no cast is made and only the presence of the id is
    // checked.
    target.lin2 = ((View) finder.findRequiredView(source, R.id.lin2, "field 'lin2'"));
    target.lin3 = ((View) finder.findRequiredView(source, R.id.lin3, "field 'lin3'"));
    target.tvLeader = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_leader, "field 'tvLeader'"), R.id.tv_leader, "field 'tvLeader'"));
    target.tvPassOrReject = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pass_or_reject, "field 'tvPassOrReject'"), R.id.tv_pass_or_reject, "field 'tvPassOrReject'"));
    target.tvReply = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'"), R.id.tv_reply, "field 'tvReply'"));
    target.tvApprovalTime = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_approval_time, "field 'tvApprovalTime'"), R.id.tv_approval_time, "field 'tvApprovalTime'"));
    target.llApprovalPart = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_approval_part, "field 'llApprovalPart'"), R.id.ll_approval_part, "field 'llApprovalPart'"));
    // submit_btn is bound last. If any earlier lookup throws, this field stays unset and its
    // listener is never attached.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = ((Button) finder.castView(view, R.id.submit_btn, "field 'submitBtn'"));
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3804, new Class[]{View.class}, void.class).isSupported) return;
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned, so views of a discarded layout stay unreachable through
   * the activity. The click listeners stay on the views themselves and are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.m_imgQd = null;
    target.m_imgHead = null;
    target.m_tvName = null;
    target.m_tvTime = null;
    target.m_tvType = null;
    target.m_tvTime1 = null;
    target.m_tvKq = null;
    target.m_tvTime2 = null;
    target.m_tvYing = null;
    target.m_tvTime3 = null;
    target.m_tvDetile = null;
    target.m_etYijian = null;
    target.m_tvNo = null;
    target.m_tvYes = null;
    target.m_rlShiqian = null;
    target.llApproval = null;
    target.rlBackButton = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.rlTitleBg = null;
    target.lin2 = null;
    target.lin3 = null;
    target.tvLeader = null;
    target.tvPassOrReject = null;
    target.tvReply = null;
    target.tvApprovalTime = null;
    target.llApprovalPart = null;
    target.submitBtn = null;
  }
}
