package unnamed;

import java.util.TimerTask;

//description: this timer task runs the garbage collector
final class PollTask extends TimerTask {
	public PollTask(final NetworkAccountForm form) { }
	
	public final void run() {
		System.gc();
	} 
  }
