package oracle.sysman.wsm.attachment.xml;

import java.util.HashMap;

import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

public class XPathHelper
{
  private static final XPathFactory XPATHFACTORY =
    XPathFactory.newInstance();
  // A compiled expression may not be evaluated by two threads at once, so each thread keeps its own.
  private static final ThreadLocal<HashMap<String, XPathExpression>> XPATHMAP =
      ThreadLocal.withInitial(HashMap::new);



  /**
   * The cache is kept per thread and keyed on the expression text only. A later call on the same
   * thread with a different nsCntxt gets the expression compiled with the first one.
   */
  public static XPathExpression getXpath(String xpath, NamespaceContext nsCntxt) throws XPathExpressionException {
      XPathExpression expr;
      synchronized (XPathHelper.class) {
          expr = XPATHMAP.get().get(xpath);
          if (expr != null) {
              return expr;
          }
          XPath newXpath = XPATHFACTORY.newXPath();
          if (nsCntxt != null) {
              newXpath.setNamespaceContext(nsCntxt);
          }
          expr = newXpath.compile(xpath);
          XPATHMAP.get().put(xpath, expr);
      }
      return  expr;  
  }    
}
