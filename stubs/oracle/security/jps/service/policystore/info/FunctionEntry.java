// Stand-in for oracle.security.jps.service.policystore.info: a function usable in conditions.
package oracle.security.jps.service.policystore.info;

import java.util.*;

public interface FunctionEntry {
    enum ARG_TYPE { SINGLE, SET }

    String getName();
    String getDisplayName();
    String getDescription();
    void setDisplayName(String displayName);
    void setDescription(String description);
    String getFunctionClassName();
    void setFunctionClassName(String className);
    List<Class<? extends DataType>> getParameterTypes();
    List<ARG_TYPE> getParameterValueTypes();
    Class<? extends DataType> getReturnType();
    ARG_TYPE getReturnValueType();
    VarArgsInfo getVarArgsDetails();
    boolean hasVariableParameters();
    boolean isBuiltInFunction();
}
