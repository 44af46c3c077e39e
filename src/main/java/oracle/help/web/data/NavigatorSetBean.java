package oracle.help.web.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.help.web.navigator.OHWNavigator;

/**
 * The navigators (tabs) shown together for one book or for the whole library.
 */
public class NavigatorSetBean
{
  public NavigatorSetBean(String id, String label, BookBean book)
  {
    _id = id;
    _label = label;
    _book = book;
  }

  public String getId()
  {
    return _id;
  }

  public String getLabel()
  {
    return _label;
  }

  /** The book this set shows, or null for a set over the whole library. */
  public BookBean getBook()
  {
    return _book;
  }

  public List getNavigators()
  {
    return Collections.unmodifiableList(_navigators);
  }

  /** Adds the navigator as the next tab; its id is its index in the set. */
  public void addNavigator(OHWNavigator navigator)
  {
    _navigators.add(new NavigatorBean(_navigators.size(), navigator));
  }

  private final String _id;
  private final String _label;
  private final BookBean _book;
  private final List _navigators = new ArrayList();
}
