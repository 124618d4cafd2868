/*
 * Lists the SmsType values: Register, Login, Password and PayPassword.
 */
package com.my.carey.cm.data

enum class SmsType {
    Register, Login, Password, PayPassword
}
