// Part of the backend stand-in (see Backend): the social-feed endpoints (posts, likes, comments, options).
package com.cyvoria.backend;

final class DynamicRoutes {

    private DynamicRoutes() {
    }

    static void register(Backend b) {
    }
}
