/*
 * Drives the theme editor through Phone as a user would. Before each test the MIDlet starts fresh
 * and "Создать" is picked from the main menu, and the test then works on the editor's parameter
 * list. Most steps first call Phone.editorList, because screen changes happen on other threads:
 * the next press or select must wait until the list is current and no ListShower is still running.
 * Entries are opened by their description text, and their forms are found by the tag name in the
 * title. A colour entry opens the Chooser sliders instead of a text form.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

public class EditorTest {
    /**
     * Runs before each test, so every test begins in a new editor on a new, empty e:/ folder.
     */
    @Before
    public void create() throws Exception {
        Phone.start();
        Phone.select("Создать");
    }

    /** Opens the list entry and returns its form. */
    static Form open(String help, String name) throws Exception {
        // Phone.select matches by prefix, so help need only start the entry's text; the form is
        // then found by its title, the tag name, waiting up to 10 s.
        Phone.select(help);
        return (Form) Phone.waitFor(name);
    }

    static String value(Form form) {
        // Item 0 of an entry form is the StringItem with the description and item 1 the TextField
        // holding the value, as the tests below read them.
        return ((TextField) form.get(1)).getString();
    }

    @Test
    public void createShowsTheTemplate() throws Exception {
        List list = Phone.editorList();
        // In the description view the list shows descriptions, not tag names, in template order.
        assertEquals("Версия темы", list.getString(0));
        assertEquals("Email автора", list.getString(1));
        // Phone.commands sorts the labels, so this order is alphabetical, not the order of the
        // soft keys.
        assertEquals("[Добавить флэш меню, Отменить, Просмотр параметров, Сохранить]",
                Phone.commands().toString());
    }

    @Test
    public void textAndFileValuesAreEditedAndCancelled() throws Exception {
        Phone.editorList();
        Form form = open("Email автора", "Author_email");
        assertEquals("Email автора", ((StringItem) form.get(0)).getText());
        // A new theme starts with an empty author email.
        assertEquals("", value(form));
        assertEquals("[Ok, Отменить]", Phone.commands().toString());
        ((TextField) form.get(1)).setString("me@example.com");
        // Ok keeps the edited text, so reopening the entry shows it.
        Phone.press("Ok");
        Phone.editorList();
        form = open("Email автора", "Author_email");
        assertEquals("me@example.com", value(form));
        ((TextField) form.get(1)).setString("other");
        // Отменить drops the edit, so the next open still shows the value kept by Ok.
        Phone.press("Отменить");
        Phone.editorList();
        assertEquals("me@example.com", value(open("Email автора", "Author_email")));
        // Closes the form unchanged so that the next editorList wait finds the list again.
        Phone.press("Отменить");

        Phone.editorList();
        form = open("Картинка на фоне в режиме ожидания", "Standby_image");
        // A file entry has an extra Бродилка command that opens the file browser, beside Ok and
        // Отменить.
        assertEquals("[Ok, Бродилка, Отменить]", Phone.commands().toString());
        ((TextField) form.get(1)).setString("wall.jpg");
        Phone.press("Ok");
        Phone.editorList();
        assertEquals("wall.jpg", value(open("Картинка на фоне в режиме ожидания", "Standby_image")));
    }

    @Test
    public void coloursAreEditedWithTheSliders() throws Exception {
        Phone.editorList();
        // A colour entry opens the Chooser form titled "R G B", whose gauges 0, 1 and 2 are R, G
        // and B.
        Phone.select("Цвет фона в меню");
        Form chooser = (Form) Phone.waitFor("R G B");
        // A new theme's colour starts at 0.
        assertEquals(0, ((Gauge) chooser.get(0)).getValue());
        ((Gauge) chooser.get(0)).setValue(10);
        ((Gauge) chooser.get(1)).setValue(171);
        ((Gauge) chooser.get(2)).setValue(255);
        // Ok in Chooser calls Main.ed.savefromgauges to store the colour.
        Phone.press("Ok");
        Phone.editorList();
        Phone.select("Цвет фона в меню");
        chooser = (Form) Phone.waitFor("R G B");
        assertEquals(10, ((Gauge) chooser.get(0)).getValue());
        assertEquals(171, ((Gauge) chooser.get(1)).getValue());
        assertEquals(255, ((Gauge) chooser.get(2)).getValue());
        // getHexColor pads each gauge value to two upper-case hex digits: 10 gives 0A, 171 gives
        // AB and 255 gives FF.
        assertEquals("0AABFF", ((Chooser) chooser).getHexColor());
    }

    @Test
    public void flashMenuIsAddedAndRemoved() throws Exception {
        // Kept so that the new entry can be found at the old size, the end of the list.
        int size = Phone.editorList().size();
        Phone.press("Добавить флэш меню");
        // The entry is added on another thread, so this polls until the list grows.
        while (Phone.editorList().size() == size) {
            Thread.sleep(10);
        }
        List list = Phone.editorList();
        assertEquals("Flash меню", list.getString(size));
        // Once the entry is added, the add command is replaced by Убрать флэш меню.
        assertEquals("[Отменить, Просмотр параметров, Сохранить, Убрать флэш меню]",
                Phone.commands().toString());
        // The flash entry edits the Desktop_style tag, whose new value is FlashMenu.swf.
        assertEquals("FlashMenu.swf", value(open("Flash меню", "Desktop_style")));
        Phone.press("Отменить");
        Phone.editorList();
        Phone.press("Убрать флэш меню");
        // Polls until the list is back to its old size; the add command is then offered again.
        while (Phone.editorList().size() != size) {
            Thread.sleep(10);
        }
        assertTrue(Phone.commands().contains("Добавить флэш меню"));
    }

    @Test
    public void viewSwitchesAndIsKeptForTheNextEditor() throws Exception {
        Phone.editorList();
        Phone.press("Просмотр параметров");
        // After Просмотр параметров the list shows tag names, so entry 0 becomes the root tag
        // Sony_Ericsson_theme.
        while (!Phone.editorList().getString(0).equals("Sony_Ericsson_theme")) {
            Thread.sleep(10);
        }
        // The view command turns into Просмотр описаний, which switches back.
        assertTrue(Phone.commands().contains("Просмотр описаний"));
        Phone.press("Отменить");
        Phone.waitFor(Menu.menu1);
        Phone.select("Создать");
        // Waits until the new editor, opened after the first was cancelled, leaves the description
        // view; entry 1 then reads Author_email, so the chosen view outlived the editor.
        while (Phone.editorList().getString(0).equals("Версия темы")) {
            Thread.sleep(10);
        }
        assertEquals("Author_email", Phone.editorList().getString(1));
        Phone.press("Просмотр описаний");
        // Pressing Просмотр описаний brings entry 0 back to the version's description.
        while (!Phone.editorList().getString(0).equals("Версия темы")) {
            Thread.sleep(10);
        }
    }

    @Test
    public void cancelReturnsToTheMainMenu() throws Exception {
        Phone.editorList();
        // Отменить on the parameter list returns to the main menu, Menu.menu1.
        Phone.press("Отменить");
        Phone.waitFor(Menu.menu1);
    }
}
