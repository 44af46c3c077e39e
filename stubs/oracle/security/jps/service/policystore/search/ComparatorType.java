// Stand-in for oracle.security.jps.service.policystore.search: how a search value is compared.
package oracle.security.jps.service.policystore.search;

public enum ComparatorType {
    EQUALITY
}
