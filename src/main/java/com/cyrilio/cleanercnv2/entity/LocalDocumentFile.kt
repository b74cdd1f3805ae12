package com.cyrilio.cleanercnv2.entity

import g2.a_2

/** A document found in MediaStore; [id] is its row id in the external files table. */
data class LocalDocumentFile(val id: Long, val name: String?, val path: String?, val size: Long) : a_2 {
    var checked = false

    override fun a(): Int = 0
}
