package com.cyrilio.supercleaner.entity

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cyrilio.supercleaner.util.newpart.getFileSize
import java.io.File

/** Select states of the cache-clean rows: all selected, some, none. */
private fun selectState(files: List<AppFileCache>) = when {
    files.isNotEmpty() && files.all { it.safeDelete } -> 0
    files.any { it.safeDelete } -> 1
    else -> 2
}

/** A cache file or folder row (type 65281); [safeDelete] is its selection. */
class AppFileCache(val cacheFile: File, var safeDelete: Boolean, val icon: Drawable?) : MultiItemEntity {
    override fun getItemType() = 65281
}

/** An app's group of cache files (type 65282). */
class AppGroupCache(val groupDescription: String, val icon: Drawable?) : AbstractExpandableItem<AppFileCache>(), MultiItemEntity {
    var selectState = 2

    fun groupState() = selectState(subItems.orEmpty())

    fun totalGroupSize() = subItems.orEmpty().sumOf { it.cacheFile.getFileSize() }

    override fun getItemType() = 65282
}

/** A scan's header over its groups (type 65283); [groupSize] is the selected size. */
class AppHeaderGroup(val headerTitle: String, var loadingState: Boolean) : AbstractExpandableItem<AppGroupCache>(), MultiItemEntity {
    var selectState = 2

    private fun files() = subItems.orEmpty().flatMap { it.subItems.orEmpty() }

    fun groupState() = selectState(files())

    fun groupSize() = files().filter { it.safeDelete }.sumOf { it.cacheFile.getFileSize() }

    override fun getItemType() = 65283
}
