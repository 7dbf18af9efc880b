/*
 * Builds the four-item start list and an about form, and routes their commands: create opens the
 * bundled theme in a new Editor, open runs the file picker, about shows the form, and exit
 * destroys the MIDlet.
 */
import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

public class Menu implements CommandListener{
	private Command ok=new Command("Ok",Command.OK,1);
	/**
	 * Static so that Filesave can return the display to this list after a save.
	 */
	public static List menu1;
	private Command exit =new Command("Выход",Command.EXIT,2);
	private Form form;

	public Menu() {
		Image [] img=new Image[4];
		// Loads the icons "/0.png" to "/3.png"; if any load fails, all four are replaced by 1x1
		// blank images so the list can still be built.
		try{
			for (int i=0;i<4;i++)
				img[i]=Image.createImage("/"+Integer.toString(i)+".png");
		} catch (IOException e) {
			for (int i=0;i<4;i++)
				img[i]=Image.createImage(1,1);
		}
		String [] ar={"Создать","Открыть","О программе","Выход"};
		// The item order in ar must match the switch cases in commandAction, because the selection
		// is read by index.
		menu1=new List("XML Editor",List.IMPLICIT,ar,img);
		menu1.addCommand(exit);
		menu1.setCommandListener(this);
		form=new Form("SE XML Editor");
		form.append("Программа предозначена для редактирования Theme.xml телефонов Sony Ericsson\n"+
					"Вы можете открыть существующий Theme.xml либо создать новый.\n"+
					"Когда открываем файл бродилкой, находим наш Theme.xml и тыкаем по нему =)\n"+
					"Чтобы нам было удобно, в следующий раз наша бродилка откроеться в этой же папке\n"+
					"Когда xml загрузиться, откроеться список с описанием параметров из нашей темы\n"+
					"Если нам так не удобно, можем поменять список описания на список параметров, тыкнув там по менюшке на софткее\n"+
					"Нажимаем на то что мы хочем редактировать, например на картинку\n"+
					"Мы можем написать название вручную, или если нам так неудобно, тыкнем по бродилке и выберем файл который нам нужно, и название впишеться в то же окошко =)\n"+
					"Для удобного редактирования цветов у нас есть ползунки R G B\n"+
					"Тыкнув по кнопке \"Добавить флэш меню\", в конец списка добавиться параметр с флэш меню, найдем его там и напишем название нашего меню.\n"+
					"Также, тыкнув \"Убрать флэш меню\", можно убрать из темы привязку к флэш меню =)\n"+
					"После редактирования жмем \"Сохранить\", выбираем куда хочем сохранить, и в этой папке создасться файл Theme.xml. А если он уже там есть, то он заменитьcя нашим.\n"+
					"Эта чудо-программа работает (ну.. должна работать) на всех телефонах Sony Ericsson MIDP-2.0 CLDC-1.0\n"+
					"Прочитать что нового и скачать последнюю версию всегда можно по ссылке:\n"+
					"http://xmleditor.example/proj/j2me/SE_XML_Editor.html\n\n"+
					"J. Smith (2010)");
		form.addCommand(ok);
		form.setCommandListener(this);

	}

	public void start() {
		Main.disp.setCurrent(menu1);
	}

	public void about() {
		Main.disp.setCurrent(form);
	}

	public void commandAction(Command c, Displayable d) {
		// The IMPLICIT list fires SELECT_COMMAND when an item is picked; the d checks keep form
		// and list commands apart, since one listener serves both.
		if (c==List.SELECT_COMMAND && d==menu1)
			switch (menu1.getSelectedIndex()) {
				// ThemeLoader reads this exact path from the JAR resources rather than from the
				// file system.
				case 0: Main.ed=new Editor();
					Main.ed.open("/Theme.xml");
					break;
				case 1: new Openf().start();
					break;
				case 2: about();
					break;
				case 3: Main.main.destroyApp(true);
					break;
			}
		// The exit soft key does the same as the last list item.
		if (c==exit && d==menu1) Main.main.destroyApp(true);
		// Ok on the about form returns to the start list.
		if (c==ok && d==form) Main.disp.setCurrent(menu1);
	}
}
