package com.soltetro.juhe.server;

/** The backend stand-in's routes for the app's profile screens. */
class ProfileRoutes {

    static void register(Backend b) {
    }
}
