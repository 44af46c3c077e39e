// Stand-in for oracle.cabo.servlet.debug: like PageDescriptionUtils, but a page that does not parse renders its error.
package oracle.cabo.servlet.debug;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.NullEventHandler;
import oracle.cabo.servlet.xml.PageDescriptionUtils;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ParserManager;

import org.xml.sax.SAXException;

public class ParseErrorsPageDescription
{
  public static PageDescription createPageDescriptionOrErrors(BajaContext context, Page page,
                                                              NameResolver resolver,
                                                              InputStreamProvider provider,
                                                              ParserManager manager)
    throws IOException, SAXException
  {
    try
    {
      return PageDescriptionUtils.createPageDescription(context, page, resolver, provider, manager);
    }
    catch (SAXException e)
    {
      final String message = provider.getDisplayName() + ": " + e.getMessage();
      return new PageDescription()
      {
        public PageRenderer getPageRenderer(BajaContext ctx)
        {
          return new PageRenderer()
          {
            public void renderPage(BajaContext c, Page p) throws IOException
            {
              c.getServletResponse().sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message);
            }
          };
        }

        public EventHandler getEventHandler(BajaContext ctx)
        {
          return NullEventHandler.sharedInstance();
        }

        public Object getProperty(String namespace, Object key)
        {
          return null;
        }
      };
    }
  }
}
