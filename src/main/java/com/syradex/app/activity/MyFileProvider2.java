/*
 * A second empty FileProvider subclass, separate from MyFileProvider, with no added behavior.
 */
package com.syradex.app.activity;

import android.support.v4.content.FileProvider;

public class MyFileProvider2 extends FileProvider {

}
