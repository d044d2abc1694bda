/*
 * Empty subclass of BaseBeanNew that declares no fields or methods of its own.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBeanNew;

public class Add_goods_check extends BaseBeanNew {
}
