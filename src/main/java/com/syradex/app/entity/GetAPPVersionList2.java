/*
 * Holds one version entry, with its number, date and explanation, as three strings on BaseBean.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class GetAPPVersionList2 extends BaseBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as text, so String.compareTo ranks "1.10" before "1.9"; a numeric version order needs
     * splitting and parsing.
     */
    private String versionnumber;
    /**
     * Date kept as unparsed text.
     */
    private String versiondate;
    private String versionexplain;

    public String getVersionnumber() {
        return versionnumber;
    }

    public void setVersionnumber(String versionnumber) {
        this.versionnumber = versionnumber;
    }

    public String getVersiondate() {
        return versiondate;
    }

    public void setVersiondate(String versiondate) {
        this.versiondate = versiondate;
    }

    public String getVersionexplain() {
        return versionexplain;
    }

    public void setVersionexplain(String versionexplain) {
        this.versionexplain = versionexplain;
    }
}
