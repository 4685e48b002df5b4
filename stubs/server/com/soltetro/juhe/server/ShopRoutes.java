package com.soltetro.juhe.server;

/** The backend stand-in's routes for the app's shop screens. */
class ShopRoutes {

    static void register(Backend b) {
    }
}
