/*
 * Wraps a Runnable so it can be stored now and run later through perform().
 */
package actions;

/**
 * An action held until a click performs it.
 */
public final class ActionRunnable {
    public final Runnable runnable;

    public ActionRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public void perform() {
        runnable.run();
    }
}
