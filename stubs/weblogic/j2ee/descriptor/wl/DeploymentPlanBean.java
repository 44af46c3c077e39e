// Stand-in for weblogic.j2ee.descriptor.wl: an application's deployment plan (its variables and where they are assigned in the module descriptors).
package weblogic.j2ee.descriptor.wl;

import weblogic.descriptor.DescriptorBean;

public interface DeploymentPlanBean
{
    VariableBean findVariable(ModuleDescriptorBean moduleDescriptor, DescriptorBean bean, String propertyName);
    VariableAssignmentBean findVariableAssignment(ModuleDescriptorBean moduleDescriptor, DescriptorBean bean,
                                                  String propertyName);
    VariableBean findOrCreateVariable(ModuleDescriptorBean moduleDescriptor, DescriptorBean bean, String propertyName);
}
