package com.soltetro.juhe.server;

/** The backend stand-in's routes for the app's checkout screens. */
class CheckoutRoutes {

    static void register(Backend b) {
    }
}
