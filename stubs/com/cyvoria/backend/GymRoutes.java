// Part of the backend stand-in (see Backend): the home and gym endpoints (teams, joining, coaches, evaluations lists, members).
package com.cyvoria.backend;

final class GymRoutes {

    private GymRoutes() {
    }

    static void register(Backend b) {
    }
}
