// Part of the backend stand-in (see Backend): the coach side's endpoints (workspace, trainees, plans, templates, profile).
package com.cyvoria.backend;

final class CoachRoutes {

    private CoachRoutes() {
    }

    static void register(Backend b) {
    }
}
