/*
 * Stand-in for the Robust hot-patch runtime (com.meituan.robust), written from this app's callers:
 * what the app supplies to PatchExecutor — which patches there are, whether one is sound (and
 * copied where it is loaded from), and whether its file is there.
 */
package com.meituan.robust;

import android.content.Context;

import java.util.List;

public abstract class PatchManipulate {

    public abstract List<Patch> fetchPatchList(Context context);

    public abstract boolean verifyPatch(Context context, Patch patch);

    public abstract boolean ensurePatchExist(Patch patch);
}
