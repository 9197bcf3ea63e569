class Vector2D
{
	private int xcomp;
	private int ycomp;
	private int mag;
	
	public Vector2D(double angle, int mag)
	{
		// Components are truncated to int, so angle .5 with mag 10 gives xcomp 8 and ycomp -4.
		this.xcomp = (int)(mag*Math.cos(angle));
		//y-component - to invert so that math works
		this.ycomp = (int)(-mag*Math.sin(angle));
		
		this.mag = mag;
		
	}
	//simple getters and setters for extracting and reloading the x and y vector components
	public int getXcomp(){return this.xcomp;}
	public int getYcomp(){return this.ycomp;}
	public int getMag(){return this.mag;}
	public void setXcomp(int xcomp){this.xcomp = xcomp;}
	public void setYcomp(int ycomp){this.ycomp = ycomp;}
}
