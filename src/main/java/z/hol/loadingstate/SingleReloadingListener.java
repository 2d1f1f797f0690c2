/*
 * Routes both the error-state and empty-state reload callbacks of
 * LoadingStateLayout.ReloadingListener into one abstract onReloading method.
 */
package z.hol.loadingstate;

public abstract class SingleReloadingListener implements LoadingStateLayout.ReloadingListener {

    @Override
    public void onErrorReloading() {
        onReloading();
    }

    @Override
    public void onEmptyReloading() {
        onReloading();
    }

    public abstract void onReloading();
}
