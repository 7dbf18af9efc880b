/*
 * Tests opening, browsing and saving theme files on the emulated e:/ drive. Each test starts the
 * MIDlet and then writes a sample Theme.xml and an empty wall.png into themes/ under Phone.e, so
 * the FileWatcher browser lists them through JSR-75. Browsing goes through Phone.browse, which
 * climbs to the list of roots and then picks each item, waiting for every folder. Saved files are
 * read back from the host folder and compared as text.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

public class FileWatcherTest {
    /**
     * The sample has a comment, an unknown tag, stray text after a tag, a flash menu tag and image
     * tags; the expected output below shows which of these saving keeps.
     */
    static final String THEME = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<!-- a theme -->\n<Sony_Ericsson_theme version=\"4.5\">\n"
            + "  <Author_firstname value=\"Иван\"/>\n"
            + "  <Unknown_tag Color=\"0x123456\"/>\n"
            + "  <Background Color=\"0x1A2B3C\"/> text\n"
            + "  <Desktop_style Type=\"File\" Source=\"menu.swf\"/>\n"
            + "  <Standby_image Source=\"wall.jpg\"/>\n"
            + "  <Media_walkman_particle Color=\"0x112233\"/>\n"
            + "  <Media_portrait_background_image Source=\"p.jpg\"/>\n"
            + "  <Media_landscape_background_image Source=\"l.jpg\"/>\n"
            + "</Sony_Ericsson_theme>\n";

    @Before
    public void start() throws Exception {
        Phone.start();
        // Written after Phone.start, since start makes a new, empty e:/ folder.
        write("themes/Theme.xml", THEME);
        write("themes/wall.png", "");
    }

    static void write(String path, String text) throws Exception {
        // Phone.e is e:/ on the phone, so "themes/Theme.xml" shows in the browser as
        // e:/themes/Theme.xml.
        File f = new File(Phone.e, path);
        f.getParentFile().mkdirs();
        // Written as UTF-8, the encoding THEME declares, so the Cyrillic value reaches the editor
        // as written.
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(Phone.e, path).toPath()), StandardCharsets.UTF_8);
    }

    static void open() throws Exception {
        Phone.select("Открыть");
        // Choosing the file ends the browser and opens the theme in the editor.
        Phone.browse("e:/", "themes/", "Theme.xml");
    }

    @Test
    public void openShowsTheChosenTheme() throws Exception {
        open();
        List list = Phone.editorList();
        // Eight entries: the version plus each tag except Unknown_tag, which is not listed.
        assertEquals(8, list.size());
        assertEquals("Версия темы", list.getString(0));
        assertEquals("Первое имя автора", list.getString(1));
        assertEquals("Цвет фона в меню", list.getString(2));
        assertEquals("Flash меню", list.getString(3));
        assertEquals("Картинка на фоне в режиме ожидания", list.getString(4));
        // A loaded Desktop_style makes the editor offer removal of the flash menu, as after adding
        // one.
        assertTrue(Phone.commands().contains("Убрать флэш меню"));
        Phone.select("Первое имя автора");
        assertEquals("Иван", ((TextField) ((Form) Phone.waitFor("Author_firstname")).get(1)).getString());
    }

    @Test
    public void browseFillsInTheFileName() throws Exception {
        Phone.select("Создать");
        Phone.editorList();
        Phone.select("Картинка на фоне в режиме ожидания");
        Phone.waitFor("Standby_image");
        // Бродилка opens the file browser, and choosing wall.png returns to the same entry form.
        Phone.press("Бродилка");
        Phone.browse("e:/", "themes/", "wall.png");
        Form form = (Form) Phone.waitFor("Standby_image");
        // Only the file name is filled in, without its folder path.
        assertEquals("wall.png", ((TextField) form.get(1)).getString());
    }

    @Test
    public void saveWritesThemeXmlIntoTheChosenFolder() throws Exception {
        // A longer file already stands there, so the exact match below shows that its old content
        // is fully replaced.
        write("out/Theme.xml", THEME + THEME);
        open();
        Phone.editorList();
        Phone.press("Сохранить");
        Phone.browse("e:/", "out/");
        // Saving asks for a folder; Выбрать папку saves Theme.xml into the folder shown.
        Phone.press("Выбрать папку");
        Phone.waitFor("File saved!");
        // The saved text has a shorter XML declaration, leaves out the comment, Unknown_tag and
        // stray text, and has no trailing newline.
        String saved = "<?xml version=\"1.0\"?>\n<Sony_Ericsson_theme version=\"4.5\">\n"
                + "  <Author_firstname value=\"Иван\"/>\n"
                + "  <Background Color=\"0x1A2B3C\"/>\n"
                + "  <Desktop_style Type=\"File\" Source=\"menu.swf\"/>\n"
                + "  <Standby_image Source=\"wall.jpg\"/>\n"
                + "  <Media_walkman_particle Color=\"0x112233\"/>\n"
                + "  <Media_portrait_background_image Source=\"p.jpg\"/>\n"
                + "  <Media_landscape_background_image Source=\"l.jpg\"/>\n"
                + "</Sony_Ericsson_theme>";
        assertEquals(saved, read("out/Theme.xml"));

        saveNewTheme();
        // Picking an existing file in the browser also saves into it; a new theme writes its empty
        // Author_email.
        Phone.select("Theme.xml");
        Phone.waitFor("File saved!");
        assertTrue(read("out/Theme.xml").contains("<Author_email value=\"\"/>"));

        saveNewTheme();
        // Cancelling the browser during a save returns to the main menu.
        Phone.press("Отменить");
        Phone.waitFor(Menu.menu1);
    }

    /** From the main menu: a new theme, Сохранить, and the browser in the folder saved to last. */
    static void saveNewTheme() throws Exception {
        Phone.waitFor(Menu.menu1);
        Phone.select("Создать");
        Phone.editorList();
        Phone.press("Сохранить");
        // The browser's title is the folder shown, so this checks that the last folder was kept.
        Phone.waitFor("e:/out/");
    }

    @Test
    public void theNextBrowserOpensInTheLastFolder() throws Exception {
        Phone.select("Открыть");
        Phone.browse("e:/", "themes/");
        // Leaving the browser by Отменить in e:/themes/ still records that folder for the next
        // browser.
        Phone.press("Отменить");
        Phone.waitFor(Menu.menu1);
        Phone.select("Открыть");
        Phone.waitFor("e:/themes/");
        Phone.press("Отменить");
        Phone.waitFor(Menu.menu1);

        // Files go first, since File.delete removes only an empty folder.
        new File(Phone.e, "themes/wall.png").delete();
        new File(Phone.e, "themes/Theme.xml").delete();
        new File(Phone.e, "themes").delete();
        Phone.select("Открыть");
        // With the last folder gone, the browser can't list it and falls back to the roots, titled
        // Бродилка.
        Phone.waitFor("Бродилка");
    }
}
