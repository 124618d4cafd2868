// Part of the backend stand-in (see Backend): the account endpoints (register, reset password, profile).
package com.cyvoria.backend;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Backend b) {
    }
}
