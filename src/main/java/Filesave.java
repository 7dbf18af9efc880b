/*
 * Keeps the text to save, shows a file watcher, and on the watcher's exit returns to the main menu
 * and starts a SaveThread.
 */
import gui.FileWatcher;

public class Filesave {
    FileWatcher fileWatcher=new FileWatcher(Main.disp);
    String txt;

    public Filesave() {
        fileWatcher.setExitAction(new Runnable() {
            public void run() {
                onWatcherExit();
            }
        });
    }

    public void start(String text)
    {
      txt=text;
      fileWatcher.showWatcher(true);
    }

  /**
   * Returns the prefix up to and including the last '/', e.g. "e:/Other/x.xml" gives "e:/Other/";
   * ab must contain a '/'.
   */
  public String getprevious ( String ab )
	{
	int i=ab.length();
	while (!ab.substring(i - 1,i).equals("/")) i--;
	return ab.substring(0,i);
  }

   public void onWatcherExit() {
        unalloc();
        Main.disp.setCurrent(Menu.menu1);
				new SaveThread(this).start();
 }

    private void unalloc() {
   fileWatcher.unalloc();
    }

}
