/*
 * Mutable id and name pair for one type entry, both Strings.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public  class getInnovateType2 extends BaseBean {

    /**
     * Static and never assigned in this class, so it holds null unless other code sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * InnovateTypeId : 1
     * InnovateTypeName : 信息类
     */

    private String InnovateTypeId;
    private String InnovateTypeName;

    public String getInnovateTypeId() {
        return InnovateTypeId;
    }

    /**
     * The capitalized field and the lowercase parameter differ in case, so the bare assignment
     * still targets the field without this.
     */
    public void setInnovateTypeId(String innovateTypeId) {
        InnovateTypeId = innovateTypeId;
    }

    public String getInnovateTypeName() {
        return InnovateTypeName;
    }

    public void setInnovateTypeName(String innovateTypeName) {
        InnovateTypeName = innovateTypeName;
    }
}
