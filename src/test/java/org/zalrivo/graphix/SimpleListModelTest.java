/*
 * setContent drops the old elements and holds the new ones in their given order.
 */
package org.zalrivo.graphix;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class SimpleListModelTest
{
  @Test
  public void contentReplacesTheElementsInOrder()
  {
    SimpleListModel<String> model = new SimpleListModel<String>(Arrays.asList("a", "b"));
    model.setContent(Arrays.asList("c", "d", "e"));
    assertEquals(Arrays.asList("c", "d", "e"), Arrays.asList(model.toArray()));
  }
}
