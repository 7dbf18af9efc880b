import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet in MicroEmulator as the phone does and acts on its screens as a user.
 * The phone's file system root e:/ is the folder {@link #e}.
 */
public class Phone {
    static File e;

    /** Starts Main with a new, empty e:/ and waits for the main menu. */
    static void start() throws Exception {
        File home = Files.createTempDirectory("phone").toFile();
        e = new File(home, ".microemulator/filesystem/e:");
        e.mkdirs();
        System.setProperty("user.home", home.getPath());
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                "--impl", "org.microemu.cldc.file.FileSystem", "Main"});
        waitFor("XML Editor");
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Displayable current() {
        return display().getCurrent();
    }

    /** Waits up to 10 s for this screen, or one with this title, past alerts and threads. */
    static Displayable waitFor(Object screen) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            Displayable d = current();
            if (d != null && (screen == d || screen.equals(d.getTitle()))) {
                return d;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no screen " + screen + ", but " + current().getTitle());
    }

    /**
     * Waits up to 10 s for the current editor's list of parameters to be shown, and for every
     * ListShower to have seen it: one still at work would show the list again over the next screen.
     */
    static List editorList() throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            boolean showing = false;
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                showing |= t instanceof ListShower;
            }
            if (!showing && Main.ed != null && current() == Main.ed.list) {
                return Main.ed.list;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no editor list, but " + current().getTitle());
    }

    /** The soft-key commands of a screen, which MIDP keeps to itself. */
    static Vector<Command> commands(Displayable d) throws Exception {
        Method m = Displayable.class.getDeclaredMethod("getCommands");
        m.setAccessible(true);
        return (Vector<Command>) m.invoke(d);
    }

    /** The labels of the soft-key commands on the current screen, sorted. */
    static Vector<String> commands() throws Exception {
        Vector<String> labels = new Vector<String>();
        for (Command c : commands(current())) {
            labels.addElement(c.getLabel());
        }
        Collections.sort(labels);
        return labels;
    }

    /** Presses the soft key with this label on the current screen. */
    static void press(String label) throws Exception {
        Displayable d = current();
        for (Command c : commands(d)) {
            if (c.getLabel().equals(label)) {
                display().commandAction(c, d);
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + d.getTitle() + ": " + commands());
    }

    /** In the file browser: goes up to the roots, then picks each item, waiting for each folder. */
    static void browse(String... items) throws Exception {
        for (int i = 0; i < 1000 && !"Бродилка".equals(current().getTitle()); i++) {
            String folder = current().getTitle();
            if (folder.endsWith("/")) {
                select("..");
                while (folder.equals(current().getTitle())) {
                    Thread.sleep(10);
                }
            }
            Thread.sleep(10);
        }
        String folder = "";
        for (int i = 0; i < items.length; i++) {
            select(items[i]);
            folder += items[i];
            if (folder.endsWith("/")) {
                waitFor(folder);
            }
        }
    }

    /** Picks the item of the current list whose text starts with this text. */
    static void select(String item) {
        List list = (List) current();
        for (int i = 0; i < list.size(); i++) {
            if (list.getString(i).startsWith(item)) {
                list.setSelectedIndex(i, true);
                display().commandAction(List.SELECT_COMMAND, list);
                return;
            }
        }
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = list.getString(i);
        }
        throw new AssertionError("no item " + item + " in " + list.getTitle() + ": " + Arrays.toString(items));
    }
}
