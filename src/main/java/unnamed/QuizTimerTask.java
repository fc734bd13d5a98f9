/*
 * Pushes the elapsed time to the play screen from the Timer's thread.
 */
package unnamed;

import java.util.TimerTask;

/**
 * Runs every second on the Timer's thread: the elapsed seconds go to the play screen.
 */
public final class QuizTimerTask extends TimerTask {
    public final PlayViewModel viewModel;

    public QuizTimerTask(PlayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.updateElapsedSeconds();
        // postValue, not setValue, because run is off the main thread; LiveData delivers the value
        // on the main thread.
        viewModel.feedback.postValue(viewModel.elapsedSeconds);
    }
}
