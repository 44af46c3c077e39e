// Stand-in for oracle.help.common: an index entry: its text, the text it sorts by, and its topic.
package oracle.help.common.navigator.keywordNavigator;

import oracle.help.common.Topic;

public class TopicBaseBean
{
  public TopicBaseBean(String text, String sortingText, Topic topic)
  {
    _text = text;
    _sortingText = (sortingText == null) ? text : sortingText;
    _topic = topic;
  }

  public String getText()
  {
    return _text;
  }

  public String getSortingText()
  {
    return _sortingText;
  }

  public Topic getTopic()
  {
    return _topic;
  }

  private final String _text;
  private final String _sortingText;
  private final Topic _topic;
}
