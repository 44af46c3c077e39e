// Stand-in for oracle.igf.ids: options of a directory search (here: none are needed).
package oracle.igf.ids;

public class SearchOptions {
}
