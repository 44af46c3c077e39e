// Stand-in for com.oracle.weblogic.diagnostics.expressions: the server's registry of what policy expressions may name (namespaces, their beans and functions), as a service of the server's locator.
package com.oracle.weblogic.diagnostics.expressions;

import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.lang.annotation.Annotation;

public interface ExpressionExtensionsManager
{
    String[] getNamespaces();

    String[] getBeanNames(String namespace, Annotation[] scope);

    MethodDescriptor[] getFunctionDescriptors(String namespace, Annotation[] scope);

    BeanInfo getBeanInfo(String beanName, Annotation[] scope);
}
