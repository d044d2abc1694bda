/*
 * Declares BackLogAdapter as an empty class with no members.
 */
package com.syradex.app.adapter;

public class BackLogAdapter {

}
