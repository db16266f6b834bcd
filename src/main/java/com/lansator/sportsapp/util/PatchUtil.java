/*
 * Wraps AndFix's PatchManager: init creates and loads the manager, and a stored PatchInfo decides
 * whether patches are kept, downloaded or cleared. init must run before applyPatchFile or
 * removeAllPatches, because both use the static patchManager. downloadPatch compares the server's
 * PatchInfo with the one from PatchInfoStore and starts an HTTP GET whose PatchDownloadListener
 * adds the file and saves the new info. When the stored app version differs from the running one,
 * all patches are removed and the stored info is reset to the current version.
 */
package com.lansator.sportsapp.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.ab.http.AbHttpUtil;
import com.ab.util.AbAppUtil;
import com.alipay.euler.andfix.patch.PatchManager;
import com.lansator.sportsapp.core.PatchInfoStore;
import com.lansator.sportsapp.model.PatchInfo;

import java.io.File;
import java.io.IOException;

/**
 * 应用补丁的辅助类
 */

public class PatchUtil {
    public static final String logTag = "patch_util";
    /**
     * 补丁管理器
     */
    public static PatchManager patchManager;

    /**
     * The application context is used so the static manager does not hold on to an Activity.
     */
    public static void init(Context context) {
        patchManager = new PatchManager(context.getApplicationContext());
        patchManager.init(AbAppUtil.getVersionName(context.getApplicationContext()));
        // Patches added earlier are loaded before the version check, which then may remove them
        // all.
        patchManager.loadPatch();
        // No PatchInfo is stored on a fresh install, so the reset is skipped until one is saved.
        resetPatchIfVersionChanged(context);
    }

    // 如果 app 版本变化了，那么重置补丁
    private static void resetPatchIfVersionChanged(Context context){
        PatchInfo patchInfo = PatchInfoStore.load(context);
        // 还未初始化
        if (patchInfo == null) {
            return;
        }
        // 当前记录的 app 版本和当前 app 版本不同了
        if (!patchInfo.getAppVersion().equals(AbAppUtil.getVersionName(context))) {
            // The reset info carries only the new app version, so a later server patch for that
            // version is compared against it.
            PatchInfoStore.save(context, new PatchInfo(AbAppUtil.getVersionName(context)));
            removeAllPatches();
        }
    }

    /**
     * 应用补丁文件
     *
     * @param patchFilePath 补丁文件路径
     * @return 补丁是否加入成功
     */
    public static boolean applyPatchFile(String patchFilePath) {
        try {
            // Any IOException from addPatch is reported as false, so the caller does not record
            // this patch.
            patchManager.addPatch(patchFilePath);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 移除所有的补丁文件
     */
    public static void removeAllPatches() {
        patchManager.removeAllPatch();
    }

    /**
     * 下载补丁文件
     *
     * @param patchInfo 补丁实体
     * @param context   上下文
     */
    public static void downloadPatch(Context context, PatchInfo patchInfo) {
        PatchInfo patchInfoInLocal = PatchInfoStore.load(context);

        // 如果补丁信息中 app 版本和当前 app 版本不同，不考虑应用补丁
        if (!patchInfo.getAppVersion().equals(AbAppUtil.getVersionName(context))) {
            return;
        }

        // Download only if no info is stored and the server has a patch, or if the stored app
        // version matches and the patch version differs. Example: stored app "2.1" patch "1",
        // server app "2.1" patch "2" gives a download; the same patch "2" again is skipped.
        if (!shouldApplyPatch(patchInfo, patchInfoInLocal)) {
            return;
        }

        // 没有补丁地址，不考虑应用补丁
        if (TextUtils.isEmpty(patchInfo.getPatchUrl())) {
            return;
        }
        // The GET runs through AbHttpUtil; the result reaches PatchDownloadListener, which saves
        // the info only after a successful add.
        AbHttpUtil abHttpUtil = new AbHttpUtil<Object>(context);
        abHttpUtil.get(patchInfo.getPatchUrl(), new PatchDownloadListener(patchInfo, context));
    }

    // 该应用当前补丁吗？
    private static boolean shouldApplyPatch(PatchInfo patchInfo, PatchInfo patchInfoInLocal) {
        //如果本地版本不为空，并且app版本没变，补丁版本不同，应用服务器的补丁
        return (patchInfoInLocal != null && patchInfo.hasPatch()
                && patchInfo.getAppVersion().equals(patchInfoInLocal.getAppVersion())
                && !patchInfo.getPatchVersion().equals(patchInfoInLocal.getPatchVersion()))
        //如果本地版本为空，并且服务器上有补丁，则重新应用服务器的补丁
                || (patchInfoInLocal == null && patchInfo.hasPatch());
        // 其它情况不去考虑
    }

    private static final String patchFileName = "bst_test_patch.apatch";

    /**
     * 加载本地测试的补丁
     *
     * @return 是否测试补丁应用情况
     */
    public static boolean loadLocalTestPatch() {
        // The test patch must sit at the root of external storage under the fixed name
        // bst_test_patch.apatch.
        String apatchFilePath = Environment.getExternalStorageDirectory() + File.separator + patchFileName;
        File file = new File(apatchFilePath);
        if (file.isFile()) {
            applyPatchFile(apatchFilePath);
            // True means only that the file was found; the result of applyPatchFile is not
            // checked.
            return true;
        }
        return false;
    }
}
