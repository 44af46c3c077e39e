// Stand-in for oracle.cabo.servlet.xml: finds (and keeps) the description of a UIX page.
package oracle.cabo.servlet.xml;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;

public interface PageDescriptionCache
{
  PageDescription getPageDescription(BajaContext context, Page page);
}
