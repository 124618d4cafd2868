// Part of the backend stand-in (see Backend): the mall and healthy-meal endpoints (products, carts, orders, payment, addresses, logistics, shops).
package com.cyvoria.backend;

final class MallRoutes {

    private MallRoutes() {
    }

    static void register(Backend b) {
    }
}
