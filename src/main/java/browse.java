/*
 * Lets the user pick a file and passes only its name, without the folders, to setfromfs on the
 * current editor; a null name returns to the main menu.
 */
import gui.FileWatcher;

public class browse  {
	private FileWatcher fileWatcher=new FileWatcher(Main.disp);

    public browse() {
        fileWatcher.setExitAction(new Runnable() {
            public void run() {
                onWatcherExit();
            }
        });
    }

    public void fromfs()
      {
        fileWatcher.showWatcher(false);
        
      }

    public void onWatcherExit() {
        unalloc();
        String file=fileWatcher.getFileName();
         if (file!=null) {
           String word=getname(file);
            Main.ed.setfromfs(word);
          }
         else
         Main.menu.start();
    }
     
       /**
        * Returns the text after the last '/', e.g. "e:/Pictures/bg.png" gives "bg.png"; ab must
        * contain a '/'.
        */
       public String getname( String ab )
	{
	int i=ab.length();
	while (!ab.substring(i - 1,i).equals("/")) i--;
	return ab.substring(i);
						}
						
         private void unalloc() {
             fileWatcher.unalloc();
         }
				
}
