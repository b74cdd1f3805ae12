package com.cyrilio.cleanercnv2.entity

import adapter.ToolsItem

/** A section header of the Tools and Settings lists. */
class ToolsParentItem(val title: String) : ToolsItem {
    override fun a(): Int = 1
}
