package com.soltetro.juhe.server;

/** The backend stand-in's routes for the app's address screens. */
class AddressRoutes {

    static void register(Backend b) {
    }
}
