import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Random;

public class SpinningSquaresApplet extends Applet implements Runnable 
{
	private Graphics gbuffer;
	private Image ibuffer;
	private volatile Thread t;
	private SpinningSquare[] squares;
	private Random random;
	static final int numberofsquares = 15;
	static final int appletwidth = 400;
	static final int appletheight = 400;
	static final int maxspeed = 12;
	static final int minspeed = 4;
	static final int squareradius = 30;

	private float colorcounter = 1;
	private int colorshift = 0;
	private float red, gre, blu;
	
	public void init()
	{
		//set our image buffer - normally to avoid flransh apps that draw something
		//usually first draw that image to a usable graphic image that isnt on the screen
		ibuffer = createImage(appletwidth,appletheight);
		//init stuff
		random = new Random();
		red = colorcounter;
		gre = 0;
		blu = 0;

		squares = new SpinningSquare[numberofsquares];
		for(int i = 0; i<squares.length;i++)
		{
			// Direction i*.5 radians fans the squares out from the center. The speed is
			// abs(nextInt()%8)+4, so 4 to 11 pixels per frame. Bounds are inset by squareradius,
			// so corners at that radius from the center stay on screen.
			squares[i] = new SpinningSquare(appletwidth/2,appletheight/2, new Vector2D((i*.5), Math.abs(random.nextInt()%(maxspeed-minspeed))+minspeed),
					new RectangularBounds(squareradius,squareradius, appletwidth-squareradius,appletheight-squareradius), 
					random.nextInt()%628,
					squareradius);
		}
		
		t = new Thread(this);
		t.start();
	}
	//the host calls start again after stop: a new thread takes up the loop
	public void start()
	{
		if(t == null)
		{
			t = new Thread(this);
			t.start();
		}
	}
	//ends the loop once its frame is done
	public void stop()
	{
		t = null;
	}
	//critical main "loop"
	public synchronized void run()
	{
		while(t == Thread.currentThread())
		{
			try
			{
				repaint();
				// About 35 ms per frame. wait lets drawSquares in meanwhile, never mid-update.
				wait(35);
				//move everything
				for(int i = 0; i<squares.length;i++)
				{
					squares[i].update();
				}
				// Fading from 1 to .4 at .005 per frame takes 120 frames, about 4.2 s at 35 ms
				// each. Then the next channel starts at full and every square returns to the
				// center.
				colorcounter-=.005f;
				if(colorcounter<=.4f)//to not be 0 otherwise they disappear. 
				{
					colorcounter= 1f;
					colorshift++;
					colorshift = colorshift==3 ? 0 : colorshift;
					for(int i = 0; i<squares.length;i++)
					{
						squares[i].setXY(appletwidth/2, appletheight/2);
					}
				}
				// Only the active channel follows colorcounter. The others keep their last value,
				// so earlier channels stay near .4 and the colors mix.
				switch (colorshift)
				{
				
				case 0:
					red = colorcounter;
					break;
				case 1:
					gre = colorcounter;
					break;
				case 2:
					blu = colorcounter;
					break;
				}
			}catch(Exception e){}
		}
	}
	//critical drawing method
	public void paint(Graphics g)
	{

		//if our graphic image is uninitialized, first construct that graphics contest
		if(gbuffer == null)
			//it doesnt really make sense to call a regular paint with the setupbuffer method here
			gbuffer = ibuffer.getGraphics();
		
		//then clearscreen
		clearScreen(gbuffer);
		drawSquares(gbuffer);
		//draw to our off screen buffer and, because this buffer is the abstract graphic - use
		//the pure g (from parameter) to draw to screen at coordinates 0,0 - loading it to our
		//overriden update graphic
		g.drawImage(ibuffer, 0,0,this);
	}
	public void clearScreen(Graphics g)
	{
		g.setColor(Color.black);
		g.fillRect(0,0,appletwidth, appletheight);
	}
	public synchronized void drawSquares(Graphics g)
	{
		//each square is drawn as four lines between its rotated corners
		for(int i = 0; i<squares.length;i++)
		{
			// Color(float,float,float) needs 0..1, which holds because colorcounter stays between
			// .4 and 1 and the others start at 0. Corners are the angle plus steps of about pi/2,
			// and sin is negated because screen y grows downward.
			g.setColor(new Color(red,gre,blu));
			//first side
			g.drawLine(squares[i].getX()+(int)(squares[i].getRadius()*Math.cos(squares[i].getRadianPosition())),
					squares[i].getY()+(int)(-squares[i].getRadius()*Math.sin(squares[i].getRadianPosition())),
					squares[i].getX()+(int)(squares[i].getRadius()*Math.cos(squares[i].getRadianPosition()+1.57)),
					squares[i].getY()+(int)(-squares[i].getRadius()*Math.sin(squares[i].getRadianPosition()+1.57)));
			//next side
			g.drawLine(squares[i].getX()+(int)(squares[i].getRadius()*Math.cos(squares[i].getRadianPosition()+1.57)),
					squares[i].getY()+(int)(-squares[i].getRadius()*Math.sin(squares[i].getRadianPosition()+1.57)),
					squares[i].getX()+(int)(squares[i].getRadius()*Math.cos(squares[i].getRadianPosition()+3.14)),
					squares[i].getY()+(int)(-squares[i].getRadius()*Math.sin(squares[i].getRadianPosition()+3.14)));
			//next side
			g.drawLine(squares[i].getX()+(int)(squares[i].getRadius()*Math.cos(squares[i].getRadianPosition()+3.14)),
					squares[i].getY()+(int)(-squares[i].getRadius()*Math.sin(squares[i].getRadianPosition()+3.14)),
					squares[i].getX()+(int)(squares[i].getRadius()*Math.cos(squares[i].getRadianPosition()+4.71)),
					squares[i].getY()+(int)(-squares[i].getRadius()*Math.sin(squares[i].getRadianPosition()+4.71)));
			//next side
			g.drawLine(squares[i].getX()+(int)(squares[i].getRadius()*Math.cos(squares[i].getRadianPosition()+4.71)),
					squares[i].getY()+(int)(-squares[i].getRadius()*Math.sin(squares[i].getRadianPosition()+4.71)),
					squares[i].getX()+(int)(squares[i].getRadius()*Math.cos(squares[i].getRadianPosition())),
					squares[i].getY()+(int)(-squares[i].getRadius()*Math.sin(squares[i].getRadianPosition())));
		}
	}
	//paint directly without clearing the screen first; the off screen buffer handles clearing
	public void update(Graphics g)
	{
		paint(g);
	}
	
}
