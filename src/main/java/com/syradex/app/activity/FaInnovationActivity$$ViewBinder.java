/*
 * Binds FaInnovationActivity's view fields to the views in its layout and sends clicks on six of
 * them to onViewClicked. bind looks up each required view by id through the Finder, casts it into
 * the matching target field, and attaches a DebouncingOnClickListener to each clickable view.
 * unbind nulls the same sixteen fields. bind and each click handler first ask PatchProxy whether
 * an installed patch takes over the call, and return at once if it does.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class FaInnovationActivity$$ViewBinder<T extends FaInnovationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Passed to every PatchProxy.proxy call in this class; when it holds a redirect for the called
   * method, the patch runs instead and the local body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If isSupported is true, the patch has handled binding, so none of the target fields below
    // are set by this method.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 885, new Class[]{ButterKnife.Finder.class, FaInnovationActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout; the
    // description string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
    // castView casts to the type of the target field, so a layout view of another type fails here
    // with the field named in the message.
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same patch check as in bind, applied per listener, so one click path can be
        // redirected without affecting the others.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 886, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // All six clickable views share onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_proposal, "field 'tvProposal'");
    target.tvProposal = finder.castView(view, R.id.tv_proposal, "field 'tvProposal'");
    view = finder.findRequiredView(source, R.id.rl_proposal_type, "field 'rlProposalType' and method 'onViewClicked'");
    target.rlProposalType = finder.castView(view, R.id.rl_proposal_type, "field 'rlProposalType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 887, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.rl_refer_company, "field 'rlReferCompany' and method 'onViewClicked'");
    target.rlReferCompany = finder.castView(view, R.id.rl_refer_company, "field 'rlReferCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 888, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dept, "field 'tvDept'");
    target.tvDept = finder.castView(view, R.id.tv_dept, "field 'tvDept'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    // The target field for et_title is declared as TextView, so the cast here is to TextView.
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.rl_refer_dept, "field 'rlReferDept' and method 'onViewClicked'");
    target.rlReferDept = finder.castView(view, R.id.rl_refer_dept, "field 'rlReferDept'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 889, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_current_status, "field 'etCurrentStatus'");
    target.etCurrentStatus = finder.castView(view, R.id.et_current_status, "field 'etCurrentStatus'");
    view = finder.findRequiredView(source, R.id.et_improve_opinion, "field 'etImproveOpinion'");
    target.etImproveOpinion = finder.castView(view, R.id.et_improve_opinion, "field 'etImproveOpinion'");
    view = finder.findRequiredView(source, R.id.et_benefits_estimate, "field 'etBenefitsEstimate'");
    target.etBenefitsEstimate = finder.castView(view, R.id.et_benefits_estimate, "field 'etBenefitsEstimate'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 890, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_attachment, "field 'btnAddAttachment' and method 'onViewClicked'");
    target.btnAddAttachment = finder.castView(view, R.id.btn_add_attachment, "field 'btnAddAttachment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 891, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exlv_list_view, "field 'expandListView'");
    target.expandListView = finder.castView(view, R.id.exlv_list_view, "field 'expandListView'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views themselves, and no patch check guards this method.
    target.rlBackButton = null;
    target.tvTitle = null;
    target.tvProposal = null;
    target.rlProposalType = null;
    target.tvCompany = null;
    target.rlReferCompany = null;
    target.tvDept = null;
    target.etTitle = null;
    target.rlReferDept = null;
    target.etCurrentStatus = null;
    target.etImproveOpinion = null;
    target.etBenefitsEstimate = null;
    target.btnSubmit = null;
    target.btnAddAttachment = null;
    target.expandListView = null;
    target.llTitle = null;
  }
}
