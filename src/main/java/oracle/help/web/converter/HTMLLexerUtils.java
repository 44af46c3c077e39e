/*
 * Rewrites HTML topic content in one streaming pass. start reads each tag and its parameters
 * through a one-character PushbackReader, using _findNextTag and _findNextParameter, and writes
 * each parameter to the Writer, either as read or rewritten. On img, link, frame, script and a
 * tags, src, href and name values become servlet-routed URLs. After body it adds an onLoad handler
 * and popup markup, and after head it adds a script library. fetchHtmlDescriptors runs the same
 * tag and parameter scan against a Writer that discards output, to pull out the title and charset.
 * The private helpers build replacement attribute text, URL-encode query values as UTF-8 and
 * escape strings for HTML attributes and JavaScript literals.
 */
package oracle.help.web.converter;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.cabo.share.url.EncoderUtils;
import oracle.help.web.OHWContext;
import oracle.help.web.config.GlobalConfiguration;
import oracle.help.web.data.HtmlDescriptorBean;
import oracle.help.web.data.NavigatorBean;
import oracle.help.web.data.NavigatorSetBean;
import oracle.help.web.navigator.keywordNavigator.KeywordNavigator;
import oracle.help.web.navigator.viewTopic.ViewTopicNavigator;
import oracle.help.web.util.LinkUtils;
import oracle.help.web.util.OHWLoggerUtils;
import oracle.help.web.util.OHWUtils;
import oracle.help.web.util.StringUtils;
import oracle.help.web.util.UIXOHWUtils;

/**
 * This is a static utility class with methods which
 * are meant to be used when performing mini-lexing
 * of a topic.
 * 
 * Mini-lexing is the process where the application code
 * reads in HTML and rewrites the parameters/values
 * of selected tags.
 * 
 * The access to the utility methods is provided by
 * a start() method which takes a Reader and Writer.
 * It can then correct problems in the data and write
 * it to the Writer.
 */
public class HTMLLexerUtils extends BaseHTMLLexerUtils
{
  /**
   * A null Reader or Writer is rejected before anything else, but context must also be non-null
   * because it is used right away. The outer loop runs once per tag and the inner loop once per
   * parameter. Reaching the end of the stream ends the method quietly through the caught
   * EndOfStreamException.
   */
  public static void start(final Reader in,
                           final Writer out,
                           final String navId,
                           final String navSetId,
                           final String baseURI,
                           final String topicURI,
                           final String topicBaseURI,
                           final String contextURI,
                           final boolean isTopFrame,
                           final boolean isNonDyn,
                           final OHWContext context,
                           final boolean inlineChrome)
    throws IOException
  {
    if ((in == null) || (out == null))
      throw new IllegalArgumentException("Reader or writer is null.");

    // The configuration is only used to look up custom protocol converters for anchor hrefs.
    GlobalConfiguration config = context.getGlobalConfiguration();

    // A pushback of one character lets the body and head helpers look at the character after the
    // tag's parameters and return it to the stream when it is not '>'.
    PushbackReader reader = new PushbackReader(in, 1);

    try
    {
      String nextTag = _findNextTag(reader, out);
      
      while (nextTag != null)
      {
        // Per-tag state: whether the anchor has its own target, the rewritten and original href
        // text held back until all of the tag's parameters are written, and any pending parameters
        // from a custom protocol converter.
        boolean targetParamFound = false;
        String discoveredAnchorText = null;
        String originalAnchorText = null;

        Iterator customProtocolParams = null;

        if (!nextTag.equals(""))
        {
          String param = _findNextParameter(reader, out);

          while (param != null)
          {
            // Empty parameters are never written. A non-empty one is written as read or rewritten,
            // except an anchor href, which is held back or replaced by converter output.
            if ((!param.equals("")))
            {
              if ("img".equalsIgnoreCase(nextTag))
              {
                // _fixSourceParam returns null for any attribute other than the named key, so
                // those attributes pass through unchanged.
                String toOut = _fixSourceParam(param, "src", baseURI, topicBaseURI, context);

                if (toOut != null)
                  out.write(toOut);
                else
                  out.write(param);                
              }
              else if ("link".equalsIgnoreCase(nextTag))
              {
                // Stylesheet and other link tags carry their location in href rather than src.
                String toOut = _fixSourceParam(param, "href", baseURI, topicBaseURI, context);

                if (toOut != null)
                  out.write(toOut);
                else
                  out.write(param);                
              }
              else if ("frame".equalsIgnoreCase(nextTag))
              {
                String toOut = _fixSourceParam(param, "src", baseURI, topicBaseURI, context);

                if (toOut != null)
                  out.write(toOut);
                else
                  out.write(param);                
              }
              else if ("script".equalsIgnoreCase(nextTag))
              {
                String toOut = _fixSourceParam(param, "src", baseURI, topicBaseURI, context);

                if (toOut != null)
                  out.write(toOut);
                else
                  out.write(param);                
              }
              else if ("a".equalsIgnoreCase(nextTag))
              {
                // Only the first '=' splits name from value, so a value such as "a.html?x=1" stays
                // whole.
                String[] paramParts = _splitStringOnce(param, "=");        
            
                String paramName = null;
                String paramValue = null;
            
                // Unless the split gives exactly two parts, paramName stays null. Then none of the
                // name checks match, and the parameter goes to _fixAnchorParam, which returns null
                // for it, so the original text is written.
                if (paramParts.length == 2)
                {
                  paramName = paramParts[0];
                  paramValue = paramParts[1];
                  
                  int start = 0;
                  int end = paramValue.length();

                  // Strip surrounding double quotes.
                  if (paramValue.startsWith("\""))
                    start++;

                  if (paramValue.endsWith("\""))
                    end--;

                  paramValue = paramValue.substring(start, end);
                }

                // Check for a target parameter.
                if ("target".equalsIgnoreCase(paramName))
                  targetParamFound = true;

                boolean isHrefParam = false;

                if ("href".equalsIgnoreCase(paramName))
                  isHrefParam = true;

                if (isHrefParam)
                {
                  // Example: href="custom:help:page1" gives converter name "help" and value
                  // "page1". The href itself is never written, and the map the converter returns
                  // supplies attributes that are added once the tag's own parameters run out.
                  if (paramValue.startsWith("custom:"))
                  {
                    int separatorIndex = paramValue.indexOf(':', "custom:".length());

                    if (separatorIndex != -1)
                    {
                      String customProtocolName = paramValue.substring("custom:".length(), separatorIndex);
                      String customProtocolValue = paramValue.substring(separatorIndex + 1);

                      if ((customProtocolName.length() > 0) && (customProtocolValue.length() > 0))
                      {
                        CustomProtocolConverter cpc = config.getCustomProtocolConverter(customProtocolName);

                        if (cpc != null)
                        { 
                          Map<String, String> returnedParams = cpc.convertCustomProtocol("a", customProtocolName, customProtocolValue);

                          if (returnedParams != null)
                          {
                            // Only the first custom href in a tag supplies parameters; a later one
                            // in the same tag is dropped.
                            if (customProtocolParams == null)
                              customProtocolParams = returnedParams.entrySet().iterator();
                          }
                        }
                      }
                    }
                  }
                  else if (targetParamFound)
                  {
                    // Write the existing value unchanged.
                    out.write(param);
                  }
                  else
                  {
                    // With no target seen yet, the rewritten href is held until the end of the
                    // tag. A target found later means the original is written instead, and
                    // otherwise the rewritten one is written, possibly with target='_parent'.
                    originalAnchorText = param;
                    discoveredAnchorText = _fixAnchorParam(param, navId, navSetId, baseURI, topicURI, topicBaseURI, isTopFrame, context);

                    if (discoveredAnchorText == null)
                      out.write(originalAnchorText);
                  }
                }
                else
                {
                  // Other anchor attributes, such as name, go through _fixAnchorParam, which
                  // normalizes name values and returns null for the rest.
                  String toOut = _fixAnchorParam(param, navId, navSetId, baseURI, topicURI, topicBaseURI, isTopFrame, context);

                  if (toOut != null)
                    out.write(toOut);
                  else
                    out.write(param);
                }
              }
              else
              {
                out.write(param);
              }
            }

            param = _findNextParameter(reader, out);

            // Once the tag's own parameters run out, append the
            // parameters returned by the custom protocol converter.
            while ((param == null)
                && (customProtocolParams != null)
                && (customProtocolParams.hasNext()))
            {
              // A null entry or null value leaves param null, so the loop tries the next entry. A
              // converter target is skipped when the tag already has one, and continue re-tests
              // the loop condition.
              Map.Entry entry = (Map.Entry)customProtocolParams.next();
              
              if (entry != null)
              {
                String eKey = (String)entry.getKey();
                String eVal = (String)entry.getValue();
                
                if (eVal != null)
                {
                  if ((targetParamFound) && ("target".equalsIgnoreCase(eKey)))
                    continue;
                  
                  // The built parameter goes back through the tag handling above on the next pass.
                  // So an href returned by the converter is itself rewritten like one read from
                  // the source.
                  param = eKey + "=\"" + eVal + "\"";
                }
              }              
            }
          } // End param while
        
          // With no target on the anchor, top-frame pages get target='_parent' and then the
          // held-back rewritten href. If a target showed up after the href, the original href is
          // written unchanged instead.
          if ("a".equalsIgnoreCase(nextTag)
              && (!targetParamFound))
          {                
            if (isTopFrame)
              _insertTarget(out);

            if (discoveredAnchorText != null)
              out.write(" " + discoveredAnchorText);
          }
          else if ("a".equalsIgnoreCase(nextTag)
                   && (discoveredAnchorText != null))
          {
            out.write(" " + originalAnchorText);
          }
          else if ("body".equalsIgnoreCase(nextTag))
          {
            // For example, isNonDyn true writes onLoad='vt_topicsOnLoad(true)'. This is added
            // before the tag's closing '>', which _insertAfterBodyTag reads next.
            out.write(" onLoad='vt_topicsOnLoad(" + isNonDyn + ")'");
          }
        }

        // These run after the parameters. If the next character is not '>', they push it back and
        // insert nothing.
        if ("body".equalsIgnoreCase(nextTag))
          _insertAfterBodyTag(reader, out, context, topicURI, isNonDyn, inlineChrome);
        
        if ("head".equalsIgnoreCase(nextTag))
          _insertScriptLibraries(reader, out, context);

        nextTag = _findNextTag(reader, out);
      } // End tag while
    }
    catch (EndOfStreamException e) { }
  }

  /**
   * Read in the HTML for the given topic and look for its title and charset.
   * 
   * @param in the topic content
   * @return the title and charset of the topic, or null if the stream
   *         ends before they are determined.
   */
  public static HtmlDescriptorBean fetchHtmlDescriptors(final Reader in)
    throws IOException
  {
    if (in == null)
      throw new IllegalArgumentException("Reader is null.");
    
    // Discards all output, so the shared scanning helpers, which take a Writer, can be reused
    // without producing anything.
    final Writer out = 
      new Writer()
      {
        @Override
        public void flush() {}
        @Override
        public void write(char[] cbuf, int off, int len) {}
        @Override
        public void close() {}        
      };
        
    PushbackReader reader = new PushbackReader(in, 1);

    // headFound persists across tags, so title and meta count only after a head tag. The meta
    // flags are reset for each tag.
    boolean headFound = false;
    String title = null;
    String charset = null;
    String prospectiveCharset = null;
    boolean foundRightMeta = false;
    boolean inMeta = false;
    try
    {
      String nextTag = _findNextTag(reader, out);
      
      while (nextTag != null)
      {
        // Set our defaults
        inMeta = false;
        // Resetting per tag keeps a content-type from one meta tag from pairing with a content
        // value from another.
        foundRightMeta = false;
        prospectiveCharset = null;
        
        // Find the head tag
        if ("head".equalsIgnoreCase(nextTag))
        {
          headFound = true;          
        }
        // Find the title tag under the head tag
        else if (("title".equalsIgnoreCase(nextTag) && (headFound)))
        {
          // &amp; is decoded first, so "&amp;lt;" ends up as "<". Other entities are left as they
          // are.
          title = _getTitleContent(reader);
          
          if (title != null)
          {
            title = StringUtils.replaceAll(title, "&amp;", "&");
            title = StringUtils.replaceAll(title, "&lt;", "<");
            title = StringUtils.replaceAll(title, "&gt;", ">");
          }
          
        // If we've already obtained the charset, exit.
        // We have everything we need
          if (charset != null)
            return new HtmlDescriptorBean(title, charset);
        }
        // Find the meta tag, under the head tag, but also still look for the title if it wasn't found
        else if (("meta".equalsIgnoreCase(nextTag) && (headFound)))
          inMeta = true;
        // An opening body tag ends the search; return what we have.
        else if ("body".equalsIgnoreCase(nextTag))
          return new HtmlDescriptorBean(title, charset);
        
        // Parameters are written to the discarding Writer only so the scanning stays the same as
        // in start.
        if (!nextTag.equals(""))
        {
          String param = _findNextParameter(reader, out);
      
          while (param != null)
          {
            out.write(param);
            if (inMeta)
            {
              // Matches parameters whose name begins with http-equiv and whose text contains
              // content-type in any case. If the content parameter came first, its held value
              // becomes the charset. Otherwise foundRightMeta makes a later content parameter
              // count.
              if (param.length() >= "http-equiv".length())
              {
                String toTest = param.substring(0, "http-equiv".length());

                if ("http-equiv".equalsIgnoreCase(toTest))
                {
                  if (param.toLowerCase().indexOf("content-type") != -1)
                  {
                    // It's possible that we found the content param first
                    if (prospectiveCharset != null)
                    {
                      charset = prospectiveCharset;
                      // If we have the title and now the charset we're done.
                      if (title != null)
                        return new HtmlDescriptorBean(title, charset);
                    }
                    else                    
                      foundRightMeta = true;
                  }
                }              
              }
              
              if (param.length() >= "content".length())
              {
                String toTest = param.substring(0, "content".length());
                      
                if ("content".equalsIgnoreCase(toTest))
                {
                  // Example: content="text/html; charset=UTF-8" has two '=', so the last one sits
                  // before UTF-8 and the trailing quote is stripped, giving UTF-8. A content with
                  // a single '=', such as content="text/html", yields no value.
                  int lastIndexOfEquals = param.lastIndexOf("=");
                  if (lastIndexOfEquals == param.indexOf("="))
                    lastIndexOfEquals = -1;
                  String temp = null;
                
                  if (lastIndexOfEquals != -1)
                  {
                    // The end is stripped only when at least two characters follow the last '='
                    // and the parameter ends in a quote.
                    boolean stripEnd =
                      (((param.length() > (lastIndexOfEquals + 2))
                        && ((param.endsWith("\"")) || (param.endsWith("'")))));
                      
                    if (!stripEnd)
                      temp = param.substring(lastIndexOfEquals + 1);
                    else
                      temp = param.substring((lastIndexOfEquals + 1), (param.length() - 1));
                  
                    if (foundRightMeta)
                    {
                      charset = temp;

                      // If we have the title and now the charset we're done.
                      if (title != null)
                        return new HtmlDescriptorBean(title, charset);
                    }
                    else
                      prospectiveCharset = temp;
                      
                  }
                }
              }
            }

            param = _findNextParameter(reader, out);                
          }
        }
        
        nextTag = _findNextTag(reader, out);
      } // End tag while
    }
    catch (EndOfStreamException e) { }

    // Reached when the tags or the stream run out before both values are found, even if the title
    // alone was found. A body tag instead returns whatever was found, possibly nulls.
    return null;
  }
  
   /**
    * Assumes that we are inside a title tag.
    * @param in the topic content
    * @return the trimmed title text, or null if the tag is not closed
    *         right away.
    * @throws java.io.IOException
    */
  private static String _getTitleContent(final Reader in)
    throws IOException
  {
     // The next character must be '>' for any text to be read. Otherwise this returns null, and
     // that character has already been consumed.
     char endChar = read(in);
      
     if (endChar == '>')
     {
       StringBuffer title = new StringBuffer(45);
      
       // Collects up to the next '<' or '>'. For example, "<title> A &amp; B </title>" gives "A
       // &amp; B", which the caller then decodes.
       while (true)
       {
         char c = read(in);
         
         if (_matchesEndTagOrInvalid(c))
           return title.toString().trim();
         else
           title.append(c);
       }
     }

    return null;
  }
  
  private static void _insertTarget(final Writer out)
    throws IOException
  {
    // Makes anchor links in a top-frame page open in the parent frame.
    out.write(" target='_parent'");
  }
  
  /**
   * Returns one of four things: a replacement name="value" string; the empty string, which drops
   * the parameter; the original text, to keep it; or null, when nothing applies and the caller
   * writes the original.
   */
  private static String _fixAnchorParam(final String param,
                                        final String navId,
                                        final String navSetId,
                                        final String baseURI,
                                        final String topicURI,
                                        final String topicBaseURI,
                                        final boolean isTopFrame,
                                        final OHWContext context)
    throws IOException
  {
    String[] paramParts = _splitStringOnce(param, "=");        
            
    String replace = null;        
    String name = null;
    String val = null;
            
    if (paramParts.length == 2)
    {
      name = paramParts[0];
      val = paramParts[1];

      int start = 0;
      int end = val.length();

      // Strip surrounding double quotes.
      if (val.startsWith("\""))
        start++;

      if (val.endsWith("\""))
        end--;

      val = val.substring(start, end);
      
      // The locale and group are added to generated links only when they are non-null and
      // non-empty.
      String locale = context.getUserSpecifiedLocale();
      String group = context.getUserSpecifiedGroup();
      
      if ("name".equalsIgnoreCase(name))
      {
        // Spaces become underscores, and "Top" in any case becomes lowercase "top".
        replace = val.replace(' ', '_');                      
        if (replace.equalsIgnoreCase("top"))
          replace = "top";
      }
      else if ("href".equalsIgnoreCase(name))
      { 
        // Example: "#Top Section" becomes "Top_Section", and "#TOP" becomes "__ohw_anchor_top". In
        // a top frame that is not rendering specially, the anchor becomes a servlet URL carrying
        // vtTopicFile and vtAnchor; otherwise it stays an in-page "#" link.
        if (val.startsWith("#"))
        { 
          val = val.substring(1);
          val = val.replace(' ', '_');
          if (val.equalsIgnoreCase("top"))
            val = "__ohw_anchor_top";

          if ((isTopFrame)
              && (!context.getRenderSpecial()))
          { 
            String rURI = LinkUtils.fixRelativePaths(topicURI);
            Map params = new HashMap(7, 0.9f);
  
            params.put("navId", navId);
            params.put("navSetId", navSetId);
            params.put("vtTopicFile", rURI);
            params.put("vtAnchor", val);

            if ((locale != null) && (!"".equals(locale)))
              params.put("locale", locale);
            if ((group != null) && (!"".equals(group)))
              params.put("group", group);
            
            replace = context.getFullServletPath() + (LinkUtils.generateStaticPath(params));
          }
          else
            replace = "#" + val;
        }
        else if (val.startsWith("topicid:"))
        {
          // Example: "topicid:intro#Part One" gives topic "intro" and an encoded vtAnchor of
          // "Part_One". An ID that the library cannot map to a URL is logged, and the href is
          // dropped.
          String topic = val.substring("topicid:".length());

          String[] uri = _splitStringOnce(topic, "#");
          String anchor = "";

          if (uri.length == 2)
          {
            anchor = uri[1];
            anchor = anchor.replace(' ', '_');

            anchor = "&" + _encodedNameEqualsValue("vtAnchor", anchor);
            topic = uri[0];
          }

          URL check = context.getLibrary().mapIDToURL(topic);
          if (check == null)
          {
            
            OHWLoggerUtils.errorFoundLinkToInvalidTopicID(topicURI, topic);
            return "";
          }
          
          // baseURI is escaped for use inside an attribute, and every query value is URL-encoded.
          replace = _escapeAttribute(baseURI) + "?" + _encodedNameEqualsValue("topic", topic) + anchor;

          if ((locale != null) && (!"".equals(locale)))
            replace += "&" + _encodedNameEqualsValue("locale", locale);
          if ((group != null) && (!"".equals(group)))
            replace += "&" + _encodedNameEqualsValue("group", group);
        }
        else if (val.startsWith("custom:"))
        {
          // Custom protocol links are replaced by an empty string.
          return "";
        }
        else if (val.startsWith("javascript:"))
        {
          // Script links are kept exactly as written.
          return param;
        }
        else if (val.startsWith("alink:"))
        {
          String alinkTopic = val.substring("alink:".length());
          
          // The aLinkTopic value is passed to the viewer, which builds the URL that vt_launchAlink
          // opens.
          replace = baseURI + "?" + _encodedNameEqualsValue("aLinkTopic", alinkTopic);

          if ((locale != null) && (!"".equals(locale)))
            replace += "&" + _encodedNameEqualsValue("locale", locale);
          if ((group != null) && (!"".equals(group)))
            replace += "&" + _encodedNameEqualsValue("group", group);

          // The value closes the href early: with the quotes added at the end, the result is
          // href="#" onClick="vt_launchAlink('...'); return false;". The URL is escaped for a
          // single-quoted JavaScript literal inside a double-quoted attribute.
          replace = "#\" onClick=\"vt_launchAlink('" + _escapeScriptString(replace) + "'); return false;";
        }
        else if (val.startsWith("popup:"))
        {
          String popupTopic = val.substring("popup:".length());
          
          // Popup links fix linkHelp=false and nonDyn=true, so the topic is fetched in non-dynamic
          // mode.
          replace = baseURI + "?"
                      + _encodedNameEqualsValue("navId", navId) + "&"
                      + _encodedNameEqualsValue("navSetId", navSetId) + "&"
                      + _encodedNameEqualsValue("vtTopicId", popupTopic) + "&linkHelp=false&nonDyn=true";

          if ((locale != null) && (!"".equals(locale)))
            replace += "&" + _encodedNameEqualsValue("locale", locale);
          if ((group != null) && (!"".equals(group)))
            replace += "&" + _encodedNameEqualsValue("group", group);

          replace = "#\" onClick=\"vt_launchPopup('" + _escapeScriptString(replace) + "'); return false;";                
        }
        else
        {
          // Plain links are rewritten only in a top frame; otherwise replace stays null and the
          // href is written unchanged. Example: "ch2.html#Step 1" with topicBaseURI "guide/"
          // resolves "guide/ch2.html" and puts vtAnchor "Step_1".
          if (isTopFrame)
          {
            Map params = new HashMap(7, 0.9f);

            String[] uri = _splitStringOnce(val, "#");
            String anchor = "";

            if (uri.length == 2)
            {
              anchor = uri[1];
              anchor = anchor.replace(' ', '_');
              params.put("vtAnchor", anchor);
            }

            String rURI = null;
            String url = null;
            
            // A value without "://" is treated as relative to the topic's folder. If the content
            // location cannot resolve it, the original parameter is kept.
            if (uri[0].indexOf("://") == -1)
            {
              rURI = topicBaseURI + uri[0];
              URL decode = OHWUtils.decodeByContentLocation(context.getPerLocaleConfiguration(), rURI, false);
              
              if (decode == null)
                return param;
              
              url = decode.toExternalForm();
            }
            else
              url = uri[0];
              
            rURI = OHWUtils.encodeByContentLocation(context.getPerLocaleConfiguration(), url);
            
            // A URL that cannot be mapped back to a content location is left as it was.
            if (rURI == null)
              return param;
            
            params.put("navId", navId);
            params.put("navSetId", navSetId);
            params.put("vtTopicFile", rURI);
            
            if ((locale != null) && (!"".equals(locale)))
              params.put("locale", locale);
            if ((group != null) && (!"".equals(group)))
              params.put("group", group);
          
            replace = context.getFullServletPath() + (LinkUtils.generateStaticPath(params));
          }
        }
      }
    }

    if (replace == null)
      return null;

    return name + "=\"" + replace + "\""; 
  }
  
  /**
   * Returns null when the attribute is not key, the original text when the location cannot be
   * resolved or mapped, and otherwise name="baseURI/topics/encoded" with an optional query.
   * Example: src="img/a.gif" in topic folder "guide/" resolves "guide/img/a.gif" before encoding.
   */
  private static String _fixSourceParam(final String param,
                                        final String key,
                                        final String baseURI,
                                        final String topicBaseURI,
                                        final OHWContext context)
    throws IOException
  {
    String[] paramParts = _splitStringOnce(param, "=");        
            
    String replace = null;        
    String name = null;
    String val = null;
            
    if (paramParts.length == 2)
    {
      name = paramParts[0];
      val = paramParts[1];

      int start = 0;
      int end = val.length();

      // Strip surrounding double quotes.
      if (val.startsWith("\""))
        start++;

      if (val.endsWith("\""))
        end--;

      val = val.substring(start, end);
      
      if (key.equalsIgnoreCase(name))
      {
        String decoded = val;
        if (val.indexOf("://") == -1)
        {
          String path = topicBaseURI + val;
          URL decode = OHWUtils.decodeByContentLocation(context.getPerLocaleConfiguration(), path, false);
                  
          if (decode == null)
            return param;
                  
          decoded = decode.toExternalForm();          
        }

        String encoded = OHWUtils.encodeByContentLocation(context.getPerLocaleConfiguration(), decoded);

        if (encoded == null)
          return param;
                
        replace = _escapeAttribute(baseURI) + "/topics/" + encoded;
                  
        String locale = context.getUserSpecifiedLocale();
        String group = context.getUserSpecifiedGroup();

        // The first query value gets '?', and the group gets '&' only when a locale came first.
        boolean hasLocale = ((locale != null ) && (!"".equals(locale)));
        if (hasLocale)
          replace += "?" + _encodedNameEqualsValue("locale", locale);
        if ((group != null) && (!"".equals(group)))
        {
          if (hasLocale)
            replace += "&";
          else
            replace += "?";

          replace += _encodedNameEqualsValue("group", group);
        }          
      }    
    }

    if (replace == null)
      return null;

    return name + "=\"" + replace + "\""; 
  }
    
  private static void _insertScriptLibraries(final PushbackReader in,
                                             final Writer out,
                                             final OHWContext context)
    throws IOException
  { 
    // Consumes and echoes the head tag's '>' so the script tag lands right after it. Any other
    // character is pushed back and nothing is added.
    char endChar = read(in);
    
    if (endChar == '>') 
      out.write(endChar);          
    else
    {
      in.unread(endChar);
      return;
    }

    out.write("<script language='javascript' src='" + UIXOHWUtils.getWebappResourceUri(context, "/ohw_jslibs/view_topic.js") + "'></script>");  
  }
  
  private static void _insertAfterBodyTag(final PushbackReader in,
                                          final Writer out,
                                          final OHWContext context,
                                          final String topicURI,
                                          final boolean isNonDyn,
                                          final boolean inlineChrome)
    throws IOException
  { 
    // Works like the head case: the markup goes right after '>', or nothing is added when another
    // character follows.
    char endChar = read(in);
    
    if (endChar == '>') 
      out.write(endChar);          
    else
    {
      in.unread(endChar);
      return;
    }

    // Gives the page a fixed anchor at the very top of the body.
    out.write("<a name='_ohw_topanchor'></a>");
    
    if (inlineChrome)
      _writeChrome(out, context, topicURI);

    // Non-dynamic pages get no popup frame.
    if (isNonDyn)
      return;

    String iFrame = "<iframe name='_ohw_render_frame' id='_ohw_render_frame' frameborder='0' title='OHW Popup Render Frame' height='175' width='350'></iframe>";
    String iTable = "<table borderColor='black' border='0' id=\"_ohw_table\" cellspacing='0' bgColor='white'><tr><td bgColor='lightBlue'><layer visibility='hidden'><div id='' style='cursor: move'>&nbsp;</div></layer></td></tr><tr><td>" + iFrame + "</td></tr></table>";

    // The hidden, absolutely positioned div holds the iframe that popup links render into, with a
    // move-cursor handle row above it.
    out.write("<div onclick='vt_genericClick(event)' id ='_ohw_prs' class='__ohw_draggable' style='visibility: hidden; position: absolute; display:none'>" + iTable + "</div>");
  }
  
  private static void _writeChrome(final Writer out,
                                   final OHWContext context,
                                   final String topicURI)
    throws IOException
  {
    // Writes one table row: the default page title, then a link to each navigator in the current
    // set.
    out.write("<table border='0' cellspacing='0' cellpadding='5'><tr>");

    String title = (String)context.getResource().get("default_page_title");

    out.write("<td><b>");
    out.write(title);
    out.write("</b></td>");
    
    NavigatorSetBean navSet = context.getCurrentNavigatorSet();

    List navList = navSet.getNavigators();
    
    String locale = context.getUserSpecifiedLocale();
    String group = context.getUserSpecifiedGroup();
    
    for (Iterator navs = navList.iterator(); navs.hasNext(); )
    {
      NavigatorBean n = (NavigatorBean)navs.next();

      out.write("<td><a href='");
      out.write(context.getFullServletPath());
      out.write("?navId=");
      out.write(String.valueOf(n.getId()));
      out.write("&");
      out.write(_encodedNameEqualsValue("navSetId", navSet.getId()));

      // Unlike the link rewriting above, locale and group are added whenever they are non-null,
      // even if empty.
      if (locale != null)
      {
        out.write("&");
        out.write(_encodedNameEqualsValue("locale", locale));
      }
      if (group != null)
      {
        out.write("&");
        out.write(_encodedNameEqualsValue("group", group));
      }

      // The view-topic navigator reopens the current topic, and the keyword navigator is opened
      // with accesstype=keywords.
      if (n.getRealNavigator() instanceof ViewTopicNavigator)
      {
        out.write("&");
        out.write(_encodedNameEqualsValue("vtTopicFile", topicURI));
      }
      else if (n.getRealNavigator() instanceof KeywordNavigator)
      {
        out.write("&accesstype=keywords");
      }
      out.write("'>");
      out.write(n.getLabel());
      out.write("</a></td>");
    }

    out.write("</tr></table>");
    out.write("<hr/><br/>");
  }
    
  private static String _encodedNameEqualsValue(final String name,
                                                final String value)
  {
    // Only the value is URL-encoded; the name is written as given.
    return name + "=" + _encodeString(value);
  }
  
  private static String _encodeString(final String value)
  {
    try
    {
      // Encodes as UTF-8, and returns the empty string if that encoding is reported as
      // unsupported.
      return EncoderUtils.encodeString(value, "UTF-8");    
    }
    catch (UnsupportedEncodingException e)
    {
      return "";
    }
  }

  private static String _escapeAttribute(final String value)
  {
    // A null value passes through as null.
    if (value == null)
      return null;

    StringBuilder sb = new StringBuilder(value.length() + 16);
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      // Example: a&b"c becomes a&amp;b&quot;c, so the value can sit inside a single- or
      // double-quoted attribute.
      switch (c)
      {
        case '&':  sb.append("&amp;");  break;
        case '"':  sb.append("&quot;"); break;
        case '\'': sb.append("&#39;");  break;
        case '<':  sb.append("&lt;");   break;
        case '>':  sb.append("&gt;");   break;
        default:   sb.append(c);
      }
    }
    return sb.toString();
  }

  private static String _escapeScriptString(final String value)
  {
    if (value == null)
      return null;

    StringBuilder sb = new StringBuilder(value.length() + 16);
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      // The backslash and single quote are escaped for a single-quoted JavaScript literal. The
      // HTML characters are also turned into entities because the literal sits inside a
      // double-quoted onClick attribute. Example: O'Neil becomes O\'Neil.
      switch (c)
      {
        case '\\': sb.append("\\\\");   break;
        case '\'': sb.append("\\'");    break;
        case '&':  sb.append("&amp;");  break;
        case '"':  sb.append("&quot;"); break;
        case '<':  sb.append("&lt;");   break;
        case '>':  sb.append("&gt;");   break;
        default:   sb.append(c);
      }
    }
    return sb.toString();
  }

  private static boolean _matchesEndTagOrInvalid(final char c)
  {
    // Title text ends at either angle bracket.
    return ((c == '>') || (c == '<'));
  }
  
  private static boolean _matchesEndOfString(final char c)
  {
    return ((c == '\"') || (c == '\''));
  }
  
  private static boolean _matchesEndOfParameter(final char c)
  {
    return ((c == '/') || (c == '\"') || (c == '\'') || (c == '='));
  }

  private static boolean _matchesEndOfValue(final char c)
  {
    return ((c == '/') || (c == '\'') || (c == '='));
  }
  
  private static final Logger _LOGGER = Logger.getLogger(HTMLLexerUtils.class.getName(), "oracle.help.web.uix.resource.LoggerBundle");
}
