/*
 * Servlet filter that, after the rest of the chain has run, normally or by exception, releases
 * per-request resources. It reflectively calls cleanupBulkConnCache on each object in the
 * WLSCModelBean request attribute and removes that attribute. It then closes the per-request MAS
 * connection held by the PerRequestMASConnection singleton.
 */
package oracle.sysman.emas.fwk;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

public final class MASConnectionFilter implements Filter
{
   private static final Logger s_log = Logger.getLogger(MASConnectionFilter.class);
   
   public void init(FilterConfig filterConfig) 
   {

   }

   public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse,FilterChain filterChain) throws IOException, ServletException
   {
      try
      {
         filterChain.doFilter(servletRequest,servletResponse); 
      }
      finally 
      {
         // WLS model bean cleanup runs before the MAS connection is closed
         try
         {
            Set<Object> wlscModelBeans = (Set)servletRequest.getAttribute("WLSCModelBean");

            if (wlscModelBeans != null)
            {
               Class cl = Class.forName("oracle.sysman.as.wlsc.model.BaseModelBean");
               Method method = cl.getMethod("cleanupBulkConnCache");

               for (Object bean : wlscModelBeans)
               {
                   // An element that is not a BaseModelBean makes invoke throw, which skips the
                   // remaining beans and the attribute removal.
                   method.invoke(bean);
               }

               servletRequest.removeAttribute("WLSCModelBean");
            }
         }
         catch (Throwable e)
         { 
            // Any failure above, including a missing class or a wrongly typed attribute, is
            // swallowed here so closeMasConn below still runs.
            if (s_log.isFinerEnabled())
            {
               s_log.finer("Exception occured when doing the WLS jmx cache cleanup.",e);
            }
         }

         PerRequestMASConnection.getInstance().closeMasConn();//cleanup here, guaranteed clean up any PER-Request connections has been closed
      }
   }

   public void destroy()
   {
      
   }
}
