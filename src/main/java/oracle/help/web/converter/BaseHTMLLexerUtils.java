package oracle.help.web.converter;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.Writer;

/**
 * The small HTML lexer under HTMLLexerUtils. Text outside tags is copied to the
 * writer as it is read; a tag's name is copied and returned, and its
 * parameters are handed back one at a time for the caller to write, fixed or
 * unchanged. The closing '>' of a tag is left in the reader.
 */
public class BaseHTMLLexerUtils
{
  /**
   * Copies everything up to and including the next '<' and then the tag name.
   * Returns the name, or "" for closing tags, comments and declarations, whose
   * first character is copied too. Throws EndOfStreamException at the end.
   */
  protected static String _findNextTag(PushbackReader in, Writer out)
    throws IOException
  {
    char c = read(in);
    while (c != '<')
    {
      out.write(c);
      c = read(in);
    }
    out.write(c);

    StringBuffer name = new StringBuffer();
    c = read(in);
    while (Character.isLetterOrDigit(c) || c == '-' || c == ':' || c == '_')
    {
      name.append(c);
      c = read(in);
    }
    out.write(name.toString());
    if (name.length() == 0)
    {
      // "</x", "<!--", "<?": the character is plain text to the caller
      out.write(c);
    }
    else
    {
      in.unread(c);
    }
    return name.toString();
  }

  /**
   * Copies the white space before the next parameter of the current tag and
   * returns the parameter ("name", "name=value", "name='value'" or
   * "name=\"value\""), which is not copied. Returns null at the end of the tag,
   * leaving '>' (or "/>") in the reader.
   */
  protected static String _findNextParameter(PushbackReader in, Writer out)
    throws IOException
  {
    char c = read(in);
    while (Character.isWhitespace(c))
    {
      out.write(c);
      c = read(in);
    }
    if (c == '>' || c == '/')
    {
      in.unread(c);
      return null;
    }

    StringBuffer param = new StringBuffer();
    while (!Character.isWhitespace(c) && c != '>' && c != '=')
    {
      param.append(c);
      c = read(in);
    }
    if (c == '=')
    {
      param.append(c);
      c = read(in);
      if (c == '"' || c == '\'')
      {
        char quote = c;
        param.append(c);
        c = read(in);
        while (c != quote)
        {
          param.append(c);
          c = read(in);
        }
        param.append(c);
      }
      else
      {
        while (!Character.isWhitespace(c) && c != '>')
        {
          param.append(c);
          c = read(in);
        }
        in.unread(c);
      }
    }
    else
    {
      in.unread(c);
    }
    return param.toString();
  }

  /**
   * Splits at the first separator: two parts, or the whole string alone if the
   * separator is not in it.
   */
  protected static String[] _splitStringOnce(String s, String separator)
  {
    int index = s.indexOf(separator);
    if (index < 0)
      return new String[] { s };
    return new String[] { s.substring(0, index), s.substring(index + separator.length()) };
  }

  /** Reads one character; throws EndOfStreamException at the end of the stream. */
  protected static char read(Reader in)
    throws IOException
  {
    int c = in.read();
    if (c < 0)
      throw new EndOfStreamException();
    return (char) c;
  }
}
