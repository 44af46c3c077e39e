package oracle.help.web.navigator.searchNavigator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.help.common.Topic;
import oracle.help.common.View;
import oracle.help.common.search.SearchExpression;

/**
 * Runs a full-text search over the topics of the search views, one view (a
 * source) or all of them. Topic text is read from the topic files with the
 * markup removed; results keep the order of the books' topic maps.
 */
public class SearchDispatcher
{
  public SearchDispatcher(int maxThreads, String allSourcesLabel, Locale locale)
  {
    _maxThreads = maxThreads;
    _allSourcesLabel = allSourcesLabel;
    _locale = locale;
  }

  public synchronized void addView(View view)
  {
    _views.add(view);
  }

  /** The labels a user can search in: "all sources" first, then each view. */
  public List getSources()
  {
    List sources = new ArrayList();
    sources.add(_allSourcesLabel);
    for (Iterator it = _views.iterator(); it.hasNext();)
      sources.add(((View) it.next()).getLabel());
    return sources;
  }

  public boolean hasMultipleViews()
  {
    return _views.size() > 1;
  }

  public boolean supportsCaseSensitiveSearches()
  {
    return true;
  }

  /** Topics that hold all (or any) of the words, as Topic objects. */
  public Iterator executeSearch(final String[] words, final boolean allWords,
                                final boolean caseSensitive, String source)
  {
    return _search(source, new SearchExpression()
    {
      public boolean matches(String text)
      {
        String t = " " + (caseSensitive ? text : text.toLowerCase(_locale)) + " ";
        boolean any = false;
        for (int i = 0; i < words.length; i++)
        {
          boolean found = t.contains(" " + (caseSensitive ? words[i] : words[i].toLowerCase(_locale)) + " ");
          if (found)
            any = true;
          else if (allWords)
            return false;
        }
        return any;
      }
    });
  }

  public Iterator executeSearch(SearchExpression expression, String source)
  {
    return _search(source, expression);
  }

  private Iterator _search(String source, SearchExpression expression)
  {
    List results = new ArrayList();
    for (Iterator it = _views.iterator(); it.hasNext();)
    {
      View view = (View) it.next();
      if (!_isAll(source) && !source.equals(view.getLabel()))
        continue;
      for (Iterator ids = view.getIdMap().entrySet().iterator(); ids.hasNext();)
      {
        Map.Entry entry = (Map.Entry) ids.next();
        URL url = (URL) entry.getValue();
        String[] page = _text(url);
        if (page != null && expression.matches(page[1]))
          results.add(new Topic(page[0] != null ? page[0] : (String) entry.getKey(), url));
      }
    }
    return results.iterator();
  }

  /** "all" (the navigator's own value), the all-sources label, or no source at all. */
  private boolean _isAll(String source)
  {
    return source == null || "all".equals(source) || source.equals(_allSourcesLabel);
  }

  /** The title and the words of a topic file, or null if it cannot be read. */
  private synchronized String[] _text(URL url)
  {
    String[] cached = (String[]) _cache.get(url.toExternalForm());
    if (cached != null)
      return cached;
    try
    {
      InputStream in = url.openStream();
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      try
      {
        byte[] b = new byte[4096];
        for (int n = in.read(b); n >= 0; n = in.read(b))
          buf.write(b, 0, n);
      }
      finally
      {
        in.close();
      }
      String html = buf.toString("UTF-8");
      String title = null;
      int t0 = html.toLowerCase(Locale.ROOT).indexOf("<title>");
      int t1 = html.toLowerCase(Locale.ROOT).indexOf("</title>");
      if (t0 >= 0 && t1 > t0)
        title = html.substring(t0 + 7, t1).trim();
      String words = html.replaceAll("(?s)<[^>]*>", " ").replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
      String[] page = { title, words };
      _cache.put(url.toExternalForm(), page);
      return page;
    }
    catch (IOException e)
    {
      return null;
    }
  }

  private final int _maxThreads;
  private final String _allSourcesLabel;
  private final Locale _locale;
  private final List _views = Collections.synchronizedList(new ArrayList());
  private final Map _cache = Collections.synchronizedMap(new LinkedHashMap());
}
