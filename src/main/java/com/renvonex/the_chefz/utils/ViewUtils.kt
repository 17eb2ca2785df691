/*
 * Converts between pixels and density-independent pixels using the system display metrics, reads
 * the screen size through the window manager, exposes a view holder's context and resources, and
 * builds a blocking progress dialog. The dialog and the context it was created with live in the
 * object's two fields, so calls with the same context share one dialog while a call with a
 * different context replaces it.
 */
package com.renvonex.the_chefz.utils

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.the_chefz.R

object ViewUtils {
    private var progressDialog: Dialog?=null
    private var progressDialogContext: Context?=null
    fun pxToDp(px: Float): Float {
        // densityDpi divided by 160 gives the density scale, so at 480 dpi the divisor is 3 and
        // 300 px returns 100 dp, unrounded.
        return px / (android.content.res.Resources.getSystem().displayMetrics.densityDpi / 160f)
    }

    fun dpToPx(dp: Float): Int {
        // Rounds to the nearest whole pixel: 10 dp at density 2.75 is 27.5, which gives 28.
        return Math.round(dp * android.content.res.Resources.getSystem().displayMetrics.density)
    }

    val Context.screenWidth: Int
        get() {
            val point = Point()
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.getDefaultDisplay().getSize(point)
            return point.x
        }

    val Context.screenHeight: Int
        get() {
            val point = Point()
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.getDefaultDisplay().getSize(point)
            return point.y
        }
    val RecyclerView.ViewHolder.context: Context
        get() = this.itemView.context

    val RecyclerView.ViewHolder.resources: Resources
        get() = this.itemView.resources

    // A single dialog instance is reused across calls.
    fun loadingDialog(context:Context):Dialog{
        // The dialog is created again when the caller's context differs from the one it was
        // built with. Later calls with the same context reuse that dialog.
        if(progressDialog==null || progressDialogContext!==context) {
            progressDialog= Dialog(context)
            progressDialogContext= context
        }
        // The window background, layout and cancel flags are applied again on every call, even
        // when the dialog is reused.
        progressDialog!!.apply {
            if(window!=null) window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.progress_dialog)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        return progressDialog!!
    }
}
