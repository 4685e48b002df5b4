package com.soltetro.juhe.server;

/** The backend stand-in's routes for the app's account screens. */
class AccountRoutes {

    static void register(Backend b) {
    }
}
