/*
 * Runs a list of other diagnostic dumps as one dump and merges the files they write into a single
 * result. Dumps are collected through the constructors, add and addAll, and executeDump runs them
 * in list order against the caller's incident, so one failing child does not stop the rest.
 */
package oracle.sysman.emInternalSDK.core.diag.dump;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import oracle.dfw.common.DiagnosticsCategory;
import oracle.dfw.dump.DiagnosticDump;
import oracle.dfw.dump.DumpContext;
import oracle.dfw.dump.DumpExecutionException;
import oracle.dfw.dump.DumpResult;
import oracle.dfw.incident.IncidentFacts;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * A composite dump that consists of several dumps
 */
@Deprecated
public class EMDiagCompositeDump extends EMDiagDump
{
    private Logger                  m_dumpLogger = Logger.getLogger(EMDiagCompositeDump.class);
    private List<DiagnosticDump>    m_diagDumpList = null;
   
    public EMDiagCompositeDump()
    {
        m_diagDumpList = new ArrayList<DiagnosticDump>();
    }
    
    /**
     * Keeps the given list itself rather than a copy, so add, addAll and getList all work on the
     * caller's list, and changes made on either side are seen by the other.
     */
    public EMDiagCompositeDump(List<DiagnosticDump> diagDumpList)
    {
        m_diagDumpList = diagDumpList;
    }
    
    public boolean addAll(List<DiagnosticDump> diagDumpList)
    {
        return m_diagDumpList.addAll(diagDumpList);
    }
    
    public void add(DiagnosticDump diagDump)
    {
        m_diagDumpList.add(diagDump);
    }

    public List<DiagnosticDump> getList()
    {
        return m_diagDumpList;
    }
    
    @Override
    public String getName()
    {
        return "CompositeDump";
    }

    public EnumSet<DiagnosticsCategory> getDumpCategories() 
    {
        return null;
    }

    @Override
    public String getDumpDescriptionNlsId()
    {
        // With no bundle name, EMDiagDump.getMessage returns the key unchanged, so this sentence
        // is also the text that getDumpDescription shows.
        return "A composite dump that consists of several dumps.";
    }

    @Override
    public String getResourceBundleName()
    {
        return null;
    }

    @Override
    public DumpResult executeDump(DumpContext context) throws DumpExecutionException
    {
        String adrHome = context.getADRHome();
        String incidentID = context.getIncidentID();
        String incidentPath = context.getDumpPath();
        IncidentFacts incFacts = context.getIncidentFacts();
        
        ArrayList<String> dumpFileList = new ArrayList<String>();
        
        for (DiagnosticDump dump: m_diagDumpList)
        {
            try
            {
                
                // Each child gets its own context under its full dump name but shares the ADR
                // home, incident ID, dump path and incident facts of the outer context.
                DumpContext dumpCtx = DumpContext.createDumpContext(dump.getFullDumpName(), adrHome, incidentID, incidentPath, incFacts);          
                DumpResult dumpResult = dump.executeDump(dumpCtx);  
                dumpFileList.addAll(dumpResult.getDumpFiles());

            } 
            catch (Exception e) 
            {
                // Any exception is logged and skipped, including the NullPointerException from a
                // child that returns no result; if the first of two children writes two files and
                // the second throws, the result still holds those two files.
                m_dumpLogger.warning("Failed to execute the dump: " + dump.getFullDumpName(), e);
            }
        }
        
        if (!dumpFileList.isEmpty())
        {
            return new DumpResult(context, dumpFileList.toArray(new String[dumpFileList.size()]) );
        }
        
        // Null when the list is empty or when no child wrote any file.
        return null;
    }
}
