package org.zalrivo.graphix;

/**
 * Calculates rendering properties.
 */
public class RenderingTool
{

  // constants:

  public static final double MILLIMETRES_PER_INCH = 25.4;

  // public operations:

  /**
   * Transforms the given length, measured in millimetres, to points (1pt =
   * 1/72").
   * 
   * @param length
   *          the length to convert.
   * @param resolution
   *          the resolution of the scan to use for calculation.
   * @return the length in points.
   */
  public static double transformToPoints(double length, double resolution)
  {
    // Dots per inch divided by 25.4 gives dots per millimetre. For example, 10 mm at 72 gives
    // about 28.35.
    return (resolution / MILLIMETRES_PER_INCH) * length;
  }
}
