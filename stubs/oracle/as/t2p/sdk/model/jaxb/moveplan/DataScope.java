// Stand-in for oracle.as.t2p.sdk.model.jaxb.moveplan: whether a move plan property may be edited.
package oracle.as.t2p.sdk.model.jaxb.moveplan;

public enum DataScope {
    READ_ONLY, READ_WRITE
}
