// Stand-in for oracle.jbo: the transaction of an application module; commit and rollback go to the JDBC connection it was given, when there is one.
package oracle.jbo;

public interface Transaction {
    void commit();
    void rollback();
}
