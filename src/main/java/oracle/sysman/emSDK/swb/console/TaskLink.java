package oracle.sysman.emSDK.swb.console;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A task link of a support workbench page: its text (a key of a message bundle), the column it
 * is shown in, the page it belongs to and its destination, either a URL or "^NAME" for the URL
 * that the page's values hold under NAME.
 */
public class TaskLink
{
  private final String m_bundleName;
  private final int m_column;
  private final String m_textKey;
  private final PageId m_pageId;
  private final String m_destination;

  public TaskLink(String bundleName, int column, String textKey, PageId pageId, String destination)
  {
    m_bundleName = bundleName;
    m_column = column;
    m_textKey = textKey;
    m_pageId = pageId;
    m_destination = destination;
  }

  public int getColumn()
  {
    return m_column;
  }

  public PageId getPageId()
  {
    return m_pageId;
  }

  /** The text in the locale; the key itself where the bundle has none. */
  public String getText(Locale locale)
  {
    try
    {
      return ResourceBundle.getBundle(m_bundleName, locale).getString(m_textKey);
    }
    catch (MissingResourceException e)
    {
      return m_textKey;
    }
  }

  /** The destination; for "^NAME" the value under NAME (null when there is none). */
  public String getDestination(Map<String, String> values)
  {
    if (m_destination != null && m_destination.startsWith("^"))
      return values == null ? null : values.get(m_destination.substring(1));
    return m_destination;
  }

  /**
   * The links as the page shows them: one list a column (links of a column past the last go in
   * the last), each link a data object of its "text" and "destination"; links with no
   * destination are left out.
   */
  public static ListDataObjectList[] prepare(PageInfo pageInfo, ISwbPageView view, TaskLink[] links,
                                             int columns, Map<String, String> values)
  {
    Locale locale = pageInfo.getServletRequest() != null && pageInfo.getServletRequest().getLocale() != null
                    ? pageInfo.getServletRequest().getLocale() : Locale.getDefault();
    List<List<DataObject>> lists = new ArrayList<List<DataObject>>();
    for (int i = 0; i < columns; i++)
      lists.add(new ArrayList<DataObject>());
    for (TaskLink link : links)
    {
      final String destination = link.getDestination(values);
      if (destination == null || columns == 0)
        continue;
      final String text = link.getText(locale);
      lists.get(Math.max(0, Math.min(link.getColumn(), columns - 1))).add(new DataObject()
      {
        public Object selectValue(RenderingContext context, Object select)
        {
          if ("text".equals(select))
            return text;
          return "destination".equals(select) ? destination : null;
        }
      });
    }
    ListDataObjectList[] result = new ListDataObjectList[columns];
    for (int i = 0; i < columns; i++)
      result[i] = new ListDataObjectList(lists.get(i));
    return result;
  }
}
