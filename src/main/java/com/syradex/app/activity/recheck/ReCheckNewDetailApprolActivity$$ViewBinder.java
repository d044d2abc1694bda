/*
 * Wires the views of the re-check approval form into the activity's fields and routes three clicks
 * to it. bind finds each required view by id under source through the Finder, casts it to its
 * field type and stores it on target. tv_month, tv_tijiao and tv_fenzhi also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked. unbind sets the same sixteen
 * fields back to null, so those fields hold views only between a completed bind and unbind.
 */
package com.syradex.app.activity.recheck;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ReCheckNewDetailApprolActivity$$ViewBinder<T extends ReCheckNewDetailApprolActivity> implements
		ButterKnife.ViewBinder<T> {
	/**
	 * This hook is passed to the PatchProxy.proxy check in bind; each anonymous listener below
	 * declares and passes its own field of the same name.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// When the proxy reports isSupported, bind returns before any field is assigned or any
		// listener is set.
		if(PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4862, new Class[]{ButterKnife.Finder.class, ReCheckNewDetailApprolActivity.class, Object.class}, Void.TYPE).isSupported) {
			return;
		}

		// findRequiredView throws, naming the quoted field, when the id is not found under source,
		// so every id bound here must exist in the layout. castView likewise fails if the view is
		// not of the field's type.
		target.rbKoufenYes = ((RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_koufen_yes, "field 'rbKoufenYes'"), R.id.rb_koufen_yes, "field 'rbKoufenYes'"));
		target.rbKoufenNo = ((RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_koufen_no, "field 'rbKoufenNo'"), R.id.rb_koufen_no, "field 'rbKoufenNo'"));
		target.rgKoufen = ((RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_koufen, "field 'rgKoufen'"), R.id.rg_koufen, "field 'rgKoufen'"));
		target.llKoufen = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_koufen, "field 'llKoufen'"), R.id.ll_koufen, "field 'llKoufen'"));
		target.rbRelateYes = ((RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_relate_yes, "field 'rbRelateYes'"), R.id.rb_relate_yes, "field 'rbRelateYes'"));
		target.rbRelateNo = ((RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_relate_no, "field 'rbRelateNo'"), R.id.rb_relate_no, "field 'rbRelateNo'"));
		target.rgRelate = ((RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_relate, "field 'rgRelate'"), R.id.rg_relate, "field 'rgRelate'"));
		target.llRelate = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_relate, "field 'llRelate'"), R.id.ll_relate, "field 'llRelate'"));
		// This one local is reused for the three clickable views, since each needs the cast for
		// its field and the raw View for setOnClickListener.
		View view;
		view = (View) finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
		target.tvMonth = ((TextView) finder.castView(view, R.id.tv_month, "field 'tvMonth'"));
		// The debouncing listener drops repeat clicks that come in quick succession, so a double
		// tap reaches onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			  @Override
			  public void doClick(View v) {
				  // When the proxy handles the click, onViewClicked is not called.
				  if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4863, new Class[]{View.class}, Void.TYPE).isSupported) {
					  return;
				  }

			      target.onViewClicked(v);
			    }
			  });
			  target.etContent = ((EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'"));
			  // The description names both the field and onViewClicked because this view is also a
			  // click source.
			  view = (View) finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
			  target.tvTijiao = ((TextView) finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'"));
			  view.setOnClickListener(new DebouncingOnClickListener() {
				  public static ChangeQuickRedirect changeQuickRedirect;
			    @Override
			    public void doClick(View v) {
			    	if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4864, new Class[]{View.class}, Void.TYPE).isSupported) {
			    		return;
			    	}

			      target.onViewClicked(v);
			    }
			  });
			  // tvCheckKey and tvKey get no listener; the activity reads their text to build its
			  // validation messages.
			  target.tvCheckKey = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_key, "field 'tvCheckKey'"), R.id.tv_check_key, "field 'tvCheckKey'"));
			  target.tvKey = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_key, "field 'tvKey'"), R.id.tv_key, "field 'tvKey'"));
			  target.llApproval = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_approval, "field 'llApproval'"), R.id.ll_approval, "field 'llApproval'"));
			  // All three click sources go to the same onViewClicked, which tells them apart by
			  // view id.
			  view = (View) finder.findRequiredView(source, R.id.tv_fenzhi, "field 'tvFenzhi' and method 'onViewClicked'");
			  target.tvFenzhi = ((TextView) finder.castView(view, R.id.tv_fenzhi, "field 'tvFenzhi'"));
			  view.setOnClickListener(new DebouncingOnClickListener() {
				  public static ChangeQuickRedirect changeQuickRedirect;
			    @Override
			    public void doClick(View v) {
			    	if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4865, new Class[]{View.class}, Void.TYPE).isSupported) {
			    		return;
			    	}

			      target.onViewClicked(v);
			    }
			  });
			  target.llFenzhi = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fenzhi, "field 'llFenzhi'"), R.id.ll_fenzhi, "field 'llFenzhi'"));
			  }

			  @Override
			  public void unbind(T target) {
			    // Clears the same sixteen fields that bind assigned.
			    target.rbKoufenYes = null;
			    target.rbKoufenNo = null;
			    target.rgKoufen = null;
			    target.llKoufen = null;
			    target.rbRelateYes = null;
			    target.rbRelateNo = null;
			    target.rgRelate = null;
			    target.llRelate = null;
			    target.tvMonth = null;
			    target.etContent = null;
			    target.tvTijiao = null;
			    target.tvCheckKey = null;
			    target.tvKey = null;
			    target.llApproval = null;
			    target.tvFenzhi = null;
			    target.llFenzhi = null;
			  }
			}
