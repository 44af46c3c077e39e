/*
 * Lists a server's on-demand diagnostic dumps and runs the one a user picks. initializeData reads
 * the SystemDumps attribute from the server's DumpManager MBean and drops dumps whose runMode is
 * SYNCHRONOUS. It turns each remaining dump's mandatory and optional argument tables into lists of
 * maps, then sorts the result. Selecting a row in the dump table stores that dump and its
 * parameters and redraws the parameter region. executeDump packs the user's non-empty arguments
 * into an open-type table, invokes the MBean's executeDump operation, and records each returned
 * dump together with the temporary dump path, gated by a stored ProgressHandler so the work runs
 * only while the progress is pending.
 */
package oracle.sysman.emas.model.swb.fmw;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.core.uifwk.ui.progress.ProgressHandler;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.swb.DiagException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.table.TableUtilBean;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;

public class OnDemandDumpModel extends EMASObject
{
    public static final String BEAN_NAME = "viewScope.emas_model_swb_fmw_OnDemandDumpModel";

    // ID of the dump table and parameter container region
    private static final String DUMP_TABLE         = "emT:t1";
    /**
     * Component id of the region holding the selected dump's parameter fields, redrawn after each
     * selection.
     */
    private static final String PARAMETER_CONTAINER = "emT:ph01";

    /**
     * runMode value of dumps left out of the list; a dump with any other runMode, or with none, is
     * kept.
     */
    private static final String SYNCHRONOUS         = "SYNCHRONOUS";
    
    private static final Logger s_log               = Logger.getLogger (OnDemandDumpModel.class);
    
    private boolean             m_dumpExecuted      = false;
    private DumpInfo            m_selectedDump      = null;
    /**
     * Dumps offered in the table; null until initializeData runs, then a sorted list that is empty
     * when no dumps could be read.
     */
    private List<DumpInfo>      m_dumps             = null;
    /**
     * Starts empty so the parameter region can render before any selection; replaced by the
     * selected dump's parameters on each selection.
     */
    private List<DumpParameterInfo> m_dumpParams        = new ArrayList<DumpParameterInfo>();
    /**
     * Result files of the last executeDump run; replaced with a fresh list at the start of each
     * run, so a run that fails leaves it empty.
     */
    private List<DumpFileInfo> m_dumpFiles = new ArrayList<DumpFileInfo>();
    @PostConstruct
    @Override
    public void initializeData()
    {
        // The list is created before reading so getDumps returns an empty list, not null, when
        // getSystemDumps yields null.
        m_dumps                                     = new ArrayList<DumpInfo>();
        
        CompositeData[] dumps  = null;
        
        s_log.fine ("getSystemDumps");
        
        dumps = getSystemDumps();
        
        s_log.fine ("Collected dumps, lets check if the list is empty or nut");
        
        if (dumps != null)
        {
            
            s_log.fine ("dumps not null");
            for (CompositeData dump : dumps)
            {
                String runMode = null;
                // containsKey is checked first because CompositeData.get throws for a key that is
                // not part of the data's type.
                if (dump.containsKey("runMode"))
                {
                    runMode = (String)dump.get("runMode");
                }
                // Example: a dump with runMode SYNCHRONOUS is skipped; a dump with no runMode
                // item, or with any other runMode value, is listed.
                if (runMode == null || (runMode != null && ! runMode.equals (SYNCHRONOUS)))
                {
                    m_dumps.add (new DumpInfo ((String) dump.get ("name"),
                                               (String) dump.get ("description"),
                                               getMandatoryArguments (dump),
                                               getOptionalArguments (dump)));
                
                    s_log.fine ("dump name and description : " + dump.get("name") + ", " + dump.get("description"));      
                }
            }
            // Sorting uses DumpInfo's natural ordering, which DumpInfo must provide by
            // implementing Comparable.
            Collections.sort(m_dumps);
        }
        
    }
    
    /**
     * Returns null when there is no connection or when any step throws. Only the exception path
     * shows an error to the user; a missing connection is just logged.
     */
    private CompositeData[] getSystemDumps()
    {
        CompositeData[]    dumps = null;

        try
        {
            s_log.fine ("getting mbean server connection for getting system dumps");

            MBeanServerConnection connection = getMasConn();
            if (null != connection)
            {
                s_log.fine ("mbean server connection successfull " + connection);

                ObjectName            dumpManagerON = getDumpManager (connection);
                dumps = (CompositeData[])connection.getAttribute (dumpManagerON, "SystemDumps");

                s_log.fine ("dumps collected ... ");
                
            }
            else
            {
                s_log.severe ("Mbean server connnecion failed ");
            }
        }
        catch (Exception e)
        {
            s_log.severe ("Exception in getSystemDumps", e);
            String msg = e.getLocalizedMessage();
            //Handles exception display by adding error message
            javax.faces.application.FacesMessage message =
                new javax.faces.application.FacesMessage(javax.faces.application.FacesMessage.SEVERITY_ERROR, msg, msg);

            FacesContext.getCurrentInstance().addMessage(null, message);
        } 

        return dumps;
    }

    /**
     * Resolves the DumpManager MBean from an exact object name built from the target's ServerNames
     * property, rather than by matching candidates. It returns that name only when the query
     * yields exactly one match; zero matches, several matches or a null set give null.
     */
    private ObjectName getDumpManager (MBeanServerConnection connection) throws Exception
    {
        ObjectName dumpManagerON   = null;
        
        TargetManager manager = TargetManager.getInstance();

        s_log.fine ("Got an instance of TargetManager");

        s_log.fine ("getting target instance for " + getTargetName() + " , " + getTargetType());

        TargetInstance instance = manager.getTargetInstance (getTargetName(), getTargetType());
        TargetProperties prop = instance.getProperties();
        
        // Example: for a ServerNames value S, the query name is
        // oracle.dfw:Location=S,name=DumpManager,type=oracle.dfw.jmx.DumpManagerMXBean.
        String serverName = prop.getValue("ServerNames");
        
        s_log.fine ("server name from target properties " + serverName);
        String objectParameter = "oracle.dfw:Location=" + serverName + ",name=DumpManager,type=oracle.dfw.jmx.DumpManagerMXBean";                
        s_log.fine ("gettting dump managr using object parameter " + objectParameter);
        
        Set<ObjectName> dumpManagers = connection.queryNames (new ObjectName (objectParameter), null);
                
        if (dumpManagers != null && dumpManagers.size() == 1)
        {
            // The size was checked to be exactly one, so the only element of the set is taken.
            dumpManagerON = (ObjectName) dumpManagers.toArray()[0];
            s_log.fine ("found  a unique dumpmanager " + dumpManagerON);
        }
                
        return dumpManagerON;
    }
    
    /**
     * Turns each TabularData in the dump's mandatoryArguments item into one map built from its
     * rows' key and value items, so the result holds one map per table in array order. A null item
     * gives an empty list, and a key repeated within a table keeps the last value read.
     */
    private List<Map<String,String>> getMandatoryArguments (CompositeData dump)
    {
        TabularData[] mandatoryArgs = (TabularData[]) dump.get ("mandatoryArguments");
        List<Map<String,String>> mandatoryArguments = new ArrayList<Map<String, String>>();
        
        if (mandatoryArgs != null)
        {
            for (TabularData mandatoryArg : mandatoryArgs)
            {
                Collection<CompositeData> values = (Collection<CompositeData>)mandatoryArg.values();

                Map<String, String> map      = new HashMap<String, String>();
                
                for (CompositeData data : values)
                {
                    String key = (String)data.get("key");
                    String value = (String)data.get("value");

                    map.put (key, value);

                    s_log.fine ("Mandatory arguments for dump " + key + "=" + value);
                }
                
                mandatoryArguments.add (map);
                
            }
        }
        return mandatoryArguments;
    }

    /**
     * Applies the same one-map-per-table conversion to the optionalArguments item, without logging
     * each entry; a null item gives an empty list.
     */
    private List<Map<String, String>> getOptionalArguments (CompositeData dump)
    {
        TabularData[] optionalArgs = (TabularData[]) dump.get ("optionalArguments");
        List<Map<String, String>> optionalArguments = new ArrayList<Map<String,String>>();            
        
        if (optionalArgs != null)
        {
            for (TabularData optionalArg : optionalArgs)
            {
                Collection<CompositeData> values = (Collection<CompositeData>)optionalArg.values();

                Map<String, String> map      = new HashMap<String, String>();
                for (CompositeData data : values)
                {
                    String key = (String)data.get("key");
                    String value = (String)data.get("value");

                    map.put (key, value);                    
                }
                
                optionalArguments.add (map);
                
            }

        }
        
        
        return optionalArguments;
    }
    
    public void selectDumpValueChanged(SelectionEvent event)
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        UIComponent  uic = fc.getViewRoot().findComponent(DUMP_TABLE);

        // Only the first selected row is used, so a multi-row selection acts on one dump.
        List<DumpInfo> dumps = TableUtilBean.getSelectedRowData(uic);
        setSelectedDump (dumps.get(0));
        // The selected dump's parameters are copied into m_dumpParams, which the parameter region
        // reads through getDumpParams.
        setDumpParams (getSelectedDump().getParameters());
        

        uic = fc.getViewRoot().findComponent (PARAMETER_CONTAINER);

        // Redraws just the parameter region so it shows the newly selected dump's fields; if the
        // region is not found, nothing is redrawn.
        if (uic != null)
        {
            RequestContext adfContext = RequestContext.getCurrentInstance();
            adfContext.addPartialTarget (uic);            
        }
    }

    /**
     * Runs the named dump only when the stored progress handler reports -2; with any other value
     * the call does nothing, so a second call after completion has no effect until the progress is
     * set back to -2. The progress is set to 0 after both success and failure, and failures are
     * rethrown as DiagException.
     */
    public void executeDump (String actionName, Map<String, String> arguments) throws DiagException
    {
        s_log.fine ("In executeDump() ------ ");
        ProgressHandler ph = ProgressHandler.getStoredProgressHandler();

        // -2 marks a progress that has not been run yet, 0 marks it finished
        if (ph.getValue() == -2L)
        {
            // A fresh list per run keeps files from an earlier run out of this run's results.
            m_dumpFiles = new ArrayList<DumpFileInfo> ();
            String[] dumps = null;
            String    path = "";
            try
            {
                MBeanServerConnection connection = getMasConn();
                s_log.fine ("Got Mbean server connection for executeDump " + connection);
                // A missing connection is turned into an exception so it takes the same path as
                // other failures: progress set to 0 and a DiagException thrown.
                if (null == connection)
                {
                    s_log.severe("Unable to get MBeanServerConnection");
                    throw new Exception("Unable to get MBeanServerConnection");
                }
                
                ObjectName dumpManagerON = getDumpManager (connection);
                 s_log.fine ("Got dump manager "); 
               
                // Row type with two string items named key and value, the same item names
                // getMandatoryArguments and getOptionalArguments read back from the dump
                // descriptions.
                CompositeType rowType = new CompositeType("java.util.Map<java.lang.String, java.lang.String>",
                                                          "java.util.Map<java.lang.String, java.lang.String>",
                                                          new String[]  { "key", "value" },
                                                          new String[]  { "key", "value" },
                                                          new OpenType[]{ SimpleType.STRING, SimpleType.STRING }
                                                         );
                // The table is indexed by the key item, so each argument name may appear once;
                // keys taken from the arguments map are already unique.
                TabularType tt = new TabularType("java.util.Map<java.lang.String, java.lang.String>",
                                                 "java.util.Map<java.lang.String, java.lang.String>",
                                                 rowType,
                                                 new String[] { "key" }
                                                );
                 // td stays null when no argument has a value, and null is then passed to the
                 // operation instead of an empty table.
                 TabularData td = null;
                 Iterator<String> keys = arguments.keySet().iterator();
                 while (keys.hasNext())
                 {                    
                    String key = keys.next();
                    String value = arguments.get (key);
                    s_log.fine ("paramsters from arguments " + key + " = " + value);
                    // Example: arguments {a=1, b=""} produce a table with the single row key=a,
                    // value=1; b is dropped, as is any entry whose value is null.
                    if (value != null && ! "".equals (value))
                    {
                        Map<String, String> hm = new HashMap<String, String>(2);
                        hm.put ("key", key);
                        hm.put ("value", value);
                        CompositeData cd = new CompositeDataSupport (rowType, hm);
                        if (td == null)
                        {
                            td      = new TabularDataSupport (tt);
                        }
                        td.put (cd);
                    }
                 }
                 // The three values match the declared signature String, String, TabularData in
                 // order, with null passed for the second String.
                 dumps = (String[]) connection.invoke (dumpManagerON, "executeDump",
                                                          new Object[]{ actionName, null , td},
                                                          new String[]{ String.class.getName(), String.class.getName(), TabularData.class.getName()}
                                                         );
                 // The temporary path is read once after the dump runs, and every returned dump
                 // file is paired with that same path.
                 path = (String)connection.getAttribute (dumpManagerON, "TemporaryDumpPath");
            }
            catch(Exception ex)
            {
                s_log.severe ("Exception occurred in executeDump: ", ex );
                // Progress is marked finished before rethrowing, so the handler reports completion
                // even when the dump fails.
                ph.setValue(0L);
                throw new DiagException (ex.getLocalizedMessage(), ex);
            }
            // A null result from the operation leaves m_dumpFiles empty.
            if (dumps != null)
            {
                for (String dump : dumps)
                {
                    s_log.fine ("Dump info: " + dump + ", temp dummp path = " + path + ".target name and type = " + getTargetName() + "," + getTargetType());
                    // Each returned dump string becomes one file record carrying the shared
                    // temporary path and this model's target name and type.
                    m_dumpFiles.add (new DumpFileInfo (dump, path, getTargetName(), getTargetType()));
                }
            }
            
            ph.setValue(0L);            
        }
    }    
    public List<DumpInfo> getDumps()
    {
        return (m_dumps);
    }
    
    public void setSelectedDump (DumpInfo selectedDump)
    {
        m_selectedDump = selectedDump;
    }

    public DumpInfo getSelectedDump()
    {
        return (m_selectedDump);
    }

    public void setDumpParams(List<DumpParameterInfo> dumpParams)
    {
        m_dumpParams = dumpParams;
    }

    public List<DumpParameterInfo> getDumpParams()
    {
        return m_dumpParams;
    }
    
    public void setDumpExecuted (boolean dumpExecuted)
    {
        m_dumpExecuted =  dumpExecuted;
    }

    public boolean isDumpExecuted()
    {
        return m_dumpExecuted;
    }

    public void setDumpFiles (List<DumpFileInfo> dumpFiles)
    {
        m_dumpFiles = dumpFiles;
    }
    
    public List<DumpFileInfo> getDumpFiles()
    {
        return m_dumpFiles;
    }
}
