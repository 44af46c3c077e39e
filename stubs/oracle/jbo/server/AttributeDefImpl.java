// Stand-in for oracle.jbo.server: the definition of one attribute of a row, handed to a row's accessor dispatch.
package oracle.jbo.server;

public class AttributeDefImpl {
}
