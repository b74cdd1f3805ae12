package com.cyrilio.antivirus

import com.cyrilio.antivirus.server.AntivirusServer
import java.io.File
import java.nio.file.Files

private val defaultServer: String? = System.getProperty("antivirus.server")

/** Starts the stand-in server on [data] and points AntivirusApi's hosts at it. */
fun serve(data: File): AntivirusServer = AntivirusServer(data).start().also { System.setProperty("antivirus.server", it.url()) }

/** Stops [server] and gives the hosts their setting back. */
fun close(server: AntivirusServer) {
    server.stop()
    defaultServer?.let { System.setProperty("antivirus.server", it) } ?: System.clearProperty("antivirus.server")
}

/** A data folder for the stand-in server: the black list's index and [blackParts], the white list, reports by SHA-1. */
fun serverData(blackParts: List<String>, white: String = packages(), reports: Map<String, String> = emptyMap()): File {
    val dir = Files.createTempDirectory("antivirus").toFile()
    fun put(path: String, text: String) = File(dir, path).apply { parentFile!!.mkdirs() }.writeText(text)
    put("package/black/list.json", blackParts.indices.joinToString(",", """{"code":0,"data":[""", "]}") {
        "\"http://antivirus.backend.example/package/black/$it.json\""
    })
    blackParts.forEachIndexed { i, part -> put("package/black/$i.json", part) }
    put("package/white/list.json", white)
    reports.forEach { (sha1, report) -> put("$sha1.json", report) }
    return dir
}

fun packages(vararg names: String) = names.joinToString(",", """{"data":[""", "]}") { """{"packageName":"$it"}""" }

fun report(engine: String, virus: String) = """{"data":{"multiengines":{"scans":{"$engine":{"result":"$virus"}}}}}"""
