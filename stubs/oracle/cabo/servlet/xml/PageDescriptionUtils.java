// Stand-in for oracle.cabo.servlet.xml: reads a UIX page file into a page description. The UIX renderer is not rebuilt: the page is checked as XML and renders as an HTML shell titled with the page's "ohw" data pageTitle (else the page name).
package oracle.cabo.servlet.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.BaseBajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.NullEventHandler;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

import org.xml.sax.SAXException;

public class PageDescriptionUtils
{
  public static PageDescription createPageDescription(BajaContext context, Page page,
                                                      NameResolver resolver,
                                                      InputStreamProvider provider,
                                                      ParserManager manager)
    throws IOException, SAXException
  {
    InputStream in = provider.openInputStream();
    try
    {
      DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in, provider.getDisplayName());
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
    finally
    {
      in.close();
    }
    return new ShellPageDescription();
  }

  private static final class ShellPageDescription implements PageDescription, PageRenderer
  {
    public PageRenderer getPageRenderer(BajaContext context)
    {
      return this;
    }

    public EventHandler getEventHandler(BajaContext context)
    {
      return NullEventHandler.sharedInstance();
    }

    public Object getProperty(String namespace, Object key)
    {
      return null;
    }

    public void renderPage(BajaContext context, Page page) throws IOException
    {
      HttpServletResponse response = context.getServletResponse();
      response.setContentType("text/html; charset=UTF-8");
      PrintWriter out = response.getWriter();
      String title = page.getName();
      if (context instanceof BaseBajaContext)
      {
        RenderingContext rc = ((BaseBajaContext) context).getPageBroker().getUIFactory()
                                .createRenderingContext(context, out, page, "text/html");
        DataObject ohw = rc.getDataObject("", "ohw");
        Object t = (ohw == null) ? null : ohw.selectValue(rc, "pageTitle");
        if (t != null)
          title = t.toString();
      }
      out.write("<html><head><title>" + _escape(title) + "</title></head><body></body></html>");
      out.flush();
    }

    private static String _escape(String s)
    {
      return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
  }
}
