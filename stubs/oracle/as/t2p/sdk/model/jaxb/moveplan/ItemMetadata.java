// Stand-in for oracle.as.t2p.sdk.model.jaxb.moveplan: type, scope and password flag of a move plan property.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

public class ItemMetadata {

    private DataType dataType;
    private DataScope scope;
    private boolean password;

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public DataScope getScope() {
        return scope;
    }

    public void setScope(DataScope scope) {
        this.scope = scope;
    }

    public boolean isPassword() {
        return password;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }
}
