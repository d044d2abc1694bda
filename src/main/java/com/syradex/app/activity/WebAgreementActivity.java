/*
 * Shows the agreement page in an AgentWeb view placed inside the llWeb container, with a back
 * button that closes the screen. onCreate inflates the layout and binds the views before initView
 * builds the web view, because initView needs llWeb.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class WebAgreementActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.llWeb)
    LinearLayout llWeb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3323, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_agreement_activity);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3324, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The web view fills llWeb in both directions and shows the default loading indicator. It
        // starts loading the agreement page right away, when the screen is created.
        AgentWeb.with(this)
                .setAgentWebParent(llWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb().ready().go("http://office.example/oaagreement.html");
    }

    /**
     * Back only finishes this activity, which returns to whichever screen opened it.
     */
    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3325, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        finish();
    }
}
