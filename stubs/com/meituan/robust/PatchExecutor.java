/*
 * Stand-in for the Robust hot-patch runtime (com.meituan.robust), written from this app's callers:
 * a thread that fetches the patch list from the PatchManipulate, checks each patch, loads it and
 * reports every step to the RobustCallBack. With no patch file (the usual case) it reports that
 * the patch was not applied.
 */
package com.meituan.robust;

import android.content.Context;

import java.io.File;
import java.util.List;

import dalvik.system.DexClassLoader;

public class PatchExecutor extends Thread {
    private final Context context;
    private final PatchManipulate patchManipulate;
    private final RobustCallBack robustCallBack;

    public PatchExecutor(Context context, PatchManipulate patchManipulate, RobustCallBack robustCallBack) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.patchManipulate = patchManipulate;
        this.robustCallBack = robustCallBack;
    }

    @Override
    public void run() {
        List<Patch> patches;
        try {
            patches = patchManipulate.fetchPatchList(context);
        } catch (Throwable t) {
            robustCallBack.exceptionNotify(t, "class:PatchExecutor method:fetchPatchList");
            robustCallBack.onPatchListFetched(false, false, null);
            return;
        }
        robustCallBack.onPatchListFetched(patches != null, false, patches);
        if (patches == null) {
            return;
        }
        for (Patch patch : patches) {
            robustCallBack.onPatchApplied(applyPatch(patch), patch);
        }
    }

    private boolean applyPatch(Patch patch) {
        try {
            boolean exists = patchManipulate.ensurePatchExist(patch);
            robustCallBack.onPatchFetched(exists, false, patch);
            if (!exists) {
                return false;
            }
            if (!patchManipulate.verifyPatch(context, patch)) {
                robustCallBack.logNotify("verifyPatch failed, patch " + patch.getName() + " not applied", "class:PatchExecutor method:applyPatch");
                return false;
            }
            return loadPatch(patch);
        } catch (Throwable t) {
            robustCallBack.exceptionNotify(t, "class:PatchExecutor method:applyPatch");
            return false;
        }
    }

    /** Loads the patch file and its PatchesInfoImpl class; false when the file is not there. */
    private boolean loadPatch(Patch patch) throws ClassNotFoundException {
        String path = patch.getTempPath() != null ? patch.getTempPath() : patch.getLocalPath();
        if (path == null || !new File(path).isFile()) {
            robustCallBack.logNotify("patch file " + path + " does not exist", "class:PatchExecutor method:loadPatch");
            return false;
        }
        DexClassLoader loader = new DexClassLoader(path, context.getCacheDir().getPath(), null, PatchExecutor.class.getClassLoader());
        // Only loads and initializes the PatchesInfoImpl class. The Robust runtime also creates an
        // instance of it and sets changeQuickRedirect on every class it lists. Here no method is
        // ever redirected, even after a patch is reported as applied.
        Class.forName(patch.getPatchesInfoImplClassFullName(), true, loader);
        robustCallBack.logNotify("patch " + patch.getName() + " loaded", "class:PatchExecutor method:loadPatch");
        return true;
    }
}
