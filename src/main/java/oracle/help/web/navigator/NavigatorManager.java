package oracle.help.web.navigator;

import java.util.List;

import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.data.BookBean;
import oracle.help.web.data.NavigatorSetBean;

/**
 * Builds the navigator sets of one locale from its library and finds them again.
 */
public interface NavigatorManager
{
  public void init(PerLocaleConfiguration config);

  public List getNavigatorSets();

  /** The set with this id, or null (also for a null id). */
  public NavigatorSetBean getNavigatorSetById(String id);

  /** The set that shows this book, or null. */
  public NavigatorSetBean getNavigatorSetForBook(BookBean book);

  public int getViewTopicNavigatorIndex(NavigatorSetBean set);
}
