class BouncingObject
{
	//this is the next 2d object that is given a more specific type
	private int x;
	private int y;
	private Vector2D v;
	RectangularBounds b;

	public BouncingObject(int x, int y, Vector2D v, RectangularBounds b)
	{
		this.x = x;
		this.y = y;
		this.v = v;
		this.b = b;
	}

	public int getX(){return x;}
	public int getY(){return y;}

	//simple getters and setters and a translation method.
	public void translate()
	{
		//not as advanced as spinning but still nontrivial. when the a givven vector would be out of bounds,
		//this vector is instead switched and the position recalculated
		if((x +v.getXcomp())<b.getLeftBound())
			v.setXcomp(v.getXcomp()*-1);
		else if((x+v.getXcomp())>b.getRightBound())
			v.setXcomp(v.getXcomp()*-1);
		// The step is checked before moving: a step that would cross a bound is reversed first, so
		// x=32, vx=-5, left 30 gives vx=5 and x=37. Landing exactly on a bound is allowed.
		x+=v.getXcomp();
		if((y+v.getYcomp())<b.getTopBound())
			v.setYcomp(v.getYcomp()*-1);
		else if((y+v.getYcomp())>b.getBottomBound())
			v.setYcomp(v.getYcomp()*-1);
		y+=v.getYcomp();
	}
	public void setXY(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

}
