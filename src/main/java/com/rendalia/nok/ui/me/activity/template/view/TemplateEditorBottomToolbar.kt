/*
 * A bottom toolbar for the template editor that inflates its layout into itself and shows one of
 * two button containers. Calling initMessageView or initNormalView picks the container and wires
 * its buttons so that a click passes that button's view id to one callback, which tells the
 * buttons apart by id. Undo and redo are wired in both modes. Because both methods set the same
 * undo and redo listeners and both containers' visibility, the last call decides the mode.
 * changeStatus only flips the undo and redo enabled flags, so it can be called at any time after
 * either init method.
 */
package com.rendalia.nok.ui.me.activity.template.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.LayoutTemplateEditorBottomToolbarBinding

class TemplateEditorBottomToolbar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is assigned in init, so it is ready before any method can run.
     */
    lateinit var binding: LayoutTemplateEditorBottomToolbarBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = LayoutTemplateEditorBottomToolbarBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    fun changeStatus(undoEnabled: Boolean, redoEnabled: Boolean) {
        binding.ivUndo.isEnabled = undoEnabled
        binding.ivRedo.isEnabled = redoEnabled
    }

    /**
     * Message mode shows llButtons and hides svButtons.
     */
    fun initMessageView(onClickListener: (Int) -> Unit) {
        binding.llButtons.visibility = View.VISIBLE
        binding.svButtons.visibility = View.GONE
        binding.ivRedo.setDebouncedClickListener { onClickListener(binding.ivRedo.id) }
        binding.ivUndo.setDebouncedClickListener { onClickListener(binding.ivUndo.id) }
        binding.changeAvatar.setDebouncedClickListener { onClickListener(binding.changeAvatar.id) }
        binding.addTextMessage.setDebouncedClickListener { onClickListener(binding.addTextMessage.id) }
        binding.addPictureMessage.setDebouncedClickListener { onClickListener(binding.addPictureMessage.id) }
        binding.addVideoMessage.setDebouncedClickListener { onClickListener(binding.addVideoMessage.id) }
    }

    /**
     * Normal mode shows svButtons and hides llButtons. text is the label for the add-module button
     * and decides whether that button appears.
     */
    fun initNormalView(text: String?, onClickListener: (Int) -> Unit) {
        binding.svButtons.visibility = View.VISIBLE
        binding.llButtons.visibility = View.GONE
        binding.ivRedo.setDebouncedClickListener { onClickListener(binding.ivRedo.id) }
        binding.ivUndo.setDebouncedClickListener { onClickListener(binding.ivUndo.id) }
        // 添加模块
        if (text.isNullOrEmpty()) {
            binding.addModule.visibility = View.GONE
        } else {
            binding.addModule.visibility = View.VISIBLE
        }
        // The label is set even when the button is hidden, so a null text leaves the label empty.
        binding.tvAddModule.text = text
        binding.addModule.setDebouncedClickListener { onClickListener(binding.addModule.id) }
        // 添加标题
        binding.addTitle.setDebouncedClickListener { onClickListener(binding.addTitle.id) }
        // 添加图片
        binding.addPicture.setDebouncedClickListener { onClickListener(binding.addPicture.id) }
        // 添加标签
        binding.addLabel.setDebouncedClickListener { onClickListener(binding.addLabel.id) }
        // 添加按钮
        binding.addButton.setDebouncedClickListener { onClickListener(binding.addButton.id) }
        binding.addLeading.setDebouncedClickListener { onClickListener(binding.addLeading.id) }
        // 添加分割线
        binding.addDivider.setDebouncedClickListener { onClickListener(binding.addDivider.id) }
    }
}
