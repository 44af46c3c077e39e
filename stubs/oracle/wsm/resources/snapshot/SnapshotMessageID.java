// Stand-in for oracle.wsm.resources.snapshot: the message ids of repository snapshots.
package oracle.wsm.resources.snapshot;

public interface SnapshotMessageID {
}
