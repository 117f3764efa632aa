/*
 * Shows an update prompt built from an AppVersion passed in the fragment arguments. Its update
 * button opens the store listing, installs an APK already downloaded, or starts a FileDownloader
 * download into app storage. The version is read in onAttach, so it is set before getDialogView
 * builds the layout and initView wires the button. DialogState.isUpdateShowing is true from attach
 * to detach, and download events go to UpdateDownloadListener along with the target file.
 */
package com.rendalia.nok.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.liulishuo.filedownloader.FileDownloader
import com.rendalia.common.data.AppVersion
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogUpdateBinding
import utils.ApkInstaller
import app.clipboard2.Digest
import app.clipboard2.LogSwitch
import app.clipboard2.ToastUtil
import state.DialogState
import java.io.File

class UpdateDialog : YbBaseDialogFragment() {
    internal lateinit var binding: DialogUpdateBinding
    private var appVersion: AppVersion? = null

    companion object {
        /**
         * Shared by all instances; holds the id returned by the most recently started download.
         */
        var downloadId: Int? = null

        fun newInstance(android: AppVersion): UpdateDialog {
            val fragment = UpdateDialog()
            val bundle = Bundle()
            bundle.putSerializable("appVersion", android)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DialogState.isUpdateShowing = true
        arguments?.let {
            appVersion = it.getSerializable("appVersion") as AppVersion
        }
    }

    override fun onDetach() {
        super.onDetach()
        DialogState.isUpdateShowing = false
    }

    override fun getDialogView(): View {
        binding = DialogUpdateBinding.inflate(layoutInflater)

        binding.ivClose.run { setDebouncedClickListener { dismissAllowingStateLoss() } }
        // With the close button hidden for enforced updates, neither a tap outside nor the close
        // icon can dismiss the dialog.
        setCanceledOnTouchOutside(false)

        initView()
        return binding.root
    }

    private fun initView() {
        appVersion?.run {
            try {
                // Only an enforce value of "1" hides the close button; any other value, null
                // included, shows it.
                binding.ivClose.visibility = if ("1" == enforce) View.GONE else View.VISIBLE
                binding.tvVersion.text = "v$version"
                binding.tvUpdateTip.movementMethod = ScrollingMovementMethod()
                binding.tvUpdateTip.text = updateTip?.replace("\\n", "\n")

                // The downloaded APK is cached under a name derived from its download URL
                val fileMd5 = Digest.md5(source)
                val file = File(requireContext().filesDir, "update/$fileMd5.apk")
                // Checked once when the view is built; the click handler checks again, so a file
                // that finished after opening is installed, not downloaded again.
                if (file.exists()) binding.btUpdate.text = "安装"

                binding.btUpdate.setDebouncedClickListener {
                    // The store route comes first, but the click stops here only if the store
                    // intent actually launched; otherwise it falls through to the local file or a
                    // download.
                    if ("1" == isStoreChannel && launchAppDetail()) return@setDebouncedClickListener

                    if (file.exists()) {
                        ApkInstaller.install(file.absolutePath)
                        return@setDebouncedClickListener
                    }
                    if (!LogSwitch.isNetworkAvailable()) {
                        ToastUtil.show("请检查网络")
                        return@setDebouncedClickListener
                    }
                    binding.btUpdate.visibility = View.GONE
                    binding.progressGroup.visibility = View.GONE
                    binding.progressBarLoading.visibility = View.VISIBLE

                    FileDownloader.setup(requireActivity())
                    // The download writes straight to the cached path, so a finished file passes
                    // the exists check on the next click.
                    downloadId = FileDownloader.getImpl().create(source)
                        .setPath(file.absolutePath)
                        .setListener(UpdateDownloadListener(this@UpdateDialog, file))
                        .start()
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Returns true only when a context is attached and startActivity did not throw, for example
     * when no app handles market links.
     */
    private fun launchAppDetail(): Boolean {
        try {
            context?.let { context ->
                val uri = Uri.parse("market://details?id=${context.packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
