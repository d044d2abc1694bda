/*
 * Lets the user transfer an innovation to a chosen company and department, with a written reason.
 * Tapping the company or department view opens SelectOneStringActivity with a list of names; the
 * list is fetched from the server on first use and cached. The chosen name comes back through
 * onActivityResult, which maps it to an id. Departments depend on the chosen company, so picking a
 * different company clears the cached departments and the current department choice. Submitting
 * checks that both picks and the reason are filled in, then posts them with the innovation id, and
 * on a zero response code closes with RESULT_OK.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.getInnovateCompany;
import com.syradex.app.entity.getInnovateCompany2;
import com.syradex.app.entity.getInnovateDepartment;
import com.syradex.app.entity.getInnovateDepartment2;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 创新移交dialog
 *
 */

public class InnovationTransferDialog extends BaseActivity {

    @Bind(R.id.tv_gongsi)
    TextView tvGongsi;
    @Bind(R.id.tv_bumen)
    TextView tvBumen;
    @Bind(R.id.tv_et_title)
    TextView tvEtTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_tijiao)
    TextView tvTijiao;
    /**
     * Innovation id read from the launching intent and sent unchanged with the transfer.
     */
    private String innovateid;
    /**
     * companyid and departmentid hold the ids that match the names shown in tvGongsi and tvBumen.
     * companyid stays null until a company is picked, and departmentid is reset to an empty string
     * when the company changes.
     */
    private String companyid;
    private String departmentid;
    /**
     * Cached picker lists: null means not yet fetched, so the next tap loads the list from the
     * server. The department list is nulled whenever the company changes, so it is fetched again
     * for the new company.
     */
    private List<getInnovateCompany2> getInnovateCompany2s;
    private List<getInnovateDepartment2> getInnovateDepartment2s;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_innovation_transfer_dialog);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        innovateid = getIntent().getStringExtra("innovateid");
        Display display = getWindowManager().getDefaultDisplay();
        // The window spans the whole display width and is anchored at the bottom; the modified
        // attributes apply only after the setAttributes call.
        getWindow().getAttributes().width = display.getWidth() * 1;
        getWindow().setAttributes(getWindow().getAttributes());
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @OnClick({R.id.tv_bumen, R.id.tv_gongsi, R.id.tv_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bumen:
                // Departments are fetched per company, so the department picker is refused until a
                // company id has been set.
                if (TextUtils.isEmpty(companyid)) {
                    U.ShowToast("请先选择涉及公司");
                    return;
                }
                if (getInnovateDepartment2s != null) {
                    List<String> stringList = new ArrayList<>();
                    for (getInnovateDepartment2 departmentmodel : getInnovateDepartment2s) {
                        stringList.add(departmentmodel.getDepartmentname());
                    }
                    // Request code 3 marks a department pick and 2 (below) a company pick;
                    // onActivityResult uses these codes to choose which cached list to match the
                    // returned name against.
                    startActivityForResult(new Intent(this, SelectOneStringActivity.class).putExtra("strings", (Serializable) stringList), 3);
                } else {
                    // With no cached list, the fetch opens the picker itself once the data
                    // arrives.
                    getInnovateDepartment();
                }
                break;
            case R.id.tv_gongsi:
                if (getInnovateCompany2s != null) {
                    List<String> stringList = new ArrayList<>();
                    for (getInnovateCompany2 companymodel : getInnovateCompany2s) {
                        stringList.add(companymodel.getCompanyname());
                    }
                    startActivityForResult(new Intent(this, SelectOneStringActivity.class).putExtra("strings", (Serializable) stringList), 2);
                } else {
                    getInnovateCompany();
                }

                break;
            case R.id.tv_tijiao:
                MoveInnovate();
                break;
        }
    }

    private void getInnovateCompany() {
        String url = Constant.getInnovateCompany;
        MyOkHttp okHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // No parameters are sent, since the company list does not depend on any earlier choice.
        okHttp.params();
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final getInnovateCompany dataModel = gson.fromJson(result, getInnovateCompany.class);
                // A non-zero code, or a null Data list, opens no picker and leaves the cache null,
                // so the next tap tries the request again.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Caching here lets later taps open the picker directly, without
                            // another request.
                            getInnovateCompany2s = dataModel.Data;
                            if (getInnovateCompany2s != null) {
                                List<String> stringList = new ArrayList<>();
                                for (getInnovateCompany2 companymodel : getInnovateCompany2s) {
                                    stringList.add(companymodel.getCompanyname());
                                }
                                startActivityForResult(new Intent(InnovationTransferDialog.this, SelectOneStringActivity.class).putExtra("strings", (Serializable) stringList), 2);
                            }
                        }
                    });
                }
            }
        });
    }

    private void getInnovateDepartment() {
        String url = Constant.getInnovateDepartment;
        MyOkHttp okHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // The department list is requested for the company chosen so far.
        okHttp.params("companyid", companyid);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final getInnovateDepartment dataModel = gson.fromJson(result, getInnovateDepartment.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getInnovateDepartment2s = dataModel.Data;
                            if (getInnovateDepartment2s != null) {
                                List<String> stringList = new ArrayList<>();
                                for (getInnovateDepartment2 departmentmodel : getInnovateDepartment2s) {
                                    stringList.add(departmentmodel.getDepartmentname());
                                }
                                startActivityForResult(new Intent(InnovationTransferDialog.this, SelectOneStringActivity.class).putExtra("strings", (Serializable) stringList), 3);
                            }
                        }
                    });
                }
            }
        });
    }

    private void MoveInnovate() {
        // Validation reads the shown texts rather than the ids. It checks company, department and
        // reason in that order and stops at the first empty one with a prompt.
        if (TextUtils.isEmpty(tvGongsi.getText().toString())) {
            U.ShowToast("请选择涉及公司");
            return;
        }
        if (TextUtils.isEmpty(tvBumen.getText().toString())) {
            U.ShowToast("请选择涉及部门");
            return;
        }
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            U.ShowToast("请输入移交原因");
            return;
        }
        String url = Constant.MoveInnovate;
        MyOkHttp okHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // Sends the ids set by onActivityResult together with the reason text.
        okHttp.params("innovateid", innovateid, "departmentid", departmentid, "companyid", companyid, "reason", etContent.getText().toString());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                GetWorkPlan2 dataModel = gson.fromJson(result, GetWorkPlan2.class);
                // Only a zero code closes the dialog; otherwise it just hides the progress dialog
                // and stays open.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("创新移交成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing; only RESULT_OK updates the selection.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                // The returned name is checked against every cached company without stopping
                // early, so when two companies share a name the later one's id wins. For example,
                // entries A(id 1) then A(id 4) leave companyid as 4.
                for (getInnovateCompany2 companymodel : getInnovateCompany2s) {
                    if (data.getStringExtra("name").equals(companymodel.getCompanyname())) {
                        // Picking a different company clears the cached departments, the shown
                        // department and its id, so the next department tap fetches the new
                        // company's list. On the very first pick companyid is null, so this branch
                        // also runs, with nothing yet to clear.
                        if (!companymodel.getCompanyid().equals(companyid)) {
                            getInnovateDepartment2s = null;
                            tvBumen.setText("");
                            departmentid = "";
                        }
                        companyid = companymodel.getCompanyid();
                    }
                }
                // The shown name comes from the result itself and is set even if no cached entry
                // matched it.
                tvGongsi.setText(data.getStringExtra("name"));
            } else if (requestCode == 3) {
                // As with companies, the last department whose name equals the returned one
                // supplies departmentid.
                for (getInnovateDepartment2 departmentmodel : getInnovateDepartment2s) {
                    if (data.getStringExtra("name").equals(departmentmodel.getDepartmentname())) {
                        departmentid = departmentmodel.getDepartmentid();
                    }
                }
                tvBumen.setText(data.getStringExtra("name"));
            }
        }
    }
}
