/*
 * Turns off a debug-layout flag on a view by reflection. The work is posted to the view's queue,
 * and any reflection failure is caught and printed.
 */
package com.torrerix.audit.utils

import android.view.View
import unnamed.StringDecoder

object TorreRixAuditViewUtil {

    fun cancelDebugLayout(view: View) {
        view.post {
            try {
                val field = View::class.java.getDeclaredField(StringDecoder.huren(""))
                field.isAccessible = true
                val fieldValue = field.get(view)
                val cls = View::class.java.declaredClasses
                var innerClass: Class<*>? = null
                for (i in cls.indices) {
                    // The loop does not break, so the last nested class of View whose name matches
                    // wins.
                    if (cls[i].name.contains(StringDecoder.huren(""))) {
                        innerClass = cls[i]
                    }
                }
                if (innerClass != null) {
                    val innerField = innerClass.getDeclaredField(StringDecoder.huren(""))
                    innerField.isAccessible = true
                    // Sets the boolean on the object read from the outer field, not on the view
                    // itself.
                    innerField[fieldValue] = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
