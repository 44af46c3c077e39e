// Stand-in for oracle.dms.instrument: how metric nouns are segregated.
package oracle.dms.instrument;

public enum SegregationType {
    PARTITION, NONE
}
