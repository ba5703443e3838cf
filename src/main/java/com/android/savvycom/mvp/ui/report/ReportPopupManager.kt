/*
 * Declares an empty singleton object that holds no state or behavior.
 */
package com.android.savvycom.mvp.ui.report

object ReportPopupManager
