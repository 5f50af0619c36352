/*
 * Wraps a Runnable in a TimerTask so that a timer firing runs that action.
 */
package unnamed;

import java.util.TimerTask;

final class RunnableTask extends TimerTask
{
    private Runnable action;

    RunnableTask(Runnable runnable)   
    {
        action = runnable;
    }

    public final void run()
    {
        action.run();
    }
}
