/*
 * Copies the news row's icon, title and date views into the fields of the NewsAdapter instance
 * itself. Each bind repoints them at the row given as source, and unbind nulls them.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class NewsAdapter$$ViewBinder<T extends NewsAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as supported, a patch has run instead and no field is
        // assigned.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6437, new Class[]{ButterKnife.Finder.class, NewsAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // A missing id or a view of the wrong type makes ButterKnife throw, naming the field.
        view = finder.findRequiredView(source, R.id.iv_news_icon, "field 'ivNewsIcon'");
        target.ivNewsIcon = finder.castView(view, R.id.iv_news_icon, "field 'ivNewsIcon'");
        view = finder.findRequiredView(source, R.id.tv_news_title, "field 'tvNewsTitle'");
        target.tvNewsTitle = finder.castView(view, R.id.tv_news_title, "field 'tvNewsTitle'");
        view = finder.findRequiredView(source, R.id.tv_news_date, "field 'tvNewsDate'");
        target.tvNewsDate = finder.castView(view, R.id.tv_news_date, "field 'tvNewsDate'");
    }

    @Override
    public void unbind(T target) {
        target.ivNewsIcon = null;
        target.tvNewsTitle = null;
        target.tvNewsDate = null;
    }
}
