// Stand-in for oracle.security.jps.service.policystore.entitymanager: the attributes and functions of an application.
package oracle.security.jps.service.policystore.entitymanager;

import java.util.*;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.info.*;
import oracle.security.jps.service.policystore.info.resource.*;
import oracle.security.jps.service.policystore.search.*;

public interface ExtensionManager {
    AttributeEntry<? extends DataType> createAttribute(String name, String displayName, String description, Class<? extends DataType> type, AttributeEntry.AttributeCategory category, boolean singleValue) throws PolicyStoreException;
    void deleteAttribute(String name, boolean cascade) throws PolicyStoreException;
    AttributeEntry<? extends DataType> getAttribute(String name) throws PolicyStoreException;
    List<AttributeEntry<? extends DataType>> getAttributes(AttributeSearchQuery query) throws PolicyStoreException;
    void modifyAttribute(AttributeEntry<? extends DataType> attribute) throws PolicyStoreException;
    FunctionEntry createFunction(String name, String displayName, String description, String className, Class<? extends DataType> returnType, List<Class<? extends DataType>> paramTypes, VarArgsInfo varArgs, List<FunctionEntry.ARG_TYPE> paramValueTypes, FunctionEntry.ARG_TYPE returnValueType) throws PolicyStoreException;
    void deleteFunction(String name, boolean cascade) throws PolicyStoreException;
    FunctionEntry getFunction(String name) throws PolicyStoreException;
    List<FunctionEntry> getFunctions(FunctionSearchQuery query) throws PolicyStoreException;
    void modifyFunction(FunctionEntry function) throws PolicyStoreException;
}
