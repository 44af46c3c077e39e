// Stand-in for oracle.igf.ids: options of a directory read (here: none are needed).
package oracle.igf.ids;

public class ReadOptions {
}
