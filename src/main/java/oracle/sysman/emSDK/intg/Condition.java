package oracle.sysman.emSDK.intg;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

/** Decides whether a registered related link shows on a page of the given type. */
public interface Condition
{
  boolean isSatisified(ServletContext context, ServletRequest request, String pageType, Map properties);
}
