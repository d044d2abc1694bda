package com.syradex.app.activity.top;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class TopDetailActivity$$ViewBinder<T extends TopDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.ViewId.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view,R.ViewId.img_back, "field 'imgBack'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.ViewId.tv_title, "field 'tvTitle'"),R.ViewId.tv_title, "field 'tvTitle'");
    target.tvHeadTitle = finder.castView(finder.findRequiredView(source, R.ViewId.tvHeadTitle, "field 'tvHeadTitle'"),R.ViewId.tvHeadTitle, "field 'tvHeadTitle'");
    target.tvHeadDate = finder.castView(finder.findRequiredView(source, R.ViewId.tvHeadDate, "field 'tvHeadDate'"),R.ViewId.tvHeadDate, "field 'tvHeadDate'");
    target.tvHeadRead = finder.castView(finder.findRequiredView(source, R.ViewId.tvHeadRead, "field 'tvHeadRead'"),R.ViewId.tvHeadRead, "field 'tvHeadRead'");
    target.wvHead = finder.castView(finder.findRequiredView(source, R.ViewId.wvHead, "field 'wvHead'"),R.ViewId.wvHead, "field 'wvHead'");
    target.tvVote = finder.castView(finder.findRequiredView(source, R.ViewId.tvVote, "field 'tvVote'"),R.ViewId.tvVote, "field 'tvVote'");
    target.rvVote = finder.castView(finder.findRequiredView(source, R.ViewId.rvVote, "field 'rvVote'"),R.ViewId.rvVote, "field 'rvVote'");
    target.tvVoteBtn = finder.castView(finder.findRequiredView(source, R.ViewId.tvVoteBtn, "field 'tvVoteBtn'"),R.ViewId.tvVoteBtn, "field 'tvVoteBtn'");
    target.llVote = finder.castView(finder.findRequiredView(source, R.ViewId.llVote, "field 'llVote'"),R.ViewId.llVote, "field 'llVote'");
    target.tvHeadComment = finder.castView(finder.findRequiredView(source, R.ViewId.tvHeadComment, "field 'tvHeadComment'"),R.ViewId.tvHeadComment, "field 'tvHeadComment'");
    target.tvHeadZan = finder.castView(finder.findRequiredView(source, R.ViewId.tvHeadZan, "field 'tvHeadZan'"),R.ViewId.tvHeadZan, "field 'tvHeadZan'");
    target.rvComment = finder.castView(finder.findRequiredView(source, R.ViewId.rvComment, "field 'rvComment'"),R.ViewId.rvComment, "field 'rvComment'");
    view = finder.findRequiredView(source, R.ViewId.tvComment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = finder.castView(view,R.ViewId.tvComment, "field 'tvComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.ViewId.ivComment, "field 'ivComment' and method 'onViewClicked'");
    target.ivComment = finder.castView(view,R.ViewId.ivComment, "field 'ivComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommentNum = finder.castView(finder.findRequiredView(source, R.ViewId.tvCommentNum, "field 'tvCommentNum'"),R.ViewId.tvCommentNum, "field 'tvCommentNum'");
    view = finder.findRequiredView(source, R.ViewId.ivZan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = finder.castView(view,R.ViewId.ivZan, "field 'ivZan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every bound field so the views are no longer reachable through the activity; the click
   * listeners set on the views are left in place.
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
