package com.soltetro.juhe.server;

/** The backend stand-in's routes for the app's settings screens. */
class SettingsRoutes {

    static void register(Backend b) {
    }
}
