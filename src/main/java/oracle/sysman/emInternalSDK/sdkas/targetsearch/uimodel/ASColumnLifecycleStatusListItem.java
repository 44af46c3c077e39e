/*
 * Gives a list item a display name translated for the client locale. The NULL placeholder maps to
 * the bundle's blank-choice text, and other values are looked up through TargetUtil on the current
 * execution context's connection, falling back to the raw value when an SQLException occurs.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.emSDK.util.tgt.TargetUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class ASColumnLifecycleStatusListItem extends ASColumnListItem {

  private static final Logger s_log = Logger.getLogger(ASColumnLifecycleStatusListItem.class);

    public ASColumnLifecycleStatusListItem(String value, int count)
    {
        super(value, count);
    }

    public ASColumnLifecycleStatusListItem(String value)
    {
        super(value);
    }

  public String  getName() {
      String name = "";
      String value = this.getValue();
      //get the locale
      Locale currentLocale = AdfUtil.getClientLocale();

      if (ASColumnAbstractList.NULL.equals(value)) {
        ResourceBundle bundle = ProxyUtil.getBundle(ASColumnListItem.BUNDLE, currentLocale);
        name = bundle.getString("SEARCH_EMPTY_BLANK_CHOICE");
      } else {
          //Get the status from NLS translation
          try {
              // A lookup runs on every getName call; nothing is cached.
              Connection conn = EMExecutionContext.getExecutionContext().getConnection();
              name = TargetUtil.getNlsLifeCycleStatus(conn, currentLocale,getValue());
          }
          catch (SQLException ex) {
              // The failure is logged only at finest level, and the untranslated value becomes the
              // name so the list still renders.
              if(s_log.isFinestEnabled()) {
                  s_log.finest("Exception trying to lookup NLS Lifecycle Status: " + getValue(), ex );
              }
              name = value;
          }
      }

    return name;
  }
}
