/*
 * Stand-in for the Robust hot-patch runtime (com.meituan.robust), written from this app's callers.
 * A loaded patch sets a class's static changeQuickRedirect field to one of these; PatchProxy then
 * asks it, method by method, whether it replaces the call.
 */
package com.meituan.robust;

public interface ChangeQuickRedirect {
    /** Whether this patch replaces the method with the given number. */
    boolean isSupport(String methodNumber, Object[] args);

    /** Runs the patched method with the given number and returns its result. */
    Object accessDispatch(String methodNumber, Object[] args);
}
