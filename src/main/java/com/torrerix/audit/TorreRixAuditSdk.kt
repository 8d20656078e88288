/*
 * Lazy singleton whose activity property re-reads the top activity from ActivityUtils on every
 * access and may be null.
 */
package com.torrerix.audit

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/**
 * 审核 SDK 入口：activity 为当前在前台的页面
 */
class TorreRixAuditSdk private constructor() {

    val activity: Activity?
        get() = ActivityUtils.getTopActivity()

    companion object {
        val instance: TorreRixAuditSdk by lazy { TorreRixAuditSdk() }
    }
}
