/*
 * Holds the configuration view of one deployed library: name, specification and implementation
 * versions, source path, staging mode, deployment order, deployment principal, display scope, and
 * a list of value objects for a related application table. Fields are set one by one with no
 * checks, and none is derived from another.
 */
package oracle.sysman.as.wlsc.model.cvo.deployment.library;

import java.util.List;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (library config bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class LibraryConfigBean extends ConsoleValueObject
{
    /**
     * Fixed version id that Java serialization reads under this name.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Despite the singular name, this is a list of ConsoleValueObject rows; it is null until set,
     * and the getter returns the stored list itself, so changes made through it are seen by every
     * holder.
     */
    private List<ConsoleValueObject> _appTableBean;
    /**
     * Primitive int, so it reads 0 until set, the same as an explicit order of 0; any integer is
     * accepted, negatives included.
     */
    private int _deploymentOrder;
    private String _deploymentPrincipalName;
    private String _displayScopeName;
    private String _implementationVersion;
    private String _libraryName;
    private String _sourcePath;
    private String _specificationVersion;
    private String _stagingMode;

    public List<ConsoleValueObject> getAppTableBean()
    {
        return _appTableBean;
    }

    public void setAppTableBean(List<ConsoleValueObject> appTableBean)
    {
        _appTableBean = appTableBean;
    }

    public int getDeploymentOrder()
    {
        return _deploymentOrder;
    }

    public void setDeploymentOrder(int deploymentOrder)
    {
        _deploymentOrder = deploymentOrder;
    }

    public String getDeploymentPrincipalName()
    {
        return _deploymentPrincipalName;
    }

    public void setDeploymentPrincipalName(String deploymentPrincipalName)
    {
        _deploymentPrincipalName = deploymentPrincipalName;
    }

    public String getDisplayScopeName()
    {
        return _displayScopeName;
    }

    public void setDisplayScopeName(String displayScopeName)
    {
        _displayScopeName = displayScopeName;
    }

    public String getImplementationVersion()
    {
        return _implementationVersion;
    }

    public void setImplementationVersion(String implementationVersion)
    {
        _implementationVersion = implementationVersion;
    }

    public String getLibraryName()
    {
        return _libraryName;
    }

    public void setLibraryName(String libraryName)
    {
        _libraryName = libraryName;
    }

    public String getSourcePath()
    {
        return _sourcePath;
    }

    public void setSourcePath(String sourcePath)
    {
        _sourcePath = sourcePath;
    }

    public String getSpecificationVersion()
    {
        return _specificationVersion;
    }

    public void setSpecificationVersion(String specificationVersion)
    {
        _specificationVersion = specificationVersion;
    }

    public String getStagingMode()
    {
        return _stagingMode;
    }

    public void setStagingMode(String stagingMode)
    {
        _stagingMode = stagingMode;
    }
}
