/*
 * Copies a text file line by line, replacing the first occurrence of a token on each line with a
 * value; on lines without the token, any DEFAULT_EMSTATE= setting is rewritten to hold that value
 * instead. When source and destination are the same path, the source is first copied character by
 * character to the path plus "_old", and that copy is read while the original is overwritten.
 * Failures are logged through the logger rather than thrown.
 */
package oracle.sysman.agent.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

import oracle.sysman.emCfg.logger.CfmLogger;

public class InstantiateFile
{
   private CfmLogger   logger;
   /**
    * Count of token substitutions, reset at the start of each instantiateFile call, incremented by
    * replaceDelims and used only for logging.
    */
   private int subs = 0;

   public InstantiateFile()
   {
   }

   public InstantiateFile(CfmLogger cfmLogger)
   {
      logger = cfmLogger;
   }

   public void instantiateFile(String sourceFile, String destFile, String variable, String value)
   {
      boolean bSameFile = false;

      logger.fine("InstantiateFile:sourceFile="+sourceFile+", destFile="+destFile+", token_variable="+variable+", replacement value="+value);

      if(destFile.equals(sourceFile))
         bSameFile = true;

      if(bSameFile)
      {
         // copy the source to destFile with an _old ending and read from that copy
         destFile = destFile+"_old";
         FileReader in = null;
         FileWriter out = null;
         try {
            File inputFile = new File(sourceFile);
            File outputFile = new File(destFile);
            if(outputFile.exists())
               outputFile.delete();
            in = new FileReader(inputFile);
            out = new FileWriter(outputFile);
            int c;

            while ((c = in.read()) != -1)
               out.write(c);

            in.close();
            out.close();
        } catch(Exception f) {
               logger.info("IOException:Copy file failed");
               // Returning here means the source is never opened for writing, so a failed backup
               // copy leaves it unchanged.
               return;
        } finally {
            try { if(in != null) in.close(); } catch(Exception e) { }
            try { if(out != null) out.close(); } catch(Exception e) { }
        }
      }

      subs = 0;
      BufferedReader bis = null;
      PrintWriter pos = null;
      try {
            // For the same file this reads the _old copy and overwrites sourceFile; otherwise it reads
            // sourceFile and writes destFile. The reader opens first, so a missing input leaves the output untouched.
            bis = new BufferedReader(new FileReader(bSameFile ? destFile : sourceFile));
            pos = new PrintWriter(new BufferedWriter(new FileWriter(bSameFile ? sourceFile : destFile)));

            String input;
            while((input = bis.readLine()) != null) {

               String sProcessedInput = replaceDelims(input, variable, value);
               pos.write(sProcessedInput);
               pos.println();
            }

            bis.close();
            pos.close();
            // PrintWriter swallows IOExceptions, so checkError is the only sign that a write
            // failed.
            if(pos.checkError())
               logger.info("IOException:Write to file failed");
            logger.fine("InstantiateFile:Substitutions made="+subs+", destination file="+((bSameFile)?sourceFile:destFile));
      } catch(Exception f) {
            logger.info("IOException:Instantiate file failed");
      } finally {
            try { if(bis != null) bis.close(); } catch(Exception e) { }
            if(pos != null) pos.close();
      }
   }

   private String replaceDelims(String input,String replace,String substitute)
   {
      StringBuffer strOutput = new StringBuffer();

      int nPos=0;
      // Only the first occurrence is replaced: with token "@T@" and value "x", the line "a@T@b@T@"
      // becomes "axb@T@".
      int nIndex = input.indexOf(replace,nPos);
      if(nIndex < 0){
         // no token in this line; set a DEFAULT_EMSTATE value if the line has one
         int idx = 0;
         idx = input.indexOf("DEFAULT_EMSTATE=");
         // idx > 0 skips a match at column 0, and the text after the "=" is dropped: "
         // DEFAULT_EMSTATE=old" with value "new" becomes "  DEFAULT_EMSTATE=new". This rewrite is
         // not counted in subs.
         if(idx > 0)
         {
            String tmp = "DEFAULT_EMSTATE="+substitute;
            logger.fine("substring obtained="+input.substring(nPos, idx));
            strOutput.append(input.substring(nPos, idx)+tmp);
         }
         else
		     strOutput.append(input.substring(nPos));
      }
      else
      {
         strOutput.append(input.substring(nPos,nIndex));
         strOutput.append(substitute);
         nPos=nIndex+replace.length();
         strOutput.append(input.substring(nPos));
         // Counts lines changed by the token, at most one per line.
         subs++;
         logger.fine("replaceDelims:substitutions made="+subs+" in line='"+input+"' for token='"+replace+"' replaced with value='"+substitute+"'");
      }

      return strOutput.toString();
   }
}
