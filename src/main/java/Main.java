/*
 * MIDlet entry point: the constructor publishes itself, the Display and the Menu through static
 * fields that the other classes use, and startApp shows the menu.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet {
		public static Menu menu;
		public static Main main;
		public static Display disp;
		private static Alert mes;
		public static Editor ed;
	
	public Main()
	{ 
	main=this;
	disp=Display.getDisplay(this);
	menu=new Menu();
	}
	
    public void startApp()
     {     
		menu.start();
     }
     
      /**
       * Shows an info alert for 3000 ms; SaveThread sleeps for the same time after calling this.
       */
      public static void alert ( String title,String msg )
	{
	mes=new Alert(title,msg,null,AlertType.INFO);
	mes.setTimeout(3000);
    disp.setCurrent(mes);
	}

    public void pauseApp() {}

    public void destroyApp( boolean unconditional)
     {
		notifyDestroyed();
     }
}
