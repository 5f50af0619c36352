package unnamed;

import cn.zqk.ui.GarbageClear;

// starts the cleaner thread and hands the result to the MIDlet once it ends
public final class ThreadLauncher extends Thread {
    private GarbageClear midlet;

    public ThreadLauncher(GarbageClear midlet) {
        this.midlet = midlet;
    }

    public final void run() {
        DirectoryCleaner cleaner = new DirectoryCleaner(this);
        cleaner.start();
        try {
            cleaner.join();
        } catch (InterruptedException e) {
        }
        midlet.showResult();
    }
}
