import java.util.Random;

class SpinningSquare extends BouncingObject
{
	private double radianposition;
	private int radius;
	private double rotationaldelta;

	public SpinningSquare(int x, int y, Vector2D v, RectangularBounds bounds, double radianposition, int radius)
	{
		super(x,y,v,bounds);
		this.radianposition = radianposition;
		this.radius = radius;
		// nextInt()%15 is -14..14, so this gives 0.1 to 1.5 radians per update, and the +.1 keeps
		// every square turning.
		this.rotationaldelta = Math.abs(new Random().nextInt()%15/10.0)+.1;
	}

	public double getRadianPosition(){return this.radianposition;}
	public double getRadius(){return this.radius;}

	public void update()
	{
		//because we have a set radius and and all vertices are equatidistant from the center point
		//we can assume that they will not go out of bounds, and thus must make sure the center point
		//that we are treating as the "x,y:, normal 2d point does not go out of bounds.
		radianposition+=rotationaldelta;
		this.translate();
		// This resets to 0 rather than subtracting 6.28, so the leftover part of a turn is
		// dropped.
		if(radianposition>6.28)
			radianposition = 0;
	}
}
