/*
 * Looks up the seven views of a holiday row inside a source view and stores them in the matching
 * package fields of a HolidayAdapter, then clears them again on unbind. HolidayAdapter calls
 * ButterKnife.bind for every row it binds, so these fields always point at the row bound last.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class HolidayAdapter$$ViewBinder<T extends HolidayAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Consulted by PatchProxy on each bind to decide whether the call is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public HolidayAdapter$$ViewBinder() {
    }

    public void bind(final ButterKnife.Finder finder, final T adapter, Object source) {
        // When PatchProxy reports support, the whole call is handed to accessDispatchVoid, and
        // none of the fields below are set here.
        if (PatchProxy.isSupport(new Object[]{finder, adapter, source}, this, changeQuickRedirect, false, 6279,
                new Class[]{ButterKnife.Finder.class, HolidayAdapter.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{finder, adapter, source}, this, changeQuickRedirect, false, 6279,
                    new Class[]{ButterKnife.Finder.class, HolidayAdapter.class, Object.class}, Void.TYPE);
        } else {
            // findRequiredView fails if the id is missing from the source and puts the field
            // description in its message. castView then casts the view to the field's type.
            adapter.ivStatus = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_status, "field \'ivStatus\'"), R.id.iv_status, "field \'ivStatus\'");
            adapter.tvHolidayDate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_holiday_date, "field \'tvHolidayDate\'"), R.id.tv_holiday_date, "field \'tvHolidayDate\'");
            adapter.tvHolidayDuration = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_holiday_duration, "field \'tvHolidayDuration\'"), R.id.tv_holiday_duration, "field \'tvHolidayDuration\'");
            adapter.tvHolidayPeriod = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_holiday_period, "field \'tvHolidayPeriod\'"), R.id.tv_holiday_period, "field \'tvHolidayPeriod\'");
            adapter.btnGoAppeal = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_go_appeal, "field \'btnGoAppeal\'"), R.id.btn_go_appeal, "field \'btnGoAppeal\'");
            adapter.tvAppealStatus = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_appeal_status, "field \'tvAppealStatus\'"), R.id.tv_appeal_status, "field \'tvAppealStatus\'");
            adapter.ivHoliAttendanceSubmitted = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_holiattendance_submitted, "field \'ivHoliAttendanceSubmitted\'"), R.id.iv_holiattendance_submitted, "field \'ivHoliAttendanceSubmitted\'");
        }
    }

    public void unbind(T adapter) {
        // Clears every field bound above, so the adapter holds no views of a row after unbind.
        adapter.ivStatus = null;
        adapter.tvHolidayDate = null;
        adapter.tvHolidayDuration = null;
        adapter.tvHolidayPeriod = null;
        adapter.btnGoAppeal = null;
        adapter.tvAppealStatus = null;
        adapter.ivHoliAttendanceSubmitted = null;
    }
}
