/*
 * Dispatches each document to at most one registered callback, chosen by matching its full name
 * against regex patterns. In update mode the content processor writes into a fresh entry of the
 * intermediary jar. In inspect mode the inspector only reads the stream. Registrations are kept in
 * two insertion-ordered maps, so the first registered pattern that matches decides.
 */
package oracle.mds.internal.tools.mdu;

import static oracle.mds.internal.tools.mdu.ArchiveConstants.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.mds.tools.mdu.DocumentContentProcessor;
import oracle.mds.tools.mdu.DocumentInspectProcessor;
import oracle.mds.tools.mdu.DocumentMetadata;

public class CallbackInvocationStrategy {

  /**
   * Requires at least one pattern. Pattern does not override equals, so only the same Pattern
   * object replaces an earlier registration, and that key keeps its original position in the
   * order.
   */
  public void addDocumentInspectProcessor(DocumentInspectProcessor dip,Pattern... fileTypes) {
    if(fileTypes.length==0)
      throw new IllegalArgumentException("No values supplied for fileTypes."); //$NON-NLS-1$
    
    for (Pattern fileType : fileTypes) {
      mInspectProcessorCallbacks.put(fileType, dip);
    }
  }
  
  public void addDocumentContentProcessor(DocumentContentProcessor dcp,Pattern... fileTypes) {
    if(fileTypes.length==0)
      throw new IllegalArgumentException("No values supplied for fileTypes.");    //$NON-NLS-1$
    
    for (Pattern fileType : fileTypes) {
      mUpdateProcessorCallbacks.put(fileType, dcp);
    }
  }
  
  /**
   * fileName is used only in update mode, as the name of the intermediary entry.
   */
  public void invokeCallback(String fileName, DocumentMetadata metadata, InputStream is,
                              JarOutputStream intermediaryJarOutputStream,
                              boolean processingForUpdate) throws Exception {
    
    if (processingForUpdate) {
      invokeContentProcessor(fileName, metadata, is, intermediaryJarOutputStream);
    }
    else {
      invokeInspectProcessor(metadata, is);
    }
  }
  
  /**
   * True once any inspector is registered; this class has no way to remove registrations.
   */
  public boolean isInspectListenersRegistered() {
    return mInspectProcessorCallbacks.size() != 0;
  }
  
  public boolean isUpdateListenersRegistered() {
    return mUpdateProcessorCallbacks.size() != 0;
  }
  
  private void invokeContentProcessor(String fileName, DocumentMetadata metadata,
                                      InputStream is, JarOutputStream intermediaryJarOutputStream) 
                                      throws IOException, Exception {
    JarEntry intermediateFileEntry = new JarEntry(fileName);
    // The entry is opened even when no processor matches, leaving it empty; empty entries are
    // skipped as unchanged when the archives are merged.
    intermediaryJarOutputStream.putNextEntry(intermediateFileEntry);
    
    DocumentContentProcessor contentProcessor = getMatchingProcessor(mUpdateProcessorCallbacks, metadata.getDocumentFullName());
    
    if (contentProcessor != null) {
      logInvocationDetails("About to invoke", contentProcessor, metadata); //$NON-NLS-1$
      
      // The shield keeps a processor's close() from closing the whole jar stream, so later entries
      // can still be written.
      contentProcessor.update(metadata, is, new CloseShieldOutputStream(intermediaryJarOutputStream));
      
      logInvocationDetails("Invoked", contentProcessor, metadata); //$NON-NLS-1$
    }
    else {
      logNoMatchingProcessor(metadata, true);
    }
    
    // Ends this document's entry so the next call can start its own.
    intermediaryJarOutputStream.closeEntry();  
  }

  /**
   * Inspect mode writes nothing to the intermediary jar.
   */
  private void invokeInspectProcessor(DocumentMetadata metadata, InputStream is) throws Exception {
    DocumentInspectProcessor inspectProcessor = getMatchingProcessor(mInspectProcessorCallbacks, metadata.getDocumentFullName());
    
    if (inspectProcessor != null) {
      logInvocationDetails("About to invoke", inspectProcessor, metadata);  //$NON-NLS-1$
      
      inspectProcessor.inspect(metadata, is);
      
      logInvocationDetails("Invoked", inspectProcessor, metadata);  //$NON-NLS-1$
    }
    else {
      logNoMatchingProcessor(metadata, false);
    }
  }
  
  /**
   * Walks the patterns in registration order and returns the first whose matches() covers the
   * whole name, or null. Example: with .*\.xml registered before /a/.*, the name /a/b.xml goes to
   * the first processor.
   */
  private <T> T getMatchingProcessor(Map<Pattern, T> processorCallbacks, String pathFullName) {
    Set<Pattern> patterns = processorCallbacks.keySet();
    Iterator<Pattern> patternIterator = patterns.iterator();
    while (patternIterator.hasNext()) {
      Pattern pattern = patternIterator.next();
      if (pattern.matcher(pathFullName).matches()) {
        return processorCallbacks.get(pattern);
      }
    }
    return null;
  }
  
  private void logInvocationDetails(String prefix, DocumentContentProcessor contentProcessor, DocumentMetadata metadata) {
    if (!mLogger.isLoggable(Level.FINER)) {
      return;
    }
    
    mLogger.finer(prefix + 
          " ContentProcessor " +  //$NON-NLS-1$
          contentProcessor.getClass().getName() + 
          " for document " + //$NON-NLS-1$
          metadata +  
          ". Content of the document may get modified" + //$NON-NLS-1$
          " by the callback."); //$NON-NLS-1$
  }
  
  private void logInvocationDetails(String prefix, DocumentInspectProcessor inspectProcessor, DocumentMetadata metadata) {
    if (!mLogger.isLoggable(Level.FINER)) {
      return;
    }
    
    mLogger.finer(prefix + 
                  " InspectProcessor " +  //$NON-NLS-1$
                  inspectProcessor.getClass().getName() + 
                  " for document " +  //$NON-NLS-1$
                  metadata + 
                  "."); //$NON-NLS-1$
  }
  
  /**
   * Logged at FINEST, a finer level than the invocation messages.
   */
  private void logNoMatchingProcessor(DocumentMetadata metadata, boolean isUpdateProcessor) {
    if (!mLogger.isLoggable(Level.FINEST)) {
      return;
    }
    
    String processorType = "InspectProcessor"; //$NON-NLS-1$
    if (isUpdateProcessor) {
      processorType = "ContentProcessor"; //$NON-NLS-1$
    }
    
    mLogger.finest("Not invoking " + processorType + " for document " +  //$NON-NLS-1$ //$NON-NLS-2$
                   metadata + 
                   " as it did not match with any" + //$NON-NLS-1$
                   " of the configured Processors."); //$NON-NLS-1$
  }
  
  /**
   * Maps each pattern to its processor; LinkedHashMap fixes the matching order.
   */
  private Map<Pattern, DocumentInspectProcessor> mInspectProcessorCallbacks = new LinkedHashMap<>();
  private Map<Pattern, DocumentContentProcessor> mUpdateProcessorCallbacks = new LinkedHashMap<>();
  private static Logger mLogger = java.util.logging.Logger.getLogger(LOGGER_NAME);
}
