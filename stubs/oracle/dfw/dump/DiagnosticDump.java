// Stand-in for oracle.dfw.dump: a named dump that writes diagnostic data into an incident.
package oracle.dfw.dump;

import java.util.EnumSet;
import java.util.Locale;

import oracle.dfw.common.DiagnosticsCategory;

public interface DiagnosticDump
{
    String getName();

    String getOwner();

    String getFullDumpName();

    String getDumpDescription();

    String getDumpDescription(Locale locale);

    EnumSet<DiagnosticsCategory> getDumpCategories();

    DumpResult executeDump(DumpContext context) throws DumpWriterException, DumpExecutionException;
}
