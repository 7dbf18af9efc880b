/*
 * Loads a theme file as text, pulls the value of each known tag into four parallel vectors, lets
 * the user edit those values one at a time, and writes them back out as XML. open() runs load(),
 * which waits for a ThemeLoader thread to fill th, then parse(), then createList(). createList()
 * builds an IMPLICIT list whose index i is the same entry as index i in vxml, names, values and
 * helps. Selecting an entry opens the Chooser colour picker for tags ending in Color= and a text
 * form for all others. savefromgauges(), edit() and setfromfs() each write the result into values
 * at lsi, and save() turns vxml and values into XML for Filesave. Record 1 of the "set" record
 * store chooses whether the list shows descriptions or parameter names.
 */
import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Serves as the CommandListener for both the entry list and the current text form, and
 * commandAction tells them apart by the Displayable it receives.
 */
public class Editor implements CommandListener {
    /**
     * Colour picker, built anew by editor() for each Color= entry. savefromgauges() reads the hex
     * colour back from it, so it is only meaningful after a Color= entry has been opened.
     */
    private Chooser ch;
    /**
     * Whole theme text, package-visible and never assigned a read result by this class. open()
     * treats null as a failed read, and parse() sets it back to null once the vectors are filled.
     */
    String th;
    /**
     * True while the vectors hold a Desktop_style entry. createList() offers removemenuc when it
     * is true and addmenuc when it is false.
     */
    private boolean flashmenu;
    /**
     * Vector index of the Desktop_style entry that removemenu() deletes. Once it is set, entries
     * are only appended after it, so it stays valid until that removal.
     */
    private int flashmenuindex;
    /**
     * List label mode: false shows the helps descriptions, true shows the tag names. It is read
     * from and written to record 1 of the "set" store.
     */
    private boolean titleview;
    /**
     * Opened and closed again inside readrms() and setview(), so no store is meant to stay open
     * between calls.
     */
    private RecordStore rs;
    /**
     * Tag text up to and including '=', for example <Text Color=. The four vectors are parallel,
     * and index i in each describes the same entry and is also its list index. save() writes this
     * text back as it stands, and editor() picks the editor from how it ends.
     */
    private Vector vxml = new Vector();
    /**
     * Tag name without '<' or attribute. It is the form title and, in parameter view, the list
     * label.
     */
    private Vector names = new Vector();
    /**
     * Current value of each entry, without quotes. parse() fills it, the edit paths overwrite
     * element lsi, and save() writes each element between quotes.
     */
    private Vector values = new Vector();
    /**
     * Description of each entry. It is the list label in description view and the first item on
     * the text form.
     */
    private Vector helps = new Vector();
    private Command ok;
    private Command cancel;
    private Command fromfs;
    /**
     * Rebuilt by every editor() call for a non-colour entry. commandAction compares d against it,
     * so only the latest form's commands reach the form branch.
     */
    private Form editform;
    /**
     * Text field of the latest form, and the source that edit() copies into values.
     */
    private TextField tf;
    /**
     * Replaced by createList() after each parse, view toggle and flash menu change. Its selected
     * index is read into lsi at the start of every commandAction call.
     */
    public List list;
    private Command savec;
    private Command addmenuc;
    /**
     * addmenuc and removemenuc share priority 4 but are never on the list together. The same holds
     * for the two view commands at priority 5.
     */
    private Command removemenuc;
    private Command titleviewc;
    private Command helpviewc;
    private String[] elements;
    private String[] menuel;
    /**
     * Index of the entry the current command applies to. It is taken from the list on every
     * command, including commands from the edit form, while the list selection stays where the
     * user left it.
     */
    private int lsi;

    /**
     * Calls readrms() first so that titleview is loaded before any list is built. The commands are
     * created once here and reused on every list and form built later.
     */
    public Editor() {
     readrms();  
     this.flashmenu = false;
     this.ok = new Command("Ok", Command.OK, 1);
     // The one cancel command serves both screens: on the list it returns to Menu.menu1, and on
     // the text form it returns to the list.
     this.cancel = new Command("Отменить", Command.EXIT, 2);
     this.savec = new Command("Сохранить", Command.SCREEN, 3);
     this.addmenuc = new Command("Добавить флэш меню", Command.SCREEN, 4);
     this.removemenuc = new Command("Убрать флэш меню", Command.SCREEN, 4);
     this.helpviewc = new Command("Просмотр описаний", Command.SCREEN, 5);
     this.titleviewc = new Command("Просмотр параметров", Command.SCREEN, 5);
     this.fromfs = new Command("Бродилка", Command.OK, 2);
    }
    // Record 1 of the "set" store holds the list view mode: 0 - descriptions, 1 - parameter names
    private void readrms() {
        // Default before any read, and the value kept when the store has to be created.
        this.titleview = false;
        int z = 0;
        try {
            // Opening without create throws when the store does not exist yet, which sends control
            // to the catch below that creates it.
            this.rs = RecordStore.openRecordStore("set", false);
            // Record 1 holds the mode as decimal text. Text that does not parse counts as 0, which
            // is description view. Example: the bytes "1" parse to 1, so titleview becomes true.
            try{z = Integer.parseInt(new String(rs.getRecord(1)));}
            catch (NumberFormatException ne) {z=0;}
            this.titleview = z != 0;
            rs.closeRecordStore();
        }
        catch (RecordStoreException e) {
            try {
                // A newly created store gets the record ID 1 for its first addRecord under MIDP
                // record numbering. That is the ID getRecord above and setRecord in setview() use.
                this.rs = RecordStore.openRecordStore("set", true);
                z = this.titleview ? 1 : 0;
                // The mode is stored as the decimal text "0" or "1", which is the same form
                // setview() writes and the parse above reads.
                this.rs.addRecord(Integer.toString(z).getBytes(), 0, Integer.toString(z).getBytes().length);
                rs.closeRecordStore();
            }
            catch (RecordStoreException e1) {}
        }
    }
    
    /**
     * Flips between description labels and parameter-name labels, stores the new mode, then
     * rebuilds the list so the labels change.
     */
    private void setview() {
        this.titleview = !this.titleview;
        int z = this.titleview ? 1 : 0;
        // Opened without create, since readrms() makes the store at startup. If opening or writing
        // fails, the toggle still takes effect for this session but is not stored.
        try{ this.rs = RecordStore.openRecordStore("set", false);
        // Overwrites record 1 with "1" or "0". Both are one byte long, so the record length never
        // changes.
        rs.setRecord(1,Integer.toString(z).getBytes(), 0, Integer.toString(z).getBytes().length);
        rs.closeRecordStore();}
        catch (RecordStoreException e) {}
        // Runs even when storing failed, so the list always matches the toggled flag.
        createList();
    }
    /**
     * Loads and shows the theme file fm. The steps must run in order: parse() reads th, which
     * load() fills, and createList() reads the vectors that parse() fills.
     */
    public void open(String fm) {
     // Shown before the blocking load, because load() does not return until the reading thread has
     // ended.
     Main.alert("Please Wait", "Loading...");  
     load(fm);
     // ThemeLoader leaves th unset when the file can't be read: the menu comes back, under a
     // warning.
     if (th == null) { Main.disp.setCurrent(Menu.menu1); Main.alert("Warning!","Не удалось открыть файл"); return;}
     // Reached only when th holds text, so parse() never runs on a null string.
     parse();
     createList();
    }
    private void load(String fm) {
     // The file is read on a separate thread, but join() below makes load() wait for it. So
     // parse() in open() only runs after that thread has finished, and only if the read
     // succeeded.
     Thread ts = new ThemeLoader(this, fm);
            // Starting and then joining the thread means load() blocks its caller until reading
            // ends, even though the work runs on its own thread.
            ts.start();
            try {
                // If the wait is interrupted, the catch swallows the interrupt and load() returns
                // at once; open() then goes on with whatever th holds at that moment.
                ts.join();
            } catch (InterruptedException e) {
            }
    }
    /**
     * Scans th one start position at a time. At each i it tests every known tag prefix against the
     * text that starts there. A match copies the characters after the opening quote, up to the
     * next quote, into values and appends the tag text, name and description. Because the outer
     * loop runs over positions, entries end up in the order their tags appear in the file, not in
     * the order of the blocks below.
     */
    private void parse() {
        // Every position is tried, including positions inside a value already copied. A prefix
        // only matches where the text has '<' followed by that exact tag name and attribute.
        for (int i = 0; i < th.length(); i++) {
            // Near the end of th, fewer characters remain than a prefix needs, so substring throws
            // and the empty catch skips just that test; the next block is still tried at the same
            // i. Example: with 10 characters left, this 29-character prefix cannot fit and is
            // skipped.
            try{if (th.substring(i, i + 29).equals("<Sony_Ericsson_theme version="))
            {
                String s = "";
                this.vxml.addElement("<Sony_Ericsson_theme version=");
                // j starts at i + 30, one past the quote that follows the 29-character prefix.
                // That quote is skipped without being checked. Example: version="3.0" gives s =
                // 3.0.
                for (int j = i + 30; !th.substring(j, j + 1).equals("\""); j++) {
                    // Adds one character per pass until the closing quote. An empty value ""
                    // leaves s empty, and the empty string is still stored.
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Sony_Ericsson_theme");
                // The version is stored like any other value, so it appears in the list and can be
                // edited in the text form; save() later writes element 0 into the root tag.
                this.values.addElement(s);
                this.helps.addElement("Версия темы");
            }
            } catch(IndexOutOfBoundsException e){}
            // Its value is the file used as the flash menu.
            try{ if (th.substring(i, i + 34).equals("<Desktop_style Type=\"File\" Source=")) 
            {
                // The prefix is 34 characters and includes Type="File", so the value starts at i +
                // 35. That attribute is kept in the vxml text and is therefore written back by
                // save().
                String s = "";
                this.vxml.addElement("<Desktop_style Type=\"File\" Source=");
                for (int j = i + 35; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Desktop_style");
                this.values.addElement(s);
                this.helps.addElement("Flash меню");
                // Marks that a flash menu is present, so createList() offers removing it instead
                // of adding another one.
                this.flashmenu = true;
                // The element just appended is the last one, so its index is size - 1. If the file
                // has a second Desktop_style tag, the later one overwrites this index.
                this.flashmenuindex = this.values.size() - 1;
            }
            } catch(IndexOutOfBoundsException e){}
            // Type="File" form of Standby_image; the plain Source= form is matched separately
            // further down. Both forms store the name Standby_image, but their vxml text differs,
            // so save() writes each back in its own form.
            try{ if (th.substring(i, i + 34).equals("<Standby_image Type=\"File\" Source=")) 
            {
                String s = "";
                this.vxml.addElement("<Standby_image Type=\"File\" Source=");
                for (int j = i + 35; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Standby_image");
                this.values.addElement(s);
                this.helps.addElement("Картинка на фоне в режиме ожидания");
            }
            } catch(IndexOutOfBoundsException e){}
            
            // <Author_email value= is 20 characters, so j starts at i + 21. The author tags use a
            // lowercase value= attribute, so they end in neither Color= nor Source= and open in
            // the text form without the browser command.
            try{ if (th.substring(i, i + 20).equals("<Author_email value=")) {
                String s = "";
                this.vxml.addElement("<Author_email value=");
                for (int j = i + 21; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Author_email");
                this.values.addElement(s);
                this.helps.addElement("Email автора");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // 24-character prefix, so the value is read from i + 25. Like the other value= tags,
            // it is edited as plain text.
            try{ if (th.substring(i, i + 24).equals("<Author_firstname value=")) {
                String s = "";
                this.vxml.addElement("<Author_firstname value=");
                for (int j = i + 25; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Author_firstname");
                this.values.addElement(s);
                this.helps.addElement("Первое имя автора");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // 23 characters, so reading starts at i + 24.
            try{ if (th.substring(i, i + 23).equals("<Author_lastname value=")) {
                String s = "";
                this.vxml.addElement("<Author_lastname value=");
                for (int j = i + 24; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Author_lastname");
                this.values.addElement(s);
                this.helps.addElement("Дополнительное имя автора");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // 27 characters, so reading starts at i + 28.
            try{ if (th.substring(i, i + 27).equals("<Author_organisation value=")) {
                String s = "";
                this.vxml.addElement("<Author_organisation value=");
                for (int j = i + 28; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Author_organisation");
                this.values.addElement(s);
                this.helps.addElement("Организация");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // 18 characters, so the value starts at i + 19. This is the same length as <Background
            // Color= below, and only the text itself tells the two apart.
            try{ if (th.substring(i, i + 18).equals("<Author_url value=")) {
                String s = "";
                this.vxml.addElement("<Author_url value=");
                for (int j = i + 19; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Author_url");
                this.values.addElement(s);
                this.helps.addElement("Адрес сайта автора");
            }
            }catch(IndexOutOfBoundsException e){}
            
            ///////////////////////////////////Меню//////////////////////////////////////
            
             try{ if (th.substring(i, i + 18).equals("<Background Color=")) {
                // Worked example: <Background Color="0x00FF00"/> starts at i. The prefix is 18
                // characters, j starts at i + 19 on the 0, and copying stops at the quote, storing
                // 0x00FF00. editor() later splits that into red 0, green 255 and blue 0.
                String s = "";
                this.vxml.addElement("<Background Color=");
                for (int j = i + 19; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Background");
                this.values.addElement(s);
                this.helps.addElement("Цвет фона в меню");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // Image tags end in Source=, so they open in the text form with the browser command.
            // The prefix is 25 characters, so the value starts at i + 26.
            try{ if (th.substring(i, i + 25).equals("<Background_image Source=")) {
                String s = "";
                this.vxml.addElement("<Background_image Source=");
                for (int j = i + 26; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Background_image");
                this.values.addElement(s);
                this.helps.addElement("Картинка на фоне в меню");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // 34 characters, so the value starts at i + 35. Other prefixes share that length, and
            // only the text itself separates them.
            try{ if (th.substring(i, i + 34).equals("<Calendar_weekview_markings Color=")) {
                String s = "";
                this.vxml.addElement("<Calendar_weekview_markings Color=");
                for (int j = i + 35; !th.substring(j, j + 1).equals("\""); j++) {
                    s= s + th.substring(j, j + 1);
                }
                this.names.addElement("Calendar_weekview_markings");
                this.values.addElement(s);
                this.helps.addElement("Цвет выделенной даты в календаре");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // <Desktop Color= is 15 characters. It cannot match where <Desktop_style or
            // <Desktop_image sits, because the ninth character is a space here and _ in those
            // tags.
            try{ if (th.substring(i, i + 15).equals("<Desktop Color=")) {
                String s = "";
                this.vxml.addElement("<Desktop Color=");
                for (int j = i + 16; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Desktop");
                this.values.addElement(s);
                this.helps.addElement("Цвет фона главного меню");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // 31 characters, so the value starts at i + 32. The tag text is matched and written
            // back exactly as given.
            try{ if (th.substring(i, i + 31).equals("<Desktop_higlight_image Source=")) {
                String s = "";
                this.vxml.addElement("<Desktop_higlight_image Source=");
                for (int j = i + 32; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Desktop_higlight_image");
                this.values.addElement(s);
                this.helps.addElement("Картинка под выделенной иконкой");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // 22 characters, so the value starts at i + 23.
            try{ if (th.substring(i, i + 22).equals("<Desktop_image Source=")) {
                String s = "";
                this.vxml.addElement("<Desktop_image Source=");
                for (int j = i + 23; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Desktop_image");
                this.values.addElement(s);
                this.helps.addElement("Картинка на фоне главного меню");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // 26 characters, so the value starts at i + 27.
            try{ if (th.substring(i, i + 26).equals("<Desktop_title_text Color=")) {
                String s = "";
                this.vxml.addElement("<Desktop_title_text Color=");
                for (int j = i + 27; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Desktop_title_text");
                this.values.addElement(s);
                this.helps.addElement("Цвет заголовка в главном меню");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // <Highlight_text Color= and <Highlight Color= are both tested at every i but never
            // match at the same i, because the eleventh character is _ in one and a space in the
            // other. This prefix is 22 characters, so the value starts at i + 23.
            try{ if (th.substring(i, i + 22).equals("<Highlight_text Color=")) {
                String s = "";
                this.vxml.addElement("<Highlight_text Color=");
                for (int j = i + 23; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Highlight_text");
                this.values.addElement(s);
                this.helps.addElement("Цвет выделенного текста в пункте меню");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // 17 characters, the shorter of the pair, so the value starts at i + 18.
            try{ if (th.substring(i, i + 17).equals("<Highlight Color=")) {
                String s = "";
                this.vxml.addElement("<Highlight Color=");
                for (int j = i + 18; !th.substring(j,j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Highlight");
                this.values.addElement(s);
                this.helps.addElement("Цвет подложки под выделенным пунктом в меню");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // 24 characters, so the value starts at i + 25.
            try{ if (th.substring(i, i + 24).equals("<Highlight_image Source=")) {
                String s = "";
                this.vxml.addElement("<Highlight_image Source=");
                for (int j = i + 25; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Highlight_image");
                this.values.addElement(s);
                this.helps.addElement("Картинка на подложке под выбранным пунктом меню");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // 30 characters, so the value starts at i + 31.
            try{ if (th.substring(i, i + 30).equals("<Highlight_small_image Source=")) {
                String s = "";
                this.vxml.addElement("<Highlight_small_image Source=");
                for (int j = i + 31; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Highlight_small_image");
                this.values.addElement(s);
                this.helps.addElement("Картинка на маленьких подложках под выбранным пунктом меню");
            }
            }catch(IndexOutOfBoundsException e){}
            
             // Each Home_screen prefix runs up to its own space and attribute, so no two of them
             // match at the same i. This one is 24 characters, so the value starts at i + 25.
             try{if (th.substring(i, i + 24).equals("<Home_screen_text Color=")) {
    String s = "";
    this.vxml.addElement("<Home_screen_text Color=");
    for (int j = i + 25; !th.substring(j, j + 1).equals("\""); j++) {
         s+=th.substring(j, j + 1);
    }
    this.names.addElement("Home_screen_text"); 
    this.values.addElement(s);
    this.helps.addElement("Цвет названий в быстром меню");
    }
             }catch(IndexOutOfBoundsException e){}
             
            // <Home_screen Color= is 19 characters, so j begins at i + 20.
            try{if (th.substring(i, i + 19).equals("<Home_screen Color=")) {
    String s = "";
    this.vxml.addElement("<Home_screen Color=");
    for (int j = i + 20; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Home_screen"); 
    this.values.addElement(s);
    this.helps.addElement("Цвет фона окна быстрого меню");
    }
             }catch(IndexOutOfBoundsException e){}
             
            // 25 characters, so j begins at i + 26.
            try{if (th.substring(i, i + 25).equals("<Home_screen_frame Color=")) {
    String s = "";
    this.vxml.addElement("<Home_screen_frame Color=");
    for (int j = i + 26; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Home_screen_frame"); 
    this.values.addElement(s);
    this.helps.addElement("Цвет окантовки окна быстрого меню");
    }
             }catch(IndexOutOfBoundsException e){}
             
            // 34 characters, so j begins at i + 35. It never matches where <Home_screen_highlight
            // Color= sits, because that tag has a space right after highlight.
            try{if (th.substring(i, i + 34).equals("<Home_screen_highlight_text Color=")) {
    String s = "";
    this.vxml.addElement("<Home_screen_highlight_text Color=");
    for (int j = i + 35; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Home_screen_highlight_text"); 
    this.values.addElement(s);
    this.helps.addElement("Цвет текста выделенного элемента б.м.");
    }
             }catch(IndexOutOfBoundsException e){}
             
            // 29 characters, so j begins at i + 30.
            try{if (th.substring(i, i + 29).equals("<Home_screen_highlight Color=")) {
    String s = "";
    this.vxml.addElement("<Home_screen_highlight Color=");
    for (int j = i + 30; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Home_screen_highlight"); 
    this.values.addElement(s);
    this.helps.addElement("Цвет полосы выбора элемента б.м.");
    }
             }catch(IndexOutOfBoundsException e){}
             
            // 36 characters, so j begins at i + 37.
            try{if (th.substring(i, i + 36).equals("<Home_screen_highlight_image Source=")) {
    String s = "";
    this.vxml.addElement("<Home_screen_highlight_image Source=");
    for (int j = i + 37; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Home_screen_highlight_image"); 
    this.values.addElement(s);
    this.helps.addElement("Картинка полосы выбора элемента быстрого меню");
    }
             }catch(IndexOutOfBoundsException e){}
             
            try{ 
             // The longest prefix in parse(), at 42 characters, so for the last 41 values of i
             // this substring always throws and the test is skipped. The value starts at i + 43.
             if (th.substring(i, i + 42).equals("<Home_screen_highlight_small_image Source=")) {
                String s = "";
                this.vxml.addElement("<Home_screen_highlight_small_image Source=");
                for (int j = i + 43; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Home_screen_highlight_small_image");
                this.values.addElement(s);
                this.helps.addElement("Картинка маленькой полосы выбора элемента быстрого меню");
            }
            }catch(IndexOutOfBoundsException e){}
            
            try{
             // 26 characters, so the value starts at i + 27.
             if (th.substring(i, i + 26).equals("<Home_screen_image Source=")) {
                String s = "";
                this.vxml.addElement("<Home_screen_image Source=");
                for (int j = i + 27; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Home_screen_image");
                this.values.addElement(s);
                this.helps.addElement("Фоновая картинка быстрого меню");
            }
            }catch(IndexOutOfBoundsException e){}
            
            try{
             // 40 characters, so the value starts at i + 41.
             if (th.substring(i, i + 40).equals("<Home_screen_scrollbar_background Color=")) {
                String s = "";
                this.vxml.addElement("<Home_screen_scrollbar_background Color=");
                for (int j = i + 41; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Home_screen_scrollbar_background");
                this.values.addElement(s);
                this.helps.addElement("Цвет фона скроллбара быстрого меню");
            }
            }catch(IndexOutOfBoundsException e){}
            
             try{
             // 36 characters, so the value starts at i + 37.
             if (th.substring(i, i + 36).equals("<Home_screen_scrollbar_slider Color=")) {
                String s = "";
                this.vxml.addElement("<Home_screen_scrollbar_slider Color=");
                for (int j = i + 37; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Home_screen_scrollbar_slider");
                this.values.addElement(s);
                this.helps.addElement("Цвет скроллбара быстрого меню");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // 28 characters, so the value starts at i + 29.
            try{ if (th.substring(i, i + 28).equals("<Home_screen_tab_text Color=")) {
                String s = "";
                this.vxml.addElement("<Home_screen_tab_text Color=");
                for (int j = i + 29; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Home_screen_tab_text");
                this.values.addElement(s);
                this.helps.addElement("цвет текста заголовков в меню вкладок");
            }
            }catch(IndexOutOfBoundsException e){}
            
             // Block order only matters when two prefixes match at the same i, which these
             // distinct tag texts rule out. This one is 23 characters, so the value starts at i +
             // 24.
             try{ if (th.substring(i, i + 23).equals("<Home_screen_tab Color=")) {
                String s = "";
                this.vxml.addElement("<Home_screen_tab Color=");
                for (int j = i + 24; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Home_screen_tab");
                this.values.addElement(s);
                this.helps.addElement("Цвет обрамления рамки в меню вкладок");
            }
            }catch(IndexOutOfBoundsException e){}
             
             // 30 characters, so the value starts at i + 31.
             try{ if (th.substring(i, i + 30).equals("<Home_screen_tab_image Source=")) {
                String s = "";
                this.vxml.addElement("<Home_screen_tab_image Source=");
                for (int j = i + 31; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Home_screen_tab_image");
                this.values.addElement(s);
                this.helps.addElement("Картинка на фоне в меню вкладок");
            }
            }catch(IndexOutOfBoundsException e){}
             
             // 34 characters, so the value starts at i + 35.
             try{ if (th.substring(i, i + 34).equals("<Home_screen_tab_unselected Color=")) {
                String s = "";
                this.vxml.addElement("<Home_screen_tab_unselected Color=");
                for (int j = i + 35; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Home_screen_tab_unselected");
                this.values.addElement(s);
                this.helps.addElement("Цвет не выбранного в меню вкладок");
            }
            }catch(IndexOutOfBoundsException e){}
             
             // 32 characters, so the value starts at i + 33.
             try{ if (th.substring(i, i + 32).equals("<Home_screen_tab_selected Color=")) {
                String s = "";
                this.vxml.addElement("<Home_screen_tab_selected Color=");
                for (int j = i + 33; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Home_screen_tab_selected");
                this.values.addElement(s);
                this.helps.addElement("Цвет выбранного в меню вкладок");
            }
            }catch(IndexOutOfBoundsException e){}
             
             // 39 characters, so the value starts at i + 40.
             try{ if (th.substring(i, i + 39).equals("<Home_screen_tab_selected_image Source=")) {
                String s = "";
                this.vxml.addElement("<Home_screen_tab_selected_image Source=");
                for (int j = i + 40; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Home_screen_tab_selected_image");
                this.values.addElement(s);
                this.helps.addElement("Картинка выбранного в меню вкладок");
            }
            }catch(IndexOutOfBoundsException e){}
             
             // 41 characters, so the value starts at i + 42.
             try{ if (th.substring(i, i + 41).equals("<Home_screen_tab_unselected_image Source=")) {
                String s = "";
                this.vxml.addElement("<Home_screen_tab_unselected_image Source=");
                for (int j = i + 42; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Home_screen_tab_unselected_image");
                this.values.addElement(s);
                this.helps.addElement("Картинка не выбранного в меню вкладок");
            }
            }catch(IndexOutOfBoundsException e){}
             
             /////////////////////////////////////ВВОД/////////////////////////////////////////////////////////////////////////////////////////////////
            try{if (th.substring(i, i + 18).equals("<Input_text Color=")) {
    // <Input_text Color= is 18 characters, so the value starts at i + 19. The help strings in this
    // group go only to the form and the description list; the saved XML does not include them.
    String s = "";
    this.vxml.addElement("<Input_text Color=");
    for (int j = i + 19; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Input_text"); 
    this.values.addElement(s);
    this.helps.addElement("Цвет текста при вводе");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 25 characters, so the value starts at i + 26. It is matched independently of
             // <Input_text Color=, since the two differ right after <Input_.
             try{if (th.substring(i, i + 25).equals("<Input_marked_text Color=")) {
    String s = "";
    this.vxml.addElement("<Input_marked_text Color="); 
    for (int j = i + 26; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Input_marked_text");
    this.values.addElement(s);
    this.helps.addElement("Цвет отмеченного текста в вводе");
    }
             }catch(IndexOutOfBoundsException e){}
             
             try{if (th.substring(i, i + 20).equals("<Input_image Source=")) {
    // A Source= tag, so its form gets the browser command. The prefix is 20 characters, so the
    // value starts at i + 21.
    String s= "";
    this.vxml.addElement("<Input_image Source=");
    for (int j = i + 21; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Input_image");
    this.values.addElement(s);
    this.helps.addElement("Картинка в поле ввода");
    }
             }catch(IndexOutOfBoundsException e){}
             
             try{if (th.substring(i, i + 24).equals("<Input_popup_text Color=")) {
    // 24 characters, so the value starts at i + 25.
    String s = "";
    this.vxml.addElement("<Input_popup_text Color=");
    for (int j = i + 25; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Input_popup_text");
    this.values.addElement(s);
    this.helps.addElement("Цвет текста с вариантами слов при использовании Т9");
    }
             }catch(IndexOutOfBoundsException e){}
             
             try{if (th.substring(i, i + 19).equals("<Input_popup Color=")) {
    // <Input_popup Color= is 19 characters, so the value starts at i + 20. The longer Input_popup
    // tags have _ where this one has a space.
    String s = "";
    this.vxml.addElement("<Input_popup Color=");
    for (int j = i + 20; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Input_popup");
    this.values.addElement(s);
    this.helps.addElement("Цвет окна с вариантами слов в Т9");
    }
             }catch(IndexOutOfBoundsException e){}
             
             try{if (th.substring(i, i + 25).equals("<Input_popup_frame Color=")) {
    // 25 characters, so the value starts at i + 26.
    String s = "";
    this.vxml.addElement("<Input_popup_frame Color=");
    for (int j = i + 26; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Input_popup_frame");
    this.values.addElement(s);
    this.helps.addElement("Цвет обрамления окна с вариантами слов");
    }
             }catch(IndexOutOfBoundsException e){}
             
             try{if (th.substring(i, i + 34).equals("<Input_popup_highlight_text Color=")) {
    // 34 characters, so the value starts at i + 35.
    String s = "";
    this.vxml.addElement("<Input_popup_highlight_text Color=");
    for (int j = i + 35; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Input_popup_highlight_text");
    this.values.addElement(s);
    this.helps.addElement("Цвет текста выбранного варианта");
    }
             }catch(IndexOutOfBoundsException e){}
             
             try{if (th.substring(i, i + 29).equals("<Input_popup_highlight Color=")) {
    // 29 characters, so the value starts at i + 30.
    String s = "";
    this.vxml.addElement("<Input_popup_highlight Color=");
    for (int j = i + 30; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Input_popup_highlight");
    this.values.addElement(s);
    this.helps.addElement("Цвет фона под выбранным вариантом слова");
    }
             }catch(IndexOutOfBoundsException e){}
             
             try{if (th.substring(i, i + 40).equals("<Input_popup_scrollbar_background Color=")) {
    // 40 characters, so the value starts at i + 41.
    String s = "";
    this.vxml.addElement("<Input_popup_scrollbar_background Color=");
    for (int j = i + 41; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Input_popup_scrollbar_background");
    this.values.addElement(s);
    this.helps.addElement("Цвет фона скроллбара при вводе");
    }
             }catch(IndexOutOfBoundsException e){}
             
             try{if (th.substring(i, i + 36).equals("<Input_popup_scrollbar_slider Color=")) {
    // 36 characters, so the value starts at i + 37.
    String s = "";
    this.vxml.addElement("<Input_popup_scrollbar_slider Color=");
    for (int j = i + 37; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Input_popup_scrollbar_slider");
    this.values.addElement(s);
    this.helps.addElement("Цвет скроллбара при вводе");
    }
             }catch(IndexOutOfBoundsException e){}
             
             try{if (th.substring(i, i + 26).equals("<Input_small_image Source=")) {
    // 26 characters, so the value starts at i + 27.
    String s = "";
    this.vxml.addElement("<Input_small_image Source=");
    for (int j = i + 27; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Input_small_image"); 
    this.values.addElement(s);
    this.helps.addElement("Картинка на фоне меню изменения громкости, настройки времени");
    }
             }catch(IndexOutOfBoundsException e){}
             
             //////////////////////////////////////////Сообщения////////////////////////////////////////////////
             
             try{ if (th.substring(i, i + 22).equals("<Message_alert Source=")) {
                // A sound file, but the tag ends in Source= like the images, so it gets the same
                // text form with the browser command. The prefix is 22 characters, so the value
                // starts at i + 23.
                String s = "";
                this.vxml.addElement("<Message_alert Source=");
                for (int j = i + 23; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Message_alert");
                this.values.addElement(s);
                this.helps.addElement("Звук на входящее SMS");
            }
            }catch(IndexOutOfBoundsException e){}
 /////////////////////////////////////всплывающее меню/////////////////////////////////////////////////
             
             try{ if (th.substring(i, i + 21).equals("<Morelist_text Color=")) {
                // 21 characters, so the value starts at i + 22.
                String s = "";
                this.vxml.addElement("<Morelist_text Color=");
                for (int j = i + 22; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Morelist_text");
                this.values.addElement(s);
                this.helps.addElement("Цвет текста в окне всплывающего меню");
            }
            }catch(IndexOutOfBoundsException e){}
             
              // <Morelist Color= is 16 characters. Its tenth character is a space, while the
              // longer Morelist tags have _ there, so they never match at the same i. The value
              // starts at i + 17.
              try{if (th.substring(i, i + 16).equals("<Morelist Color=")) {
    String s = "";
    this.vxml.addElement("<Morelist Color=");
    for (int j = i + 17; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Morelist");
    this.values.addElement(s);
    this.helps.addElement("Цвет фноа в окне всплывающего меню");
    }
             }catch(IndexOutOfBoundsException e){}
              
              // 22 characters, so the value starts at i + 23.
              try{if (th.substring(i, i + 22).equals("<Morelist_frame Color=")) {
    String s = "";
    this.vxml.addElement("<Morelist_frame Color=");
    for (int j = i + 23; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Morelist_frame");
    this.values.addElement(s);
    this.helps.addElement("Цвет обрамления в окне всплывающего меню");
    }
             }catch(IndexOutOfBoundsException e){}
              
              // 31 characters, so the value starts at i + 32.
              try{if (th.substring(i, i + 31).equals("<Morelist_highlight_text Color=")) {
    String s = "";
    this.vxml.addElement("<Morelist_highlight_text Color=");
    for (int j = i + 32; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Morelist_highlight_text");
    this.values.addElement(s);
    this.helps.addElement("Цвет текста выбранного пункта в окне всплывающего меню");
    }
             }catch(IndexOutOfBoundsException e){}
              
              // 26 characters, so the value starts at i + 27.
              try{if (th.substring(i, i + 26).equals("<Morelist_highlight Color=")) {
    String s = "";
    this.vxml.addElement("<Morelist_highlight Color=");
    for (int j = i + 27; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Morelist_highlight");
    this.values.addElement(s);
    this.helps.addElement("Цвет фона под текстом выбранного пункта в окне всплывающего меню");
    }
             }catch(IndexOutOfBoundsException e){}
              
              // 33 characters, so the value starts at i + 34.
              try{if (th.substring(i, i + 33).equals("<Morelist_highlight_image Source=")) {
    String s = "";
    this.vxml.addElement("<Morelist_highlight_image Source=");
    for (int j = i + 34; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Morelist_highlight_image");
    this.values.addElement(s);
    this.helps.addElement("Картинка на выбранном пункте в окне всплывающего меню");
    }
             }catch(IndexOutOfBoundsException e){}
             
              // 23 characters, so the value starts at i + 24.
              try{ if (th.substring(i, i + 23).equals("<Morelist_image Source=")) {
                String s = "";
                this.vxml.addElement("<Morelist_image Source=");
                for (int j = i + 24; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Morelist_image");
                this.values.addElement(s);
                this.helps.addElement("Картинка на фоне в окне всплывающего меню");
            }
            }catch(IndexOutOfBoundsException e){}
              
              // 37 characters, so the value starts at i + 38.
              try{if (th.substring(i, i + 37).equals("<Morelist_scrollbar_background Color=")) {
    String s = "";
    this.vxml.addElement("<Morelist_scrollbar_background Color=");
    for (int j = i + 38; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Morelist_scrollbar_background");
    this.values.addElement(s);
    this.helps.addElement("Фон скроллбара в окне всплывающего меню");
    }
             }catch(IndexOutOfBoundsException e){}
              
              // 33 characters, so the value starts at i + 34.
              try{if (th.substring(i, i + 33).equals("<Morelist_scrollbar_slider Color=")) {
    String s = "";
    this.vxml.addElement("<Morelist_scrollbar_slider Color=");
    for (int j = i + 34; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Morelist_scrollbar_slider");
    this.values.addElement(s);
    this.helps.addElement("Цвет скроллбара в окне всплывающего меню");
    }
             }catch(IndexOutOfBoundsException e){}
              /////////////////////////////////Меню функции///////////////////////////////////////////////////
              
              try{if (th.substring(i, i + 13).equals("<Popup Color=")) {
    // <Popup Color= is 13 characters, so the value starts at i + 14.
    String s = "";
    this.vxml.addElement("<Popup Color=");
    for (int j = i + 14; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Popup");
    this.values.addElement(s);
    this.helps.addElement("Цвет фона окна меню функции");
    }
             }catch(IndexOutOfBoundsException e){}
              
              // 17 characters, so the value starts at i + 18. Its help text is the English string
              // Popup dim, and in description view that string is the list label.
              try{if (th.substring(i, i + 17).equals("<Popup_dim Color=")) {
    String s = "";
    this.vxml.addElement("<Popup_dim Color=");
    for (int j = i + 18; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Popup_dim");
    this.values.addElement(s);
    this.helps.addElement("Popup dim");
    }
             }catch(IndexOutOfBoundsException e){}
              
              // 19 characters, so the value starts at i + 20.
              try{if (th.substring(i, i + 19).equals("<Popup_frame Color=")) {
    String s = "";
    this.vxml.addElement("<Popup_frame Color=");
    for (int j = i + 20; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Popup_frame");
    this.values.addElement(s);
    this.helps.addElement("Цвет окантовки окна меню функции");
    }
             }catch(IndexOutOfBoundsException e){}
              
              // 28 characters, so the value starts at i + 29.
              try{if (th.substring(i, i + 28).equals("<Popup_highlight_text Color=")) {
    String s = "";
    this.vxml.addElement("<Popup_highlight_text Color=");
    for (int j = i + 29; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Popup_highlight_text");
    this.values.addElement(s);
    this.helps.addElement("Цвет текста в выбранном пункте меню функции");
    }
             }catch(IndexOutOfBoundsException e){}
              
             // 23 characters, so the value starts at i + 24.
             try{if (th.substring(i, i + 23).equals("<Popup_highlight Color=")) {
    String s = "";
    this.vxml.addElement("<Popup_highlight Color=");
    for (int j = i + 24; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Popup_highlight");
    this.values.addElement(s);
    this.helps.addElement("Цвет фона под выбранным пунктом меню функции");
    }
             }catch(IndexOutOfBoundsException e){}
              
             // 30 characters, so the value starts at i + 31.
             try{if (th.substring(i, i + 30).equals("<Popup_highlight_image Source=")) {
    String s = "";
    this.vxml.addElement("<Popup_highlight_image Source=");
    for (int j = i + 31; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Popup_highlight_image");
    this.values.addElement(s);
    this.helps.addElement("Картинка под выбранным пунктом меню функции");
    }
             }catch(IndexOutOfBoundsException e){}
             
              // 20 characters, so the value starts at i + 21.
              try{if (th.substring(i, i + 20).equals("<Popup_image Source=")) {
    String s = "";
    this.vxml.addElement("<Popup_image Source=");
    for (int j = i + 21; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Popup_image");
    this.values.addElement(s);
    this.helps.addElement("Фоновая картинка меню функции");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 34 characters, so the value starts at i + 35.
             try{if (th.substring(i, i + 34).equals("<Popup_scrollbar_background Color=")) {
    String s = "";
    this.vxml.addElement("<Popup_scrollbar_background Color=");
    for (int j = i + 35; !th.substring(j,j+1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Popup_scrollbar_background");
    this.values.addElement(s);
    this.helps.addElement("Цвет фона скроллбара в меню функции");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 30 characters, so the value starts at i + 31.
             try{if (th.substring(i, i + 30).equals("<Popup_scrollbar_slider Color=")) {
    String s = "";
    this.vxml.addElement("<Popup_scrollbar_slider Color=");
    for (int j = i + 31; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Popup_scrollbar_slider");
    this.values.addElement(s);
    this.helps.addElement("Цвет скроллбара в меню функции");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 18 characters, so the value starts at i + 19.
             try{if (th.substring(i, i + 18).equals("<Popup_text Color=")) {
    String s = "";
    this.vxml.addElement("<Popup_text Color=");
    for (int j = i + 19; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Popup_text");
    this.values.addElement(s);
    this.helps.addElement("Цвет текста в меню функции");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 26 characters, so the value starts at i + 27.
             try{if (th.substring(i, i + 26).equals("<Popup_title_image Source=")) {
    String s = "";
    this.vxml.addElement("<Popup_title_image Source=");
    for (int j = i + 27; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Popup_title_image");
    this.values.addElement(s);
    this.helps.addElement("Картинка заголовка в меню функции");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 24 characters, so the value starts at i + 25.
             try{if (th.substring(i, i + 24).equals("<Popup_title_text Color=")) {
    String s = "";  
    this.vxml.addElement("<Popup_title_text Color=");
    for (int j = i + 25; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Popup_title_text");
    this.values.addElement(s);
    this.helps.addElement("Цвет текста заголовка в меню функции");
    }
             }catch(IndexOutOfBoundsException e){}
             
    // 28 characters, so the value starts at i + 29.
    try{if (th.substring(i, i + 28).equals("<Progress_bar_outline Color=")) {
    String s = "";
    this.vxml.addElement("<Progress_bar_outline Color=");
    for (int j = i + 29; !th.substring(j, j + 1).equals("\""); j++) {
      s+=th.substring(j, j + 1);
    }
    this.names.addElement("Progress_bar_outline");
    this.values.addElement(s);
    this.helps.addElement("Цвет обрамления прогрессбара");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 25 characters, so the value starts at i + 26.
             try{if (th.substring(i, i + 25).equals("<Progress_bar_fill Color=")) {
    String s = "";
    this.vxml.addElement("<Progress_bar_fill Color=");
    for (int j = i + 26; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Progress_bar_fill");
    this.values.addElement(s);
    this.helps.addElement("Цвет прогрессбара");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 27 characters, so the value starts at i + 28.
             try{if (th.substring(i, i + 27).equals("<Progress_bar_slider Color=")) {
    String s = "";
    this.vxml.addElement("<Progress_bar_slider Color=");
    for (int j = i + 28; !th.substring(j,j+1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Progress_bar_slider");
    this.values.addElement(s);
    this.helps.addElement("Цвет заполнения прогрессбара");
    }
             }catch(IndexOutOfBoundsException e){}
             
       // Another sound file under Source=, so it also gets the browser command. The prefix is 20
       // characters, so the value starts at i + 21.
       try{ if (th.substring(i, i + 20).equals("<Ring_signal Source=")) {
                String s = "";
                this.vxml.addElement("<Ring_signal Source=");
                for (int j = i + 21; !th.substring(j,j+1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Ring_signal");
                this.values.addElement(s);
                this.helps.addElement("Мелодия вызова");
            }
            }catch(IndexOutOfBoundsException e){}
       
       // 28 characters, so the value starts at i + 29.
       try{if (th.substring(i, i + 28).equals("<Scrollbar_background Color=")) {
    String s= "";
    this.vxml.addElement("<Scrollbar_background Color=");
    for (int j = i + 29; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Scrollbar_background");
    this.values.addElement(s);
    this.helps.addElement("Цвет фона скроллбара");
    }
             }catch(IndexOutOfBoundsException e){}
       
       // 24 characters, so the value starts at i + 25.
       try{if (th.substring(i, i + 24).equals("<Scrollbar_slider Color=")) {
    String s = "";
    this.vxml.addElement("<Scrollbar_slider Color=");
    for (int j = i + 25; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Scrollbar_slider");
    this.values.addElement(s);
    this.helps.addElement("Цвет ползунка скроллбара");
    }
             }catch(IndexOutOfBoundsException e){} 
       
       // 20 characters, so the value starts at i + 21.
       try{if (th.substring(i, i + 20).equals("<Softkey_left Color=")) {
    String s = "";
    this.vxml.addElement("<Softkey_left Color=");
    for (int j = i + 21; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Softkey_left");
    this.values.addElement(s);
    this.helps.addElement("Цвет фона левой софт-клавиши");
    }
             }catch(IndexOutOfBoundsException e){}
       
       // 21 characters, so the value starts at i + 22.
       try{if (th.substring(i, i + 21).equals("<Softkey_right Color=")) {
    String s = "";
    this.vxml.addElement("<Softkey_right Color=");
    for (int j = i + 22; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Softkey_right");
    this.values.addElement(s);
    this.helps.addElement("Цвет фона правой софт-клавиши");
    }
             }catch(IndexOutOfBoundsException e){}
       
       // 35 characters, so the value starts at i + 36.
       try{if (th.substring(i, i + 35).equals("<Softkey_left_pressed_image Source=")) {
    String s = "";
    this.vxml.addElement("<Softkey_left_pressed_image Source=");
    for (int j = i + 36; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Softkey_left_pressed_image");
    this.values.addElement(s);
    this.helps.addElement("Картинка нажатой левой софт-клавиши");
    }
             }catch(IndexOutOfBoundsException e){}
       
       // 36 characters, so the value starts at i + 37.
       try{if (th.substring(i, i + 36).equals("<Softkey_right_pressed_image Source=")) {
    String s= "";
    this.vxml.addElement("<Softkey_right_pressed_image Source=");
    for (int j = i + 37; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Softkey_right_pressed_image");
    this.values.addElement(s);
    this.helps.addElement("Картинка нажатой правой софт-клавиши");
    }
             }catch(IndexOutOfBoundsException e){}
       
       // 25 characters, so the value starts at i + 26.
       try{if (th.substring(i, i + 25).equals("<Softkey_text_left Color=")) {
    String s = "";
    this.vxml.addElement("<Softkey_text_left Color=");
    for (int j = i + 26; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Softkey_text_left");
    this.values.addElement(s);
    this.helps.addElement("Цвет текста левой софт-клавиши");
    }
             }catch(IndexOutOfBoundsException e){}
       // 26 characters, so the value starts at i + 27.
       try{if (th.substring(i, i + 26).equals("<Softkey_text_right Color=")) {
    String s = "";
    this.vxml.addElement("<Softkey_text_right Color=");
    for (int j = i + 27; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Softkey_text_right");
    this.values.addElement(s);
    this.helps.addElement("Цвет текста правой софт-клавиши");
    }
             }catch(IndexOutOfBoundsException e){}
       // 33 characters, so the value starts at i + 34.
       try{if (th.substring(i, i + 33).equals("<Softkey_text_left_pressed Color=")) {
    String s = "";
    this.vxml.addElement("<Softkey_text_left_pressed Color=");
    for (int j = i + 34; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Softkey_text_left_pressed");
    this.values.addElement(s);
    this.helps.addElement("Цвет текста левой нажатой софт-клавиши");
    }
             }catch(IndexOutOfBoundsException e){}
       // 34 characters, so the value starts at i + 35.
       try{if (th.substring(i, i + 34).equals("<Softkey_text_right_pressed Color=")) {
    String s = "";
    this.vxml.addElement("<Softkey_text_right_pressed Color=");
    for (int j = i + 35; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Softkey_text_right_pressed");
    this.values.addElement(s);
    this.helps.addElement("Цвет текста правой нажатой софт-клавиши");
    }
             }catch(IndexOutOfBoundsException e){}
//////////////////////////////////Простой режим //////////////////////////////////////////////
      try{ if (th.substring(i, i + 22).equals("<Standby_image Source=")) {
    // Plain Source= form of Standby_image. It has the same name and help as the Type="File" form,
    // so a file with both tags shows two identical list labels.
    String s = "";
    this.vxml.addElement("<Standby_image Source=");
    for (int j = i + 23; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Standby_image");
    this.values.addElement(s);
    this.helps.addElement("Картинка на фоне в режиме ожидания");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 33 characters, so the value starts at i + 34.
             try{if (th.substring(i, i + 33).equals("<Standby_operatorname_text Color=")) {
    String s = "";
    this.vxml.addElement("<Standby_operatorname_text Color=");
    for (int j = i + 34; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Standby_operatorname_text");
    this.values.addElement(s);
    this.helps.addElement("Цвет текста имени оператора");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 36 characters, so the value starts at i + 37.
             try{if (th.substring(i, i + 36).equals("<Standby_operatorname_outline Color=")) {
    String s = "";
    this.vxml.addElement("<Standby_operatorname_outline Color=");
    for (int j =  i + 37; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Standby_operatorname_outline");
    this.values.addElement(s);
    this.helps.addElement("Цвет обрамления имени оператора");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 32 characters, so the value starts at i + 33.
             try{if (th.substring(i, i + 32).equals("<Standby_statusbar_image Source=")) {
    String s = "";
    this.vxml.addElement("<Standby_statusbar_image Source=");
    for (int j = i + 33; !th.substring(j, j + 1).equals("\""); j++) {
      s+=th.substring(j, j + 1);
    }
    this.names.addElement("Standby_statusbar_image");
    this.values.addElement(s);
    this.helps.addElement("Картинка фона статусбара");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 20 characters, so the value starts at i + 21. The outline tag below has _ where
             // this one has a space.
             try{if (th.substring(i, i + 20).equals("<Standby_time Color=")) {
    String s = "";
    this.vxml.addElement("<Standby_time Color=");
    for (int j = i + 21; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Standby_time");
    this.values.addElement(s);
    this.helps.addElement("Цвет времени и даты"); 
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 28 characters, so the value starts at i + 29.
             try{if (th.substring(i, i + 28).equals("<Standby_time_outline Color=")) {
    String s = "";
    this.vxml.addElement("<Standby_time_outline Color=");
    for (int j = i + 29; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Standby_time_outline");
    this.values.addElement(s);
    this.helps.addElement("Цвет обрамления времени и даты");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 23 characters, so the value starts at i + 24.
             try{if (th.substring(i, i + 23).equals("<Statusbar_clock Color=")) {
    String s = "";
    this.vxml.addElement("<Statusbar_clock Color=");
    for (int j = i + 24; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Statusbar_clock");
    this.values.addElement(s);
    this.helps.addElement("Цвет времени в статусбаре");
    }
             }catch(IndexOutOfBoundsException e){}
             
              // 16 characters, so the value starts at i + 17.
              try{ if (th.substring(i, i + 16).equals("<Tab_text Color=")) {
                String s = "";
                this.vxml.addElement("<Tab_text Color=");
                for (int j = i + 17; !th.substring(j, j + 1).equals("\""); j++) {
                    s = s + th.substring(j, j + 1);
                }
                this.names.addElement("Tab_text");
                this.values.addElement(s);
                this.helps.addElement("Цвет заголовка в табах");
            }
            }catch(IndexOutOfBoundsException e){}
             
             // <Tab Color= is the shortest prefix, at 11 characters, so the value starts at i +
             // 12. It cannot match where <Tab_text sits, because their fifth characters differ.
             try{if (th.substring(i, i + 11).equals("<Tab Color=")) {
    String s = "";
    this.vxml.addElement("<Tab Color=");
    for (int j = i + 12; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Tab");
    this.values.addElement(s);
    this.helps.addElement("Цвет в табах");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 18 characters, so the value starts at i + 19.
             try{ if (th.substring(i, i + 18).equals("<Tab_image Source=")) {
    String s = "";
    this.vxml.addElement("<Tab_image Source=");
    for (int j = i + 19; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Tab_image");
    this.values.addElement(s);
    this.helps.addElement("Фоновая картинка в табах");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 22 characters, so the value starts at i + 23.
             try{ if (th.substring(i, i + 22).equals("<Tab_unselected Color=")) {
    String s = "";
    this.vxml.addElement("<Tab_unselected Color=");
    for (int j = i + 23; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Tab_unselected");
    this.values.addElement(s);
    this.helps.addElement("Цвет невыбранной вкладки");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 20 characters, so the value starts at i + 21.
             try{if (th.substring(i, i + 20).equals("<Tab_selected Color=")) {
    String s = "";
    this.vxml.addElement("<Tab_selected Color=");
    for (int j = i + 21; !th.substring(j, j + 1).equals("\""); j++) {
        s +=th.substring(j, j + 1);
    }
    this.names.addElement("Tab_selected");
    this.values.addElement(s);
    this.helps.addElement("Цвет выбранной вкладки");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 29 characters, so the value starts at i + 30.
             try{if (th.substring(i, i + 29).equals("<Tab_unselected_image Source=")) {
    String s = "";
    this.vxml.addElement("<Tab_unselected_image Source=");
    for (int j = i + 30; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Tab_unselected_image");
    this.values.addElement(s);
    this.helps.addElement("Картинка невыбранной вкладки");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 27 characters, so the value starts at i + 28.
             try{if (th.substring(i, i + 27).equals("<Tab_selected_image Source=")) {
    String s = "";
    this.vxml.addElement("<Tab_selected_image Source=");
    for (int j = i + 28; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Tab_selected_image");
    this.values.addElement(s);
    this.helps.addElement("Картинка выбранной вкладки");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // <Text Color= is 12 characters and needs '<' directly before Text. It therefore does
             // not match inside <Input_text Color= or any other _text tag. The value starts at i +
             // 13.
             try{if (th.substring(i, i + 12).equals("<Text Color=")) {
    String s = "";
    this.vxml.addElement("<Text Color=");
    for (int j = i + 13; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Text");
    this.values.addElement(s);
    this.helps.addElement("Цвет текста");
            }
             }catch(IndexOutOfBoundsException e){}
             
             // 20 characters, so the value starts at i + 21.
             try{if (th.substring(i, i + 20).equals("<Title_image Source=")) {
    String s = "";
    this.vxml.addElement("<Title_image Source=");
    for (int j = i + 21; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Title_image");
    this.values.addElement(s);
    this.helps.addElement("Картинка заголовков окон");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 26 characters, so the value starts at i + 27.
             try{if (th.substring(i, i + 26).equals("<Title_small_image Source=")) {
    String s = "";
    this.vxml.addElement("<Title_small_image Source=");
    for (int j = i + 27; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Title_small_image");
    this.values.addElement(s);
    this.helps.addElement("Маленькая картинка заголовков окон");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 18 characters, so the value starts at i + 19.
             try{if (th.substring(i, i + 18).equals("<Title_text Color=")) {
    String s = "";
    this.vxml.addElement("<Title_text Color=");
    for (int j = i + 19; !th.substring(j,j+1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
    }
    this.names.addElement("Title_text");
    this.values.addElement(s);
    this.helps.addElement("Цвет заголовков окон");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 22 characters, so the value starts at i + 23.
             try{if (th.substring(i, i + 22).equals("<Volume_staples Color=")) {
    String s ="";
    this.vxml.addElement("<Volume_staples Color=");
    for (int j = i + 23; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Volume_staples");
    this.values.addElement(s);
    this.helps.addElement("Цвет индикатора громкости");}        
             }catch(IndexOutOfBoundsException e){} 
    //-----------------------------------Браузер-----------------//
    
             try{if (th.substring(i, i + 28).equals("<Wapbrowser_underline Color=")) {
    // 28 characters, so the value starts at i + 29.
    String s = "";
    this.vxml.addElement("<Wapbrowser_underline Color=");
    for (int j = i + 29; !th.substring(j,j + 1).equals("\""); j++) {
      s+=th.substring(j, j + 1);
    }
    this.names.addElement("Wapbrowser_underline");
    this.values.addElement(s);
    this.helps.addElement("Цвет выделеных пунктов в браузере");
    }
             }catch(IndexOutOfBoundsException e){}
             
             // 30 characters, so the value starts at i + 31.
             try{if (th.substring(i, i + 30).equals("<Wapbrowser_tableborder Color=")) {
    String s = "";
    this.vxml.addElement("<Wapbrowser_tableborder Color=");
    for (int j = i + 31; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Wapbrowser_tableborder");
    this.values.addElement(s);
    this.helps.addElement("Цвет окантовки в браузере");
    }
             }catch(IndexOutOfBoundsException e){}
      //----------------------------Плеер--------------------//      
             try{if (th.substring(i, i + 40).equals("<Media_portrait_background_image Source=")){
                // 40 characters, so the value starts at i + 41.
                String s="";
                this.vxml.addElement("<Media_portrait_background_image Source=");
                for (int j = i + 41; !th.substring(j,j+1).equals("\""); j++) {
                    s+=th.substring(j, j + 1);
                }
                this.names.addElement("Media_portrait_background_image");
                this.values.addElement(s);
                this.helps.addElement("Фoнoвая кaртинка в пoртрeтнoм рeжимe плеера");
            }
            }catch(IndexOutOfBoundsException e){} 
            
             // 41 characters, so the value starts at i + 42.
             try{if (th.substring(i, i + 41).equals("<Media_landscape_background_image Source=")){
                String s="";
                this.vxml.addElement("<Media_landscape_background_image Source=");
                for (int j = i + 42; !th.substring(j,j+1).equals("\""); j++) {
                    s+=th.substring(j, j + 1); 
                }
                this.names.addElement("Media_landscape_background_image");
                this.values.addElement(s);
                this.helps.addElement("Фoнoвая кaртинка в ландшафтном рeжимe плеера");
            }
            }catch(IndexOutOfBoundsException e){} 
            
            // 31 characters, so the value starts at i + 32.
            try{if (th.substring(i, i + 31).equals("<Media_background_search Color=")){
                String s="";
                this.vxml.addElement("<Media_background_search Color=");
                for (int j = i + 32; !th.substring(j,j+1).equals("\""); j++) {
                    s+=th.substring(j, j + 1);
                }
                this.names.addElement("Media_background_search");
                this.values.addElement(s);
                this.helps.addElement("Цвет фона без картинки в проигрывателе");
                
            }
            }catch(IndexOutOfBoundsException e){} 
            
            // 18 characters, so the value starts at i + 19.
            try{if (th.substring(i, i + 18).equals("<Media_icon Color=")) {
    String s = "";
    this.vxml.addElement("<Media_icon Color=");
    for (int j = i + 19; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
    }
    this.names.addElement("Media_icon");
    this.values.addElement(s);
    this.helps.addElement("Цвeт знaчкoв иконок в мeню плeeрa");
    }
             }catch(IndexOutOfBoundsException e){} 
             
             // 24 characters, so the value starts at i + 25. The _search form above has _ where
             // this one has a space.
             try{if (th.substring(i, i + 24).equals("<Media_background Color=")){
                String s ="";
                this.vxml.addElement("<Media_background Color=");
                for (int j = i + 25; !th.substring(j,j+1).equals("\""); j++) {
                    s+=th.substring(j, j + 1);
                }
                this.names.addElement("Media_background");
                this.values.addElement(s);
                this.helps.addElement("Цвет фона в списке треков во время проигрывания");
            }
            }catch(IndexOutOfBoundsException e){} 
            
            // 28 characters, so the value starts at i + 29.
            try{if (th.substring(i, i + 28).equals("<Media_highlight_icon Color=")){
                String s = "";
                this.vxml.addElement("<Media_highlight_icon Color=");
                for (int j = i + 29; !th.substring(j,j+1).equals("\""); j++) {
                    s+=th.substring(j, j + 1);
                }
                this.names.addElement("Media_highlight_icon");
                this.values.addElement(s);
                this.helps.addElement("Цвeт знaчкoв aктивнoгo пyнктa мeню плeeрa");
            }
            }catch(IndexOutOfBoundsException e){} 
            
            // 18 characters, the same length as <Media_icon Color=, so the value starts at i + 19.
            try{if (th.substring(i, i + 18).equals("<Media_text Color=")) {
    String s = "";
    this.vxml.addElement("<Media_text Color=");
    for (int j = i + 19; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
     }
    this.names.addElement("Media_text");
    this.values.addElement(s);
    this.helps.addElement("Цвeт тeкcтa мeню плeeрa");
    }
             }catch(IndexOutOfBoundsException e){} 
             
              // 29 characters, so the value starts at i + 30.
              try{if (th.substring(i, i + 29).equals("<Media_text_background Color=")){
                       String s = "";
                       this.vxml.addElement("<Media_text_background Color=");
                for (int j = i + 30; !th.substring(j, j + 1).equals("\""); j++) {
                    s+=th.substring(j, j + 1);
                }
                this.names.addElement("Media_text_background");
                this.values.addElement(s);
                this.helps.addElement("Цвeт кoнтyрa бyкв тeкcтa мeню плeeрa");
            }
            }catch(IndexOutOfBoundsException e){} 
               
            // 25 characters, so the value starts at i + 26.
            try{ if (th.substring(i, i + 25).equals("<Media_history_bar Color=")){
                 String s = "";
                 this.vxml.addElement("<Media_history_bar Color="); 
                for (int j = i + 26; !th.substring(j, j + 1).equals("\""); j++) {
                    s+=th.substring(j, j + 1);
                }
                this.names.addElement("Media_history_bar");
                this.values.addElement(s);
                this.helps.addElement("Цвет широкой вертикальной полосы слева в меню плеера");
            }
            }catch(IndexOutOfBoundsException e){}
          
           // 28 characters, so the value starts at i + 29.
           try{if (th.substring(i, i + 28).equals("<Media_highlight_text Color=")){
                String s ="";
                this.vxml.addElement("<Media_highlight_text Color=");
                for (int j = i + 29; !th.substring(j, j + 1).equals("\""); j++) {
                    s+=th.substring(j, j + 1);

                }
                this.names.addElement("Media_highlight_text");
                this.values.addElement(s);
                this.helps.addElement("Цвeт aктивнoгo пyнктa мeню плеера");
            }
                }catch(IndexOutOfBoundsException e){}
                 
             // 39 characters, so the value starts at i + 40.
             try{if (th.substring(i, i + 39).equals("<Media_highlight_text_background Color=")) {
      String s = "";
      this.vxml.addElement("<Media_highlight_text_background Color=");
      for (int j = i + 40; !th.substring(j, j + 1).equals("\""); j++) {
            s+=th.substring(j, j + 1);
      }
      this.names.addElement("Media_highlight_text_background");
      this.values.addElement(s);
      this.helps.addElement("Цвeт кoнтyрa бyкв aктивнoгo пyнктa мeню плеера");
      }
            }catch(IndexOutOfBoundsException e){}
            
            // 18 characters, so the value starts at i + 19.
            try{if (th.substring(i, i + 18).equals("<Media_line Color=")) {
      String s ="";
      this.vxml.addElement("<Media_line Color=");
      for (int j = i + 19; !th.substring(j, j + 1).equals("\""); j++) {
          s+=th.substring(j, j + 1);
      }
      this.names.addElement("Media_line");
      this.values.addElement(s);
      this.helps.addElement("Цвeт линии aктивнoгo пyнктa мeню плеера");
      }
            }catch(IndexOutOfBoundsException e){}
            
            // 26 characters, so the value starts at i + 27.
            try{if (th.substring(i, i + 26).equals("<Media_walkman_line Color=")) {
      String s = "";
      this.vxml.addElement("<Media_walkman_line Color=");
      for (int j = i + 27; !th.substring(j, j + 1).equals("\""); j++) {
           s+=th.substring(j, j + 1);
      }
      this.names.addElement("Media_walkman_line");
      this.values.addElement(s);
      this.helps.addElement("Цвeт линии aктивнoгo пyнктa мeню Walkman 3.0");
    }
            }catch(IndexOutOfBoundsException e){}
            
            // 22 characters, so the value starts at i + 23.
            try{if (th.substring(i, i + 22).equals("<Media_particle Color=")) {
      String s = "";
      this.vxml.addElement("<Media_particle Color=");
      for (int j = i + 23; !th.substring(j, j + 1).equals("\""); j++) {
            s+=th.substring(j, j + 1);
      }
      this.names.addElement("Media_particle");
      this.values.addElement(s);
      this.helps.addElement("Цвeт лeтaющиx шaрикoв в плеере");
    }
            }catch(IndexOutOfBoundsException e){}
            
            // 30 characters, so the value starts at i + 31.
            try{if (th.substring(i, i + 30).equals("<Media_walkman_particle Color=")) {
      String s ="";
      this.vxml.addElement("<Media_walkman_particle Color="); 
      for (int j = i + 31; !th.substring(j, j + 1).equals("\""); j++) {
            s+=th.substring(j, j + 1);
      }
      this.names.addElement("Media_walkman_particle");
      this.values.addElement(s);
      this.helps.addElement("Цвeт лeтaющиx шaрикoв в Walkman 3.0");
      }
            }catch(IndexOutOfBoundsException e){}
            
            // 36 characters, so the value starts at i + 37.
            try{ if (th.substring(i, i + 36).equals("<Media_progressbar_background Color=")) {
  String s = "";
  this.vxml.addElement("<Media_progressbar_background Color=");
  for (int j = i + 37; !th.substring(j, j + 1).equals("\""); j++) {
      s +=th.substring(j, j + 1);
  }
  this.names.addElement("Media_progressbar_background");
  this.values.addElement(s);
  this.helps.addElement("Цвeт фoнa прoгрeccбaрa плеера");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // <Media_progressbar Color= is 25 characters, so the value starts at i + 26. The
            // _background and _buffer forms differ from it at the character right after
            // progressbar.
            try{ if (th.substring(i, i + 25).equals("<Media_progressbar Color=")) {
  String s = "";
  this.vxml.addElement("<Media_progressbar Color=");
  for (int j = i + 26; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
  }
  this.names.addElement("Media_progressbar");
  this.values.addElement(s);
  this.helps.addElement("Цвeт прoгрeccбaрa плеера");
  }
            }catch(IndexOutOfBoundsException e){}
            
            // 32 characters, so the value starts at i + 33.
            try{ if (th.substring(i, i + 32).equals("<Media_progressbar_buffer Color=")) {
  String s = "";
  this.vxml.addElement("<Media_progressbar_buffer Color=");
  for (int j = i + 33; !th.substring(j, j + 1).equals("\""); j++) {
        s+=th.substring(j, j + 1);
  }
  this.names.addElement("Media_progressbar_buffer");
  this.values.addElement(s);
  this.helps.addElement("Цвeт буфера прoгрeccбaрa плеера");
  }
            }catch(IndexOutOfBoundsException e){}
            
            // 31 characters, so the value starts at i + 32.
            try{if (th.substring(i, i + 31).equals("<Media_walkman_highlight Color=")) {
      String s = "";
      this.vxml.addElement("<Media_walkman_highlight Color=");
      for (int j = i + 32; !th.substring(j, j + 1).equals("\""); j++) {
       s+=th.substring(j, j + 1);
      }
      this.names.addElement("Media_walkman_highlight");
      this.values.addElement(s);
      this.helps.addElement("Цвет выбраного трека в проигрываемом списке");
      }
            }catch(IndexOutOfBoundsException e){}
            
            // 24 characters, so the value starts at i + 25.
            try{if (th.substring(i, i + 24).equals("<Media_wheel_icon Color=")) {
      String s = "";
      this.vxml.addElement("<Media_wheel_icon Color=");
      for (int j = i + 25; !th.substring(j, j + 1).equals("\""); j++) {
            s+=th.substring(j, j + 1);
      }
      this.names.addElement("Media_wheel_icon");
      this.values.addElement(s);
      this.helps.addElement("Цвeт знaчкoв yпрaвлeния плeeрoм");
      }
            }catch(IndexOutOfBoundsException e){}
            
            // 32 characters, so the value starts at i + 33.
            try{if (th.substring(i, i + 32).equals("<Media_walkman_state_icon Color=")) {
          String s = "";
          this.vxml.addElement("<Media_walkman_state_icon Color=");
          for (int j = i + 33; !th.substring(j, j + 1).equals("\""); j++) {
              s+=th.substring(j, j + 1);
          }
          this.names.addElement("Media_walkman_state_icon");
          this.values.addElement(s);
          this.helps.addElement("Цвет иконок статуса плeeра");
          }
            }catch(IndexOutOfBoundsException e){}
            
            // 32 characters, so the value starts at i + 33. Its help text equals its name, so both
            // list views show the same label for it.
            try{ if (th.substring(i, i + 32).equals("<Media_multiletter_search Color=")){
        String s ="";
        this.vxml.addElement("<Media_multiletter_search Color=");
        for (int j = i + 33; !th.substring(j,j + 1).equals("\""); j++) {
            s+=th.substring(j, j + 1);
        }
        this.names.addElement("Media_multiletter_search");
        this.values.addElement(s);
        this.helps.addElement("Media_multiletter_search");
            }
            }catch(IndexOutOfBoundsException e){}
            
            // The last test at each i. After it the loop moves to i + 1 and all the tests run
            // again. This prefix is 31 characters, so the value starts at i + 32.
            try{if (th.substring(i, i + 31).equals("<Media_walkman_mode_icon Color=")) {
          String s = "";
          this.vxml.addElement("<Media_walkman_mode_icon Color=");
          for (int j = i + 32; !th.substring(j, j + 1).equals("\""); j++) {
           s+=th.substring(j, j + 1);
          }
          this.names.addElement("Media_walkman_mode_icon");
          this.values.addElement(s);
          this.helps.addElement("Цвeт знaчкoв рeжимa рaбoты плeeрa");
      }
            }catch(IndexOutOfBoundsException e){}   
        }
        // A tag whose value has no closing quote throws after its vxml entry is added. No quote
        // follows it, so every such entry is at the end; they are dropped, so the four vectors
        // stay parallel.
        this.vxml.setSize(this.names.size());
        // Once th is dropped, parse() needs it set again, and open() only calls parse() after
        // load() has refilled it.
        th=null;   
    }

    /**
     * Opens the editor for entry lsi: the Chooser for colour tags and a text form for everything
     * else. The choice is made from the vxml tag text, not from the value.
     */
    private void editor() {
        String ti = (String) this.vxml.elementAt(lsi);
        // Only tags ending in Color= get the colour picker. Source= tags, value= tags and the root
        // version all go to the text form.
        if (ti.endsWith("Color=")) {
            String s = (String) values.elementAt(lsi);
            // Drops the first two characters, the 0x prefix. Example: 0x1A2B3C becomes 1A2B3C,
            // which gives red 0x1A = 26, green 0x2B = 43 and blue 0x3C = 60.
            s = s.substring(2, s.length());
            // The value must hold at least six hex digits after 0x, or substring or parseInt
            // throws here. Digits past the sixth are ignored.
            int red = Integer.parseInt(s.substring(0, 2), 16);
            int green = Integer.parseInt(s.substring(2, 4), 16);
            int blue = Integer.parseInt(s.substring(4, 6), 16);
            // A new Chooser each time, so an earlier pick does not carry over. Its channels are
            // set from the parsed value before it is shown.
            this.ch = new Chooser();
            this.ch.set(red, green, blue);
            Main.disp.setCurrent(ch);
        } else {
            // The form title is the tag name, and the help text is appended above the field.
            this.editform = new Form((String) names.elementAt(lsi));
            // A value longer than the 512-character limit makes the TextField constructor throw
            // IllegalArgumentException, so such an entry cannot be opened here.
            this.tf = new TextField("", (String) values.elementAt(lsi), 512, TextField.ANY);
            this.editform.append((String) helps.elementAt(lsi));
            this.editform.append(this.tf);
            this.editform.addCommand(this.ok);
            this.editform.addCommand(this.cancel);
            // Only file tags get the browser command. The Desktop_style tag text also ends in
            // Source=, so the flash menu file can be picked the same way.
            if (ti.endsWith("Source=")) {
                this.editform.addCommand(this.fromfs);}
            // The listener is set on every new form, because a form is rebuilt on each call.
            this.editform.setCommandListener(this);
            Main.disp.setCurrent(this.editform);
        }
    }
    /**
     * Stores fname as the value of entry lsi at once, then rebuilds the form so its text field
     * shows the new name. Cancelling the rebuilt form does not undo the stored name.
     */
    public void setfromfs(String fname){
        this.values.setElementAt(fname, lsi);
        editor();
    }
    public void savefromgauges() {
        // Stores the picked colour as 0x plus the Chooser's hex digits, the form editor() parses.
        // Example: if getHexColor() returns 1A2B3C, the value becomes 0x1A2B3C.
        String s = "0x" + this.ch.getHexColor();
       this.values.setElementAt(s, lsi);
        // The list is shown again without being rebuilt, since its labels show names or
        // descriptions, never values.
        Main.disp.setCurrent(this.list);
    }
    public void edit(){
        // Copies the field text as typed into entry lsi, then returns to the list unchanged.
        this.values.setElementAt(this.tf.getString(), lsi);
        Main.disp.setCurrent(this.list);
    }
    /**
     * Writes the XML declaration, then the root tag with element 0 as its version, then one
     * self-closing line per remaining entry, then the closing root tag.
     */
    public void save(){
   StringBuffer sb = new StringBuffer();
   sb.append("<?xml version=\"1.0\"?>");
   // Element 0 becomes the root version. parse() puts the root tag at index 0 when it is the first
   // known tag in the file.
   sb.append("\n<Sony_Ericsson_theme version=\"").append(this.values.elementAt(0)).append("\">\n");
   // Starts at 1 because entry 0 was already written into the root tag above.
   for( int i = 1;i<this.vxml.size();i++){
    // The tag text already ends in '=', so only the quoted value and /> are added. Example: <Text
    // Color= with value 0xFF0000 becomes   <Text Color="0xFF0000"/>.
    sb.append("  ").append(this.vxml.elementAt(i)).append("\"").append(this.values.elementAt(i)).append("\"/>\n");
   }
   sb.append("</Sony_Ericsson_theme>");
   // Writing goes to a new Filesave, started with the finished XML string.
   Filesave fs = new Filesave(); 
   fs.start(sb.toString());
}
    private void createList(){
        // helps and names always have the same size, so an array sized from helps fits either
        // view.
        String[] eltl = new String[this.helps.size()];
        if(titleview == false){
        for (int i=0; i<this.helps.size();i++)
            eltl[i] = (String) this.helps.elementAt(i);
        }
        else{
             for (int i=0; i<this.names.size();i++)
            eltl[i] = (String) this.names.elementAt(i);
        }
        // IMPLICIT list: selecting an item fires List.SELECT_COMMAND, which commandAction sends to
        // editor().
        this.list = new List("XML Editor", Choice.IMPLICIT, eltl, null);
        list.addCommand(savec);
        // Offers adding a flash menu only when none is present, and removing it only when one is.
        if (this.flashmenu == false)
        {list.addCommand(this.addmenuc);}
        else list.addCommand(this.removemenuc);
        // Offers a switch to the view the list is not in: with descriptions shown it adds the
        // parameter-view command, and the reverse.
        if(titleview == false)
        {list.addCommand(this.titleviewc);}
        else {list.addCommand(this.helpviewc);}
        list.addCommand(this.cancel);
        list.setCommandListener(this);
        // The built list is passed on through a new ListShower started with this editor;
        // createList() itself never calls setCurrent.
        new ListShower(this).start();
    }
    /**
     * Adds a Desktop_style entry with the default file FlashMenu.swf, marks a flash menu as
     * present, and rebuilds the list so the remove command replaces the add command.
     */
    private void addmenu(){
       // The entry is appended at the end, so a newly added flash menu is saved after all parsed
       // entries. Its tag text matches the one parse() looks for.
       this.vxml.addElement("<Desktop_style Type=\"File\" Source=");
       this.names.addElement("Desktop_style");
       this.values.addElement("FlashMenu.swf");
       this.helps.addElement("Flash меню");
       this.flashmenu = true;
       // The index of the element just appended, which is the one removemenu() will delete.
       this.flashmenuindex = this.values.size() - 1; 
       createList();
    }
    /**
     * Removes the flash menu entry from all four vectors at the same index, so they stay parallel,
     * then rebuilds the list so the add command returns.
     */
    private void removemenu(){
       this.vxml.removeElementAt(this.flashmenuindex);
       this.names.removeElementAt(this.flashmenuindex); 
       this.values.removeElementAt(this.flashmenuindex);
       this.helps.removeElementAt(this.flashmenuindex);
       this.flashmenu = false;
       // With the flag false, this index is not used for removal until addmenu() sets it again,
       // since removemenuc is only on the list while flashmenu is true.
       this.flashmenuindex = this.values.size() - 1;
       createList();
    }
    /**
     * Handles commands from the list and from the latest text form, and tells them apart by d.
     */
    public void commandAction(Command c, Displayable d) {
        // Read before any branch, for every command. While the form is open the list keeps the
        // entry being edited selected, so lsi does not change.
        this.lsi = this.list.getSelectedIndex();
        if (d == this.list) {
            // These are separate ifs rather than else-ifs, and each command object matches at most
            // one of them.
            if (c == List.SELECT_COMMAND) {
                editor();
            }
            if (c == this.savec)
                save();
            if (c == this.cancel)
                Main.disp.setCurrent(Menu.menu1);
            if (c == this.addmenuc){
                this.addmenu();
            }
            if (c==this.removemenuc){
                this.removemenu();
            }
            if (c == this.titleviewc){
                // Both view commands run the same toggle, and only the one for the other view is
                // on the list at any time.
                setview();
            }
            if (c == this.helpviewc){
                setview();
            }
        }
        if (d == this.editform) {
            if (c == this.ok) {
                this.edit();
            }
            if (c == this.cancel)
                Main.disp.setCurrent(this.list);
            // Leaves the form and starts the file browser. Text typed into the field is not stored
            // first.
            if (c == this.fromfs){
                (new browse()).fromfs();
            }
        }
    }
}
