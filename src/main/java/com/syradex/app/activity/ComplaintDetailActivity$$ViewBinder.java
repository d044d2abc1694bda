/*
 * Connects ComplaintDetailActivity's annotated view fields to the inflated layout, and later
 * undoes that connection. bind is called with a finder and a source, which is the activity itself
 * when the activity calls ButterKnife.bind(this) after setContentView, and it fills every field by
 * resource id. unbind clears the same fields. Three of the views also get click listeners that
 * forward to the activity's single onClick, which tells them apart by view id. The fields written
 * here must match the activity's @Bind fields and the ids in its layout.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

/**
 * Generic over T, so a subclass of the activity can use this binder too. It writes the fields
 * directly, which is why those fields in the activity have package access rather than private.
 */
public class ComplaintDetailActivity$$ViewBinder<T extends ComplaintDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs top to bottom against a hierarchy that is already inflated. The first id that is not
     * found stops the whole bind with an exception, and every field after it stays unset. The
     * third argument of each lookup is the text ButterKnife puts in that exception's message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
            // Holds a found view that is needed twice, once for the cast into a field and once to
            // attach a listener.
            View view;
            // Lookup and cast are split here so the same view object gets both the field
            // assignment and the click listener. The description names both uses.
            view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
            // castView fails with an exception that names the field if the view at this id is not
            // of the field's type.
            target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
            // The debouncing listener ignores further clicks on any debounced view until the main
            // thread has handled the current one.
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                // Every listener here calls the same onClick with the clicked view, so the
                // activity tells the buttons apart by view.getId().
                target.onClick(p0);
              }
            });
            // From here on, each plain field is found and cast in one expression and gets no
            // listener. To add a click handler for one of them, split it the way rl_back_button is
            // split.
            target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
            target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
            target.rlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
            target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
            target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
            target.tvSubmitTime = finder.castView(finder.findRequiredView(source, R.id.tv_submit_time, "field 'tvSubmitTime'"), R.id.tv_submit_time, "field 'tvSubmitTime'");
            target.tvTitleData = finder.castView(finder.findRequiredView(source, R.id.tv_title_data, "field 'tvTitleData'"), R.id.tv_title_data, "field 'tvTitleData'");
            target.tvThisTime = finder.castView(finder.findRequiredView(source, R.id.tv_this_time, "field 'tvThisTime'"), R.id.tv_this_time, "field 'tvThisTime'");
            target.tvDescription = finder.castView(finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'");
            target.ivNameResult = finder.castView(finder.findRequiredView(source, R.id.iv_name_result, "field 'ivNameResult'"), R.id.iv_name_result, "field 'ivNameResult'");
            target.tvNameBei = finder.castView(finder.findRequiredView(source, R.id.tv_name_bei, "field 'tvNameBei'"), R.id.tv_name_bei, "field 'tvNameBei'");
            target.tvNameAgreeOr = finder.castView(finder.findRequiredView(source, R.id.tv_name_agree_or, "field 'tvNameAgreeOr'"), R.id.tv_name_agree_or, "field 'tvNameAgreeOr'");
            target.tvNameTimeBei = finder.castView(finder.findRequiredView(source, R.id.tv_name_time_bei, "field 'tvNameTimeBei'"), R.id.tv_name_time_bei, "field 'tvNameTimeBei'");
            target.llMyResultView = finder.castView(finder.findRequiredView(source, R.id.ll_my_result_view, "field 'llMyResultView'"), R.id.ll_my_result_view, "field 'llMyResultView'");
            target.ivLeaderResult = finder.castView(finder.findRequiredView(source, R.id.iv_leader_result, "field 'ivLeaderResult'"), R.id.iv_leader_result, "field 'ivLeaderResult'");
            target.tvLeaderName = finder.castView(finder.findRequiredView(source, R.id.tv_leader_name, "field 'tvLeaderName'"), R.id.tv_leader_name, "field 'tvLeaderName'");
            target.tvLeaderAgreeOr = finder.castView(finder.findRequiredView(source, R.id.tv_leader_agree_or, "field 'tvLeaderAgreeOr'"), R.id.tv_leader_agree_or, "field 'tvLeaderAgreeOr'");
            target.tvLeaderTime = finder.castView(finder.findRequiredView(source, R.id.tv_leader_time, "field 'tvLeaderTime'"), R.id.tv_leader_time, "field 'tvLeaderTime'");
            target.llManagerResultView = finder.castView(finder.findRequiredView(source, R.id.ll_manager_result_view, "field 'llManagerResultView'"), R.id.ll_manager_result_view, "field 'llManagerResultView'");
            target.ivCheckResult = finder.castView(finder.findRequiredView(source, R.id.iv_check_result, "field 'ivCheckResult'"), R.id.iv_check_result, "field 'ivCheckResult'");
            target.tvCheckName = finder.castView(finder.findRequiredView(source, R.id.tv_check_name, "field 'tvCheckName'"), R.id.tv_check_name, "field 'tvCheckName'");
            target.tvCheckAgreeOr = finder.castView(finder.findRequiredView(source, R.id.tv_check_agree_or, "field 'tvCheckAgreeOr'"), R.id.tv_check_agree_or, "field 'tvCheckAgreeOr'");
            target.tvCheckTime = finder.castView(finder.findRequiredView(source, R.id.tv_check_time, "field 'tvCheckTime'"), R.id.tv_check_time, "field 'tvCheckTime'");
            target.llCheckResultView = finder.castView(finder.findRequiredView(source, R.id.ll_check_result_view, "field 'llCheckResultView'"), R.id.ll_check_result_view, "field 'llCheckResultView'");
            target.tvMessage = finder.castView(finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'");
            target.etInputSuggest = finder.castView(finder.findRequiredView(source, R.id.et_input_suggest, "field 'etInputSuggest'"), R.id.et_input_suggest, "field 'etInputSuggest'");
            // The disagree button uses the same find, cast and listen steps. Its click ends in
            // submitData with opinion "2".
            view = finder.findRequiredView(source, R.id.btn_dissage, "field 'btnDissage' and method 'onClick'");
            target.btnDissage = finder.castView(view, R.id.btn_dissage, "field 'btnDissage'");
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onClick(p0);
              }
            });
            // The agree button uses the same steps. onClick maps it to submitData with opinion
            // "1".
            view = finder.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClick'");
            target.btnAgree = finder.castView(view, R.id.btn_agree, "field 'btnAgree'");
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.onClick(p0);
              }
            });
            target.llBottomView = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_view, "field 'llBottomView'"), R.id.ll_bottom_view, "field 'llBottomView'");
            target.tvNameAgreeOrContent = finder.castView(finder.findRequiredView(source, R.id.tv_name_agree_or_content, "field 'tvNameAgreeOrContent'"), R.id.tv_name_agree_or_content, "field 'tvNameAgreeOrContent'");
            target.tvLeaderAgreeOrContent = finder.castView(finder.findRequiredView(source, R.id.tv_leader_agree_or_content, "field 'tvLeaderAgreeOrContent'"), R.id.tv_leader_agree_or_content, "field 'tvLeaderAgreeOrContent'");
            target.tvCheckAgreeOrContent = finder.castView(finder.findRequiredView(source, R.id.tv_check_agree_or_content, "field 'tvCheckAgreeOrContent'"), R.id.tv_check_agree_or_content, "field 'tvCheckAgreeOrContent'");
            // This is the last lookup. If it or any earlier lookup fails, the fields after the
            // failure keep their previous values.
            target.mIvIcon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'"), R.id.iv_icon, "field 'mIvIcon'");
          }

  /**
   * Sets every field that bind assigned back to null, so the activity no longer holds the views.
   * The listeners attached in bind stay on the views. Activity code that reads a field after
   * unbind gets null.
   */
  @Override public void unbind(T target) {
    target.rlBackButton = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.rlTitleBg = null;
    target.tvName = null;
    target.tvSubmitTime = null;
    target.tvTitleData = null;
    target.tvThisTime = null;
    target.tvDescription = null;
    target.ivNameResult = null;
    target.tvNameBei = null;
    target.tvNameAgreeOr = null;
    target.tvNameTimeBei = null;
    target.llMyResultView = null;
    target.ivLeaderResult = null;
    target.tvLeaderName = null;
    target.tvLeaderAgreeOr = null;
    target.tvLeaderTime = null;
    target.llManagerResultView = null;
    target.ivCheckResult = null;
    target.tvCheckName = null;
    target.tvCheckAgreeOr = null;
    target.tvCheckTime = null;
    target.llCheckResultView = null;
    target.tvMessage = null;
    target.etInputSuggest = null;
    target.btnDissage = null;
    target.btnAgree = null;
    target.llBottomView = null;
    target.tvNameAgreeOrContent = null;
    target.tvLeaderAgreeOrContent = null;
    target.tvCheckAgreeOrContent = null;
    target.mIvIcon = null;
  }
}
