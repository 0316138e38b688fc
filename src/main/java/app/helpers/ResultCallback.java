/*
 * A callback for a boolean outcome; each implementation decides whether the flag matters.
 */
package app.helpers;

public interface ResultCallback {
    void onResult(boolean result);
}
