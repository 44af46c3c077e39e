// Stand-in for oracle.help.common: one keyword of the index with the topics filed under it.
package oracle.help.common.navigator.keywordNavigator;

import java.util.ArrayList;
import java.util.List;

import oracle.help.common.Topic;

public class KeywordIndexItem extends TopicBaseBean
{
  public KeywordIndexItem(String text, String sortingText)
  {
    super(text, sortingText, null);
  }

  public void addEntry(TopicBaseBean entry)
  {
    _entries.add(entry);
  }

  public List getEntries()
  {
    return _entries;
  }

  private final List _entries = new ArrayList();
}
