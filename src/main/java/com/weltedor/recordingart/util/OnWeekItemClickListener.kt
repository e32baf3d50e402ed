/*
 * Defines a callback for clicks on a view identified by two integer positions and two boolean
 * flags.
 */
package com.weltedor.recordingart.util

import android.view.View

interface OnWeekItemClickListener {
    fun onItemClick(view: View, position1: Int, position2: Int,isOtherData:Boolean,isOtherData90:Boolean)
}
