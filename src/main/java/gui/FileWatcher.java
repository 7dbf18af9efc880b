package gui;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * File browser over JSR-75. It lists the roots, then a folder's folders and files; ".." goes up.
 * Choosing a file, or with showWatcher(true) the folder shown, ends it, and so does a cancel.
 * Names are paths from the root without "file:///", e.g. "e:/themes/Theme.xml"; a folder ends in
 * '/'. The next browser opens in the folder this one was left in.
 */
public class FileWatcher implements CommandListener {
	private static String lastdir="";
	private Display disp;
	private Runnable exitAction;
	private List list;
	// The folder shown; "" is the list of roots.
	private String dir;
	private String fileName;
	private boolean folders;
	private Command choose=new Command("Выбрать папку",Command.SCREEN,1);
	private Command cancel=new Command("Отменить",Command.EXIT,2);

	public FileWatcher(Display disp_) {
		disp=disp_;
	}

	public void setExitAction(Runnable exitAction_) {
		exitAction=exitAction_;
	}

	public void showWatcher(boolean folders_) {
		folders=folders_;
		dir=lastdir;
		show();
	}

	public String getFileName() {
		return fileName;
	}

	public void unalloc() {
		list=null;
	}

	private void show() {
		Vector items=new Vector();
		try {
			if (dir.length()==0) {
				for (Enumeration e=FileSystemRegistry.listRoots();e.hasMoreElements();)
					items.addElement(e.nextElement());
			} else {
				items.addElement("..");
				FileConnection fc=(FileConnection)Connector.open("file:///"+dir,Connector.READ);
				try {
					// Folders, whose names end in '/', go before the files.
					int f=1;
					for (Enumeration e=fc.list();e.hasMoreElements();) {
						String s=(String)e.nextElement();
						if (s.endsWith("/")) items.insertElementAt(s,f++);
						else items.addElement(s);
					}
				} finally {
					fc.close();
				}
			}
		} catch (IOException e) {
			// A folder that can't be read, such as a last folder since removed: back to the roots.
			dir="";
			show();
			return;
		}
		String [] ar=new String[items.size()];
		items.copyInto(ar);
		list=new List(dir.length()==0?"Бродилка":dir,List.IMPLICIT,ar,null);
		if (folders && dir.length()>0) list.addCommand(choose);
		list.addCommand(cancel);
		list.setCommandListener(this);
		disp.setCurrent(list);
	}

	public void commandAction(Command c, Displayable d) {
		if (c==List.SELECT_COMMAND) {
			String s=list.getString(list.getSelectedIndex());
			if (s.equals("..")) {
				// "e:/themes/" goes up to "e:/", and a root up to the list of roots.
				int i=dir.lastIndexOf('/',dir.length()-2);
				dir=dir.substring(0,i+1);
				show();
			} else if (s.endsWith("/")) {
				dir=dir+s;
				show();
			} else exit(dir+s);
		}
		if (c==choose) exit(dir);
		if (c==cancel) exit(null);
	}

	private void exit(String name) {
		fileName=name;
		lastdir=dir;
		exitAction.run();
	}
}
