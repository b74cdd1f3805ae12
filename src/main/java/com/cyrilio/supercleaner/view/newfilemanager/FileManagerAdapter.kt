/*
 * Binds one file to each row of the list: its name, a details line and an icon. Folders show their
 * child count, their last-modified time and a folder icon. APK files show the package icon
 * resolved by AppIconHelper. Every other file is loaded by path through Glide, with an icon picked
 * from the extension used as both placeholder and error image. Image files can therefore render as
 * thumbnails, while files that cannot be decoded keep the type icon.
 */
package com.cyrilio.supercleaner.view.newfilemanager

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cyrilio.supercleaner.newbase.BaseRecyclerViewAdapter
import com.cyrilio.supercleaner.util.AppIconHelper
import com.mera.supercleaner.R
import kotlinx.android.synthetic.main.recycler_file_manager_item.view.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileManagerAdapter : BaseRecyclerViewAdapter<File>() {

    /**
     * One formatter is shared by every row; it prints year/month/day followed by 24-hour time.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

    override fun getItemLayout(position: Int): Int = R.layout.recycler_file_manager_item

    @SuppressLint("SetTextI18n")
    override fun convertItem(data: File, itemView: View, position: Int) {
        // Matching uses the lowercased name, so "Report.PDF" gets the pdf icon. endsWith checks
        // the whole tail, so ".xls" does not match "sheet.xlsx" and that name reaches the xlsx
        // branch. A name matching no branch gets the unknown icon.
        val defaultIconId = when {
            data.name.toLowerCase(Locale.getDefault()).endsWith(".apk") -> R.drawable.ic_file_apk
            data.name.toLowerCase(Locale.getDefault()).endsWith(".xls") -> R.drawable.ic_file_excel
            data.name.toLowerCase(Locale.getDefault()).endsWith(".xlsx") -> R.drawable.ic_file_excel
            data.name.toLowerCase(Locale.getDefault()).endsWith(".log") -> R.drawable.ic_file_log
            data.name.toLowerCase(Locale.getDefault()).endsWith(".mp4") -> R.drawable.ic_file_mp4
            data.name.toLowerCase(Locale.getDefault()).endsWith(".amr") -> R.drawable.ic_file_audio
            data.name.toLowerCase(Locale.getDefault()).endsWith(".pdf") -> R.drawable.ic_file_pdf
            data.name.toLowerCase(Locale.getDefault()).endsWith(".ppt") -> R.drawable.ic_file_ppt
            data.name.toLowerCase(Locale.getDefault()).endsWith(".pptx") -> R.drawable.ic_file_ppt
            data.name.toLowerCase(Locale.getDefault()).endsWith(".rar") -> R.drawable.ic_file_rar
            data.name.toLowerCase(Locale.getDefault()).endsWith(".txt") -> R.drawable.ic_file_txt
            data.name.toLowerCase(Locale.getDefault()).endsWith(".doc") -> R.drawable.ic_file_word
            data.name.toLowerCase(Locale.getDefault()).endsWith(".docx") -> R.drawable.ic_file_word
            data.name.toLowerCase(Locale.getDefault()).endsWith(".zip") -> R.drawable.ic_file_zip
            data.name.toLowerCase(Locale.getDefault()).endsWith(".data") -> R.drawable.ic_file_data
            else -> R.drawable.ic_file_unkown
        }
        val context = itemView.context
        itemView.file_name.text = data.name
        val requestBuilder = if (data.isDirectory) {
            // listFiles() returns null for an unreadable folder, which shows as 0; a folder with
            // 12 children shows "12项 | " followed by its time.
            itemView.file_modify_information.text = "${data.listFiles()?.size ?: 0}项 | ${dateFormat.format(Date(data.lastModified()))}"
            Glide.with(context).load(R.drawable.ic_file_folder)
        } else {
            itemView.file_modify_information.text = dateFormat.format(Date(data.lastModified()))
            // APKs get the package icon, or the apk drawable if none is found. Returning here
            // skips loading with Glide for these items.
            if (data.name.toLowerCase(Locale.getDefault()).endsWith(".apk")) {
                val apkIcon = AppIconHelper.getApkIcon(context, data.path)
                val imageView = itemView.file_icon
                // A load still pending from the row's earlier file must not replace this icon.
                Glide.with(context).clear(imageView)
                if (apkIcon != null) {
                    imageView.setImageDrawable(apkIcon)
                } else {
                    imageView.setImageResource(R.drawable.ic_file_apk)
                }
                return
            }
            // The placeholder shows while the load runs, and the error image replaces it when the
            // path cannot be decoded as an image, so a .txt file ends up showing ic_file_txt.
            Glide.with(context).applyDefaultRequestOptions(RequestOptions().placeholder(defaultIconId).error(defaultIconId)).load(data.absolutePath)
        }
        // Both branches yield a Glide request for the same row ImageView, and into() replaces
        // whatever request that recycled view had before.
        requestBuilder.into(itemView.file_icon)
    }
}
