/*
 * Converts millimetres to points at 72 per inch: 25.4 mm gives 72 and 10 mm about 28.35.
 */
package org.zalrivo.graphix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RenderingToolTest
{
  @Test
  public void millimetresToPoints()
  {
    assertEquals(72, RenderingTool.transformToPoints(25.4, 72), 1e-9);
    assertEquals(28.3464566929, RenderingTool.transformToPoints(10, 72), 1e-9);
  }
}
