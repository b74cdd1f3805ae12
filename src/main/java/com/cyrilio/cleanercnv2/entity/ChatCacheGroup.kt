package com.cyrilio.cleanercnv2.entity

import java.io.File

/** One group of a chat app's cache scan: its name and the files found. */
class ChatCacheGroup(val name: String, val files: MutableList<File> = mutableListOf())
