/*
 * Builds and shows bottom-sheet dialogs for editing a scene name, renaming a remote, answering a
 * device match, picking a timer length and confirming a delete. Each function creates the dialog,
 * inflates its layout, wires clicks that report the choice to the caller's lambda and close the
 * dialog, then sets the content view and shows it. The edit and confirm dialogs use
 * MyBottomSheetDialog with view binding and clear the sheet container's background. The match and
 * timer dialogs use ActivityBottomDialog with findViewById lookups.
 */
@file:SuppressLint("SetTextI18n")

package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jallenia.screen.databinding.DialogConfirmBinding
import com.jallenia.screen.databinding.DialogEditBinding
import com.jallenia.screen.dialog.MyBottomSheetDialog
import com.jallenia.screen.ui.base.BaseActivity
import com.didichuxing.doraemonkit.util.ToastUtils
import com.sqcontrol.assistant.R

/**
 * Scene-name editor prefilled with content. Confirm passes the text to onConfirm as typed, even
 * when empty, and then dismisses.
 */
fun showSceneEditDialog(context: BaseActivity<*, *>, content: String, onConfirm: (String) -> Unit) {

    val dialog = MyBottomSheetDialog(context)
    val dialogBinding: DialogEditBinding = DialogEditBinding.inflate(LayoutInflater.from(context))
    // The 8-character filter is set before setText on the next lines, so the filter also applies
    // to the prefilled content.
    dialogBinding.editText.filters = arrayOf(InputFilter.LengthFilter(8))
    dialogBinding.titleText.text = "场景名称"
    dialogBinding.editText.setText(content)
    dialogBinding.ivClean onClick {
        dialogBinding.editText.setText("")
    }
    dialogBinding.confirm onClick {
        val text = dialogBinding.editText.text.toString()
        onConfirm(text)
        dialog.dismiss()
    }
    dialogBinding.cancel onClick {
        dialog.dismiss()
    }
    dialog.setContentView(dialogBinding.root)
    // Safe calls mean the background is left unchanged when the window or the design_bottom_sheet
    // view is missing.
    val bottomSheet = dialog.window?.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)
    bottomSheet?.setBackgroundColor(android.graphics.Color.TRANSPARENT) // 设置透明背景
    dialog.show()
}

/**
 * 重命名遥控器对话框
 */
fun showRenameRemoteDialog(context: Context, title: String, content: String,remoteId: Int, onConfirm: (String) -> Unit) {
    // Confirm validates before calling back. Empty text shows a toast and keeps the dialog open. A
    // name that RemoteRepository.hasSameName reports for remoteId also shows a toast and stays
    // open. Only other text reaches onConfirm, and then the dialog dismisses.
    val dialog = MyBottomSheetDialog(context)
    val dialogBinding: DialogEditBinding = DialogEditBinding.inflate(LayoutInflater.from(context))
    dialogBinding.titleText.text = title
    dialogBinding.editText.setText(content)
    dialogBinding.ivClean onClick {
        dialogBinding.editText.setText("")
    }
    dialogBinding.confirm onClick {
        val text = dialogBinding.editText.text.toString()
        if (text.isNotEmpty()) {
            if (RemoteRepository.hasSameName(remoteId, text)){
                ToastUtils.showShort("存在同名遥控器")
                // Leaves only the click lambda, so the dialog stays open and onConfirm is not
                // called.
                return@onClick
            }
            onConfirm(text)
            dialog.dismiss()
        }else{
            ToastUtils.showShort("请输入内容")
        }
    }
    dialogBinding.cancel onClick {
        dialog.dismiss()
    }
    dialog.setContentView(dialogBinding.root)
    val bottomSheet = dialog.window?.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)
    bottomSheet?.setBackgroundColor(android.graphics.Color.TRANSPARENT) // 设置透明背景
    dialog.show()
}

/**
 * Asks whether the device responded and reports "error" or "right" to f. The title is replaced
 * only when resourceName is non-empty. Because the dialog is cancelable, back or an outside tap
 * closes it without calling f.
 */
fun showMatchDeviceDialog(activity: FragmentActivity,resourceName:String, f: (String) -> Unit) {
    val dialog = ActivityBottomDialog(activity)

    fun dismiss() {
        dialog.dismiss()
    }

    // A null parent is passed because setContentView later places the view in the dialog.
    val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_match_device, null)

    val tvTitle = dialogView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
    val llErrorResponse = dialogView.findViewById<View>(R.id.ll_error_response)
    val llRightResponse = dialogView.findViewById<View>(R.id.ll_right_response)

    if (resourceName.isNotEmpty()){
        tvTitle.text = resourceName
    }
    // This listener dismisses before calling f, while the "right" listener below calls f first.
    llErrorResponse.setOnClickListener {
        dismiss()
        f("error")
    }
    llRightResponse.setOnClickListener {
        f("right")
        dismiss()

    }
    dialog.setContentView(dialogView)
    dialog.setCancelable(true)
    dialog.show()

}

/**
 * Timer picker that passes the chosen minutes as a string ("30", "60", "90" or "120") to
 * onCompleted, then dismisses.
 */
fun showAirClockDialog(activity: FragmentActivity, onCompleted: (String) -> Unit) {
    val dialog = ActivityBottomDialog(activity)
    fun dismiss() {
        dialog.dismiss()
    }

    val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_air_clock_operate, null)

    val tvTitle = dialogView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
    val tv30Min = dialogView.findViewById<TextView>(R.id.tv_30_min)
    val tv60Min = dialogView.findViewById<TextView>(R.id.tv_60_min)
    val tv90Min = dialogView.findViewById<TextView>(R.id.tv_90_min)
    val tv120Min = dialogView.findViewById<TextView>(R.id.tv_120_min)
    val tvCancel = dialogView.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
    val otherView = dialogView.findViewById<View>(R.id.other_view)
    tvTitle.text = "定时"
    tv30Min.setOnClickListener {
        onCompleted("30")
        dismiss()
    }
    tv60Min.setOnClickListener {
        onCompleted("60")
        dismiss()
    }
    tv90Min.setOnClickListener {
        onCompleted("90")
        dismiss()
    }
    tv120Min.setOnClickListener {
        onCompleted("120")
        dismiss()
    }
    // Cancel and other_view only dismiss, so onCompleted is never called for them.
    tvCancel.setOnClickListener {
        dismiss()
    }
    otherView.setOnClickListener {
        dismiss()
    }
    dialog.setContentView(dialogView)
    dialog.setCancelable(true)
    dialog.show()
}

/**
 *  确认删除对话框
 */
fun showDeleteConfirmDialog(context: Context, content:String, onDelete: () -> Unit) {
    val dialog = MyBottomSheetDialog(context)
    val dialogBinding: DialogConfirmBinding = DialogConfirmBinding.inflate(LayoutInflater.from(context))
    dialogBinding.titleText.text = "删除"
    dialogBinding.contentText.text = content
    dialogBinding.confirm onClick {
        onDelete()
        dialog.dismiss()
    }
    dialogBinding.cancel onClick {
        dialog.dismiss()
    }
    dialog.setContentView(dialogBinding.root)
    val bottomSheet = dialog.window?.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)
    bottomSheet?.setBackgroundColor(android.graphics.Color.TRANSPARENT) // 设置透明背景
    dialog.show()
}
