/*
 * Supplies the name-value rows for the node target's general region: the cluster name, host,
 * extended MBean flag and MBean server host, read from the target's properties and labelled from
 * the message bundle for the caller's locale.
 */
package oracle.sysman.as.coherence.model.node;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.as.coherence.model.rsc.CoherenceMsg;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionIntegratorBase;
import oracle.sysman.emSDK.core.generalRegion.NameValuePairBean;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * This class provides the implementation 
 * of the GeneralRegionIntegratorBase class for the node target.
 *
 */
public class NodeGeneralRegion  extends GeneralRegionIntegratorBase {
    
    
    private static final LoggerWrapper m_log = new LoggerWrapper(NodeGeneralRegion.class);
    /**
     * This method returns the data source to be used in the page.
     *
     * @return the data source string.
     */
    public String getDataSource() {
        return "emas";
    }

    /*
     * Builds the "Name: Value" pairs shown for the node target.
     */
    public List<NameValuePairBean> getNVBeans(Connection conn, String targetName,
                                              String targetType, Locale locale) {
        // Rows are added in a fixed order. A TargetException anywhere in the block is logged and
        // returns the rows already added, none if the lookup itself failed.
        List<NameValuePairBean> extraInfo =
            new ArrayList<NameValuePairBean>();
        // A missing bundle or label key throws MissingResourceException, which the catch does not
        // handle, so it reaches the caller.
        ResourceBundle bundle =
            ResourceBundle.getBundle(CoherenceMsg.class.getName(), locale);

      
      //Fetching dynamic properties for the node target

      try {
          TargetInstance target = TargetManager.getInstance().getTargetInstance(targetName, targetType);
          NameValuePairBean nameVal = new NameValuePairBean();
          nameVal.setName(bundle.getString("CLUSTER_NAME"));
          nameVal.setValue(target.getProperty("CohClusterName"));
          extraInfo.add(nameVal);
          
          // Each row needs a new bean because the list holds references; reusing one bean would
          // make every row show the last values.
          nameVal = new NameValuePairBean();
          nameVal.setName(bundle.getString("HOST"));
          nameVal.setValue(target.getProperty("OnHost"));
          extraInfo.add(nameVal);
          
          nameVal = new NameValuePairBean();
          nameVal.setName(bundle.getString("EXTEND_MBEAN"));
          nameVal.setValue(target.getProperty("hasExtendedMbeanName"));
          extraInfo.add(nameVal);
          
          
          nameVal = new NameValuePairBean();
          nameVal.setName(bundle.getString("MBEAN_SERVER_HOST"));
          nameVal.setValue(target.getProperty("MachineName"));
          extraInfo.add(nameVal);
          
          
      } catch (TargetException te) {
          m_log.error("Error in fetching target details for node target : "+ targetName, te) ;
      }

        return extraInfo;
    }
    
   
}
