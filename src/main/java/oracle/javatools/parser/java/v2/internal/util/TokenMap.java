/*
 * Builds two token-index maps between the trees of two FileSyms, one from fromFile to toFile and
 * one back. The constructor fills both arrays with -1, then walks the trees in step with
 * traverseDual. Entering a matched pair records start token indices and leaving it records end
 * indices, moving only forward through the from file. The last token of each file is then pinned
 * to the last token of the other. mapForward and mapBackward read the arrays, and alignSelf widens
 * a FormatRegion's token ranges outward to the nearest mapped tokens.
 */
package oracle.javatools.parser.java.v2.internal.util;

import java.util.Arrays;

import oracle.javatools.parser.java.v2.internal.symbol.FileSym;
import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.util.OffsetPair;

final public class TokenMap {

    private final FileSym fromFile;
    private final FileSym toFile;

    /**
     * forwardMap[i] is the toFile token index for fromFile token i, or -1 when unmapped;
     * backwardMap holds the reverse.
     */
    public final int[] forwardMap;
    public final int[] backwardMap;

    public TokenMap(FileSym fromFile, FileSym toFile) {
        this.fromFile = fromFile;
        this.toFile = toFile;
        int fromCount = fromFile.getTokenArray().tokenCount;
        forwardMap = new int[fromCount];
        Arrays.fill(forwardMap, -1);
        int toCount = toFile.getTokenArray().tokenCount;
        backwardMap = new int[toCount];
        Arrays.fill(backwardMap, -1);
        TokenMapTraversal t = new TokenMapTraversal();
        fromFile.traverseDual(toFile, t);
        // Pinning the last tokens means the forward walk in alignSelf finds a mapping at or before
        // the final token.
        forwardMap[fromCount - 1] = toCount - 1;
        backwardMap[toCount - 1] = fromCount - 1;
    }
    
    public int mapForward(int fromFileIndex){
        return map(fromFileIndex, forwardMap);
    }
    
    public int mapBackward(int toFileIndex){
        return map(toFileIndex, backwardMap);
    }
    
    /**
     * An index outside the array yields -1, the same as an unmapped token, so callers only test
     * for a negative result.
     */
    private int map(int index, int[] map){
        try{
            return map[index];
        }catch(ArrayIndexOutOfBoundsException e){
            // Swallow this
        }
        return -1;
    }
    
    
    /**
     * Example: with fromIndices [5,9], and only tokens 3→4 and 11→13 mapped nearby, the start
     * walks 5, 4, 3 and the end walks 9, 10, 11. The region becomes from [3,11] and to [4,13].
     */
    void alignSelf(FormatRegion region, boolean forward){
        int[] map;
        OffsetPair fromIndices;
        OffsetPair toIndices;
        if(forward){
            map = forwardMap;
            fromIndices = region.fromIndices;
            toIndices = region.toIndices;
        }else{
            map = backwardMap;
            fromIndices = region.toIndices;
            toIndices = region.fromIndices;
        }
        int fromStartIndex = fromIndices.getStartOffset();
        int toStartIndex = 0;
        // Walk back to the nearest token that has a mapping
        while(fromStartIndex >= 0){
            toStartIndex = map(fromStartIndex, map);
            if(toStartIndex >= 0){
                break;
            }
            fromStartIndex--;
        }
        // If no token at or before the start is mapped, both start indices fall back to 0.
        if (fromStartIndex < 0) {
            fromStartIndex = 0;
            toStartIndex = 0;
        }
        int fromTokenCount = map.length;
        int fromEndIndex = fromIndices.getEndOffset();
        int toEndIndex = 0;
        // Walk forward to the nearest token that has a mapping
        while(fromEndIndex < fromTokenCount){
            toEndIndex = map(fromEndIndex, map);
            if (toEndIndex >= 0) {
                break;
            }
            fromEndIndex++;
        }
        // Both index pairs of the region are updated in place.
        fromIndices.setStartAndEnd(fromStartIndex, fromEndIndex);
        toIndices.setStartAndEnd(toStartIndex, toEndIndex);
    }
    
    

    private class TokenMapTraversal extends Sym.SymDualTraversal {

        /**
         * Highest from-file token index mapped so far. Entries are written only beyond it, so each
         * from-token receives at most one mapping during the walk.
         */
        int i = -1;

        @Override
        protected boolean enter(Sym sym, Sym other) {
            // Don't traverse down comments
            if (sym.symKind == 86) { return false; }
            if (sym.symKind == 85) { return false; }
            // When other is null there is no counterpart, and nothing is recorded.
            if(other != null){
                int symStart = sym.getStartIndex();
                if(symStart >= 0 && i < symStart){
                    int mappedStart = other.getStartIndex();
                    if(mappedStart >= 0){
                        forwardMap[symStart] = mappedStart;
                        backwardMap[mappedStart] = symStart;
                        i = symStart;
                    }
                }
                
            }
            // Map the start of kind 79 symbols but don't traverse into them
            if (sym.symKind == 79) { return false; }
            return true;
        }

        @Override
        protected boolean leave(Sym sym, Sym other) {
            if(other != null){
                int symEnd = sym.getEndIndex();
                // Nothing to map for these
                if(sym.symKind == 86){
                    return true;
                }
                
                // Example: a symbol spanning from-tokens 7–10, matched to to-tokens 8–11, records
                // 7→8 on enter and 10→11 here, provided i was below each.
                if(symEnd >= 0  && i < symEnd){
                    int mappedEnd = other.getEndIndex();
                    if(mappedEnd >= 0){
                        // An out-of-range index is reported on stderr with the symbol's
                        // description instead of stopping the construction, and the other map is
                        // still written.
                        try{
                            forwardMap[symEnd] = mappedEnd;
                        }catch(ArrayIndexOutOfBoundsException e){
                            System.err.println("Length is " + forwardMap.length);
                            sym.describeSelf(0);
                            e.printStackTrace();
                        }
                        try{
                            backwardMap[mappedEnd] = symEnd;
                        }catch(ArrayIndexOutOfBoundsException e){
                            System.err.println("Length is " + backwardMap.length);
                            other.describeSelf(0);
                            e.printStackTrace();
                        }
                        i = symEnd;
                    }
                }
            }
            return true;
        }

    }

}
