package oracle.help.web.converter;

import java.io.IOException;

/**
 * The HTML reader reached the end of the topic.
 */
public class EndOfStreamException extends IOException
{
  public EndOfStreamException()
  {
    super();
  }
}
