//stands in for the applet host (a browser plug-in or applet viewer, which jdk 17 lacks):
//it creates the applet in a window, gives it its size, then calls init and start as a host does
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class SpinningSquaresViewer
{
	public static void main(String[] args)
	{
		SpinningSquaresApplet applet = new SpinningSquaresApplet();
		applet.setPreferredSize(new Dimension(SpinningSquaresApplet.appletwidth, SpinningSquaresApplet.appletheight));
		Frame frame = new Frame("Spinning Squares");
		frame.add(applet);
		//pack first so the applet has a peer: init's createImage needs one
		frame.pack();
		applet.init();
		applet.start();
		//the animation thread never ends by itself, so closing the window ends the program
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});
		frame.setVisible(true);
	}
}
