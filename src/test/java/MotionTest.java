/*
 * checks the motion code through worked numbers, with every object sharing one bounds:
 * BouncingObject.translate flips any velocity component whose next step would pass a bound, then
 * moves by the velocity, and SpinningSquare.update turns the square and then moves it that way.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MotionTest
{
	//the bounds the applet gives its squares: 30 in from each side of 400x400
	private static final RectangularBounds bounds = new RectangularBounds(30, 30, 370, 370);

	/**
	 * sets the components after building a zero vector, since the constructor truncates them and
	 * inverts y.
	 */
	private static Vector2D velocity(int xcomp, int ycomp)
	{
		Vector2D v = new Vector2D(0, 0);
		v.setXcomp(xcomp);
		v.setYcomp(ycomp);
		return v;
	}

	@Test
	void stepPastLeftOrRightBoundIsReversedBeforeMoving()
	{
		Vector2D v = velocity(-5, 0);
		BouncingObject o = new BouncingObject(32, 200, v, bounds);
		// 32-5 is 27, past 30, so x flips to 5 and the step goes to 37.
		o.translate();
		assertEquals(5, v.getXcomp());
		assertEquals(37, o.getX());

		o.setXY(368, 200);
		o.translate();
		assertEquals(-5, v.getXcomp());
		assertEquals(363, o.getX());
	}

	@Test
	void stepLandingExactlyOnBoundIsNotReversed()
	{
		Vector2D v = velocity(-5, 5);
		BouncingObject o = new BouncingObject(35, 365, v, bounds);
		// 35-5 lands exactly on 30 and 365+5 on 370, so nothing flips.
		o.translate();
		assertEquals(-5, v.getXcomp());
		assertEquals(5, v.getYcomp());
		assertEquals(30, o.getX());
		assertEquals(370, o.getY());
	}

	@Test
	void stepPastTopOrBottomBoundIsReversedBeforeMoving()
	{
		Vector2D v = velocity(0, -5);
		BouncingObject o = new BouncingObject(200, 32, v, bounds);
		o.translate();
		assertEquals(5, v.getYcomp());
		assertEquals(37, o.getY());

		o.setXY(200, 368);
		o.translate();
		assertEquals(-5, v.getYcomp());
		assertEquals(363, o.getY());
	}

	@Test
	void velocityComponentsAreTruncatedWithYInverted()
	{
		Vector2D v = new Vector2D(.5, 10);
		assertEquals(8, v.getXcomp());
		assertEquals(-4, v.getYcomp());
	}

	@Test
	void updateTurnsAndMovesTheSquare()
	{
		SpinningSquare s = new SpinningSquare(200, 200, velocity(3, -4), bounds, 1, 30);
		s.update();
		double step = s.getRadianPosition()-1;
		assertTrue(step > .1-1e-9 && step < 1.5+1e-9, "step " + step);
		assertEquals(203, s.getX());
		assertEquals(196, s.getY());
	}

	@Test
	void angleResetsToZeroPastFullTurn()
	{
		SpinningSquare s = new SpinningSquare(200, 200, velocity(0, 0), bounds, 6.2, 30);
		s.update();
		// any step of at least .1 takes 6.2 past a full turn.
		assertEquals(0, s.getRadianPosition());
	}
}
