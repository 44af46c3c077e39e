package oracle.help.web.data;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.help.common.AssociativeLink;
import oracle.help.common.Topic;

/**
 * The books of one locale, searched in the order the configuration lists them.
 */
public class LibraryBean
{
  public void addBook(BookBean book)
  {
    _books.add(book);
  }

  public List getBooks()
  {
    return Collections.unmodifiableList(_books);
  }

  /** The first book that maps the topic id, or null. */
  public BookBean getBookForTopicId(String topicId)
  {
    for (Iterator it = _books.iterator(); it.hasNext();)
    {
      BookBean book = (BookBean) it.next();
      if (book.mapIDToURL(topicId) != null)
        return book;
    }
    return null;
  }

  public URL mapIDToURL(String topicId)
  {
    BookBean book = getBookForTopicId(topicId);
    return (book == null) ? null : book.mapIDToURL(topicId);
  }

  /**
   * The topics that an associative link names, from every book that maps the
   * id; the link's title is the id itself.
   */
  public AssociativeLink getAssociativeLink(String topicId)
  {
    List topics = new ArrayList();
    for (Iterator it = _books.iterator(); it.hasNext();)
    {
      BookBean book = (BookBean) it.next();
      URL url = book.mapIDToURL(topicId);
      if (url != null)
        topics.add(new Topic(book.getTitle(), url));
    }
    return new AssociativeLink(topicId, (Topic[]) topics.toArray(new Topic[topics.size()]));
  }

  private final List _books = new ArrayList();
}
