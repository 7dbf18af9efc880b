import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;

/**
 * R G B sliders for a colour entry. Ok hands the colour back to the current editor.
 */
public class Chooser extends Form implements CommandListener {
	private Command ok=new Command("Ok",Command.OK,1);
	private Gauge red=new Gauge("R",true,255,0);
	private Gauge green=new Gauge("G",true,255,0);
	private Gauge blue=new Gauge("B",true,255,0);

	public Chooser() {
		super("R G B");
		append(red);
		append(green);
		append(blue);
		addCommand(ok);
		setCommandListener(this);
	}

	public void set(int r,int g,int b) {
		red.setValue(r);
		green.setValue(g);
		blue.setValue(b);
	}

	/**
	 * Six upper-case hex digits RRGGBB, e.g. 26, 43, 60 gives "1A2B3C".
	 */
	public String getHexColor() {
		return hex(red.getValue())+hex(green.getValue())+hex(blue.getValue());
	}

	private String hex(int v) {
		String s=Integer.toHexString(v).toUpperCase();
		return (s.length()<2)?"0"+s:s;
	}

	public void commandAction(Command c, Displayable d) {
		if (c==ok) Main.ed.savefromgauges();
	}
}
