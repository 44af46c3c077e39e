// Stand-in for oracle.security.jps.internal.policystore.memory: a function definition kept by the in-memory policy store.
package oracle.security.jps.internal.policystore.memory;

import java.util.List;

import oracle.security.jps.service.policystore.info.DataType;
import oracle.security.jps.service.policystore.info.FunctionEntry;
import oracle.security.jps.service.policystore.info.VarArgsInfo;

public class MemoryFunctionEntry extends NamedEntity implements FunctionEntry {
    private String className;
    private final Class<? extends DataType> returnType;
    private final List<Class<? extends DataType>> paramTypes;
    private final VarArgsInfo varArgs;
    private final List<ARG_TYPE> paramValueTypes;
    private final ARG_TYPE returnValueType;
    private final boolean builtIn;

    public MemoryFunctionEntry(String name, String displayName, String description, String className,
                               Class<? extends DataType> returnType, List<Class<? extends DataType>> paramTypes,
                               VarArgsInfo varArgs, List<ARG_TYPE> paramValueTypes, ARG_TYPE returnValueType,
                               boolean builtIn) {
        super(name, displayName, description);
        this.className = className;
        this.returnType = returnType;
        this.paramTypes = paramTypes;
        this.varArgs = varArgs;
        this.paramValueTypes = paramValueTypes;
        this.returnValueType = returnValueType;
        this.builtIn = builtIn;
    }

    public String getFunctionClassName() { return className; }
    public void setFunctionClassName(String className) { this.className = className; }
    public List<Class<? extends DataType>> getParameterTypes() { return paramTypes; }
    public List<ARG_TYPE> getParameterValueTypes() { return paramValueTypes; }
    public Class<? extends DataType> getReturnType() { return returnType; }
    public ARG_TYPE getReturnValueType() { return returnValueType; }
    public VarArgsInfo getVarArgsDetails() { return varArgs; }
    public boolean hasVariableParameters() { return varArgs != null; }
    public boolean isBuiltInFunction() { return builtIn; }
}
