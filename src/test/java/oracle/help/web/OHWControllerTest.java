package oracle.help.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The help servlet in Jetty over the sample help book that ships with it. */
class OHWControllerTest
{
  @Test
  void servesTopicsContentsIndexSearchAssociativeLinksAndStaticFiles(@TempDir Path webapp) throws Exception
  {
    // The note.txt file under ohw_resources is the static file fetched later through the servlet's
    // /webapp/1/ path.
    Files.createDirectories(webapp.resolve("ohw_resources"));
    Files.write(webapp.resolve("ohw_resources/note.txt"), "static note".getBytes("UTF-8"));
    // Port 0 makes Jetty choose a free port, which is read back through getURI for every URL.
    Server jetty = new Server(0);
    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/help");
    context.setResourceBase(webapp.toString());
    ServletHolder holder = new ServletHolder(new OHWController());
    holder.setInitParameter("ohwConfigFileURL",
        getClass().getResource("/oracle/help/web/sample/ohwconfig.xml").toExternalForm());
    context.addServlet(holder, "/ohw/*");
    jetty.setHandler(context);
    jetty.start();
    try
    {
      String base = "http://127.0.0.1:" + jetty.getURI().getPort() + "/help/ohw";

      HttpURLConnection topic = get(base + "/topics/guide/intro.html");
      String html = body(topic);
      assertEquals(200, topic.getResponseCode(), html);
      assertTrue(html.contains("<h1>Introduction</h1>"), html);
      // The topic page must point at the servlet's /webapp/ path and call vt_topicsOnLoad(false).
      assertTrue(html.contains("/help/ohw/webapp/") && html.contains("vt_topicsOnLoad(false)"), html);

      HttpURLConnection missing = get(base + "/topics/guide/missing.html");
      // Only the error text is checked here, not the status code.
      assertTrue(body(missing).contains("The requested topic cannot be found."), "a topic the book lacks goes to the error page");

      HttpURLConnection file = get(base + "/webapp/1/note.txt");
      assertEquals("static note", body(file));

      // An associative-link description request for an unknown id answers with a plain description
      // text.
      assertEquals("No description is available.", body(get(base + "?accLinkDesc=nope")));

      HttpURLConnection nav = get(base + "/state");
      // A bare /state must redirect, and the Location names the first navigator of the set guide.
      assertEquals(302, nav.getResponseCode());
      String location = nav.getHeaderField("Location");
      assertTrue(location.contains("/help/ohw/state?navSetId=guide&navId=0"), location);

      // Only the name=value part before the first semicolon is kept, which is the form a Cookie
      // request header carries.
      String cookie = nav.getHeaderField("Set-Cookie").split(";")[0];
      // the book's two chapters, the second without a topic of its own
      String chapters = page(base + "/state?navSetId=guide&navId=0", cookie);
      assertTrue(chapters.contains(">Introduction</a>") && chapters.contains(">Reference</a>"), chapters);
      // The chapter link is cut from the first /help/ohw/state/content/ up to the quote before
      // >Introduction, and the host is prepended because the href is only a path.
      String toc = page("http://127.0.0.1:" + jetty.getURI().getPort()
          + chapters.substring(chapters.indexOf("/help/ohw/state/content/"), chapters.indexOf("\">Introduction")), cookie);
      assertTrue(toc.contains("<title>Contents</title>") && toc.contains("vtTopicFile.guide%7Cinstall%7Ehtml/\" target=\"__ohw_main_window\">Installing</a>"), toc);

      // The slice ends at the first quote followed by target, so it takes the first link in the
      // contents page, the Installing topic.
      String topicLink = toc.substring(toc.indexOf("/help/ohw/state/content/"), toc.indexOf("\" target="));
      String viewTopic = page("http://127.0.0.1:" + jetty.getURI().getPort() + topicLink, cookie);
      assertTrue(viewTopic.contains("<title>Installing</title>") && viewTopic.contains(">Contents</a>")
                 && viewTopic.contains("src=\"/help/ohw/topics/guide/install.html"), viewTopic);

      // a topic of the chapter without a target has its contents and next links; an unknown id, the error page
      String options = page(base + "?topic=options", cookie);
      // A topic under the chapter without a target of its own still gets contents and next links.
      assertTrue(options.contains(">Contents</a>") && options.contains("class=\"next\"") && options.contains(">Limits</a>"), options);
      String unknown = page(base + "?topic=nope", cookie);
      // The error page is shown inside an iframe, so its src is sliced out and fetched on its own
      // to see the message.
      String frame = unknown.substring(unknown.indexOf("src=\"") + 5, unknown.indexOf("\"></iframe>"));
      assertTrue(page("http://127.0.0.1:" + jetty.getURI().getPort() + frame, cookie).contains("The requested topic cannot be found."));

      String index = page(base + "/state?navSetId=guide&navId=1", cookie);
      // navId 1 is the index of the same set, and its terms are listed as dt elements.
      assertTrue(index.contains("<dt>installation</dt>") && index.contains("<dt>overview</dt>"), index);
      assertTrue(index.contains("vtTopicFile"), index);

      String search = page(base + "/state?navSetId=guide&navId=2&action=search&phrase=setup", cookie);
      // A search for setup must find Installing and leave Introduction out.
      assertTrue(search.contains(">Installing</a>") && !search.contains(">Introduction</a>"), search);

      String alink = page(base + "?aLinkTopic=install", cookie);
      // The associative-link page must name the book and link to the install topic.
      assertTrue(alink.contains(">User Guide</a>") && alink.contains("vtTopicFile.guide%7Cinstall%7Ehtml"), alink);

      // the contents stay at the place reached when a request carries no destination; a stale one shows the top level
      assertTrue(page(base + "/state?navSetId=guide&navId=0&destination=0.", cookie).contains(">Installing</a>"));
      String kept = page(base + "/state?navSetId=guide&navId=0", cookie);
      // With no destination, the contents stay in the first chapter opened by destination 0. just
      // before, so Installing shows and the sibling Reference does not.
      assertTrue(kept.contains(">Installing</a>") && !kept.contains(">Reference</a>"), kept);
      String stale = page(base + "/state?navSetId=guide&navId=0&destination=7.", cookie);
      // Destination 7. names no node in the book, so the top level with both chapters comes back.
      assertTrue(stale.contains(">Introduction</a>") && stale.contains(">Reference</a>"), stale);

      // standalone mode shows the topic itself
      String standalone = page(base + "?topic=options&vtMode=s", cookie);
      // With vtMode s the response is the topic body itself rather than a frame around it.
      assertTrue(standalone.contains("<h1>Options</h1>"), standalone);
    }
    finally
    {
      jetty.stop();
    }
  }

  @Test
  void answersEveryRequestWithTheConfigurationErrorPageWhenTheConfigurationIsMissing() throws Exception
  {
    Server jetty = new Server(0);
    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/help");
    ServletHolder holder = new ServletHolder(new OHWController());
    // A path to a file that does not exist. Every request, even for a topic URL, must get the
    // configuration error page.
    holder.setInitParameter("ohwConfigFileURL", "/WEB-INF/missing.xml");
    context.addServlet(holder, "/ohw/*");
    jetty.setHandler(context);
    jetty.start();
    try
    {
      String html = body(get("http://127.0.0.1:" + jetty.getURI().getPort() + "/help/ohw/topics/a.html"));
      assertTrue(html.contains("<p class=\"error\">OHW configuration file error detected."), html);
    }
    finally
    {
      jetty.stop();
    }
  }

  @Test
  void keepsTheNavigationCookieForTheConfiguredExpiration(@TempDir Path dir) throws Exception
  {
    URL sample = getClass().getResource("/oracle/help/web/sample/ohwconfig.xml");
    // The first replace switches the parameter valued session to cookie and adds cookieexpiration
    // 3600. The second makes the book location absolute, because the copy lives in a temporary
    // directory where a relative guide/ would resolve to nothing.
    String xml = new String(sample.openStream().readAllBytes(), "UTF-8")
        .replace("value=\"session\"/>", "value=\"cookie\"/><param name=\"cookieexpiration\" value=\"3600\"/>")
        .replace("location=\"guide/\"", "location=\"" + new URL(sample, "guide/") + "\"");
    Files.write(dir.resolve("ohwconfig.xml"), xml.getBytes("UTF-8"));
    Server jetty = new Server(0);
    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/help");
    ServletHolder holder = new ServletHolder(new OHWController());
    holder.setInitParameter("ohwConfigFileURL", dir.resolve("ohwconfig.xml").toUri().toString());
    context.addServlet(holder, "/ohw/*");
    jetty.setHandler(context);
    jetty.start();
    try
    {
      String base = "http://127.0.0.1:" + jetty.getURI().getPort() + "/help/ohw/state";
      // Both a bare /state and an explicit navigator request must set ORA_OHW_navstate with an
      // Expires attribute, meaning a persistent cookie.
      for (String url : new String[] { base, base + "?navSetId=guide&navId=1" })
      {
        String cookie = get(url).getHeaderField("Set-Cookie");
        assertTrue(cookie.startsWith("ORA_OHW_navstate=") && cookie.contains(";Expires="), cookie);
      }
    }
    finally
    {
      jetty.stop();
    }
  }

  /** The page a browser's navigator request ends on, following the servlet's redirects in one session. */
  private static String page(String url, String cookie) throws Exception
  {
    // At most five requests are made. A sixth hop would mean a redirect loop and fails the test.
    for (int i = 0; i < 5; i++)
    {
      HttpURLConnection c = get(url);
      // Request headers must be set before getResponseCode, which is what opens the connection.
      // Each hop sends the same cookie and a browser User-Agent.
      c.setRequestProperty("Cookie", cookie);
      c.setRequestProperty("User-Agent", "Mozilla/5.0 Gecko/20100101");
      if (c.getResponseCode() != 302)
      {
        String html = body(c);
        // The final response must be 200, and its body is passed as the failure message.
        assertEquals(200, c.getResponseCode(), html);
        return html;
      }
      // A Location header may be relative, so it is resolved against the URL just requested.
      url = new URL(new URL(url), c.getHeaderField("Location")).toString();
    }
    throw new AssertionError("redirect loop at " + url);
  }

  private static HttpURLConnection get(String url) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    // Redirects are not followed, so tests can see a 302 and its Location, and page can resend the
    // cookie at each hop.
    c.setInstanceFollowRedirects(false);
    return c;
  }

  private static String body(HttpURLConnection c) throws Exception
  {
    // Bodies of error statuses come from getErrorStream. That stream can be null, which leaves the
    // output empty instead of throwing.
    InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    if (in != null)
      in.transferTo(out);
    // ISO-8859-1 maps every byte to one character, so decoding never fails, and the tests only
    // look for ASCII text.
    return out.toString("ISO-8859-1");
  }
}
