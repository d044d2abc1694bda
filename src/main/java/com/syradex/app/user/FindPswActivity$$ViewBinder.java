/*
 * Connects the fields of a FindPswActivity to the views of a layout, and disconnects them again.
 * bind looks up each of twelve ids in the given source through the ButterKnife Finder and stores
 * the cast view in the matching field. unbind sets the same twelve fields back to null, so the two
 * methods must be kept in step, field for field.
 */
package com.syradex.app.user;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

/**
 * Typed on FindPswActivity or a subclass, so the package-private fields of the activity can be
 * written directly from this same package.
 */
public class FindPswActivity$$ViewBinder<T extends FindPswActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required: a missing id or a view of the wrong type makes ButterKnife throw
     * with the quoted field description in its message, so one absent view stops the whole bind.
     * m_tvTitleText is read from R.id.tv_title, so its description names the field and not the id.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
      target.m_etInputName = finder.castView((View)finder.findRequiredView(source, R.id.et_input_name, "field 'm_etInputName'"), R.id.et_input_name, "field 'm_etInputName'");
      target.m_ivClearInput = finder.castView((View)finder.findRequiredView(source, R.id.iv_clear_input, "field 'm_ivClearInput'"), R.id.iv_clear_input, "field 'm_ivClearInput'");
      target.m_etInputCode = finder.castView((View)finder.findRequiredView(source, R.id.et_input_code, "field 'm_etInputCode'"), R.id.et_input_code, "field 'm_etInputCode'");
      target.m_tvGetCodeBtn = finder.castView((View)finder.findRequiredView(source, R.id.tv_get_code_btn, "field 'm_tvGetCodeBtn'"), R.id.tv_get_code_btn, "field 'm_tvGetCodeBtn'");
      target.m_etInputPwd = finder.castView((View)finder.findRequiredView(source, R.id.et_input_pwd, "field 'm_etInputPwd'"), R.id.et_input_pwd, "field 'm_etInputPwd'");
      target.m_ivChangeInput = finder.castView((View)finder.findRequiredView(source, R.id.iv_change_input, "field 'm_ivChangeInput'"), R.id.iv_change_input, "field 'm_ivChangeInput'");
      target.m_tvRegisterBtn = finder.castView((View)finder.findRequiredView(source, R.id.tv_register_btn, "field 'm_tvRegisterBtn'"), R.id.tv_register_btn, "field 'm_tvRegisterBtn'");
      target.m_rlBackButton = finder.castView((View)finder.findRequiredView(source, R.id.rl_back_button, "field 'm_rlBackButton'"), R.id.rl_back_button, "field 'm_rlBackButton'");
      target.m_tvTitleText = finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'm_tvTitleText'"), R.id.tv_title, "field 'm_tvTitleText'");
      target.m_ivTitleRight = finder.castView((View)finder.findRequiredView(source, R.id.iv_title_right, "field 'm_ivTitleRight'"), R.id.iv_title_right, "field 'm_ivTitleRight'");
      target.m_rlNextButton = finder.castView((View)finder.findRequiredView(source, R.id.rl_next_button, "field 'm_rlNextButton'"), R.id.rl_next_button, "field 'm_rlNextButton'");
      target.m_etInputNewPwd = finder.castView((View)finder.findRequiredView(source, R.id.et_input_new_pwd, "field 'm_etInputNewPwd'"), R.id.et_input_new_pwd, "field 'm_etInputNewPwd'");
    }

    @Override
    public void unbind(T target) {
      // Clears the references in the same order as bind, so the activity no longer holds the views
      // after unbinding.
      target.m_etInputName = null;
      target.m_ivClearInput = null;
      target.m_etInputCode = null;
      target.m_tvGetCodeBtn = null;
      target.m_etInputPwd = null;
      target.m_ivChangeInput = null;
      target.m_tvRegisterBtn = null;
      target.m_rlBackButton = null;
      target.m_tvTitleText = null;
      target.m_ivTitleRight = null;
      target.m_rlNextButton = null;
      target.m_etInputNewPwd = null;
    }
}
