/*
 * Accepts directories only, skipping any whose name starts with a dot.
 */
package com.cyvoria.gym.utils

import java.io.File
import java.io.FileFilter

object DirectoryFilter : FileFilter {
    override fun accept(file: File): Boolean =
        file.name.let { fileName -> file.isDirectory && !fileName.startsWith(".") }
}
