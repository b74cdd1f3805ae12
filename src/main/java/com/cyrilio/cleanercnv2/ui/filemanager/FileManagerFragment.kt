package com.cyrilio.cleanercnv2.ui.filemanager

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrilio.cleanercnv2.CleanerApplication
import com.cyrilio.cleanercnv2.databinding.FragmentFileManagerBinding
import com.cyrilio.cleanercnv2.entity.FileTree
import com.cyrilio.cleanercnv2.ui.permission.ExternalPermission
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import dialogs.AlertDialogs
import formatting.format
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionHelper
import java.util.Stack
import javax.inject.Inject

/**
 * The file manager screen: browses the storage tree with each entry's size, enters folders and goes
 * back to the list position left, deletes the checked entries or copies them into a chosen folder.
 */
@AndroidEntryPoint
class FileManagerFragment : BaseVmFragment<FragmentFileManagerBinding>() {
    @Inject
    lateinit var adapter: FileManagerAdapter

    /** The scanned storage root; the folder on screen is [currentTree]. */
    var rootTree: FileTree? = null
    private var currentTree: FileTree? = null
    private var permissions: List<ExternalPermission> = emptyList()

    /** Per folder entered: the list position and the row of the folder, restored on the way back. */
    private val history = Stack<Pair<Int, Int>>()
    private lateinit var backCallback: OnBackPressedCallback

    override fun getLayoutId(): Int = R.layout.fragment_file_manager

    fun binding() = binding

    fun adapter() = adapter

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.titleBar.title = getString(R.string.file_analysis)
        binding.setFragment(this)
        binding.setAdapter(adapter)
        binding.setScanState { position, _ -> onItemClick(position) }
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            currentTree?.parent?.let { navigateTo(this@FileManagerFragment, it, -1, true) }
        }
        if (PermissionHelper.isGranted()) {
            scan()
        } else {
            AlertDialogs.alert(requireContext(), "文件分析需要读取手机存储，是否授权？", "温馨提示") {
                cancelButton(R.string.cancel, EmptyDialogClickListener)
                okButton(R.string.ok, PermissionDialogClickListener(this@FileManagerFragment) { scan() })
            }.show()
        }
    }

    private fun scan() {
        binding.listLoading.visibility = View.VISIBLE
        val context = requireContext()
        launch {
            val root = withContext(Dispatchers.IO) {
                permissions = ExternalPermission.load(context, true)
                FileTree.scan(Environment.getExternalStorageDirectory())
            }
            CleanerApplication.fileCache = root.flatten()
            rootTree = root
            navigateTo(this@FileManagerFragment, root, -1, false)
        }
    }

    private fun onItemClick(position: Int) {
        val tree = adapter.p(position) as? FileTree ?: return
        if (tree.isDirectory) {
            navigateTo(this, tree, position, false)
        } else {
            tree.selected = !tree.selected
            adapter.notifyItemChanged(position)
        }
    }

    fun deleteSelected() {
        val files = selectedOrToast() ?: return
        AlertDialogs.alert(requireContext(), getString(R.string.delete_confirm), "温馨提示") {
            cancelButton(R.string.cancel, EmptyDialogClickListener)
            okButton(R.string.ok) { launch(Dispatchers.IO) { deleteFiles(files, this@FileManagerFragment) } }
        }.show()
    }

    fun copySelected() {
        selectedOrToast() ?: return
        DirectoryChooseDialog().show(childFragmentManager, null)
    }

    /** Copies the checked entries into [target], as the directory chooser picked it. */
    fun copySelectedTo(target: FileTree) {
        val files = adapter.selectedItems()
        launch(Dispatchers.IO) { copyFiles(files, target, this@FileManagerFragment) }
    }

    private fun selectedOrToast(): List<FileTree>? = adapter.selectedItems().ifEmpty {
        Toast.makeText(requireContext(), "请先选择文件", Toast.LENGTH_SHORT).show()
        null
    }

    companion object {
        /** The folder on screen, where the checked entries lie. */
        fun currentDirectory(fragment: FileManagerFragment) = fragment.currentTree

        fun currentTree(fragment: FileManagerFragment) = fragment.currentTree

        fun pathCodec(fragment: FileManagerFragment) = FileTree.PathCodec

        /** The installed apps, which name the folders of Android/data. */
        fun permissions(fragment: FileManagerFragment) = fragment.permissions

        fun fileAdapter(fragment: FileManagerFragment) = fragment.adapter

        fun history(fragment: FileManagerFragment) = fragment.history

        /**
         * Lists [tree]'s entries, named and largest first: with [refresh] in place, else at the top
         * or, [back] from a folder, where the list was when it was entered.
         */
        fun loadDirectory(fragment: FileManagerFragment, tree: FileTree, back: Boolean, refresh: Boolean) {
            tree.children.forEach { loadTreeInfo(it, fragment) }
            tree.children.sortWith(FileLengthComparatorAlt())
            updateListUi(fragment, tree, refresh, back)
        }

        /** Opens [tree] ([back] from a folder in it); a [position] of 0 or more is the row tapped, kept to come back to. */
        fun navigateTo(fragment: FileManagerFragment, tree: FileTree, position: Int, back: Boolean) {
            if (position >= 0) {
                val layout = fragment.binding.fileList.layoutManager as LinearLayoutManager
                fragment.history.push(layout.findFirstVisibleItemPosition() to position)
            }
            fragment.adapter.resetSelection()
            fragment.currentTree = tree
            loadDirectory(fragment, tree, back, false)
        }

        /** Titles the screen with [tree]'s name and size; back leaves the screen only at the root. */
        fun showDirectory(fragment: FileManagerFragment, tree: FileTree) {
            fragment.binding.setTitle(tree.appName.ifEmpty { tree.baseName } + "  " + tree.length.format())
            fragment.backCallback.isEnabled = tree.parent != null
        }
    }
}
