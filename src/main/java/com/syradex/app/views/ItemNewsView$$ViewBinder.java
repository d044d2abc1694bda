/*
 * Connects the news row's image and two text views to ItemNewsView's fields during
 * ButterKnife.bind, and nulls them in unbind. bind is reached from ItemNewsView.initView once the
 * news layout is in place.
 */
package com.syradex.app.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ItemNewsView$$ViewBinder<T extends ItemNewsView> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When PatchProxy handles the call, no field is assigned. Otherwise a missing id or a
        // wrong widget type fails immediately, naming the field.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 7773, new Class[]{ButterKnife.Finder.class, ItemNewsView.class, Object.class}, Void.TYPE).isSupported) {
            target.ivNewsIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_news_icon, "field 'ivNewsIcon'"), R.id.iv_news_icon, "field 'ivNewsIcon'");
            target.tvNewsTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_news_title, "field 'tvNewsTitle'"), R.id.tv_news_title, "field 'tvNewsTitle'");
            target.tvNewsDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_news_date, "field 'tvNewsDate'"), R.id.tv_news_date, "field 'tvNewsDate'");
        }
    }

    @Override
    public void unbind(T target) {
        // After clearing, the fields stay null until another bind, so setData cannot be used in
        // between.
        target.ivNewsIcon = null;
        target.tvNewsTitle = null;
        target.tvNewsDate = null;
    }
}
