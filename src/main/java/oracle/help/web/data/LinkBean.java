package oracle.help.web.data;

/**
 * A link the pages render: its text and destination.
 */
public class LinkBean
{
  public LinkBean(String text, String destination)
  {
    _text = text;
    _destination = destination;
  }

  public String getText()
  {
    return _text;
  }

  public String getDestination()
  {
    return _destination;
  }

  private final String _text;
  private final String _destination;
}
