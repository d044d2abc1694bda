/*
 * Connects a TopDetailActivity to the views of its inflated layout. bind looks up each required
 * view by resource id, casts it into the matching field of the target, and gives the back button,
 * comment text, comment icon and like icon a click listener that forwards to the target's
 * onViewClicked. unbind sets the same seventeen fields back to null. bind has to run before the
 * activity touches any of these fields. findRequiredView fails with the quoted field description
 * if the layout lacks the id.
 */
package com.syradex.app.activity.top;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class TopDetailActivity$$ViewBinder<T extends TopDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused, so a view found once can be cast into its field and also given a click
    // listener.
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view,R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a double tap on back or like is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step; the description strings only
    // appear in the error raised when the id is missing.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),R.id.tv_title, "field 'tvTitle'");
    target.tvHeadTitle = finder.castView(finder.findRequiredView(source, R.id.tvHeadTitle, "field 'tvHeadTitle'"),R.id.tvHeadTitle, "field 'tvHeadTitle'");
    target.tvHeadDate = finder.castView(finder.findRequiredView(source, R.id.tvHeadDate, "field 'tvHeadDate'"),R.id.tvHeadDate, "field 'tvHeadDate'");
    target.tvHeadRead = finder.castView(finder.findRequiredView(source, R.id.tvHeadRead, "field 'tvHeadRead'"),R.id.tvHeadRead, "field 'tvHeadRead'");
    target.wvHead = finder.castView(finder.findRequiredView(source, R.id.wvHead, "field 'wvHead'"),R.id.wvHead, "field 'wvHead'");
    target.tvVote = finder.castView(finder.findRequiredView(source, R.id.tvVote, "field 'tvVote'"),R.id.tvVote, "field 'tvVote'");
    target.rvVote = finder.castView(finder.findRequiredView(source, R.id.rvVote, "field 'rvVote'"),R.id.rvVote, "field 'rvVote'");
    target.tvVoteBtn = finder.castView(finder.findRequiredView(source, R.id.tvVoteBtn, "field 'tvVoteBtn'"),R.id.tvVoteBtn, "field 'tvVoteBtn'");
    target.llVote = finder.castView(finder.findRequiredView(source, R.id.llVote, "field 'llVote'"),R.id.llVote, "field 'llVote'");
    target.tvHeadComment = finder.castView(finder.findRequiredView(source, R.id.tvHeadComment, "field 'tvHeadComment'"),R.id.tvHeadComment, "field 'tvHeadComment'");
    target.tvHeadZan = finder.castView(finder.findRequiredView(source, R.id.tvHeadZan, "field 'tvHeadZan'"),R.id.tvHeadZan, "field 'tvHeadZan'");
    target.rvComment = finder.castView(finder.findRequiredView(source, R.id.rvComment, "field 'rvComment'"),R.id.rvComment, "field 'rvComment'");
    // Uses the same find, cast and listen pattern as the back button, and routes to the same
    // onViewClicked switch.
    view = finder.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = finder.castView(view,R.id.tvComment, "field 'tvComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivComment, "field 'ivComment' and method 'onViewClicked'");
    target.ivComment = finder.castView(view,R.id.ivComment, "field 'ivComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommentNum = finder.castView(finder.findRequiredView(source, R.id.tvCommentNum, "field 'tvCommentNum'"),R.id.tvCommentNum, "field 'tvCommentNum'");
    view = finder.findRequiredView(source, R.id.ivZan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = finder.castView(view,R.id.ivZan, "field 'ivZan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the fields are cleared; listeners already set on the views stay in place, and any later
   * use of these fields in the activity would see null.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.tvHeadTitle = null;
    target.tvHeadDate = null;
    target.tvHeadRead = null;
    target.wvHead = null;
    target.tvVote = null;
    target.rvVote = null;
    target.tvVoteBtn = null;
    target.llVote = null;
    target.tvHeadComment = null;
    target.tvHeadZan = null;
    target.rvComment = null;
    target.tvComment = null;
    target.ivComment = null;
    target.tvCommentNum = null;
    target.ivZan = null;
  }
}
