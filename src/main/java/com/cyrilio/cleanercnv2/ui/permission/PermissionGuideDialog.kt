/*
 * Shows a non-cancelable dialog that lists the requested permission items and, below them, a text
 * block with three tappable links, each opening WebDetailActivity on one of the LinkConfig pages.
 * The companion show() puts the permission items and the isInner flag into the arguments and sets
 * the callback on the instance; the lazy properties read them back when the view is built in l().
 * The layout gets this dialog as its presenter, and cancel() and confirm() report the user's
 * choice through PermissionCallback before dismissing.
 */
package com.cyrilio.cleanercnv2.ui.permission

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.cyrilio.cleanercnv2.CleanerApplication
import com.cyrilio.cleanercnv2.databinding.DialogPermissionRequestBinding
import com.cyrilio.cleanercnv2.entity.PermissionItem
import com.cyrilio.cleanercnv2.ui.web.WebDetailActivity
import com.kk.android.comvvmhelper.ui.BaseDialogFragment
import com.mera.supercleaner.R
import config.LinkConfig
import resources.ResUtils
import java.util.Locale

/**
 * @Description: 请求权限弹窗
 */
class PermissionGuideDialog : BaseDialogFragment<DialogPermissionRequestBinding>() {

    /**
     * Held only in this field, not in the arguments, so a dialog the system re-creates has no
     * callback, and both buttons then only dismiss.
     */
    private var callback: PermissionCallback? = null

    companion object {

        fun show(
            fm: FragmentManager,
            permissions: List<PermissionItem>,
            isInner: Boolean = false,
            callback: PermissionCallback? = null,
        ) {
            val dialog = PermissionGuideDialog().apply {
                // The keys must match the ones the lazy permissions and isInner properties read.
                arguments = bundleOf("permissions" to permissions, "isInner" to isInner)
                this.callback = callback
            }
            dialog.q(fm, "request_permissions")
        }

    }

    /**
     * Defaults to false when there are no arguments, so the links are shown.
     */
    private val isInner by lazy { arguments?.getBoolean("isInner") ?: false }
    /**
     * Copies the items into a new list, and a missing key gives an empty list rather than null.
     */
    private val permissions: List<PermissionItem> by lazy {
        mutableListOf<PermissionItem>().apply {
            addAll(arguments?.getParcelableArrayList("permissions") ?: arrayListOf())
        }
    }

    override fun h(): Int = R.style.DialogAlterWithNoAnimation

    override fun m(): Int = R.layout.dialog_permission_request

    private val adapter by lazy { PermissionAdapter() }

    override fun l(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps do nothing, so the only ways out are cancel() and
        // confirm(), which are also the only calls to the callback.
        isCancelable = false
        with(mBinding) {
            presenter = this@PermissionGuideDialog

            with(this@PermissionGuideDialog.adapter) {
                setItems(permissions)
                mBinding.adapter = this
            }

            appName =
                ResUtils.getString(requireContext(), R.string.app_name)

            // The channel is lowercased first, so "Other" or "OTHER" also match; only this channel
            // shows a disagree button, and every other channel leaves confirm as the single
            // choice.
            if ("other" == CleanerApplication.metaData.channel.lowercase(Locale.getDefault())) {
                tvCancel.visibility = View.VISIBLE
                tvCancel.text =
                    ResUtils.getString(requireContext(), R.string.permission_dialog_disagree)
                tvConfirm.text =
                    ResUtils.getString(requireContext(), R.string.permission_dialog_inner_granted)
            } else {
                tvCancel.visibility = View.GONE
                tvConfirm.text = ResUtils.getString(requireContext(), R.string.permission_dialog_granted)
            }

            // Without LinkMovementMethod, taps on the text would never reach the ClickableSpan
            // onClick handlers.
            dialogLinks.movementMethod = LinkMovementMethod.getInstance()

            // Builds part1, then part2 as the privacy link, append2 as plain text, append1 as the
            // info link, part3 as plain text, part4 as the service link and part5 as plain text.
            val linksText = SpannableStringBuilder().apply {
                append(ResUtils.getString(requireContext(), R.string.permission_part1))
                // Each link needs its own span objects, because setting the same span a second
                // time moves it rather than copying it.
                val privacySpans = arrayOf(
                    ForegroundColorSpan(
                        ResUtils.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    ), object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            WebDetailActivity.start(
                                requireContext(),
                                ResUtils.getString(requireContext(), R.string.mine_setting_privacy),
                                LinkConfig.getPrivacyPolicyLink()
                            )
                        }
                    }
                )
                // The start is taken before the append, so the span covers exactly the appended
                // text; for example, a 10-character part1 and a 6-character part2 give the range
                // 10 to 16.
                val privacyStart = length
                append(ResUtils.getString(requireContext(), R.string.permission_part2))
                privacySpans.forEach {
                    // With INCLUSIVE_EXCLUSIVE, text appended at the end of the range stays
                    // outside it, so the plain text that follows is not colored or clickable.
                    setSpan(it, privacyStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                append(ResUtils.getString(requireContext(), R.string.permission_append2))
                val infoSpans = arrayOf(
                    ForegroundColorSpan(
                        ResUtils.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    ), object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            WebDetailActivity.start(
                                requireContext(),
                                ResUtils.getString(requireContext(), R.string.mine_setting_info),
                                LinkConfig.getAppInformations()
                            )

                        }
                    }
                )
                val infoStart = length
                append(ResUtils.getString(requireContext(), R.string.permission_append1))
                infoSpans.forEach {
                    setSpan(it, infoStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                append(ResUtils.getString(requireContext(), R.string.permission_part3))
                val serviceSpans = arrayOf(
                    ForegroundColorSpan(
                        ResUtils.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    ), object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            WebDetailActivity.start(
                                requireContext(),
                                ResUtils.getString(requireContext(), R.string.mine_setting_service),
                                LinkConfig.getServiceClause()
                            )
                        }
                    }
                )
                val serviceStart = length
                append(ResUtils.getString(requireContext(), R.string.permission_part4))
                serviceSpans.forEach {
                    setSpan(it, serviceStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                append(ResUtils.getString(requireContext(), R.string.permission_part5))
            }
            // SpannedString makes an immutable copy of the built text.
            dialogLinks.text = SpannedString(linksText)

            // When the list is empty, the adapter has no rows, and the heading above them is
            // hidden too.
            permissionTitleDesc.visibility =
                if (permissions.isNullOrEmpty()) View.GONE else View.VISIBLE
            dialogLinks.visibility =
                if (isInner) View.GONE else View.VISIBLE

        }
    }

    fun cancel() {
        callback?.onCancel()
        dismissAllowingStateLoss()
    }

    /**
     * Flattens every item's Android permission strings in list order and keeps duplicates; with no
     * items, onGranted gets an empty list.
     */
    fun confirm() {
        val androidPermissions = mutableListOf<String>()
        permissions.forEach {
            androidPermissions.addAll(it.permissions)
        }
        callback?.onGranted(androidPermissions)
        // Dismissing with state loss allowed avoids an exception when the host's state is already
        // saved.
        dismissAllowingStateLoss()
    }

    interface PermissionCallback {

        fun onGranted(permissions: List<String>)

        fun onCancel()

    }

}
