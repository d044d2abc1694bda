/*
 * Connects each view field of AttendanceActivity to the view with the matching resource id in its
 * layout, and sends taps on nine of those views to the activity's single onViewClicked handler.
 * bind looks up each required view, casts it to the field's declared type and stores it on the
 * target. For the clickable views it also attaches a debouncing listener that forwards the tapped
 * View. unbind sets the same fields back to null. bind and each listener body first ask PatchProxy
 * whether the object in changeQuickRedirect supports the call, and run their own body only when it
 * does not.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * T is bounded by AttendanceActivity so the binder can assign the activity's package-private
 * fields directly, which works only while both classes stay in this package.
 */
public class AttendanceActivity$$ViewBinder<T extends AttendanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Shared by bind and every click listener below. Each guarded body runs as written unless
   * PatchProxy.isSupport reports that the object stored here supports that call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
/**
 * source is what the Finder searches for views, such as the activity itself. Any id below that the
 * layout lacks makes findRequiredView fail, so the layout and this list of ids must stay in step.
 */
@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each call site passes the argument array, its own constant number and the parameter types.
    // The same values are repeated on the dispatch line so that both calls describe the same call.
    if(PatchProxy.isSupport(new Object[]{finder, target, source},this,changeQuickRedirect,false,4933, new Class[]{ButterKnife.Finder.class, AttendanceActivity.class,Object.class},Void.TYPE)){
        // When the redirect takes over, none of the lookups below run, so no field is assigned and
        // no listener is attached by this method.
        PatchProxy.accessDispatchVoid(new Object[]{finder, target, source},this,changeQuickRedirect,false,4933, new Class[]{ButterKnife.Finder.class, AttendanceActivity.class,Object.class},Void.TYPE);
    } else {
        // Reused for each clickable view, so the listener is attached to the same View instance
        // that was just cast and stored.
        View view;
        // The description string only feeds the error message when the id is missing; it names
        // both the field and the handler because this view serves both.
        view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
        // castView checks the found view against the field type, so changing the element type in
        // the layout without changing the field breaks binding here.
        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // ButterKnife's debouncing listener drops a click that arrives while an earlier click is
        // still being debounced, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                // Inside the listener, this is the listener object itself, while
                // changeQuickRedirect is still the binder's static field.
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 4934, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 4934, new Class[]{View.class}, Void.TYPE);
                } else {
                    // The View is passed on so that onViewClicked can pick its action by view id,
                    // which is how one handler serves all nine listeners.
                    target.onViewClicked(p0);
                }
            }
        });
        // Views without a click handler are found and cast in one expression, since no listener
        // needs the intermediate reference.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        // The right-hand title area is clickable; in the activity this id opens the reset
        // confirmation.
        view = (View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton' and method 'onViewClicked'");
        target.rlNextButton = (RelativeLayout) finder.castView(view, R.id.rl_next_button, "field 'rlNextButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 4935, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 4935, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onViewClicked(p0);
                }
            }
        });
        // The remaining header and status views are bound without listeners; their content is set
        // by the activity after network replies arrive.
        target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        // The schedule label is a TextView but is clickable, which is how the schedule picker is
        // opened.
        view = (View) finder.findRequiredView(source, R.id.tv_schedule, "field 'tvSchedule' and method 'onViewClicked'");
        target.tvSchedule = (TextView) finder.castView(view, R.id.tv_schedule, "field 'tvSchedule'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 4936, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 4936, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onViewClicked(p0);
                }
            }
        });
        target.ivStatus = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'");
        target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        // This id is bound to an ImageView field, so the cast must match the image element in the
        // layout, not a Button.
        view = (View) finder.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
        target.btnRefresh = (ImageView) finder.castView(view, R.id.btn_refresh, "field 'btnRefresh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 4937, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 4937, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onViewClicked(p0);
                }
            }
        });
        // The first sign-in row: its time label, then the button whose id the handler maps to sign
        // number "1".
        target.tvSignInTimeFirst = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_time_first, "field 'tvSignInTimeFirst'"), R.id.tv_sign_in_time_first, "field 'tvSignInTimeFirst'");
        view = (View) finder.findRequiredView(source, R.id.btn_sign_in_first, "field 'btnSignInFirst' and method 'onViewClicked'");
        target.btnSignInFirst = (Button) finder.castView(view, R.id.btn_sign_in_first, "field 'btnSignInFirst'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 4938, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 4938, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onViewClicked(p0);
                }
            }
        });
        // Flag-row views for the first sign-in. The activity fills them with the recorded time,
        // address and status badge once that slot is done.
        target.tvFlagTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_flag_time, "field 'tvFlagTime'"), R.id.tv_flag_time, "field 'tvFlagTime'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
        target.tvIsLate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_is_late, "field 'tvIsLate'"), R.id.tv_is_late, "field 'tvIsLate'");
        target.rlSignInFlag = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_sign_in_flag, "field 'rlSignInFlag'"), R.id.rl_sign_in_flag, "field 'rlSignInFlag'");
        target.llSignInFirst = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_sign_in_first, "field 'llSignInFirst'"), R.id.ll_sign_in_first, "field 'llSignInFirst'");
        target.tvSignOutTimeFirst = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_out_time_first, "field 'tvSignOutTimeFirst'"), R.id.tv_sign_out_time_first, "field 'tvSignOutTimeFirst'");
        // First sign-out button, which the handler maps to sign number "2".
        view = (View) finder.findRequiredView(source, R.id.btn_sign_out_first, "field 'btnSignOutFirst' and method 'onViewClicked'");
        target.btnSignOutFirst = (Button) finder.castView(view, R.id.btn_sign_out_first, "field 'btnSignOutFirst'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 4939, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 4939, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onViewClicked(p0);
                }
            }
        });
        // Flag-row and container views for the first sign-out slot.
        target.tvFlagTimeSecond = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_flag_time_second, "field 'tvFlagTimeSecond'"), R.id.tv_flag_time_second, "field 'tvFlagTimeSecond'");
        target.tvAddressSecond = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_second, "field 'tvAddressSecond'"), R.id.tv_address_second, "field 'tvAddressSecond'");
        target.tvIsLateSecond = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_is_late_second, "field 'tvIsLateSecond'"), R.id.tv_is_late_second, "field 'tvIsLateSecond'");
        target.rlSignOutFlagFirst = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_sign_out_flag_first, "field 'rlSignOutFlagFirst'"), R.id.rl_sign_out_flag_first, "field 'rlSignOutFlagFirst'");
        target.llSignOutFirst = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_sign_out_first, "field 'llSignOutFirst'"), R.id.ll_sign_out_first, "field 'llSignOutFirst'");
        // Second sign-in button, which the handler maps to sign number "3".
        target.tvSignInTimeSecond = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_in_time_second, "field 'tvSignInTimeSecond'"), R.id.tv_sign_in_time_second, "field 'tvSignInTimeSecond'");
        view = (View) finder.findRequiredView(source, R.id.btn_sign_in_second, "field 'btnSignInSecond' and method 'onViewClicked'");
        target.btnSignInSecond = (Button) finder.castView(view, R.id.btn_sign_in_second, "field 'btnSignInSecond'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 4940, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 4940, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onViewClicked(p0);
                }
            }
        });
        // Flag-row views for the second sign-in, named third because they follow the first pair's
        // two flag rows.
        target.tvFlagTimeThird = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_flag_time_third, "field 'tvFlagTimeThird'"), R.id.tv_flag_time_third, "field 'tvFlagTimeThird'");
        target.tvAddressThird = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_third, "field 'tvAddressThird'"), R.id.tv_address_third, "field 'tvAddressThird'");
        target.tvIsLateThird = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_is_late_third, "field 'tvIsLateThird'"), R.id.tv_is_late_third, "field 'tvIsLateThird'");
        target.rlSignInFlagSecond = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_sign_in_flag_second, "field 'rlSignInFlagSecond'"), R.id.rl_sign_in_flag_second, "field 'rlSignInFlagSecond'");
        target.llSignInSecond = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_sign_in_second, "field 'llSignInSecond'"), R.id.ll_sign_in_second, "field 'llSignInSecond'");
        target.tvSignOutTimeSecond = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_out_time_second, "field 'tvSignOutTimeSecond'"), R.id.tv_sign_out_time_second, "field 'tvSignOutTimeSecond'");
        // Second sign-out button, which the handler maps to sign number "4".
        view = (View) finder.findRequiredView(source, R.id.btn_sign_out_second, "field 'btnSignOutSecond' and method 'onViewClicked'");
        target.btnSignOutSecond = (Button) finder.castView(view, R.id.btn_sign_out_second, "field 'btnSignOutSecond'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 4941, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 4941, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onViewClicked(p0);
                }
            }
        });
        // Flag row, container and separator dot for the second sign-out. The activity hides the
        // whole second pair when the schedule has no second time span.
        target.tvFlagTimeFourth = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_flag_time_fourth, "field 'tvFlagTimeFourth'"), R.id.tv_flag_time_fourth, "field 'tvFlagTimeFourth'");
        target.tvAddressFourth = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_fourth, "field 'tvAddressFourth'"), R.id.tv_address_fourth, "field 'tvAddressFourth'");
        target.tvIsLateFourth = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_is_late_fourth, "field 'tvIsLateFourth'"), R.id.tv_is_late_fourth, "field 'tvIsLateFourth'");
        target.rlSignOutFlagSecond = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_sign_out_flag_second, "field 'rlSignOutFlagSecond'"), R.id.rl_sign_out_flag_second, "field 'rlSignOutFlagSecond'");
        target.llSignOutSecond = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_sign_out_second, "field 'llSignOutSecond'"), R.id.ll_sign_out_second, "field 'llSignOutSecond'");
        target.ivSignOutDot = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_sign_out_dot, "field 'ivSignOutDot'"), R.id.iv_sign_out_dot, "field 'ivSignOutDot'");
        // Last clickable view; in the activity it opens the attendance list screen.
        view = (View) finder.findRequiredView(source, R.id.tv_todo, "field 'tvTodo' and method 'onViewClicked'");
        target.tvTodo = (TextView) finder.castView(view, R.id.tv_todo, "field 'tvTodo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 4942, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 4942, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onViewClicked(p0);
                }
            }
        });
    }  }

  /**
   * Clears each field that bind assigned so that the activity holds no view references afterwards.
   * Unlike bind, this method has no PatchProxy guard.
   */
  @Override public void unbind(T target) {
    target.rlBackButton = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.rlTitleBg = null;
    target.tvDate = null;
    target.tvSchedule = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.btnRefresh = null;
    target.tvSignInTimeFirst = null;
    target.btnSignInFirst = null;
    target.tvFlagTime = null;
    target.tvAddress = null;
    target.tvIsLate = null;
    target.rlSignInFlag = null;
    target.llSignInFirst = null;
    target.tvSignOutTimeFirst = null;
    target.btnSignOutFirst = null;
    target.tvFlagTimeSecond = null;
    target.tvAddressSecond = null;
    target.tvIsLateSecond = null;
    target.rlSignOutFlagFirst = null;
    target.llSignOutFirst = null;
    target.tvSignInTimeSecond = null;
    target.btnSignInSecond = null;
    target.tvFlagTimeThird = null;
    target.tvAddressThird = null;
    target.tvIsLateThird = null;
    target.rlSignInFlagSecond = null;
    target.llSignInSecond = null;
    target.tvSignOutTimeSecond = null;
    target.btnSignOutSecond = null;
    target.tvFlagTimeFourth = null;
    target.tvAddressFourth = null;
    target.tvIsLateFourth = null;
    target.rlSignOutFlagSecond = null;
    target.llSignOutSecond = null;
    target.ivSignOutDot = null;
    target.tvTodo = null;
  }
}
