package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * One harvestable instance of a metric type, shown in the instance chooser of a collected
 * metric. Its name is the canonical object name of the instance; instances sort and compare
 * by that name.
 */
public class MetricInstanceTableBean extends ConsoleValueObject implements Comparable<MetricInstanceTableBean>
{
    private static final long serialVersionUID = 1L;

    /** @return the object identifier of the instance's handle, or null when it has none */
    public String getObjectIdentifier()
    {
        return (getHandle() == null) ? null : getHandle().getObjectIdentifier();
    }

    @Override
    public int compareTo(MetricInstanceTableBean other)
    {
        String mine = (getName() == null) ? "" : getName();
        String theirs = (other.getName() == null) ? "" : other.getName();
        return mine.compareTo(theirs);
    }

    @Override
    public boolean equals(Object o)
    {
        return (o instanceof MetricInstanceTableBean)
               && java.util.Objects.equals(getName(), ((MetricInstanceTableBean) o).getName());
    }

    @Override
    public int hashCode()
    {
        return java.util.Objects.hashCode(getName());
    }

    /** @return the instance's name (the value of its chooser item) */
    @Override
    public String toString()
    {
        return getName();
    }
}
