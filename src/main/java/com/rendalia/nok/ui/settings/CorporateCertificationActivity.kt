/*
 * Lets a user submit a business license for company verification. Picking an image opens the
 * gallery picker, whose result goes to LicenseUploadListener. The listener uploads the image, then
 * hops back to the main thread, stores the returned URL in licenseImage, shows a preview and asks
 * the server to recognize the license so the four text fields are prefilled. The confirm button
 * checks the image, the fields and the agreement flag in order, then submits through submitBind
 * after a confirmation dialog; error code 1013 leads to a second dialog and a forced resubmit. A
 * pay-card request made during setup can show a notice above the form.
 */
package com.rendalia.nok.ui.settings

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CardDataResult
import com.rendalia.common.data.RecognizeBusinessLicenseResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.getFinalPath
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityCorporateCertificationBinding
import ui.button.ButtonInfo
import org.json.JSONObject
import app.imagepicker.PictureSelectHelper
import span.ClickableLinkSpan
import com.rendalia.nok.util.OssUploader
import navigation.RedirectNavigator
import api.ApiResult
import app.appconfig.UserSession
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.fromHtmlSafe

/**
 * Holds the form state in two fields that the nested upload listener writes directly.
 */
@Route(path = "/app/corporate_certification")
class CorporateCertificationActivity : BaseActivity() {

    override fun getPageName(): String = "企业实名认证"

    override fun isNeedImmersiveStatusBar(): Boolean = false
    /**
     * Set in onCreate before initView runs; every listener and callback reaches the views through
     * it.
     */
    private lateinit var binding: ActivityCorporateCertificationBinding

    /**
     * Starts false and flips on each checkbox tap, so submitting is blocked until the user has
     * tapped an odd number of times.
     */
    private var agreed = false
    /**
     * Remote URL of the uploaded license; empty means no image, which both the submit check and
     * the close button rely on.
     */
    private var licenseImage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCorporateCertificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("");
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        initView()
    }

    override fun initView() {
        binding.cbProtocol.setDebouncedClickListener {
            // The checkbox is an image, so the checked state lives only in agreed and the drawable
            // is swapped to match it.
            agreed = !agreed
            binding.cbProtocol.setImageResource(
                if (agreed) R.drawable.img_login_checkbox2
                else R.drawable.img_login_uncheck2
            )
        }

        // The form starts with the preview group hidden and the picker shown; the upload handler
        // and the close button swap these two.
        binding.groupContent.visibility = View.GONE
        binding.ivSelector.visibility = View.VISIBLE
        binding.ivSelector.setDebouncedClickListener {
            PictureSelectHelper.buildGalleryModel(
                this,
                1,
                true
            ).forResult(LicenseUploadListener(this))
        }

        binding.ivClose.setDebouncedClickListener {
            // Clearing licenseImage along with the fields returns the form to its starting state,
            // so a later submit fails the image check until a new upload finishes.
            licenseImage = ""
            binding.groupContent.visibility = View.GONE
            binding.ivSelector.visibility = View.VISIBLE
            binding.etCompanyAddress.setText("")
            binding.etCompanyName.setText("")
            binding.etCompanyNo.setText("")
            binding.etCompanyOwner.setText("")
        }

        binding.btnConfirm.setDebouncedClickListener {
            // Checks run in a fixed order and stop at the first failure, so only one toast shows;
            // a form with no image and no name reports only the missing image.
            if (licenseImage.isEmpty()) {
                ToastUtil.show("请上传营业执照"); return@setDebouncedClickListener
            }
            if (binding.etCompanyName.text.isEmpty()) {
                ToastUtil.show("请填写公司名称"); return@setDebouncedClickListener
            }
            if (binding.etCompanyNo.text.isEmpty()) {
                ToastUtil.show("请填写执照号码"); return@setDebouncedClickListener
            }
            if (binding.etCompanyOwner.text.isEmpty()) {
                ToastUtil.show("请填写法人姓名"); return@setDebouncedClickListener
            }
            if (binding.etCompanyAddress.text.isNullOrEmpty()) {
                ToastUtil.show("请填写地址信息"); return@setDebouncedClickListener
            }
            if (!agreed) {
                ToastUtil.show("请阅读并同意《星禾认证服务协议》"); return@setDebouncedClickListener
            }
            // Nothing is sent until the user presses the right button, and this first request
            // always carries force_alipay "0".
            val dialog = YbConfirmDialog.newInstance().apply {
                setTitle("是否确认提交信息")
                setContent("提交之后不可更改！")
                setLeftButtonInfo(ButtonInfo("取消"))
                setRightButtonInfo(ButtonInfo("确认") {
                    submitBind("0")
                })
            }
            dialog.show(supportFragmentManager, "license_confirm")
        }

        loadPayCard()

        setupAgreementText()
    }

    /**
     * Reads the four fields when called, so a resubmit from the second dialog sends whatever the
     * fields hold at that moment.
     */
    private fun submitBind(forceAlipay: String) {
        showLoading()
        try {
            val params: MutableMap<String, String> = LinkedHashMap()
            params["force_alipay"] = forceAlipay
            params["legal_person"] = binding.etCompanyOwner.text.toString()
            params["real_name"] = binding.etCompanyName.text.toString()
            params["credit_code"] = binding.etCompanyNo.text.toString()
            params["business_address"] = binding.etCompanyAddress.text.toString()
            params["license_image"] = licenseImage
            ApiClient.instance.post("/api/user/userCompanyBind", params, ApiResult::class.java, object :
                ResponseCallback<ApiResult> {
                override fun onSuccess(result: ApiResult) {
                    hideLoading()
                    ToastUtil.show(result.message)
                    // Marks the cached user as bound before closing; if no user is cached, the ?.
                    // call skips the update.
                    UserSession.currentUser?.company_withdraw_bind = 1
                    finish()
                }

                override fun onError(errorMessage: String, code: Int) {
                    hideLoading()
                    // 1013: the server asks for a second confirmation; confirming resubmits with force_alipay = "1"
                    if (code == 1013) {
                        val dialog = YbConfirmDialog.newInstance()
                        dialog.setTitle("是否确认提交信息")
                        dialog.setContent(errorMessage.fromHtmlSafe())
                        dialog.setContentAlign(Gravity.LEFT)
                        dialog.setRightButtonInfo(ButtonInfo("取消"))
                        // In this dialog, confirm sits on the left button, the reverse of the
                        // first dialog, and resubmits with force_alipay "1".
                        dialog.setLeftButtonInfo(ButtonInfo("确认") {
                            submitBind("1")
                        })
                        dialog.show(supportFragmentManager, "license_confirm_again")
                    } else {
                        ToastUtil.show(errorMessage)
                    }
                }
            })
        } catch (e: Exception) {
            // Hides the loading indicator so a thrown exception does not leave it showing.
            e.printStackTrace()
            hideLoading()
        }
    }

    private fun loadPayCard() {
        val params = mapOf("pay_type" to "3")
        ApiClient.instance.post("/api/user/getUserPayCard", params, CardDataResult::class.java, object :
            ResponseCallback<CardDataResult> {
            override fun onSuccess(result: CardDataResult) {
                hideLoading()
            }

            override fun onError(errorMessage: String, code: Int) {
                hideLoading()
                // 1010: the error message is a JSON object whose content_desc is shown as a notice
                if (code == 1010) {
                    try {
                        // A parse failure or a missing content_desc falls into the empty catch,
                        // leaving the notice unset.
                        val detailsObj = JSONObject(errorMessage)
                        val content_desc = detailsObj.getString("content_desc")
                        binding.tagTextView.setTitleWithImg(
                            AppCompatResources.getDrawable(this@CorporateCertificationActivity, R.drawable.icon_certification_info),
                            content_desc,
                            13.dpToPxInt(),
                            10
                        )
                    } catch (ignore: Exception) {
                    }
                }
            }
        })
    }

    private fun setupAgreementText() {
        // Index 15 is the opening bracket of the agreement title, so the clickable span runs from
        // that bracket to the end of the string.
        val spannableString = SpannableString("勾选代表已详细阅读，理解并同意《星禾认证服务协议》")
        spannableString.setSpan(ClickableLinkSpan {
            RedirectNavigator.navigate(
                this, RedirectData("https://h5.shop.example/nativeh5/#/clause", "web")
            )
        }, 15, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod makes the span respond to taps; the transparent highlight hides the
        // press color.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.highlightColor = Color.TRANSPARENT
        binding.tvProtocol.text = spannableString
    }

    /**
     * Called only after an upload succeeds; both callbacks end the loading state that began when
     * the image was picked.
     */
    private fun recognizeLicense(picUrl: String) {
        val params = mapOf("picUrl" to picUrl)
        ApiClient.instance.post("/api/Usertools/businessLicense", params, RecognizeBusinessLicenseResult::class.java, object :
            ResponseCallback<RecognizeBusinessLicenseResult> {
            override fun onSuccess(result: RecognizeBusinessLicenseResult) {
                hideLoading()
                with(binding) {
                    // If data or qrcode is null, nothing is filled and the user types the fields
                    // by hand; otherwise all four fields are overwritten.
                    result.data?.qrcode?.apply {
                        etCompanyAddress.setText(businessAddress)
                        etCompanyName.setText(companyName)
                        etCompanyNo.setText(creditCode)
                        etCompanyOwner.setText(legalPerson)
                    }
                }
            }

            override fun onError(errorMessage: String, code: Int) {
                // A failed recognition keeps the uploaded image and leaves the fields as they
                // were, so the user can still fill them in and submit.
                hideLoading()
            }
        })
    }

    /**
     * Nested rather than inner, so it reaches the activity only through the passed reference, and
     * it may still set the activity's private fields.
     */
    class LicenseUploadListener(private val activity: CorporateCertificationActivity) : OnResultCallbackListener<LocalMedia?> {
        override fun onResult(result: ArrayList<LocalMedia?>?) {
            // A null or empty list means nothing was picked; only the first item is used.
            if (result.isNullOrEmpty()) return

            val media = result[0]
            val path = media?.getFinalPath()
            if (path.isNullOrEmpty()) return

            // Loading stays visible through both upload and recognition; it is hidden either in
            // handleUploadedImage on failure or in recognizeLicense's callbacks.
            activity.showLoading()

            OssUploader.uploadFile(activity, path) {
                recognizeUploadedImage(activity, it)
            }
        }

        override fun onCancel() {}

        private fun recognizeUploadedImage(activity: CorporateCertificationActivity, path: String) {
            // The views are changed only on the main thread, so the handler is posted through
            // runOnUiThread whichever thread the upload callback used.
            activity.runOnUiThread {
                handleUploadedImage(path, activity)
            }
        }

        private fun handleUploadedImage(path: String, activity: CorporateCertificationActivity) {
            // An empty path counts as a failed upload.
            if (path.isNotEmpty()) {
                activity.licenseImage = path
                ImageLoader.load(activity, path, activity.binding.ivContent)
                activity.binding.groupContent.visibility = View.VISIBLE
                activity.binding.ivSelector.visibility = View.GONE
                // licenseImage is set before recognition starts, so the submit check passes even
                // if recognition later fails.
                activity.recognizeLicense(activity.licenseImage)
            } else {
                activity.hideLoading()
                ToastUtil.show("上传失败")
            }
        }
    }
}
