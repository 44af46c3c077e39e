/*
 * Builds the data for a two-level diagnostics view of one server target: a table of problems read
 * from the server's IncidentManager MBean and, for the problem picked in that table, its
 * incidents. initializeData runs once after construction. It locates the MBean whose Location key
 * matches the target's display name, reads its Problems attribute, and calls getIncidents for each
 * problem only to record how many incidents it has. When a row is selected,
 * selectProblemValueChanged stores it, calls populateIncidents to fetch the full incident records
 * for that problem id, and asks the framework to redraw the incident panel. Failures in either
 * MBean read are logged and shown to the user as an error message rather than thrown.
 */
package oracle.sysman.emas.model.swb.fmw;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emas.rsc.swb.SwbMsg;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;

/**
 * FmwServerDiagnosticSummaryModel class keep tracks of Server Discostics Summary
 * and corresponding incidents.
 * FmwServerDiagnosticSummary receives list of Problems and each Problem has
 * list of Incidents.
 * For Each Problems list, an MBean call is made to getIncidents() operation.
 */

public class FmwServerDiagnosticSummaryModel extends EMASObject
{
    public static final String BEAN_NAME = "viewScope.emas_model_swb_fmw_FmwServerDiagnosticSummaryModel";

    // ID of the problem table and incident panel region
    private static final String PROBLEM_TABLE   = "emTemplate:t1";

    /**
     * Component id of the region redrawn after a problem is selected; if findComponent does not
     * find it, no redraw is requested.
     */
    private static final String INCIDENT_PANEL   = "emTemplate:ph2";

    private static final LoggerWrapper s_log = LoggerWrapper.getLogger (FmwServerDiagnosticSummaryModel.class);

    // Oracle Resource Bundle object
    private ResourceBundle            m_bundle                 = ResourceBundle.getBundle (SwbMsg.class.getName(),                                                         NLSUtil.getClientLocale());

    /**
     * Second bundle, read only for the INCIDENT_DETAIL pattern used in the popup title.
     */
    private ResourceBundle            sdkBundle                = ResourceBundle.getBundle (oracle.sysman.eml.swb.console.SwbMsg.class.getName(),  NLSUtil.getClientLocale());

    /**
     * Problem rows for the table; replaced with a new list on each initializeData, and left partly
     * filled if an MBean call fails partway through the loop.
     */
    private List<FmwDomainDiagnosticInfo> problemsList               = null;

    private FmwDomainDiagnosticInfo    selectedProblem          = null;

    /**
     * Incident rows for the selected problem; null until the first selection triggers
     * populateIncidents, so getIncidents returns null before then.
     */
    private List<FmwServerDiagnosticInfo>        incidentsList  = null;
    
    private FmwServerDiagnosticInfo     selectedIncident           = null;

    public void setSelectedIncident (FmwServerDiagnosticInfo selectedIncident)
    {
        this.selectedIncident = selectedIncident;
    }

    public FmwServerDiagnosticInfo getSelectedIncident()
    {
        return selectedIncident;
    }

    public void setSelectedProblem(FmwDomainDiagnosticInfo selectedProblem)
    {
        this.selectedProblem = selectedProblem;
    }

    public FmwDomainDiagnosticInfo getSelectedProblem()
    {
        return selectedProblem;
    }
    
    @PostConstruct
    @Override
    public void initializeData()
    {
        super.initializeData();
        // The list is created before the try so getProblems and getCount see an empty list, not
        // null, even when the MBean lookup fails.
        problemsList = new ArrayList<FmwDomainDiagnosticInfo>();
        
        try
        {
            MBeanServerConnection connection = getMasConn();

            ObjectName incidentManagerON = getIncidentManager (connection);
            
            // When no IncidentManager matches the target, the problem list stays empty and no
            // error message is added.
            if (incidentManagerON != null)
            {
                 CompositeData[] problems = (CompositeData[])connection.getAttribute (incidentManagerON, "Problems");

                 for (CompositeData problem : problems)
                 {
                    String problemId  = (String) problem.get ("problemId");
                    String problemKey = (String) problem.get ("problemKey");

                    // Incidents are fetched here only to count them; populateIncidents fetches the
                    // full records again when the problem is selected. Example: a problem whose
                    // call returns 3 records yields a row with count 3.
                    CompositeData[] incidents = (CompositeData[])connection.invoke (incidentManagerON, "getIncidents",
                                                                          new Object[]{ problemId },
                                                                          new String[]{ String.class.getName()}
                                                                         );
                    problemsList.add (new FmwDomainDiagnosticInfo(problemId, problemKey,
                            incidents.length)
                    );
                 }
            }
        }
        catch (Exception ex)
        {
            s_log.error ("Error in initializeData()", ex);
            
            // The exception's localized text becomes both the summary and the detail of a
            // page-level error message; the null client id attaches it to no particular component.
            String msg = ex.getLocalizedMessage();
            //Handles error message
            javax.faces.application.FacesMessage message =
                    new javax.faces.application.FacesMessage(javax.faces.application.FacesMessage.SEVERITY_ERROR, msg, msg);
            javax.faces.context.FacesContext.getCurrentInstance().addMessage(null, message);
        }
    }

    /**
     * Finds this target's IncidentManager MBean by comparing each candidate's Location key
     * property with the display name derived from the target name. The trailing wildcard in the
     * pattern lets names with extra key properties match too. If several names match, the last one
     * iterated is kept; if none match, or the query returns null, the result is null.
     */
    private ObjectName getIncidentManager (MBeanServerConnection connection) throws Exception
    {
        ObjectName           incidentManagerON = null;
        Set<ObjectName> incidentManagers  = connection.queryNames (new ObjectName ("oracle.dfw:name=IncidentManager,type=oracle.dfw.jmx.IncidentManagerMXBean,*"), null);
        
        if (incidentManagers != null)
        {
            for (ObjectName incidentManager : incidentManagers)
            {
                if (WLSUtils.extractDisplayName (getTargetName()).equals (incidentManager.getKeyProperty("Location")))
                {
                    incidentManagerON = incidentManager;
                }
            }
        }
        
        return incidentManagerON;
    }    

    public void selectProblemValueChanged(SelectionEvent event)
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        UIComponent uic = fc.getViewRoot().findComponent(PROBLEM_TABLE);
        List<FmwDomainDiagnosticInfo> problems = TableUtilBean.getSelectedRowData(uic);
        // Only the first selected row is used, so a multi-row selection acts on one problem.
        setSelectedProblem(problems.get(0));
        // now, go to the back end and get the Incidents related to this problem
        populateIncidents();
        // get the Incident panel
        uic = fc.getViewRoot().findComponent(INCIDENT_PANEL);
        // Adding the panel as a partial target makes the framework re-render just that region with
        // the new incident list; if the panel is not found, nothing is redrawn.
        if (uic != null)
        {
            RequestContext adfContext = RequestContext.getCurrentInstance();
            adfContext.addPartialTarget(uic);
        }
    }

    private void populateIncidents()
    {
        
        // The list is replaced before the MBean call, so a failure leaves an empty list rather
        // than the previous problem's incidents.
        incidentsList = new ArrayList<FmwServerDiagnosticInfo> ();
        
        try
        {
            MBeanServerConnection    connection        = getMasConn();
            // The manager lookup is repeated rather than cached, so each selection queries the
            // MBean server again.
            ObjectName               incidentManagerON = getIncidentManager (connection);

            CompositeData[] incidents = (CompositeData[])connection.invoke (incidentManagerON, "getIncidents",
                                                                            new Object[]{ getSelectedProblem().getProblemId() },
                                                                            new String[]{ String.class.getName()}
                                                                           );

            // Each incident record becomes one row; the five items are read by name and cast to
            // the types the row constructor takes.
            for (CompositeData incident : incidents)
            {
                String    incidentDirectory = (String) incident.get ("incidentDirectory");
                String    incidentId        = (String) incident.get ("incidentId");
                String    incidentSource    = (String) incident.get ("incidentSource");
                Date      timeOfIncident    = (Date)   incident.get ("timeOfIncident");
                String[]  incidentFiles     = (String[]) incident.get ("incidentFiles");
                
                incidentsList.add (new FmwServerDiagnosticInfo(incidentId, incidentSource,
                                                                      timeOfIncident,
                                                                      incidentDirectory,
                                                                      incidentFiles));
            }
        }
        catch (Exception ex)
        {
            s_log.error ("Error in populateIncidents()", ex);
            
            String msg = ex.getLocalizedMessage();
            //Handles error message
            javax.faces.application.FacesMessage message =
                    new javax.faces.application.FacesMessage(javax.faces.application.FacesMessage.SEVERITY_ERROR, msg, msg);
            javax.faces.context.FacesContext.getCurrentInstance().addMessage(null, message);
        }
    }
    
    /**
     * This method provides the list of problems view for a table on the UI
     *
     * @return A list of problems
     */
    public List<FmwDomainDiagnosticInfo> getProblems()
    {
        return problemsList;
    }

    /**
     * This method provides the list of problems Count for a table on the UI
     *
     * @return count of problems
     */
    public int getCount()
    {
        // Counts the problems gathered by initializeData.
        return (problemsList.size());
    }

    /**
     * This method provides the list of Incidents for a table on the UI
     *
     * @return A list of Incidents
     */
    public List<FmwServerDiagnosticInfo> getIncidents()
    {
        return incidentsList;
    }

    /**
     * Return incident navlevel header title based on the selection.
     * @return
     */
    public String getIncidentHeaderTitle()
    {
        String title =  m_bundle.getString("SWB_Incident_Summary_Label"); 
        // Example: with label L and a selected problem whose id is 7, the title is "L - 7"; with
        // nothing selected, it is just "L".
        return (selectedProblem == null)? title:title + " - " + selectedProblem.getProblemId();
    }

    /**
     * Set popup window title.
     * @return
     */
    public String getPopupTitle()
    {    
           // Fills the first placeholder of the INCIDENT_DETAIL pattern with the selected
           // incident's id; an incident must have been set through setSelectedIncident first.
           return MessageFormat.format(sdkBundle.getString("INCIDENT_DETAIL"), selectedIncident.getIncidentId());
    }

}
