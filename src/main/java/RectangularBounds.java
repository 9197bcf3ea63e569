class RectangularBounds
{
	//the edges that a bouncing object's center point must stay within
	private int left;
	private int top;
	private int right;
	private int bottom;

	public RectangularBounds(int left, int top, int right, int bottom)
	{
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public int getLeftBound(){return left;}
	public int getTopBound(){return top;}
	public int getRightBound(){return right;}
	public int getBottomBound(){return bottom;}
}
