/*
 * Lets the user pick a theme file; when the watcher exits, a returned path is opened in a new
 * Editor stored in Main.ed, while a null name returns to the main menu.
 */
import gui.FileWatcher;

public class Openf {
   private FileWatcher fileWatcher=new FileWatcher(Main.disp);

    public Openf() {
        fileWatcher.setExitAction(new Runnable() {
            public void run() {
                onWatcherExit();
            }
        });
    }

    public void start()
      {
         fileWatcher.showWatcher(false);
      }

    public void onWatcherExit() {
        unalloc();
        String file=fileWatcher.getFileName();
         if (file!=null) {
           Main.ed=new Editor();
           Main.ed.open(file);
          }
         else
         Main.menu.start();
       
    }

    private void unalloc() {
     fileWatcher.unalloc();
    }
}
