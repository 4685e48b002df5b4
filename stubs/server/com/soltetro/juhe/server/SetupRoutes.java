package com.soltetro.juhe.server;

/** The backend stand-in's routes for the app's setup screens. */
class SetupRoutes {

    static void register(Backend b) {
    }
}
