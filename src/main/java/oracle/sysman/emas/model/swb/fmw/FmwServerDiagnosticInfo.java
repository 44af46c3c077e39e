/*
 * Holds one incident recorded for a server: its source, time, directory, and the names of the
 * files in that directory. It also streams the file the user picked as a download. The page sets
 * selectedFile first, and doExportToFile then reads that file from the incident directory.
 */
package oracle.sysman.emas.model.swb.fmw;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.Date;
import java.util.TimeZone;

import javax.faces.FacesException;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class FmwServerDiagnosticInfo implements Comparable<FmwServerDiagnosticInfo>
{
  private String incidentId;
  private String incidentSource;
  private Date timeOfIncident;
  private String incidentDirectory;
  /**
   * The array is kept as passed and returned as is, so changes made by either side are shared.
   */
  private String[] incidentFiles;
  private String selectedFile;

  public FmwServerDiagnosticInfo(String incidentId, String incidentSource, Date timeOfIncident, String incidentDirectory, String[] incidentFiles)
  {
    this.incidentId = incidentId;
    this.incidentSource = incidentSource;
    this.timeOfIncident = timeOfIncident;
    this.incidentDirectory = incidentDirectory;
    this.incidentFiles = incidentFiles;
  }

  public String[] getIncidentFiles()
  {
    return incidentFiles;
  }

  public String getIncidentId()
  {
    return incidentId;
  }

  public String getIncidentSource()
  {
    return incidentSource;
  }

  public void setSelectedFile(String selectedFile)
  {
    this.selectedFile = selectedFile;
  }

  public String getSelectedFile()
  {
    return selectedFile;
  }

  /**
   * Formats with the client locale and the server's default time zone; returns null when no time
   * was given.
   */
  public String getTimeOfIncidentAsString()
  {
    if(timeOfIncident != null)
    {
      return NLSUtil.getFormattedDateWithTZ(NLSUtil.getClientLocale(), timeOfIncident, TimeZone.getDefault().getID());
    }

    return null;
  }

  @Override
  public int compareTo(FmwServerDiagnosticInfo info)
  {

    return 0;
  }

  /**
   * Uses the current FacesContext rather than the argument, and sets the attachment header before
   * copying the file in 4096-byte chunks. Any IO failure becomes a FacesException; out is flushed
   * but not closed.
   */
  public void doExportToFile(FacesContext context,  OutputStream out)
  {
    FacesContext facesContext = FacesContext.getCurrentInstance();
    HttpServletResponse response =  (HttpServletResponse)facesContext.getExternalContext().getResponse();
    response.setHeader("Content-Disposition", "attachment; filename="+selectedFile);

    try
    {
      byte[] buffer = new byte[4096];
      File dumpFile = new File(incidentDirectory+"/"+selectedFile);
      Path basePath = new File(incidentDirectory+"/").toPath().toAbsolutePath().normalize();
      Path dumpPath = dumpFile.toPath().toAbsolutePath().normalize();
      // Both paths are made absolute and normalized before comparing. A selected name such as
      // ../other that resolves outside the incident directory, or one that names the directory
      // itself, is refused as a FileNotFoundException before any file is opened.
      if (!dumpPath.startsWith(basePath) || dumpPath.equals(basePath))
      {
        throw new FileNotFoundException(selectedFile);
      }
      try (FileInputStream inputStream = new FileInputStream(dumpFile))
      {
        int read;
        while ((read = inputStream.read(buffer)) != -1)
        {
          out.write(buffer,0,read);
        }
      }
      out.flush();
    }
    catch (IOException e)
    {
      throw new FacesException(e);
    }
  }

  public String getIncidentDirectory()
  {
    return incidentDirectory;
  }
}
