/*
 * Accepts regular files only, rejecting directories and names starting with a dot.
 */
package com.cyvoria.gym.utils

import java.io.File
import java.io.FileFilter

object RegularFileFilter : FileFilter {
    override fun accept(file: File): Boolean {
        return file.name.let { fileName ->
            file.isFile && !fileName.startsWith(".")
        }
    }
}
