/*
 * Tells the Robust loader which patch to apply and prepares its file. fetchPatchList builds a
 * single Patch that points at a file under the app's private files directory and names the class
 * inside the patch that lists the patched methods. verifyPatch then copies that file into the
 * cache directory and records the copy as the patch's temp path, using copy to do the byte
 * transfer. ensurePatchExist always answers true, so no fetching step is ever requested.
 */
package com.syradex.app;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.Patch;
import com.meituan.robust.PatchManipulate;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.meituan.robust.RobustApkHashUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PatchManipulateImp extends PatchManipulate {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取补丁列表
     * 用于加载补丁集合
     */
    @Override
    public List<Patch> fetchPatchList(Context context) {
        Class[] argClses = new Class[]{Context.class};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9, argClses, List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        // Logs the APK hash that Robust reads for this build. This is only for diagnostics; the
        // result does not affect the list returned.
        Log.w("robust","robustApkHash :"+RobustApkHashUtils.readRobustApkHash(context));


        Patch patch=new Patch();//补丁实体
        patch.setName("123");
        //这里通过应用私有目录的/syradexRobust/patch文件来做测试是否有加载补丁类
        patch.setLocalPath(context.getFilesDir().getPath()
            +File.separator+"syradexRobust"+File.separator+"patch");
        // Logs whether the patch file exists, but the patch is returned either way. A missing file
        // only shows up later, when copy throws during verifyPatch.
        Log.w("robust",""+new File(patch.getLocalPath()).exists());
        // Must match the class packaged inside the patch file, because the loader looks that class
        // up by this name.
        patch.setPatchesInfoImplClassFullName("com.syradex.app.PatchesInfoImpl");
        List<Patch> patches=new ArrayList<>();
        patches.add(patch);
        return patches;
    }

    /**
     * 补丁文件校验，以及做一些补丁文件转移等
     * 用于判断和移动本地包
     * @return false 失败，true 成功
     */
    @Override
    public boolean verifyPatch(Context context, Patch patch) {
        Class[] argClses = new Class[]{Context.class, Patch.class};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, patch}, this, changeQuickRedirect, false, 10, argClses, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        // The cache copy at cacheDir/robust/patch becomes the temp path that the loader reads from
        // after verification.
        patch.setTempPath(context.getCacheDir() + File.separator + "robust" + File.separator + "patch");
        boolean verifyResult = false;
        try {
            // Any failure in copy, including a missing source file, is rethrown as a
            // RuntimeException. So this method returns true on success and never returns false.
            copy(patch.getLocalPath(), patch.getTempPath());
            verifyResult = true;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("copy source patch to local patch error, no patch execute in path " + patch.getTempPath());
        }
        return verifyResult;
    }


    /**
     * copy 操作，复制补丁到cache目录下
     *
     * @param oldPath 原文件路径
     * @param newPath copy到新的文件路径
     * @throws IOException
     */
    public void copy(String oldPath, String newPath) throws IOException {
        Class[] argClses = new Class[]{String.class, String.class};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{oldPath, newPath}, this, changeQuickRedirect, false, 11, argClses, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        File oldFile = new File(oldPath);
        if (!oldFile.exists()) {
            throw new RuntimeException("source patch does not exist ");
        }
        File newFile = new File(newPath);
        // Creates cacheDir/robust when absent. The mkdirs result is not checked, so a failure
        // appears when FileOutputStream opens the target and is rethrown from the catch below.
        if (!newFile.getParentFile().exists()) {
            newFile.getParentFile().mkdirs();
        }
        // The input stream is opened outside the try. If opening fails, the IOException leaves
        // copy directly and reaches verifyPatch's catch.
        InputStream inStream = new FileInputStream(oldFile);
        try {
            FileOutputStream fs = new FileOutputStream(newFile);
            int byteread = 0;
            byte[] buffer = new byte[1024];
            // Copies in 1 KB chunks until read returns -1. For example, a 2500-byte file is
            // written as 1024, 1024 and 452 bytes.
            while ((byteread = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, byteread);
            }
            fs.close();
            inStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Write failures are turned into a RuntimeException carrying only this short message;
            // the original exception is printed first.
            throw new RuntimeException("写入失败");
        }
    }


    /**
     * 补丁是否需要重新下载
     */
    @Override
    public boolean ensurePatchExist(Patch patch) {
        // Always true, so the loader treats the local patch file as already present.
        return true;
    }
}
