package oracle.sysman.wsm.attachment.xml;

import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.util.concurrent.CompletableFuture;

import javax.xml.xpath.XPathExpression;

import org.junit.jupiter.api.Test;

class XPathHelperTest
{
  /** A compiled expression is not safe to evaluate from two threads, so no two threads share one. */
  @Test
  void threadsDoNotShareAnExpression() throws Exception
  {
    XPathExpression mine = XPathHelper.getXpath("child::entry", null);
    XPathExpression other = CompletableFuture.supplyAsync(() -> {
      try
      {
        return XPathHelper.getXpath("child::entry", null);
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    }).get();
    assertNotSame(mine, other);
  }
}
