/*
 * A dialog button listener that only dismisses the dialog; a null dialog is ignored.
 */
package com.android.savvycom.mvp.ui.main.view

import android.content.DialogInterface

internal object DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
