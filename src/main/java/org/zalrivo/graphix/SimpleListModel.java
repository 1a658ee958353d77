package org.zalrivo.graphix;

import java.util.Collection;

import javax.swing.DefaultListModel;

/**
 * List model filled with the elements of a collection.
 */
@SuppressWarnings("serial")
public class SimpleListModel<T> extends DefaultListModel
{

  // public operations:

  public SimpleListModel()
  {
    super();
  }

  public SimpleListModel(Collection<T> content)
  {
    super();
    setContent(content);
  }

  public void setContent(Collection<T> content)
  {
    // Replaces any earlier contents. Elements are added in the collection's iteration order.
    removeAllElements();
    for (Object o : content)
    {
      addElement(o);
    }
  }

}
