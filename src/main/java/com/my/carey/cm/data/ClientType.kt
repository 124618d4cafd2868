/*
 * Names the client kinds, Web, PC, Mobile and MicroApp, as a closed set.
 */
package com.my.carey.cm.data

enum class ClientType {
    Web, PC, Mobile, MicroApp
}
