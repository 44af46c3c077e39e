// Stand-in for oracle.security.jps.service.policystore.info: the variable arguments of a function.
package oracle.security.jps.service.policystore.info;

public class VarArgsInfo {
    private final int minInputParams;
    private final int maxInputParams;
    private final Class<? extends DataType> typeOfParams;
    private final FunctionEntry.ARG_TYPE argType;

    public VarArgsInfo(int min, int max, Class<? extends DataType> type, FunctionEntry.ARG_TYPE argType) {
        this.minInputParams = min;
        this.maxInputParams = max;
        this.typeOfParams = type;
        this.argType = argType;
    }

    public int getMinInputParams() { return minInputParams; }
    public int getMaxInputParams() { return maxInputParams; }
    public Class<? extends DataType> getTypeOfParams() { return typeOfParams; }
    public FunctionEntry.ARG_TYPE getArgType() { return argType; }
}
