/*
 * Empty BaseBean subclass that declares no fields or methods of its own.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class FuwuanliUpBean extends BaseBean {
}
