/*
 * Binds the views of a MineFragment layout to the fragment's fields, attaches click handling, and
 * clears those fields again on unbind. bind looks up each id in source through the Finder and
 * casts the view into the matching field on target. For the clickable views it adds a
 * DebouncingOnClickListener that forwards to target.onViewClicked, so all ten click ids share one
 * dispatch method in the fragment. unbind nulls the sixteen fields that bind set and leaves the
 * listeners on the views. bind and every listener's doClick first ask PatchProxy, through the
 * shared static changeQuickRedirect, whether the call is handled elsewhere, and return early if it
 * is.
 */
package com.syradex.app.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * T is bounded by MineFragment so that bind and unbind can write the fragment's package-private
 * view fields directly, which only works while this class stays in the same package as
 * MineFragment.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is not found under source, so a layout that lacks any one
   * of these ids fails the whole bind; the quoted string only names the field or method in that
   * error message.
   */
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Robust Patch Start
    if (PatchProxy.proxy(new Object[]{finder,target,source}, this, changeQuickRedirect, false, 5648, new Class[]{ButterKnife.Finder.class,MineFragment.class,Object.class}, Void.TYPE).isSupported) {
        // Returning here skips every lookup below, so when the call is handled elsewhere none of
        // the target's fields are set by this method.
        return;
    }
    // Robust Patch End
    View view;
    // The single local view is reused for each id in turn, so a view's listener must be attached
    // before view is reassigned to the next lookup.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'");
    target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'");
    target.mTvCompany = finder.castView(view, R.id.tv_company, "field 'mTvCompany'");
    // tv_post is both a field and a click target: the cast result goes into mTvPost while the
    // listener is set on the same view reference.
    view = finder.findRequiredView(source, R.id.tv_post, "field 'mTvPost' and method 'onViewClicked'");
    target.mTvPost = finder.castView(view, R.id.tv_post, "field 'mTvPost'");
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a fast double tap starts one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
    	@Override
      public void doClick(View p0) {
        // Robust Patch Start
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5649, new Class[]{View.class}, Void.TYPE).isSupported) {
            // Here this is the anonymous listener, not the binder, while changeQuickRedirect still
            // resolves to the binder's static field.
            return;
        }
        // Robust Patch End
        target.onViewClicked(p0);
      }
    });
    // iv_day is bound as a field only; clicks on this row are caught by its ll_day_btn container,
    // and the performance and integral rows follow the same icon-plus-container pattern.
    view = finder.findRequiredView(source, R.id.iv_day, "field 'mIvDay'");
    target.mIvDay = finder.castView(view, R.id.iv_day, "field 'mIvDay'");
    view = finder.findRequiredView(source, R.id.ll_day_btn, "field 'mLlDayBtn' and method 'onViewClicked'");
    target.mLlDayBtn = finder.castView(view, R.id.ll_day_btn, "field 'mLlDayBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
    	@Override
      public void doClick(View p0) {
        // Robust Patch Start
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5651, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Robust Patch End
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_performance, "field 'mIvPerformance'");
    target.mIvPerformance = finder.castView(view, R.id.iv_performance, "field 'mIvPerformance'");
    view = finder.findRequiredView(source, R.id.ll_performance, "field 'mLlPerformance' and method 'onViewClicked'");
    target.mLlPerformance = finder.castView(view, R.id.ll_performance, "field 'mLlPerformance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
    	@Override
      public void doClick(View p0) {
        // Robust Patch Start
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5652, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Robust Patch End
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_integral, "field 'mIvIntegral'");
    target.mIvIntegral = finder.castView(view, R.id.iv_integral, "field 'mIvIntegral'");
    view = finder.findRequiredView(source, R.id.ll_integral, "field 'mLlIntegral' and method 'onViewClicked'");
    target.mLlIntegral = finder.castView(view, R.id.ll_integral, "field 'mLlIntegral'");
    view.setOnClickListener(new DebouncingOnClickListener() {
    	@Override
      public void doClick(View p0) {
        // Robust Patch Start
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5653, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Robust Patch End
        target.onViewClicked(p0);
      }
    });
    // ll_mine_news has no separate icon field; it is bound and made clickable in one step.
    view = finder.findRequiredView(source, R.id.ll_mine_news, "field 'mLlMineNews' and method 'onViewClicked'");
    target.mLlMineNews = finder.castView(view, R.id.ll_mine_news, "field 'mLlMineNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
    	@Override
      public void doClick(View p0) {
        // Robust Patch Start
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5654, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Robust Patch End
        target.onViewClicked(p0);
      }
    });
    // tv_collect is bound without a listener; taps land on the ll_collect container bound next.
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect'");
    target.mTvCollect = finder.castView(view, R.id.tv_collect, "field 'mTvCollect'");
    view = finder.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
    target.mLlCollect = finder.castView(view, R.id.ll_collect, "field 'mLlCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
    	@Override
      public void doClick(View p0) {
        // Robust Patch Start
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5655, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Robust Patch End
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'mLlSetting' and method 'onViewClicked'");
    target.mLlSetting = finder.castView(view, R.id.ll_setting, "field 'mLlSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
    	@Override
      public void doClick(View p0) {
        // Robust Patch Start
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5656, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Robust Patch End
        target.onViewClicked(p0);
      }
    });
    // The profile image is both the view MineFragment loads the avatar into and one of the click
    // sources.
    view = finder.findRequiredView(source, R.id.iv_edit_profile, "field 'mIvEditProfile' and method 'onViewClicked'");
    target.mIvEditProfile = finder.castView(view, R.id.iv_edit_profile, "field 'mIvEditProfile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
    	@Override
      public void doClick(View p0) {
        // Robust Patch Start
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5657, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Robust Patch End
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_salary, "field 'mLlSalary' and method 'onViewClicked'");
    target.mLlSalary = finder.castView(view, R.id.ll_salary, "field 'mLlSalary'");
    view.setOnClickListener(new DebouncingOnClickListener() {
    	@Override
      public void doClick(View p0) {
        // Robust Patch Start
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5658, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Robust Patch End
        target.onViewClicked(p0);
      }
    });
    // ll_mine_sign gets only a listener: MineFragment has no field for it, so the lookup still
    // fails if the id is missing, but nothing is cast or stored and unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.ll_mine_sign, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
    	@Override
      public void doClick(View p0) {
        // Robust Patch Start
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5650, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Robust Patch End
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the same sixteen fields bind assigned, so the fragment holds no view references once its
   * view is gone; it neither removes the listeners nor runs a PatchProxy check.
   */
  @Override
  public void unbind(T target) {
    target.mTvName = null;
    target.mTvDepartment = null;
    target.mTvCompany = null;
    target.mTvPost = null;
    target.mIvDay = null;
    target.mLlDayBtn = null;
    target.mIvPerformance = null;
    target.mLlPerformance = null;
    target.mIvIntegral = null;
    target.mLlIntegral = null;
    target.mLlMineNews = null;
    target.mTvCollect = null;
    target.mLlCollect = null;
    target.mLlSetting = null;
    target.mIvEditProfile = null;
    target.mLlSalary = null;
  }

	/**
	 * Being static, one value serves the checks in bind and in every listener's doClick in this
	 * class.
	 */
	static public ChangeQuickRedirect changeQuickRedirect;
}
