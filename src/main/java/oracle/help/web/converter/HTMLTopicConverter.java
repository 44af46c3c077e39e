/*
 * Splits a topic request URI into the viewer base URI and the topic path, and takes the navigator
 * ids from the context. It then runs HTMLLexerUtils.start to rewrite the topic from in to out. An
 * IOException is logged rather than thrown, and both streams are closed afterward.
 */
package oracle.help.web.converter;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.help.web.OHWContext;

/**
 * Reads topic content and parses it according to the
 * mini-lexer techniques to fix HREF/SRC/etc. values of the content.
 */
public class HTMLTopicConverter
{
  private static final int _OUTPUT_BUFFER_SIZE = 2048;

  public static final String TOPICS_DELIM = "topics/";

  public static void convert(final Reader in,
                             final Writer out,
                             final OHWContext context,
                             final String requestURI,
                             final boolean isTopFrame,
                             boolean isNonDyn,
                             final boolean inlineChrome)
  {
    String navId = String.valueOf(context.getCurrentViewTopicNavIndex());
    String navSetId = context.getUserState().getSelectedNavSetId();

    String contextURI = context.getContextURI();

    // Example: "/ohw/view/topics/guide/intro.html" gives baseURI "/ohw/view" (the slash before
    // topics/ is dropped), topicURI "guide/intro.html" and topicBaseURI "guide/". A topic with no
    // folder gets an empty topicBaseURI.
    int endOfTopicPath = requestURI.indexOf(TOPICS_DELIM);
    String baseURI = requestURI.substring(0, (endOfTopicPath - 1));
    String topicURI = requestURI.substring(endOfTopicPath + TOPICS_DELIM.length());
    
    int endOfTopicBaseURI = topicURI.lastIndexOf("/") + 1;
    String topicBaseURI = topicURI.substring(0, endOfTopicBaseURI);
    
    try
    {
      HTMLLexerUtils.start(in, out, navId, navSetId, baseURI, topicURI, topicBaseURI, contextURI, isTopFrame, isNonDyn, context, inlineChrome);
    }
    catch (IOException e)
     {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }
    finally
    {
      try
      {
        // Both streams are closed here, so callers must not use them afterward.
        in.close();
        out.close();
      }
      catch (IOException e) { }
    }
  }
  
  private static final Logger _LOGGER = Logger.getLogger(HTMLTopicConverter.class.getName(), "oracle.help.web.uix.resource.LoggerBundle");
}
