/*
 * Holds one selectable item: a cobjid, a name and an isSelect flag that starts false.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetMonthCheckItemList2 extends BaseBean {
	private String cobjid;
	private String name;
	private boolean isSelect;

	/**
	 * The accessors isSelect/setSelect give the bean property name select, while the field is
	 * named isSelect, so field-based and accessor-based binders see different names.
	 */
	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public String getCobjid() {
		return cobjid;
	}

	public void setCobjid(String cobjid) {
		this.cobjid = cobjid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
