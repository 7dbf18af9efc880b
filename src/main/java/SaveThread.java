/*
 * Writes the Filesave text as Theme.xml into the folder the user picked and reports success or
 * failure with an alert, or returns to the menu when the watcher gave no name.
 */
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

class SaveThread extends Thread 
   {
  private final Filesave filesave;

    SaveThread(Filesave filesave_)
     {
	filesave=filesave_;
     }

  public void run()
    {
	String name=filesave.fileWatcher.getFileName();
	if (name!=null) {
	// A picked file is reduced to its folder, so "e:/Other/a.png" saves to "e:/Other/Theme.xml".
	if (!name.endsWith("/")) name=filesave.getprevious(name);
	}
	if (name!=null){
	FileConnection con =null;
	OutputStream os = null;
	
	try 
	{
	con = (FileConnection) Connector.open("file:///"+name+"Theme.xml", Connector.READ_WRITE, true);
	// An existing Theme.xml is deleted and recreated, so its old content is replaced rather than
	// appended to.
	if (con.exists()) con.delete();
 	con.create();
 	os=con.openOutputStream();
 				try {
 					// Falls back to the platform default encoding if UTF-8 is unsupported.
 					os.write(filesave.txt.getBytes("utf-8"));
 				} catch (UnsupportedEncodingException ex) {os.write(filesave.txt.getBytes()); }
	os.close();
	con.close();
  Main.alert("File saved!",name+"Theme.xml");
	     try {Thread.sleep(3000);
 	 } catch (InterruptedException e) {}
 } catch (IOException e)
  {
  	Main.alert("Error","Can't save file\n"+name+"Theme.xml\n"+e.getMessage());
  	    try {Thread.sleep(3000);
 	 } catch (InterruptedException ex) {} } finally 
 	 {
 	 if (os!=null) try {os.close();} catch (Exception e) {}
 	 if (con!=null) try {con.close();} catch (Exception e) {}
  	  
  	  }
     } else
        Main.menu.start();
     
     }
   }
