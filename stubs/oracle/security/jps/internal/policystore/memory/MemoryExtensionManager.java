// Stand-in for oracle.security.jps.internal.policystore.memory: the attributes and functions of an application in the in-memory policy store, with the built-in logical functions.
package oracle.security.jps.internal.policystore.memory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.security.jps.service.policystore.PolicyObjectAlreadyExistsException;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.PolicyStoreOperationNotAllowedException;
import oracle.security.jps.service.policystore.entitymanager.ExtensionManager;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.BasicAttributeEntry;
import oracle.security.jps.service.policystore.info.BuiltInFunctionsHandler;
import oracle.security.jps.service.policystore.info.DataType;
import oracle.security.jps.service.policystore.info.FunctionEntry;
import oracle.security.jps.service.policystore.info.OpssBoolean;
import oracle.security.jps.service.policystore.info.VarArgsInfo;
import oracle.security.jps.service.policystore.search.AttributeSearchQuery;
import oracle.security.jps.service.policystore.search.FunctionSearchQuery;

public class MemoryExtensionManager implements ExtensionManager {
    private final Map<String, AttributeEntry<? extends DataType>> attributes = new LinkedHashMap<String, AttributeEntry<? extends DataType>>();
    private final Map<String, MemoryFunctionEntry> functions = new LinkedHashMap<String, MemoryFunctionEntry>();

    public MemoryExtensionManager() {
        for (BuiltInFunctionsHandler.LogicalFunctions f : BuiltInFunctionsHandler.LogicalFunctions.values()) {
            String name = f.name().toLowerCase();
            boolean not = f == BuiltInFunctionsHandler.LogicalFunctions.NOT;
            List<Class<? extends DataType>> params = new ArrayList<Class<? extends DataType>>();
            params.add(OpssBoolean.class);
            if (!not) params.add(OpssBoolean.class);
            functions.put(name, new MemoryFunctionEntry(name, name, null, null, OpssBoolean.class, params,
                not ? null : new VarArgsInfo(2, -1, OpssBoolean.class, FunctionEntry.ARG_TYPE.SINGLE),
                new ArrayList<FunctionEntry.ARG_TYPE>(Arrays.asList(not ? new FunctionEntry.ARG_TYPE[] {FunctionEntry.ARG_TYPE.SINGLE}
                    : new FunctionEntry.ARG_TYPE[] {FunctionEntry.ARG_TYPE.SINGLE, FunctionEntry.ARG_TYPE.SINGLE})),
                FunctionEntry.ARG_TYPE.SINGLE, true));
        }
    }

    private static Object attributeProperty(AttributeEntry<? extends DataType> a, Object property) {
        switch (String.valueOf(property)) {
            case "NAME": return a.getName();
            case "DISPLAY_NAME": return a.getDisplayName();
            case "ATTRIBUTE_CATEGORY": return a.getAttributeCategory();
            case "ATTRIBUTE_TYPE": return a.getAttributeType() == null ? null : a.getAttributeType().getSimpleName();
            default: return null;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized AttributeEntry<? extends DataType> createAttribute(String name, String displayName, String description,
            Class<? extends DataType> type, AttributeEntry.AttributeCategory category, boolean singleValue) throws PolicyStoreException {
        if (attributes.containsKey(name)) {
            throw new PolicyObjectAlreadyExistsException("attribute " + name + " already exists");
        }
        AttributeEntry<? extends DataType> a = new BasicAttributeEntry(name, displayName, description, type, category, singleValue, false);
        attributes.put(name, a);
        return a;
    }

    public synchronized void deleteAttribute(String name, boolean cascade) throws PolicyStoreException {
        if (attributes.remove(name) == null) {
            throw new PolicyObjectNotFoundException("attribute " + name + " not found");
        }
    }

    public synchronized AttributeEntry<? extends DataType> getAttribute(String name) throws PolicyStoreException {
        AttributeEntry<? extends DataType> a = attributes.get(name);
        if (a == null) {
            throw new PolicyObjectNotFoundException("attribute " + name + " not found");
        }
        return a;
    }

    public synchronized List<AttributeEntry<? extends DataType>> getAttributes(AttributeSearchQuery query) {
        List<AttributeEntry<? extends DataType>> out = new ArrayList<AttributeEntry<? extends DataType>>();
        for (AttributeEntry<? extends DataType> a : attributes.values()) {
            if (query == null || query.matches(p -> attributeProperty(a, p))) out.add(a);
        }
        return out;
    }

    public synchronized void modifyAttribute(AttributeEntry<? extends DataType> attribute) throws PolicyStoreException {
        getAttribute(attribute.getName());
        attributes.put(attribute.getName(), attribute);
    }

    public synchronized FunctionEntry createFunction(String name, String displayName, String description, String className,
            Class<? extends DataType> returnType, List<Class<? extends DataType>> paramTypes, VarArgsInfo varArgs,
            List<FunctionEntry.ARG_TYPE> paramValueTypes, FunctionEntry.ARG_TYPE returnValueType) throws PolicyStoreException {
        if (functions.containsKey(name)) {
            throw new PolicyObjectAlreadyExistsException("function " + name + " already exists");
        }
        MemoryFunctionEntry f = new MemoryFunctionEntry(name, displayName, description, className, returnType, paramTypes,
            varArgs, paramValueTypes, returnValueType, false);
        functions.put(name, f);
        return f;
    }

    public synchronized void deleteFunction(String name, boolean cascade) throws PolicyStoreException {
        MemoryFunctionEntry f = functions.get(name);
        if (f == null) {
            throw new PolicyObjectNotFoundException("function " + name + " not found");
        }
        if (f.isBuiltInFunction()) {
            throw new PolicyStoreOperationNotAllowedException("the built-in function " + name + " cannot be deleted");
        }
        functions.remove(name);
    }

    public synchronized FunctionEntry getFunction(String name) throws PolicyStoreException {
        MemoryFunctionEntry f = functions.get(name);
        if (f == null) {
            throw new PolicyObjectNotFoundException("function " + name + " not found");
        }
        return f;
    }

    public synchronized List<FunctionEntry> getFunctions(FunctionSearchQuery query) {
        return new ArrayList<FunctionEntry>(NamedEntity.search(functions.values(), query));
    }

    public synchronized void modifyFunction(FunctionEntry function) throws PolicyStoreException {
        MemoryFunctionEntry f = (MemoryFunctionEntry) getFunction(function.getName());
        f.setDisplayName(function.getDisplayName());
        f.setDescription(function.getDescription());
        f.setFunctionClassName(function.getFunctionClassName());
    }
}
