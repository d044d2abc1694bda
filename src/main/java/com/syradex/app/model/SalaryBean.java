/*
 * Response wrapper that extends BaseBean with a public Data field that is a List of SalaryModel
 * rows.
 */
package com.syradex.app.model;

import java.util.List;

public class SalaryBean extends BaseBean {
    public List<SalaryModel> Data;
}
