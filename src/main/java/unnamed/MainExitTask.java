/*
 * The same two-variant RxJava Action as the agreement one, applied to the main-screen presenter.
 * Variant 0 shows the main exit snackbar when a view exists, and variant 1 clears the
 * exit-requested flag.
 */
package unnamed;

import app.ui.base.callback.MessageView;

import com.pelvivio.cleaner.R;
import com.pelvivio.cleaner.presentation.feature.main.mvp.MainPresenter;

public final class MainExitTask implements io.reactivex.functions.Action {
    // 0: show the exit message, 1: clear the pending exit flag
    public final int variant;
    /**
     * Must be a MainPresenter; the cast happens in run, so a mismatch fails only then.
     */
    public final Object target;

    public MainExitTask(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                MainPresenter presenter = (MainPresenter) this.target;
                MessageView messageView = presenter.getView();
                if (messageView != null) {
                    messageView.showSnackbarRes(R.string.main_screen_exit_message);
                    return;
                }
                return;
            case 1:
                MainPresenter resetPresenter = (MainPresenter) this.target;
                resetPresenter.setExitRequested(false);
                return;
            default:
                // Variants other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }
}
