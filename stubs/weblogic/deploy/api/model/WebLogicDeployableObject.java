// Stand-in for weblogic.deploy.api.model: an application archive or exploded directory opened for deployment; entries are looked up by their path in it.
package weblogic.deploy.api.model;

import java.util.jar.JarEntry;

import javax.enterprise.deploy.shared.ModuleType;

public interface WebLogicDeployableObject
{
    ModuleType getType();
    JarEntry getEntry(String name);
}
