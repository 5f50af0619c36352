/*
 * Runs each Runnable once after a delay on a single shared Timer, reached through a lazily made
 * singleton; the returned TimerTask lets the caller cancel it.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

public final class Scheduler
{
  private static Scheduler instance;
  private Timer timer = new Timer();

  public static Scheduler getInstance() {
    if (instance == null) {
      instance = new Scheduler();
    }
    return instance;
  }

  public final TimerTask schedule(Runnable action, long delay) {
    TimerTask task = new RunnableTask(action);
    this.timer.schedule(task, delay);
    return task;
  }
}
