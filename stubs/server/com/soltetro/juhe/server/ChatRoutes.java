package com.soltetro.juhe.server;

/** The backend stand-in's routes for the app's chat screens. */
class ChatRoutes {

    static void register(Backend b) {
    }
}
