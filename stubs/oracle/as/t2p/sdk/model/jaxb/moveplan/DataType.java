// Stand-in for oracle.as.t2p.sdk.model.jaxb.moveplan: data types of move plan properties.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

public enum DataType {
    STRING, INTEGER, BOOLEAN
}
