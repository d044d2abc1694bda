/*
 * Adds no fields or methods to BaseBean; it is the element type of GetRecheckMininum.Data.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetRecheckMininum2 extends BaseBean {
}
