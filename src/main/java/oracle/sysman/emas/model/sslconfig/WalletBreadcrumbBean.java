/*
 * Builds the page labels for wallet and keystore screens, choosing the text from the message
 * bundle by target type. Callers set the target type and then read getLabelParameters, whose map
 * is keyed by the four public constants below.
 */
package oracle.sysman.emas.model.sslconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg;

public class WalletBreadcrumbBean {
  private String targetType;
  private String targetName;
  /**
   * Loaded once per instance with the client locale at construction; setBundle replaces it, and
   * the new bundle must hold every key that getLabelParameters looks up.
   */
  private ResourceBundle m_bundle = ResourceBundle.getBundle(WalletManagementMsg.class.getName(), NLSUtil.getClientLocale());

  public static final String CREATE_WALLET_LABEL_PARAM_KEY = "createWallet";
  public static final String CREATE_SS_WALLET_LABEL_PARAM_KEY = "createSSWallet";
  public static final String IMPORT_LABEL_PARAM_KEY = "import";
  public static final String KEYSTORE_TITLE_PARAM_KEY = "keystoreTitleKey";

  /**
   * Returns a new map on each call. For oracle_ovd, in any letter case, both create keys get the
   * same keystore header. For oracle_ldap, oracle_apache or oracle_webcache, each key gets its own
   * wallet text. A null or any other type gives an empty map, so callers must allow for absent
   * keys. A key missing from the bundle makes getString throw MissingResourceException.
   */
  public Map getLabelParameters() {
      HashMap labelParameterMap = new HashMap();
      String type = getTargetType();
      if(type!=null)
      {
          if(type.equalsIgnoreCase("oracle_ovd")) {
              labelParameterMap.put(CREATE_WALLET_LABEL_PARAM_KEY, m_bundle.getString("CREATE_JKS_HEADER"));
              labelParameterMap.put(CREATE_SS_WALLET_LABEL_PARAM_KEY, m_bundle.getString("CREATE_JKS_HEADER"));
              labelParameterMap.put(IMPORT_LABEL_PARAM_KEY, m_bundle.getString("IMPORT_JKS_HEADER"));
              labelParameterMap.put(KEYSTORE_TITLE_PARAM_KEY, m_bundle.getString("JKS_MGMT_HOME_HEADER"));
          }
          else if(type.equalsIgnoreCase("oracle_ldap") || type.equalsIgnoreCase("oracle_apache") || type.equalsIgnoreCase("oracle_webcache")) {
              labelParameterMap.put(CREATE_WALLET_LABEL_PARAM_KEY, m_bundle.getString("CREATE_WALLET"));
              labelParameterMap.put(CREATE_SS_WALLET_LABEL_PARAM_KEY, m_bundle.getString("CREATE_SELF_SIGNED_WALLET"));
              labelParameterMap.put(IMPORT_LABEL_PARAM_KEY, m_bundle.getString("IMPORT_WALLET"));
              labelParameterMap.put(KEYSTORE_TITLE_PARAM_KEY, m_bundle.getString("WALLETS"));
          }
      }
      return labelParameterMap;
  }

  public void setTargetType(String targetType) {
     this.targetType = targetType;
  }

  public String getTargetType() {
     return targetType;
  }

  public void setTargetName(String targetName) {
     this.targetName = targetName;
  }

  public String getTargetName() {
     return targetName;
  }


  public void setBundle(ResourceBundle bundle) {
    m_bundle = bundle;
  }

  public ResourceBundle getBundle() {
    return m_bundle;
  }
}
