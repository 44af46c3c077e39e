/*
 * A plain holder for one availability row. Each field has a getter and setter that store and
 * return the value unchanged, with no checks, defaults or copying. getChildren hands back the very
 * list that setChildren stored, so a caller that edits that list changes the row's member rows.
 */
package oracle.sysman.sdkImpl.core.regions.ui.availability;

import java.util.ArrayList;

import oracle.sysman.emSDK.view.graph.StackedCigar;

/**
 * One row of the availability region: a target, its availability bar over the window and its
 * current status, with the rows of its members when it is shown as a tree.
 */
public class TargetAvailabilityDisplay
{
  private String m_targetName;
  private String m_targetType;
  private String m_key;
  private String m_targetDisplayName;
  /**
   * Stored exactly as given; no range such as 0 to 100 is checked or clamped here.
   */
  private double m_availPct;
  /**
   * Null until setCigar is called; this class never builds a bar itself.
   */
  private StackedCigar m_cigar;
  private boolean m_keyMember;
  /**
   * A status code kept as a plain int; this class does not interpret its values.
   */
  private int m_currentStatus;
  /**
   * Kept as text, so whatever formatting the caller applied is shown as is.
   */
  private String m_currentStatusSince;
  private boolean m_noStatusTarget;
  /**
   * Null until setChildren is called, so a row without members answers null rather than an empty
   * list; the list is held by reference.
   */
  private ArrayList<TargetAvailabilityDisplay> m_children;

  public String getTargetName() { return m_targetName; }

  public void setTargetName(String targetName) { m_targetName = targetName; }

  public String getTargetType() { return m_targetType; }

  public void setTargetType(String targetType) { m_targetType = targetType; }

  public String getKey() { return m_key; }

  public void setKey(String key) { m_key = key; }

  public String getTargetDisplayName() { return m_targetDisplayName; }

  public void setTargetDisplayName(String targetDisplayName) { m_targetDisplayName = targetDisplayName; }

  public double getAvailPct() { return m_availPct; }

  public void setAvailPct(double availPct) { m_availPct = availPct; }

  public StackedCigar getCigar() { return m_cigar; }

  public void setCigar(StackedCigar cigar) { m_cigar = cigar; }

  public boolean isKeyMember() { return m_keyMember; }

  public void setKeyMember(boolean keyMember) { m_keyMember = keyMember; }

  public int getCurrentStatus() { return m_currentStatus; }

  public void setCurrentStatus(int currentStatus) { m_currentStatus = currentStatus; }

  public String getCurrentStatusSince() { return m_currentStatusSince; }

  public void setCurrentStatusSince(String currentStatusSince) { m_currentStatusSince = currentStatusSince; }

  public boolean isNoStatusTarget() { return m_noStatusTarget; }

  public void setNoStatusTarget(boolean noStatusTarget) { m_noStatusTarget = noStatusTarget; }

  public ArrayList<TargetAvailabilityDisplay> getChildren() { return m_children; }

  public void setChildren(ArrayList<TargetAvailabilityDisplay> children) { m_children = children; }
}
