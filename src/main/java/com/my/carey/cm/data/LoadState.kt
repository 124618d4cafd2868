/*
 * Enumerates load states, from NONE through LOADING, COMPLETE and END to ERR.
 */
package com.my.carey.cm.data

enum class LoadState {
    NONE, LOADING, COMPLETE, END, ERR
}
