/*
 * Stand-in for XPopup's entry point (com.lxj.xpopup.XPopup), written from this app's callers:
 * new XPopup.Builder(context).atView(anchor).asCustom(popup) hands the popup its anchor and returns it,
 * ready for show().
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private View atView;

        /** The popup is shown in its own window, so the context is not needed here. */
        public Builder(Context context) {
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            if (atView != null) {
                popupView.setAtView(atView);
            }
            return popupView;
        }
    }
}
