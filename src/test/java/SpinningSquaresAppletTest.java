import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

//needs a display: run under xvfb-run where there is none
class SpinningSquaresAppletTest
{
	private static final int size = SpinningSquaresApplet.appletwidth;

	//starts the applet as its host does: in a window with its size, packed, then init
	private static SpinningSquaresApplet startApplet()
	{
		SpinningSquaresApplet applet = new SpinningSquaresApplet();
		applet.setPreferredSize(new Dimension(size, SpinningSquaresApplet.appletheight));
		Frame frame = new Frame();
		frame.add(applet);
		frame.pack();
		applet.init();
		return applet;
	}

	private static BufferedImage paint(SpinningSquaresApplet applet)
	{
		BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
		applet.paint(image.getGraphics());
		return image;
	}

	private static int[] pixels(BufferedImage image)
	{
		return image.getRGB(0, 0, size, size, null, 0, size);
	}

	//largest distance of a drawn pixel from the image's center, along x or y
	private static int spread(BufferedImage image)
	{
		int spread = -1;
		for(int x = 0; x<image.getWidth(); x++)
			for(int y = 0; y<image.getHeight(); y++)
				if((image.getRGB(x, y) & 0xffffff) != 0)
					spread = Math.max(spread, Math.max(Math.abs(x-image.getWidth()/2), Math.abs(y-image.getHeight()/2)));
		return spread;
	}

	@Test
	void startDrawsRedSquaresAtTheCenterOnBlack()
	{
		BufferedImage image = paint(startApplet());
		//nothing drawn further out than the squares at the center: the rest is black
		int spread = spread(image);
		assertTrue(spread >= 0 && spread < 70, "spread " + spread);
		for(int x = 0; x<size; x++)
			for(int y = 0; y<size; y++)
				assertEquals(0, image.getRGB(x, y) & 0x00ffff);
	}

	@Test
	void stopHaltsTheSquaresAndStartMovesThemAgain() throws Exception
	{
		SpinningSquaresApplet applet = startApplet();
		applet.start();
		applet.stop();
		//let a frame under way finish
		Thread.sleep(100);
		BufferedImage stopped = paint(applet);
		Thread.sleep(300);
		assertTrue(Arrays.equals(pixels(stopped), pixels(paint(applet))), "moved after stop");
		applet.start();
		Thread.sleep(300);
		assertFalse(Arrays.equals(pixels(stopped), pixels(paint(applet))), "still after start");
	}

	@Test
	void squaresMoveAwayAndStayInsideTheArea() throws Exception
	{
		SpinningSquaresApplet applet = startApplet();
		//a margin of 100 around the area shows any line drawn outside it
		int margin = 100;
		int furthest = 0;
		for(long end = System.currentTimeMillis()+2000; System.currentTimeMillis()<end; Thread.sleep(20))
		{
			BufferedImage image = new BufferedImage(size+2*margin, size+2*margin, BufferedImage.TYPE_INT_RGB);
			Graphics g = image.getGraphics();
			g.translate(margin, margin);
			applet.drawSquares(g);
			//inside 0..400 is at most 200 from the center along x and y
			int spread = spread(image);
			assertTrue(spread <= size/2, "spread " + spread);
			furthest = Math.max(furthest, spread);
		}
		assertTrue(furthest > 100, "furthest " + furthest);
	}

	@Test
	void fadedRedGivesWayToGreenAndSquaresReturnToTheCenter() throws Exception
	{
		SpinningSquaresApplet applet = startApplet();
		for(long end = System.currentTimeMillis()+15000; System.currentTimeMillis()<end; Thread.sleep(10))
		{
			BufferedImage image = paint(applet);
			for(int x = 0; x<size; x++)
				for(int y = 0; y<size; y++)
				{
					int rgb = image.getRGB(x, y);
					if((rgb>>8 & 0xff) >= 245)
					{
						assertEquals(102, rgb>>16 & 0xff, 3);
						assertEquals(0, rgb & 0xff);
						int spread = spread(image);
						assertTrue(spread < 100, "spread " + spread);
						return;
					}
				}
		}
		fail("green never came");
	}
}
