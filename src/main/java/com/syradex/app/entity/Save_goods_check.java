/*
 * Extends BaseBeanNew unchanged; it adds no fields or methods.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBeanNew;

public class Save_goods_check extends BaseBeanNew {
}
