/*
 * Folder names that AppStoragePath appends as the final path segment.
 */
package com.my.carey.cm.storage

enum class StorageType(val path: String) {
    FILE("file"),
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio"),
    THUMB("thumb")
}
