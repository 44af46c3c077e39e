// Stand-in for oracle.cabo.servlet.url: finds the page a UIX request asks for.
package oracle.cabo.servlet.url;

import oracle.cabo.servlet.Page;

public interface PageDecoder
{
  Page decodeRequestedPage();
}
