/*
 * When UIX parsing is set up, registers the static methods of OHWFunctions as expression-language
 * functions under the OHW namespace; the look and feel is left unchanged.
 */
package oracle.help.web.uix;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.laf.LookAndFeel;

/**
 * A UIExtension that configures things OHW needs
 */
public class OHWUIExtension implements UIExtension
{
  public static final String OHW_NS = "http://xmlns.oracle.com/help/web/ui"; //$NON-NLS-1$

  public void registerSelf(ParserManager manager)
  {       
    XMLUtils.registerFunctions(manager, OHW_NS, OHWFunctions.class);
  }

  public void registerSelf(LookAndFeel laf)
  {
  }
}
