/*
 * Stand-in for the Robust hot-patch runtime (com.meituan.robust): the answer of PatchProxy.proxy,
 * whether a patch took the call and what it returned.
 */
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
