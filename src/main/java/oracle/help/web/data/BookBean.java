package oracle.help.web.data;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.help.common.View;

/**
 * One help book: its id and title, the folder its topics live in, the map of
 * topic ids to topic files, and its views (table of contents, index, search).
 */
public class BookBean
{
  public BookBean(String id, String title, URL baseURL)
  {
    _id = id;
    _title = title;
    _baseURL = baseURL;
  }

  public String getId()
  {
    return _id;
  }

  public String getTitle()
  {
    return _title;
  }

  /** The folder of the book's topics; topic paths are relative to it. */
  public URL getBaseURL()
  {
    return _baseURL;
  }

  public void addTopicId(String topicId, URL url)
  {
    _topicMap.put(topicId, url);
  }

  /** The topic's file, or null if this book does not hold the id. */
  public URL mapIDToURL(String topicId)
  {
    return (URL) _topicMap.get(topicId);
  }

  public Map getTopicMap()
  {
    return Collections.unmodifiableMap(_topicMap);
  }

  public void addView(View view)
  {
    _views.add(view);
  }

  public List getViews()
  {
    return Collections.unmodifiableList(_views);
  }

  private final String _id;
  private final String _title;
  private final URL _baseURL;
  private final Map _topicMap = new HashMap();
  private final List _views = new ArrayList();
}
