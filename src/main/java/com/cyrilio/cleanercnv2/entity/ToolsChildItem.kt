package com.cyrilio.cleanercnv2.entity

import adapter.ToolsItem

/** A row of the Tools and Settings lists; [itemId] tells the click handlers which one it is. */
class ToolsChildItem(val title: String, val iconRes: Int, val itemId: Int) : ToolsItem {
    override fun a(): Int = 2
}
