// Part of the backend stand-in (see Backend): the wallet, reward, profit and distribution endpoints.
package com.cyvoria.backend;

final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(Backend b) {
    }

    /** Credits a distributor with a paid sale made through the distributor's link (called by the mall's payment). */
    static void creditSale(Backend b, long distributorId, String orderId, double money) {
    }
}
