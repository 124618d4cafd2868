// Part of the backend stand-in (see Backend): the friend and chat endpoints (friends, requests, messages, system messages).
package com.cyvoria.backend;

final class FriendChatRoutes {

    private FriendChatRoutes() {
    }

    static void register(Backend b) {
    }
}
