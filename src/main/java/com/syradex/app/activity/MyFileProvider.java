/*
 * Declares an empty FileProvider subclass that adds nothing to the base class.
 */
package com.syradex.app.activity;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
