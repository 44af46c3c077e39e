/*
 * Mutable bean for one instance row, whose m_children list lets rows nest into a tree. Every
 * member is a plain getter or setter that stores or returns the value as given, with no
 * validation, copying or derived values.
 */
package oracle.sysman.emas.sdk.model;

import java.util.List;

/**
 * Stores information for instances from the Farm Instances page.
 */
public class FarmInstInfo
{
   private String           m_instName;
   private String           m_displayName;
   private String           m_type;
   private int              m_status;
   private String           m_host;
   /**
    * Defaults to false until setHostIsTarget is called; the getter is named getHostIsTarget rather
    * than isHostIsTarget.
    */
   private boolean          m_hostIsTarget;
   /**
    * Boxed Float, so it starts as null and can be set to null; a caller must check before
    * unboxing.
    */
   private Float            m_cpuUsage;
   private String           m_cpuMetric;
   private String           m_cpuMetricCol;

   private List<FarmInstInfo> m_children;

   public void setInstName(String instName)
   {
      m_instName = instName;
   }

   public String getInstName()
   {
      return m_instName;
   }
   
   public void setCpuUsage(Float cpuUsage) {
      m_cpuUsage = cpuUsage;
   }
   
   public Float getCpuUsage() {
      return m_cpuUsage;
   }
   
   public void setCpuMetric(String cpuMetric) {
      m_cpuMetric = cpuMetric;
   }
   
   public String getCpuMetric() {
      return m_cpuMetric;
   }
   
   public void setCpuMetricCol(String cpuMetricCol) {
      m_cpuMetricCol = cpuMetricCol;
   }
   
   public String getCpuMetricCol() {
      return m_cpuMetricCol;
   }
   
   public void setChildren(List<FarmInstInfo> children) {
      m_children = children;
   }
   
   public List<FarmInstInfo> getChildren() {
      return m_children;
   }

   public void setType(String type)
   {
      m_type = type;
   }

   public String getType()
   {
      return m_type;
   }

   public void setStatus(int status)
   {
      m_status = status;
   }

   public int getStatus()
   {
      return m_status;
   }

   public void setDisplayName(String displayName)
   {
      m_displayName = displayName;
   }

   public String getDisplayName()
   {
      return m_displayName;
   }

   public void setHost(String host)
   {
      m_host = host;
   }

   public String getHost()
   {
      return m_host;
   }

   public void setHostIsTarget(boolean hostIsTarget)
   {
      m_hostIsTarget = hostIsTarget;
   }

   public boolean getHostIsTarget()
   {
      return m_hostIsTarget;
   }

}
