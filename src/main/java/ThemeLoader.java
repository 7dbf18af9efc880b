/*
 * Loads the theme text in the background into editor.th: the path "/Theme.xml" is read from the
 * JAR resources, and any other path is read through the file connection API and decoded as UTF-8.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;

class ThemeLoader extends Thread 
{
  private final Editor editor;
  private final String path;

    ThemeLoader(Editor editor_,String path_)
     {
	editor=editor_;
        path=path_;
     }

  public void run()
    {
     StringBuffer buf = new StringBuffer();
     if (path.equals("/Theme.xml")) {
     InputStream is = this.getClass().getResourceAsStream(path);
     int ch; 
       // Each byte becomes one char, e.g. byte 192 becomes char 1040; any exception leaves
       // editor.th unassigned.
       try 
       { 
          // bytes 192..255 are cp1251 Cyrillic, shifted into the Unicode Cyrillic block
          while ((ch = is.read()) != -1) 
              buf.append((char) ((ch>=192 && ch<=255)?ch+848:ch)); 
 				is.close();
			    editor.th=buf.toString();
       } catch (Exception e) {}
     } else {
     	  InputConnection ic=null;
     InputStream is = null;
    try 
		{ 
		    ic=(InputConnection)Connector.open("file:///"+path);
		    is=ic.openInputStream();
    	    ByteArrayOutputStream os=new ByteArrayOutputStream();
    	     byte[] rl=new byte[1024];
    	// Reads 1024-byte chunks until read returns -1, so the whole file is collected before
    	// decoding and multi-byte UTF-8 characters are never split.
    	for(;;){
      	  int b=is.read(rl);
      	  if (b<0) break;
      	  os.write(rl,0,b);
		 }
 					// If UTF-8 is unsupported, buf stays empty and editor.th becomes an empty
 					// string; an IOException leaves it unassigned.
 					try {
 							buf.append(new String(os.toByteArray(),"utf-8"));
 				} catch (UnsupportedEncodingException ex) {}
		    editor.th=buf.toString();
      } catch (IOException e){
      } finally {
    
					if (is!=null) 
						{
						 	try {is.close();}catch(IOException r) {}
	           }
	            if (ic!=null)
	             {
	             	try {ic.close();} catch(IOException e) {}
				     
				     }
      }
      }
      try {Thread.sleep(10);
      } catch (InterruptedException e) {}
        }
 }
