/**
 * Thread that keeps making the editor's list the current screen, retrying every 10 ms until it
 * shows.
 */
class ListShower extends Thread 
{
  private final Editor editor;

    ListShower(Editor editor_)
     {
	editor=editor_;
     }

  public void run()
    {
      while (Main.disp.getCurrent()!=editor.list){
          Main.disp.setCurrent(editor.list);
	  try {	Thread.sleep(10);
	     } catch (InterruptedException e) {}
     }
    }
 }
