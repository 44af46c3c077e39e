// Stand-in for oracle.dfw.dump: base of the dumps a component defines; the full name is owner.name.
package oracle.dfw.dump;

public abstract class ComponentDiagnosticDump implements DiagnosticDump
{
    public abstract String getOwner();

    public String getFullDumpName()
    {
        return getOwner() + "." + getName();
    }
}
