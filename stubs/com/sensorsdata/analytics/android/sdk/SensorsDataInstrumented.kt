// Stand-in for Sensors Analytics (not served): the marker its build plug-in puts on instrumented methods.
package com.sensorsdata.analytics.android.sdk

annotation class SensorsDataInstrumented
