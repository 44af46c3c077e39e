package oracle.help.web.navigator.keywordNavigator;

import java.text.BreakIterator;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.help.common.navigator.keywordNavigator.TopicBaseBean;

/**
 * Name provider for the keyword navigator
 */
public class NamesProvider implements DataObject {
  /*
   * Sets the topic list and locale to the passed values.
   */
  protected NamesProvider(List topics, Locale locale){
    _topics = topics;
    _locale = locale;
  }


  /**
   * Get the short name for the given (1-based) position.
   */
  public Object selectValue(RenderingContext context, Object select) {
    // The select value must be a Number and is 1-based. Zero or a value past the end makes
    // List.get throw.
    return _getShortName(((Number)select).intValue());
  }

  private String _getShortName(int location) {
    TopicBaseBean node = (TopicBaseBean)_topics.get(location - 1);

    // If we have an error
    if (node == null)
      return _ERROR_NAME;

    // Get the name from the cache
    String name = (String)_nodeCache.get(node);

    if (name == null) {
      // The short name is built from the sorting text, not the display text.
      String longName = node.getSortingText();

      BreakIterator brk = BreakIterator.getWordInstance(_locale);

      brk.setText(longName);

      StringBuffer ret   = new StringBuffer();
      int          index = 0;
      int          next  = 0;

      // Whole word-break segments are appended until 15 characters are reached or the text ends.
      // For "Configuring the server" the segments are "Configuring" (11), " " (12) and "the" (15),
      // giving "Configuring the".
      while (ret.length() < _MIN_SHORTWORD_LENGTH && (next = brk.next()) != -1) {
        ret.append(longName.substring(index, next));

        index = next;
      }

      name = ret.toString();

      _nodeCache.put(node, name);

      return name;
    } 
    else
      return name;
  }

  // The topics to provide names for
  private final List _topics;

  private final Locale _locale;

  // The node cache to keep from always hitting the system
  private static final Map _nodeCache =
    Collections.synchronizedMap(new HashMap());

  // The error name
  private static final String _ERROR_NAME = "ERROR";


  // The minimum size we want
  private static final int _MIN_SHORTWORD_LENGTH = 15;
}
