/*
 * Stand-in for update_app's UpdateCallback (com.vector.update_app, not served here): the steps of
 * an update check, which the app overrides.
 */
package com.vector.update_app;

public abstract class UpdateCallback {

    /** Turns the server's reply into a bean; isUpdate() tells whether a new version was found. */
    protected abstract UpdateAppBean parseJson(String json);

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
    }

    protected void noNewApp(String error) {
    }

    protected void onBefore() {
    }

    protected void onAfter() {
    }
}
