// Part of the backend stand-in (see Backend): the member's training-centre endpoints (bookings, coach change, evaluations, training and diet logs and plans).
package com.cyvoria.backend;

final class TrainingRoutes {

    private TrainingRoutes() {
    }

    static void register(Backend b) {
    }
}
