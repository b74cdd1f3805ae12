package com.cyrilio.cleanercnv2.entity

/** A document found in MediaStore; [id] is its row id in the external files table. */
data class LocalDocumentFile(val id: Long, val name: String?, val path: String?, val size: Long) {
    var checked = false
}
