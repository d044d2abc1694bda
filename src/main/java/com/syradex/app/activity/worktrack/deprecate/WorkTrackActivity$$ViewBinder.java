/*
 * Binds eleven views of WorkTrackActivity from its layout and routes clicks on six of them to the
 * activity's onClick. For each id, bind looks the view up, casts it to the field's type and stores
 * it on the target. Views that also take a click get a DebouncingOnClickListener. unbind later
 * sets every field back to null, so bind must run before the activity touches any of these fields.
 */
package com.syradex.app.activity.worktrack.deprecate;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class WorkTrackActivity$$ViewBinder<T extends WorkTrackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every listed view must exist in the inflated content. The same view object is then cast
    // to the field's type and given the click listener.
    view = finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch' and method 'onClick'");
    target.rlInputSearch = finder.castView(view, R.id.rl_input_search, "field 'rlInputSearch'");
    // The debouncing listener drops extra clicks that arrive before the previous one is handled.
    // All six listeners forward to the single onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no listener are looked up and cast in one expression, because the local view
    // is not needed again.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_faqi, "field 'btnFaQi' and method 'onClick'");
    target.btnFaQi = finder.castView(view, R.id.btn_faqi, "field 'btnFaQi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson' and method 'onClick'");
    target.etSearchPerson = finder.castView(view, R.id.et_search_person, "field 'etSearchPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTrack = finder.castView(finder.findRequiredView(source, R.id.tv_track, "field 'tvTrack'"), R.id.tv_track, "field 'tvTrack'");
    view = finder.findRequiredView(source, R.id.rl_track, "field 'rlTrack' and method 'onClick'");
    target.rlTrack = finder.castView(view, R.id.rl_track, "field 'rlTrack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvApproval = finder.castView(finder.findRequiredView(source, R.id.tv_approval, "field 'tvApproval'"), R.id.tv_approval, "field 'tvApproval'");
    view = finder.findRequiredView(source, R.id.rl_approval, "field 'rlApproval' and method 'onClick'");
    target.rlApproval = finder.castView(view, R.id.rl_approval, "field 'rlApproval'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    target.rlInputSearch = null;
    target.rlBackButton = null;
    target.tvTitle = null;
    target.btnFaQi = null;
    target.etSearchPerson = null;
    target.tvTrack = null;
    target.rlTrack = null;
    target.tvApproval = null;
    target.rlApproval = null;
    target.xRecyclerview = null;
    target.emptyView = null;
  }
}
