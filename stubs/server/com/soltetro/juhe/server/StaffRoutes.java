package com.soltetro.juhe.server;

/** The backend stand-in's routes for the app's staff screens. */
class StaffRoutes {

    static void register(Backend b) {
    }
}
