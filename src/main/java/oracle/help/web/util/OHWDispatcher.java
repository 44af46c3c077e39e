package oracle.help.web.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.web.OHWContext;
import oracle.help.web.config.GlobalConfiguration;
import oracle.help.web.converter.HTMLTopicConverter;

/**
 * 
 * OHWDispatcher will be responsible for writing topic content to the
 * response or forwarding control to an error page.
 */
public class OHWDispatcher
{
  /**
   * This method will forward control to the topic content
   * @param request current HttpServletRequest object.
   * @param response current HttpServletResponse object.
   * @throws ServletException if forward operation fails.
   * @throws IOException if I/O error occurs.
   */
  public static void dispatchTopicContent(OHWContext context, String requestURI, Map params, HttpServletRequest request, HttpServletResponse response, String topicFile)
    throws ServletException, java.io.IOException
  {
    // A null URL means topicFile could not be resolved, and the invalid-topic page is shown.
    URL topicURL  = OHWUtils.decodeByContentLocation(context.getPerLocaleConfiguration(), topicFile); 
    GlobalConfiguration gc = context.getGlobalConfiguration();
    
    // If an invalid url redirect to the appropriate page.
    if(topicURL==null)
    {
      dispatchInvalidTopicPage(request, response, context);
      return;
    }
    
    // A missing file usually does not fail here; the failure surfaces from getInputStream below.
    URLConnection connection = topicURL.openConnection();
    
    // Set the content type to the on that was passed from the URLConnection.
    String contentType = connection.getContentType();
    // When the connection cannot name a type, the type is looked up from the URL by the context
    // instead.
    if(contentType==null || "content/unknown".equals(contentType))
    {
     contentType = context.getMimeType(topicURL.toExternalForm());
    }
    // The content type is set before the stream is opened, so it is already on the response if the
    // error page follows.
    response.setContentType(contentType);
    InputStream stream = null;
      
    try
    {
      stream = connection.getInputStream();
    }
    catch(IOException e)
    {
      // A failure to open the stream is treated the same as an invalid URL.
      dispatchInvalidTopicPage(request, response, context);
      return;
    }
    BufferedInputStream inStream = new BufferedInputStream(stream);
    try
    {
    ServletOutputStream outputStream = response.getOutputStream();
    
    //html topics are run through the topic converter, anything else is
    //copied to the response unchanged.
    if(contentType != null && (contentType.startsWith("text/html") 
                            || contentType.startsWith("application/xhtml+xml")))
    {
      //use the topics converter to convert the file
      Reader in = new InputStreamReader(inStream,"ISO8859_1");
      // ISO8859_1 maps each byte to one char and back. The topic's bytes pass through the
      // converter unchanged whatever charset they really use.
      Writer out = new OutputStreamWriter(outputStream,"ISO8859_1");
      
      // Only HTML topics are logged as visited.
      OHWLoggerUtils.reportTopicURLVisited(topicURL.getPath());
      
      String isTopFrameString = 
        StringUtils.getSingletonString(params.get("tp"));
      // tp must be exactly "true". nonDyn and i count as set when they have any value at all.
      boolean isTopFrame = "true".equals(isTopFrameString);
      
      String isNonDynString = 
        StringUtils.getSingletonString(params.get("nonDyn"));
      boolean isNonDyn = isNonDynString!=null;
      
      String inlineChromeString = 
        StringUtils.getSingletonString(params.get("i"));
      boolean inlineChrome = inlineChromeString!=null;
      
      HTMLTopicConverter.convert(in, out, context, requestURI, isTopFrame, isNonDyn, inlineChrome);
      
    }
    else
    {
      //dump it if its not a html file.
      for(int read = inStream.read(); read>=0; read = inStream.read())
      {
        // This copies one byte at a time; the BufferedInputStream keeps that from reading the
        // connection byte by byte.
        outputStream.write(read);
      }
    }
    
    }
    finally
    {
    if(inStream!=null)
    {
      try
      {
        // Closing the buffered stream also closes the connection stream. A close failure is
        // ignored because the content is already written.
        inStream.close();
      }
      catch(Exception ignored)
      {
      }
    }
    }
  }
    
  /**
   * This method is called to indicate that the current topic could not be
   * found. This is called when the topic url is not valid or
   * if there was a loading error of the actual file.
   * @param request current HttpServletRequest object.
   * @param response current HttpServletResponse object.
   * @throws ServletException if forward operation fails.
   * @throws IOException if read or write operation fails.
   */
  public static void dispatchInvalidTopicPage(HttpServletRequest request, HttpServletResponse response, OHWContext context)
    throws IOException, ServletException
  {
    GlobalConfiguration gc = context.getGlobalConfiguration();
    // The "errorpage" parameter is a topic id, not a path. It is mapped to a path first, and the
    // built-in error page is used if it is absent or cannot be mapped.
    String errorPagePath   = (String)gc.getParameters().get("errorpage");
   
    //if a topic has not been supplied for a 404 page then we use the static file.
    if(errorPagePath != null)
    {
      //get the mapped path for the error page file and then redirect to it
      String path = UIXOHWUtils.getFullTopicsPathFromTopicId(context, errorPagePath);
      if(path != null)
      {
        // This is a redirect, not a forward: the browser makes a new request for the mapped path.
        response.sendRedirect(path);
        return;
      }
    }
    AuxiliaryPageDispatcher.dispatchErrorPage(context, request, response);
  }
}
