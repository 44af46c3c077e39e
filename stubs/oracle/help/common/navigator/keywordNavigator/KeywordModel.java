// Stand-in for oracle.help.common: the sorted keyword index merged from the index files of several views.
package oracle.help.common.navigator.keywordNavigator;

import java.net.URL;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.help.common.Topic;
import oracle.help.common.View;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class KeywordModel
{
  public KeywordModel(Locale locale, String wordSeparator)
  {
    _collator = Collator.getInstance(locale);
    _wordSeparator = wordSeparator;
  }

  /**
   * Reads the view's index file: indexitem elements with text and target; items of the same
   * text are merged into one keyword. Sub-items are filed as "parent&lt;sep&gt;child".
   */
  public void addView(View view)
  {
    _views.add(view);
    _read(view);
  }

  /** Drops the view's keywords: the index is read again from the views that stay. */
  public void removeView(View view)
  {
    _views.remove(view);
    _keywords.clear();
    _sorted = new ArrayList();
    for (Object other : _views)
      _read((View) other);
  }

  private void _read(View view)
  {
    try
    {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                       .parse(view.getData().toExternalForm()).getDocumentElement();
      NodeList items = root.getElementsByTagName("indexitem");
      for (int i = 0; i < items.getLength(); i++)
      {
        Element item = (Element) items.item(i);
        String text = item.getAttribute("text");
        if (item.getParentNode() instanceof Element
            && "indexitem".equals(((Element) item.getParentNode()).getTagName()))
          text = ((Element) item.getParentNode()).getAttribute("text") + _wordSeparator + text;
        String target = item.getAttribute("target");
        KeywordIndexItem keyword = (KeywordIndexItem) _keywords.get(text);
        if (keyword == null)
        {
          keyword = new KeywordIndexItem(text, text);
          _keywords.put(text, keyword);
        }
        if (!"".equals(target))
        {
          URL url = (URL) view.getIdMap().get(target);
          keyword.addEntry(new TopicBaseBean(text, text, new Topic(text, url)));
        }
      }
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("cannot read index " + view.getData(), e);
    }
    _sorted = new ArrayList(_keywords.values());
    Collections.sort(_sorted, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        return _collator.compare(((TopicBaseBean) a).getSortingText(),
                                 ((TopicBaseBean) b).getSortingText());
      }
    });
  }

  public int getSize()
  {
    return _sorted.size();
  }

  public List getIndexItems()
  {
    return Collections.unmodifiableList(_sorted);
  }

  public List getIndexItems(int start, int count)
  {
    return getIndexItems(start, count, _sorted);
  }

  public List getIndexItems(int start, int count, List items)
  {
    int from = Math.min(Math.max(start, 0), items.size());
    int to = Math.min(from + count, items.size());
    return new ArrayList(items.subList(from, to));
  }

  /** The topics of the keyword at this position, or null if there is none. */
  public List getEntries(int index)
  {
    if (index < 0 || index >= _sorted.size())
      return null;
    return ((KeywordIndexItem) _sorted.get(index)).getEntries();
  }

  public String getNodeTitle(int index)
  {
    if (index < 0 || index >= _sorted.size())
      return null;
    return ((KeywordIndexItem) _sorted.get(index)).getText();
  }

  /** The position of the first keyword that sorts at or after the text (the size if none). */
  public int findClosestKeywordIndexItem(String text)
  {
    for (int i = 0; i < _sorted.size(); i++)
    {
      if (_collator.compare(((TopicBaseBean) _sorted.get(i)).getSortingText(), text) >= 0)
        return i;
    }
    return _sorted.size();
  }

  private final Collator _collator;
  private final String _wordSeparator;
  private final Map _keywords = new LinkedHashMap();
  private final List _views = new ArrayList();
  private List _sorted = new ArrayList();
}
