/*
 * Orders files by name, ignoring case by lowercasing both in the default locale.
 */
package com.cyvoria.gym.utils

import java.io.File
import java.util.Locale

object FileNameComparator : Comparator<File> {
    override fun compare(f1: File, f2: File): Int =
        f1.name.lowercase(Locale.getDefault()).compareTo(f2.name.lowercase(Locale.getDefault()))
}
