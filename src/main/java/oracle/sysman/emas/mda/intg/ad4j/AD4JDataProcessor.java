/*
 * Splits thread samples into fixed-length blocks by sample number. For each block it counts new,
 * retained and completed threads, along with the number of distinct threads. Each row holds a Long
 * sample number at index 0 and a String thread id at index 1, and rows must be sorted ascending by
 * sample number. The caller passes in the output lists, which are cleared first and then filled
 * with one entry per block.
 */
package oracle.sysman.emas.mda.intg.ad4j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class AD4JDataProcessor {

  private static String SAMPLENO = "START_SAMPLE_NO";
  private static String THREADID = "THREAD_ID";
  private static String ECID = "ECID";
  private static String JVMID = "JVM_ID";

  private static String LINEHASH = "LINEHASH";
  private static String METHODNAME = "METHOD_NAME";
   

 public static void
   processAD4JDataSubset( List<Object[]> rs, int sampleBlockInSeconds,
                          ArrayList<Long> retainedSamples,
                          ArrayList<Long> completedSamples,
                          ArrayList<Long> newSamples, 
                          ArrayList<Long> sampleNumbers ,
                          ArrayList<Long> totalLoad

                        ){

     retainedSamples.clear();
     completedSamples.clear();
     newSamples.clear();
     sampleNumbers.clear();
     totalLoad.clear();

    // Block length is in sample-number units, treated as milliseconds; 60 seconds gives 60000.
    long       blockSizeInMills = sampleBlockInSeconds * 1000 ;
    long       blockStartSampleNo = -1;
    long       blockEndSampleNo = -1;
    long       sampleNo = -1 ;
    String     threadid = null;
    int        blockcounter = 0;
    long       newcount = 0;
    long       retainedcount = 0;
    long       compcount = 0;
    long       noOfRows = 0;
    long       totcount=0;
    // Both maps serve as sets of thread ids: previous for the last closed block, current for the
    // open one.
    HashMap<String,String>  previous = new HashMap<String, String>();
    HashMap<String,String>  current = new HashMap<String, String>();
    Object[] oneRow;
    if (rs!=null)
        noOfRows = rs.size();

  // A null or empty row list leaves every output list empty.
  if(noOfRows > 0 ){

      oneRow = rs.get(0);
      //Assume data is ordered by Sample number asc,
      //Start with the first row for each group by improving the
      //readability for the  algorithm.
      blockStartSampleNo = (Long)oneRow[0];
      // A block covers [start, start + size). With a first sample of 1000 and 60-second blocks,
      // the end is 61000, so a row at 61000 opens the next block.
      blockEndSampleNo = blockStartSampleNo + blockSizeInMills;
      sampleNo = blockStartSampleNo;
      threadid =   (String)oneRow[1];
      current.put(threadid, threadid);


  //Processing Data per sample_number asc


      for(int i=1; i<noOfRows; i++){
        oneRow = rs.get(i);
        sampleNo = (Long)oneRow[0];
        threadid = (String)oneRow[1];

          // The else branch closes the block. The next block starts at this row's sample number,
          // not at the old end, so gaps in the data create no empty blocks.
          if( sampleNo < blockEndSampleNo )
              current.put(threadid, threadid);
          else {
               //add the sample number & retained & completed & new

              Set<String> keys = current.keySet();
              for (String key : keys) {
                  // Removing retained ids leaves in previous only the threads missing from this
                  // block, so previous.size() is the completed count.
                  if(previous.containsKey(key)){
                      retainedcount = retainedcount + 1;

                        previous.remove(key);
                  }else {
                      newcount = newcount + 1;

                  }
              }
              compcount = previous.size();
              totcount = current.size();

              newSamples.add(blockcounter, Long.valueOf(newcount));
              retainedSamples.add(blockcounter,Long.valueOf(retainedcount));

              // Inserting at blockcounter-1 shifts the first block's 0 to the end. Blocks {A,B},
              // {B,C}, {C} give completed [1, 1, 0], new [2, 1, 0], retained [0, 1, 1] and total
              // [2, 2, 1].
              if(blockcounter > 0)
                 completedSamples.add((blockcounter-1),  Long.valueOf(compcount));
              else
                 completedSamples.add(blockcounter,  Long.valueOf(0));

              sampleNumbers.add(blockcounter,Long.valueOf(blockStartSampleNo));
              totalLoad.add(blockcounter,Long.valueOf(totcount));

              //Reset Counts and start a new Block
              newcount =0 ;
              retainedcount = 0;
              compcount = 0;
              previous = current;
              current = new HashMap<>();
              // The next block begins at the sample that overflowed the current one, and that
              // thread is its first member.
              blockStartSampleNo =  sampleNo;
              blockEndSampleNo = blockStartSampleNo + blockSizeInMills;
              ++blockcounter;
              //to add the thread
              current.put(threadid, threadid);


       } // end else - new block is reached


     } // end of for each row iterations

      // add the last block details to output

     Set<String> keys = current.keySet();
     // The loop only closes a block when a later row starts another, so the final open block is
     // flushed here in the same way.
     for (String key : keys) {
         if(previous.containsKey(key)){
             retainedcount = retainedcount + 1;
               previous.remove(key);
         }else {
             newcount = newcount + 1;
         }
     }
     compcount = previous.size();
     totcount = current.size();

     newSamples.add(blockcounter, Long.valueOf(newcount));
     retainedSamples.add(blockcounter,Long.valueOf(retainedcount));

    if(blockcounter > 0)
       completedSamples.add((blockcounter-1),  Long.valueOf(compcount));
    else
       completedSamples.add(blockcounter,  Long.valueOf(0));

     sampleNumbers.add(blockcounter,Long.valueOf(blockStartSampleNo));
     totalLoad.add(blockcounter,Long.valueOf(totcount));

    }// End of last block

  }


  /** Placeholder entry point; does nothing.
   */
  public static void main (String args[]){
  }

 }
