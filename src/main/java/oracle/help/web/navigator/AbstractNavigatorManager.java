package oracle.help.web.navigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.help.common.View;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.data.BookBean;
import oracle.help.web.data.NavigatorSetBean;

/**
 * Makes one navigator set per book of the library, in library order, and
 * hands each of the book's views to addViewToNavigatorSet; postInitHook runs
 * once all sets are complete.
 */
public abstract class AbstractNavigatorManager implements NavigatorManager
{
  public void init(PerLocaleConfiguration config)
  {
    _config = config;
    _navAliases = new HashMap(config.getGlobalConfiguration().getNavAliases());
    for (Iterator books = config.getLibrary().getBooks().iterator(); books.hasNext();)
    {
      BookBean book = (BookBean) books.next();
      NavigatorSetBean navSet = new NavigatorSetBean(book.getId(), book.getTitle(), book);
      for (Iterator views = book.getViews().iterator(); views.hasNext();)
        addViewToNavigatorSet(navSet, (View) views.next());
      _navSets.add(navSet);
    }
    postInitHook();
  }

  protected abstract void addViewToNavigatorSet(NavigatorSetBean navSet, View view);

  /** Called after all navigator sets are built; does nothing by default. */
  protected void postInitHook()
  {
  }

  public List getNavigatorSets()
  {
    return Collections.unmodifiableList(_navSets);
  }

  public NavigatorSetBean getNavigatorSetById(String id)
  {
    if (id == null)
      return null;
    for (Iterator it = _navSets.iterator(); it.hasNext();)
    {
      NavigatorSetBean set = (NavigatorSetBean) it.next();
      if (id.equals(set.getId()))
        return set;
    }
    return null;
  }

  public NavigatorSetBean getNavigatorSetForBook(BookBean book)
  {
    for (Iterator it = _navSets.iterator(); it.hasNext();)
    {
      NavigatorSetBean set = (NavigatorSetBean) it.next();
      if (set.getBook() == book)
        return set;
    }
    return null;
  }

  protected PerLocaleConfiguration getPerLocaleConfiguration()
  {
    return _config;
  }

  /** View types the configuration maps to other navigator class names. */
  protected Map _navAliases = new HashMap();

  private final List _navSets = new ArrayList();
  private PerLocaleConfiguration _config;
}
