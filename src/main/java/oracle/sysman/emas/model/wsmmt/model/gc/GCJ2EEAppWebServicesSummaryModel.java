/*
 * Supports a summary view of web services for a Java EE application target. concreteInitializeData
 * builds the node tree through GCJ2EESummaryBuilder and then records whether the related metric
 * collection is enabled. That check needs the builder to exist already, because the choice of
 * query asks it whether a JEE client runtime is present. The getIs flags read the built root as a
 * J2EEApp, setDuration rebuilds the tree for a new time range, and concreteReset drops the
 * builder.
 */
package oracle.sysman.emas.model.wsmmt.model.gc;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.gc.GCJ2EESummaryBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.rsc.wsmmt.WsmmtMsg;

public class GCJ2EEAppWebServicesSummaryModel 
                extends AbstractModel {
    public static final String BEAN_NAME 
                      = "viewScope.emas_model_wsmmt_gc_j2ee_app_webservices_summary_model";

    /**
     * Created on each initialization and cleared by concreteReset. getRoot and the getIs methods
     * use it directly, so they require initialization to have run.
     */
    private GCJ2EESummaryBuilder m_builder = null;
    /**
     * Holds whatever object the view selected; this class only stores it and returns it.
     */
    private Object m_selectedObject = null;


    private String m_durationOption = null;

    @Override
    public void concreteInitializeData() throws Exception {
        m_builder = new GCJ2EESummaryBuilder(this);
        // Any Throwable from the build or the metric lookup is logged at severe level and rethrown
        // as an EMSystemException. The exception carries the FAIL_TO_INITIALIZE_WSMMT message and
        // keeps the original as its cause.
        try {
            m_builder.build();
            // Must come after build, since isMetricEnabled calls getHasJeeClientRuntime, which
            // reads the builder.
            isEnabled = isMetricEnabled();     
        } catch (Throwable _e) {
            //add message
            LocalizedMessage _lm = null;
            getLogger().severe(this.getClass().getName(), _e);
            _lm = new LocalizedMessage(
                            WsmmtMsg.class.getName(),
                            "FAIL_TO_INITIALIZE_WSMMT");

            throw new EMSystemException(MessageType.ERROR, _lm,
                    _lm, _e);
        }
        
    }


    @Override
    public WSMMTNode getRoot() {
        return m_builder.getResult();
    }
    
    public boolean getIsWeblogicWS() {
    	
	    // The root is cast to J2EEApp. A null root gives false here and in the two flags below.
	    J2EEApp appNode = (J2EEApp) m_builder.getResult();
	    if (appNode == null) {
		    return false;
	    }
	    return appNode.getIsWebLogicWS();
    }

	public boolean getIsJrfWS() {
	    J2EEApp appNode = (J2EEApp) m_builder.getResult();
	    if (appNode == null) {
		return false;
	    }
	    return appNode.getIsJrfWS();		
    }

    public boolean getIsRestWS() {
	    J2EEApp appNode = (J2EEApp) m_builder.getResult();
	    if (appNode == null) {
		return false;
	    }
	    return appNode.getIsRestWS();		
    }    
    
    
    @Override
    public void concreteReset() {
        m_builder = null;
    }

    public boolean isInRepoMode() {
        return !EMServletUtil.isEMRepositoryless();

    }

    public boolean getHasJeeClientRuntime() {
        if (m_builder == null) {
            return false;
        }
        return m_builder.hasJeeClientRuntime();
    }


    /**
     * A null duration becomes the ONE_DAY name. The value is always stored, but the tree is
     * rebuilt only when a builder exists. The access map is cleared before the build and refilled
     * after it, so it matches the new tree.
     */
    public void setDuration(String duration) {
         // default value is ONE_DAY
        String l_duration = duration;
        if(l_duration == null) {
            l_duration = MetricUtil.Duration.ONE_DAY.name();
        }
        m_durationOption = l_duration;
        if (m_builder != null) {
            m_builder.setDuration(l_duration);
            cleanUpMap();
            m_builder.build();
            initAccessMap();
        }
    }

    public String getDuration() {
        return m_durationOption;
    }

    public Object getSelectedObject() {
        return m_selectedObject;
    }

    public void setSelectedObject(Object anObject) {
        m_selectedObject = anObject;
    }



    /**
     * Get Metric Collection Enabled Boolean.
     **/
    private boolean isMetricEnabled(){
        // Both queries read is_enabled rows for the target as a j2ee_application. The first covers
        // metrics starting with j2ee_app_jee_client and the second covers those starting with
        // j2ee_app_jaxrs. The first is used when the builder reports a JEE client runtime, the
        // second otherwise, and the target name is bound as the only parameter.
        String query =
                "SELECT is_enabled FROM gc$target_metric_collections " +
                "WHERE target_name = ? " +
                "AND target_type = 'j2ee_application' and metric_name like 'j2ee_app_jee_client%'" ;
                
        //For JAXRS (JRF web services), the j2ee_app_jaxrs metrics are checked instead
        
        String query1 =                
                "SELECT is_enabled FROM gc$target_metric_collections " +
                "WHERE target_name = ? " +
                "AND target_type = 'j2ee_application' and metric_name like 'j2ee_app_jaxrs%'" ;
                
                
        

        String serverTargetName = getTargetName();
        OraclePreparedStatement stmt = null;
        OracleResultSet result = null;
        OracleConnection conn = null;

        try {
            conn = (OracleConnection)getConnection(); 
            if (getHasJeeClientRuntime()) {
               stmt = (OraclePreparedStatement)conn.prepareStatement(query);
            } else {
               stmt = (OraclePreparedStatement)conn.prepareStatement(query1);
            }
            
            stmt.clearParameters();
            stmt.setString(1,serverTargetName);
            result = (OracleResultSet)stmt.executeQuery();
            int isEnabled = 0;
            // Scanning stops at the first row whose value is 0. An empty result gives false, and
            // so does any exception, which is printed. The statement and result set are closed in
            // the finally block in every case.
            while(result.next()) {
                isEnabled = result.getInt(1);
                if(isEnabled == 0)
                    return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            JDBCUtil.close(stmt, result);
        }
        return false;
    }


    /**
     * Set from isMetricEnabled during initialization and exposed to the view through isIsEnabled.
     */
    private boolean isEnabled;

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean isIsEnabled() {
        return isEnabled;
    }


}
