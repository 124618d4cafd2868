// Part of the backend stand-in (see Backend): the body-data and band backup endpoints.
package com.cyvoria.backend;

final class BodyBandRoutes {

    private BodyBandRoutes() {
    }

    static void register(Backend b) {
    }
}
