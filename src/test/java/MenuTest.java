/*
 * Checks the main menu of a freshly started MIDlet: its four items, its single Выход command, the
 * about screen and both ways of quitting.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest {
    @Before
    public void start() throws Exception {
        Phone.start();
    }

    @Test
    public void startShowsTheMainMenu() throws Exception {
        // Phone.start has already waited for the main menu, so the current screen is that list.
        List menu = (List) Phone.current();
        assertEquals(4, menu.size());
        assertEquals("Создать", menu.getString(0));
        assertEquals("Открыть", menu.getString(1));
        assertEquals("О программе", menu.getString(2));
        assertEquals("Выход", menu.getString(3));
        assertEquals("[Выход]", Phone.commands().toString());
    }

    @Test
    public void aboutShowsTheTextAndOkReturns() throws Exception {
        Phone.select("О программе");
        Form about = (Form) Phone.waitFor("SE XML Editor");
        // The about text is the form's first item.
        String text = ((StringItem) about.get(0)).getText();
        assertEquals(true, text.startsWith("Программа предозначена для редактирования Theme.xml"));
        Phone.press("Ok");
        // Ok on the about form brings back the same Menu.menu1 object.
        Phone.waitFor(Menu.menu1);
    }

    @Test
    public void exitItemEndsTheMidlet() throws Exception {
        Phone.select("Выход");
        // Once the MIDlet has ended, the emulator's current MIDlet is no longer Main.main.
        assertNotSame(Main.main, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void exitCommandEndsTheMidlet() throws Exception {
        // The Выход soft key ends the MIDlet just as the list item does.
        Phone.press("Выход");
        assertNotSame(Main.main, MIDletBridge.getCurrentMIDlet());
    }
}
