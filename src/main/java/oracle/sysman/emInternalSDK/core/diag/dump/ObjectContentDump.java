/*
 * Writes the toString text of a fixed set of objects into an incident dump file, one numbered
 * section per object, in the order they were passed to the constructor.
 */
package oracle.sysman.emInternalSDK.core.diag.dump;

import java.util.EnumSet;

import oracle.dfw.common.DiagnosticsCategory;
import oracle.dfw.dump.DumpContext;
import oracle.dfw.dump.DumpExecutionException;
import oracle.dfw.dump.DumpResult;
import oracle.dfw.dump.DumpWriter;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Can be used to dump object contents into an incident.
 */
@Deprecated
public class ObjectContentDump extends EMDiagDump
{
    private Logger m_dumpLogger = Logger.getLogger(ObjectContentDump.class);
    private Object[] m_objects = null;
    
    /**
     * Called with no arguments, the array is empty, so executeDump writes nothing and returns
     * null.
     */
    public ObjectContentDump(Object ... objects)
    {
        m_objects = objects;
    }

    @Override
    public String getName()
    {
        return "ObjectContent";
    }

    public EnumSet<DiagnosticsCategory> getDumpCategories() 
    {
        return null;
    }

    @Override
    public String getDumpDescriptionNlsId()
    {
        // With no bundle name, getMessage returns this key unchanged, so it doubles as the
        // description text.
        return "Dump the string representation of each object";
    }

    @Override
    public String getResourceBundleName()
    {
        return null;
    }

    @Override
    public DumpResult executeDump(DumpContext context) throws DumpExecutionException
    {
        if ( m_objects != null && m_objects.length > 0 )
        {
            try
            {
                DumpWriter dw = new DumpWriter(context);
                
                for ( int i = 0; i < m_objects.length; i++ )
                {
                    // Sections are numbered from 1, so the third object is headed Object 3.
                    dw.dumpln("========= Object " + (i+1) + "==========");
                    dw.dumpln(m_objects[i].toString());
                    dw.dumpln("");
                }
                
                return dw.getDumpResult();
            } 
            catch (Exception e)
            {
                m_dumpLogger.warning("Failed to execute the dump: " + getOwner() + "." + getName(), e);
                // The message names the dump as owner and name, here EMDiag.ObjectContent, and the
                // original exception is kept as the cause.
                throw new DumpExecutionException("Failed to execute the dump: " + getOwner() + "." + getName(), e);
            }
        }
        
        return null;
    }
}
