/*
 * Adds a menu command that opens the interview of the out-of-box WEBLOGIC_WSM deployment procedure
 * for the current target. getMenuItem disables the entry unless the FMW provisioning console is
 * licensed. It shows the entry only for a WebLogic cluster that is outside a Windows domain and
 * whose server topology, read from the repository through two SQL queries, qualifies. execute
 * passes the fmwProvAction parameter, the target name and the target type to the interview launch,
 * and reports failures as JSF error messages.
 */
package oracle.sysman.emas.wsm.ui.menu;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.sysman.emInternalSDK.core.provapp.datahandler.api.ProvAppProcedureInfo;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emInternalSDK.sdkas.fmwprov.FMWProvAdapter;
import oracle.sysman.emInternalSDK.sdkas.fmwprov.exception.FMWProvException;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.license.LicenseUtil;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.fmw.provcommon.model.util.FmwProvCommonUtil;

/**
 * Invokes FMWProvisioning Console DPP in context
 *
 */
public class WebLogicWsmMenuNavigation extends EMNavigationMenuCommand {
    
    private static final Logger logger = Logger.getLogger(WebLogicWsmMenuNavigation.class);
    
    /*
     * Data
     */
    private static final String WSM_DP_TYPE = "WEBLOGIC_WSM";
    
    /**
     * Takes a domain target name and returns the distinct OS property values of the host that
     * domain target runs on.
     */
    private static final String OS_PROP_QUERY = "SELECT DISTINCT hp.property_value " +
        "FROM mgmt$target_properties hp, mgmt$target dt " +
        "WHERE dt.target_name = ? AND dt.target_type = 'weblogic_domain' " +
        "AND hp.target_name = dt.host_name AND hp.property_name = 'OS'";
    
    /**
     * Takes a cluster target name and returns one row per server in that cluster: display name,
     * host and CurrentMachine property. The outer join keeps servers that lack that property, with
     * a null third column.
     */
    private static final String MACHINE_HOST_QUERY = 
        "SELECT st.display_name, st.host_name, sp.property_value " +
        "FROM mgmt$target ct, gc_assoc_instances assoc, mgmt$target st " +
        "LEFT OUTER JOIN mgmt$target_properties sp ON (sp.target_guid = st.target_guid AND sp.property_name = 'CurrentMachine') " +
        "WHERE assoc.source_me_guid = ct.target_guid AND assoc.dest_me_guid = st.target_guid AND " +
        "assoc.assoc_type = 'app_composite_contains' AND ct.target_name = ? AND " +
        "ct.target_type = 'weblogic_cluster' AND st.target_type = 'weblogic_j2eeserver'";
    
    public WebLogicWsmMenuNavigation() {
        super();
    }

    @Override
    public EMMenuCommandResult execute(EMContext emContext) {
        EMMenuCommandResult commandResult=super.execute(emContext);
        String targetType = emContext.getPageContext().getType(); 
        logger.info( "The target type : " + targetType );
        String targetName = emContext.getPageContext().getName();
        logger.info( "The target name : " + targetName );

        Map paramsMap = commandResult.getParamsMap();
        // Without a non-empty fmwProvAction parameter there is no action to pass to the interview,
        // so an error message is queued and the result is returned unchanged.
        if( (paramsMap == null) || (paramsMap.size() == 0) || FmwProvCommonUtil.isNullOrEmpty((String)paramsMap.get("fmwProvAction"))){
            FacesContext.getCurrentInstance().addMessage("",new FacesMessage(FacesMessage.SEVERITY_ERROR,"No Action value Found","No Action value Found" ));
            return commandResult;
        }
        String action = (String)paramsMap.get("fmwProvAction");
        
        try {

            // launch DPP
            List<ProvAppProcedureInfo> procList = FMWProvAdapter.getProcedureInfoList( WSM_DP_TYPE, null );
            
            // Picks the out-of-box procedure from the WEBLOGIC_WSM list and opens its interview
            // for this target with the requested action; an FMWProvException from any of these
            // calls lands in the catch below.
            ProvAppProcedureInfo oobDP = FMWProvAdapter.fetchOutOfBoxDP( procList );
            FMWProvAdapter.launchInterview( oobDP, targetName, targetType, action, null );
            
        } catch ( FMWProvException fpe ) {
            // The failure is logged and shown as an error message; the same command result is still returned.
            logger.severe( "Unable to find WSM DP. " + fpe.getMessage(), fpe );
            FacesContext.getCurrentInstance().addMessage("",new FacesMessage(FacesMessage.SEVERITY_ERROR,"Unable to launch WSM deployment procedure","Unable to launch WSM deployment procedure" ));
        }
        
        return commandResult;
    }
    
    @Override
    public EMMenuItem getMenuItem(EMContext emContext) {
        EMMenuItem mi = super.getMenuItem(emContext);
        boolean fmwConsoleLicensed = false;

        try {
            // If the licence check throws, the exception is only logged and fmwConsoleLicensed
            // stays false, so the item ends up disabled.
            fmwConsoleLicensed = LicenseUtil.isLicensed(FmwProvCommonUIUtil.getRequest(), "/emas-fmwprov-fmwProvConsole", new Vector<String>());
        }catch(Exception e){ logger.severe("Creation of menu item " + mi.getId() + " failed with: " + e.getMessage(), e);}
        mi.setDisabled(!fmwConsoleLicensed); // disable menu due to no license
        
        // The pack abbreviations are attached only when the platform asks for pack messages.
        if( LicenseUtil.isShowPackMsg() ){
            Map<String,String> mp=new HashMap<String,String>(1);
            mp.put("licMenuPackAbbr", "(WLSEE,SOAM)");
            mi.setLicAbbrParam(mp);
        }

        String targetType = emContext.getPageContext().getType(); 
        String targetName = emContext.getPageContext().getName();
        // Visibility is decided separately from the licence, so an unlicensed item can still be
        // shown, disabled.
        mi.setVisible( isMenuVisible(targetName, targetType) );

        return mi;
    }

    /**
     * Returns true only for a weblogic_cluster target outside a Windows domain where every server
     * has a machine and some server differs in both machine and host from the server listed before
     * it; a SQL failure is logged and yields false.
     */
    private boolean isMenuVisible( String targetName, String targetType ) {
        boolean valid = false;

        // Only clusters are supported
        if( !targetType.equals("weblogic_cluster")) {
            return valid;
        }

        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            
            // Filter out servers running on Windows
            if( isWindowsDomain( targetName ) ) {
                return valid;
            }
            
            logger.info( "Finding servers in this cluster" );
            ps = EMExecutionContext.getExecutionContext().getConnection().prepareStatement( MACHINE_HOST_QUERY );
            ps.setString(1, targetName);
            rs = ps.executeQuery();
            if(rs != null) {
                String firstMachine = null;
                String firstHost = null;
                while( rs.next() ) {
                    logger.info( "A server found: " + rs.getString(1) );
                    
                    String machine = rs.getString(3);
                    logger.info( "Its machine is: " + machine );
                    String host = rs.getString(2);
                    logger.info( "Its host is: " + host );
                    // A single server without a CurrentMachine value hides the menu, even after a
                    // valid pair was found.
                    if( FmwProvCommonUtil.isNullOrEmpty(machine) ) {
                        valid = false;
                        return valid;
                    }
                    
                    if(!valid)
                    {
                        // Compares this row with the previous one, since firstMachine and
                        // firstHost move forward each pass until a match. Example: (m1, hostA)
                        // then (m2, hostB) sets valid; (m1, hostA) then (m2, hostA) does not,
                        // because the hosts match.
                        if(!FmwProvCommonUtil.isNullOrEmpty(firstMachine) && !FmwProvCommonUtil.isNullOrEmpty(firstMachine) && !machine.equals(firstMachine) && !host.equals(firstHost))
                        {
                            // valid topology found
                            valid = true;
                        } 
                        firstMachine = machine;
                        firstHost = host;
                    }
                }
            }
        } catch( SQLException sqle ) {
            logger.severe( "Unable to fetch target data for: " + targetName + ". " + sqle.getMessage(), sqle );
        } finally { JDBCUtil.close(ps, rs); }

        return valid;
    }
    
    private boolean isWindowsDomain( String clusterTargetName ) throws SQLException {
        boolean windows = false;

        PreparedStatement ps = null;
        ResultSet rs = null;
        try { 
            ps = EMExecutionContext.getExecutionContext().getConnection().prepareStatement( OS_PROP_QUERY );
            // The OS query is keyed on the domain, so the domain target name is derived from the
            // cluster name first.
            ps.setString( 1, WLSUtils.extractDomainTargetName(clusterTargetName) );
            rs = ps.executeQuery();
            if(rs != null) {
                // Only the first row is checked, and only an exact "Windows" value counts; with no
                // row the domain is treated as not Windows.
                if( rs.next()) {
                    windows = rs.getString(1).equals("Windows");
                }
            }
        } finally { JDBCUtil.close(ps, rs); }
        
        return windows;
    }
}
