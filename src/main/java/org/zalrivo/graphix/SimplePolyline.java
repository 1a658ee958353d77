package org.zalrivo.graphix;

import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.util.List;
import java.util.Vector;

/**
 * Polyline implementation.
 */
public class SimplePolyline implements Polyline
{
  // variables:

  /** The points of the line. */
  protected List<Point2D> points = new Vector<Point2D>();

  // public operations:

  /*
   * @see
   * org.zalrivo.graphix.Polyline#add(double, double)
   */
  public synchronized void add(double x, double y)
  {
    add(new Point2D.Double(x, y));
  }

  /*
   * @see org.zalrivo.graphix.Polyline#
   * add(java.awt.geom.Point2D)
   */
  public synchronized void add(Point2D point)
  {
    points.add(point);
  }

  /*
   * @see
   * org.zalrivo.graphix.Polyline#getPoints()
   */
  public List<Point2D> getPoints()
  {
    // Returns the internal list itself, so changes made through it affect this line.
    return points;
  }

  /*
   * @see
   * org.zalrivo.graphix.Polyline#getPoints(int,
   * int)
   */
  public List<Point2D> getPoints(int fromIndex, int toIndex)
  {
    // The sublist is a view backed by the points list, not a copy.
    return getPoints().subList(fromIndex, toIndex);
  }

  /*
   * @see org.zalrivo.graphix.Polyline#size()
   */
  public int size()
  {
    return getPoints().size();
  }

  /**
   * Draws the simple polyline through its points.
   * 
   * @param g
   *          Graphics used to draw the polyline.
   * @param scaleX
   *          the horizontal scale factor.
   * @param scaleY
   *          the vertical scale factor.
   */
  public synchronized void draw(Graphics g, double scaleX, double scaleY)
  {
    draw(points, g, scaleX, scaleY);
  }

  /*
   * @see org.zalrivo.graphix.Polyline#finish()
   */
  public void finish()
  {
  }

  // protected operations:

  protected static void draw(List<Point2D> points, Graphics g, double scaleX, double scaleY)
  {
    int[] xPoints = new int[points.size()];
    int[] yPoints = new int[points.size()];

    for (int i = 0; i < points.size(); i++)
    {
      // The cast truncates toward zero rather than rounding; for example 2.9 becomes 2.
      xPoints[i] = (int) (points.get(i).getX() * scaleX);
      yPoints[i] = (int) (points.get(i).getY() * scaleY);
    }

    g.drawPolyline(xPoints, yPoints, xPoints.length);
  }
}
